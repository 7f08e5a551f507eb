/*
 * Domain exception carrying an optional message and cause.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GenericConfigException extends DomainException {
    public GenericConfigException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the message with null and bit 2 the cause; the no-argument form
        // passes 3, so both end up null.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public GenericConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public GenericConfigException() {
        this(null, null, 3, null);
    }
}
