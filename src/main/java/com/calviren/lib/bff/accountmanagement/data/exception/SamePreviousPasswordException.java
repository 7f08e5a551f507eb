/*
 * Domain exception for a new password that matches the previous one; AccountMapper returns it for
 * the PASSWORD_UPDATE_INVALID_SAME_PREVIOUS mnemonic.
 */
package com.calviren.lib.bff.accountmanagement.data.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SamePreviousPasswordException extends DomainException {
    public SamePreviousPasswordException() {
        this(null);
    }

    public SamePreviousPasswordException(Throwable cause) {
        super(cause);
    }

    /**
     * When bit 1 of mask is set, the passed cause is replaced with null; the marker is never read.
     */
    public SamePreviousPasswordException(Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cause);
    }
}
