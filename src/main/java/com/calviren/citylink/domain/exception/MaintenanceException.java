/*
 * Domain exception carrying only an optional message, with no cause.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MaintenanceException extends DomainException {
    public MaintenanceException(String message, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask drops the message; the no-argument constructor passes 1, leaving it null.
        this((mask & 1) != 0 ? null : message);
    }

    public MaintenanceException(String message) {
        super(message);
    }

    public MaintenanceException() {
        this(null, 1, null);
    }
}
