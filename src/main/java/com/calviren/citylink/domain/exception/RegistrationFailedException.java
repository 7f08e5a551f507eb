/*
 * Domain exception holding only an optional message.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistrationFailedException extends DomainException {
    public RegistrationFailedException(String message, int mask, DefaultConstructorMarker marker) {
        // The message survives only while bit 1 of mask is clear; the no-argument constructor sets
        // that bit, so its message is null.
        this((mask & 1) == 0 ? message : null);
    }

    public RegistrationFailedException(String message) {
        super(message);
    }

    public RegistrationFailedException() {
        this(null, 1, null);
    }
}
