/*
 * Domain exception for a refused password update, with an optional cause; AccountMapper returns it
 * for the PASSWORD_UPDATE_INVALID mnemonic.
 */
package com.calviren.lib.bff.accountmanagement.data.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasswordUpdateInvalidException extends DomainException {
    public PasswordUpdateInvalidException() {
        this(null);
    }

    public PasswordUpdateInvalidException(Throwable cause) {
        super(cause);
    }

    /**
     * When bit 1 of mask is set, the passed cause is dropped and null is used instead; the marker
     * is ignored.
     */
    public PasswordUpdateInvalidException(Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cause);
    }
}
