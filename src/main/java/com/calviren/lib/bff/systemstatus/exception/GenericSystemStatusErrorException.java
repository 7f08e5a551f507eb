/*
 * Domain exception that SystemStatusMapper returns for any error status code other than 400 or
 * 500.
 */
package com.calviren.lib.bff.systemstatus.exception;

import com.calviren.lib.core.domain.exception.DomainException;

public final class GenericSystemStatusErrorException extends DomainException {
    public GenericSystemStatusErrorException() {
        super(null, 1, null);
    }
}
