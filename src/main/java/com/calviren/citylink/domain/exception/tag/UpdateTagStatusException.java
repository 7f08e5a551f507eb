package com.calviren.citylink.domain.exception.tag;

import com.calviren.lib.core.domain.exception.DomainException;

/**
 * An update of a tag's status (faulty, lost) failed. The original error is kept as the cause.
 */
public class UpdateTagStatusException extends DomainException {
    public UpdateTagStatusException(Throwable cause) {
        super(cause);
    }
}
