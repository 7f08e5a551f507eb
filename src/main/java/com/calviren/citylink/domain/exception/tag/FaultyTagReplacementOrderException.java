package com.calviren.citylink.domain.exception.tag;

import com.calviren.lib.core.domain.exception.DomainException;

/**
 * The replacement order for a faulty tag failed. The original error is kept as the cause.
 */
public class FaultyTagReplacementOrderException extends DomainException {
    public FaultyTagReplacementOrderException(Throwable cause) {
        super(cause);
    }
}
