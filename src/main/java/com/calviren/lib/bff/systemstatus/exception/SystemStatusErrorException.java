/*
 * Domain exception that SystemStatusMapper returns when the error status code is 400 or 500.
 */
package com.calviren.lib.bff.systemstatus.exception;

import com.calviren.lib.core.domain.exception.DomainException;

public final class SystemStatusErrorException extends DomainException {
    public SystemStatusErrorException() {
        super(null, 1, null);
    }
}
