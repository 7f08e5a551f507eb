/*
 * ForbiddenException subtype holding only an optional cause; each constructor path passes a null
 * message with mask 1, so its message is always null.
 */
package com.calviren.citylink.domain.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvalidRefreshTokenException extends ForbiddenException {
    public InvalidRefreshTokenException(Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cause);
    }

    public InvalidRefreshTokenException(Throwable cause) {
        super(null, cause, 1, null);
    }

    public InvalidRefreshTokenException() {
        this(null, 1, null);
    }
}
