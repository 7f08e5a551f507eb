package com.calviren.citylink.domain.exception.tag;

import com.calviren.lib.core.domain.exception.DomainException;

/**
 * The replacement order for a lost or stolen tag failed. The original error is kept as the cause.
 */
public class LostReplacementOrderTagException extends DomainException {
    public LostReplacementOrderTagException(Throwable cause) {
        super(cause);
    }
}
