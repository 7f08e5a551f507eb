package com.calviren.lib.core.domain.exception;

public final class UnexpectedInternalException extends DomainException {
    public UnexpectedInternalException() {
        // The default instance has no cause; the two-argument form can attach one.
        this("", null);
    }

    public UnexpectedInternalException(String message, Throwable cause) {
        super(message, cause);
    }

    // Kotlin callers pass only the message; the cause defaults to null.
    public UnexpectedInternalException(String message) {
        this(message, null);
    }

    // Kotlin's default-argument constructor: bit 1 of mask leaves the message out, bit 2 the cause.
    public UnexpectedInternalException(String message, Throwable cause, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? null : cause);
    }
}
