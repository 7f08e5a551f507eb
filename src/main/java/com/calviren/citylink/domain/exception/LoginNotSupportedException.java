/*
 * ForbiddenException subtype carrying only an optional cause; its super call uses mask 1, so the
 * message is always null.
 */
package com.calviren.citylink.domain.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginNotSupportedException extends ForbiddenException {
    public LoginNotSupportedException(Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 ? cause : null);
    }

    public LoginNotSupportedException(Throwable cause) {
        super(null, cause, 1, null);
    }

    public LoginNotSupportedException() {
        this(null, 1, null);
    }
}
