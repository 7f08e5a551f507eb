/*
 * ForbiddenException subtype that, unlike its cause-only siblings here, takes a message as well as
 * a cause.
 */
package com.calviren.citylink.domain.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvalidAuthCredentialsException extends ForbiddenException {
    public InvalidAuthCredentialsException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // The message is kept while bit 1 is clear and the cause while bit 2 is clear; mask 3 from
        // the no-argument constructor nulls both.
        this((mask & 1) == 0 ? message : null, (mask & 2) != 0 ? null : cause);
    }

    public InvalidAuthCredentialsException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidAuthCredentialsException() {
        this(null, null, 3, null);
    }
}
