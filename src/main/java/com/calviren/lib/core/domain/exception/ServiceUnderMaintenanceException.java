/*
 * Domain exception with no message and no cause, so callers tell it apart only by its type.
 */
package com.calviren.lib.core.domain.exception;

public final class ServiceUnderMaintenanceException extends DomainException {
    public ServiceUnderMaintenanceException() {
        super((Throwable) null);
    }
}
