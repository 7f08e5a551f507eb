/*
 * Open domain exception with an optional message and cause, extended by several other exceptions
 * here.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ForbiddenException extends DomainException {
    public ForbiddenException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 nulls the message and bit 2 the cause; the no-argument constructor passes 3
        // to null both, and several subclasses pass 1 to keep only their cause.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public ForbiddenException(String message, Throwable cause) {
        super(message, cause);
    }

    public ForbiddenException() {
        this(null, null, 3, null);
    }
}
