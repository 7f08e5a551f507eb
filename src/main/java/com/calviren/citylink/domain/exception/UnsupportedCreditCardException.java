/*
 * Domain exception with only an optional message.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnsupportedCreditCardException extends DomainException {
    public UnsupportedCreditCardException(String message, int mask, DefaultConstructorMarker marker) {
        // Keeps the message while bit 1 of mask is clear; the no-argument constructor sets that
        // bit, which gives a null message.
        this((mask & 1) == 0 ? message : null);
    }

    public UnsupportedCreditCardException(String message) {
        super(message);
    }

    public UnsupportedCreditCardException() {
        this(null, 1, null);
    }
}
