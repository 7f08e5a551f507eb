/*
 * Domain exception with no message and no cause, so callers tell it apart only by its type.
 */
package com.calviren.lib.core.domain.exception;

public final class ServiceUnavailableException extends DomainException {
    public ServiceUnavailableException() {
        super((Throwable) null);
    }
}
