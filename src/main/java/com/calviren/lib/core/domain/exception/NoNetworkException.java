package com.calviren.lib.core.domain.exception;

/**
 * A NetworkIOException, so handlers catching that type also catch this.
 */
public final class NoNetworkException extends NetworkIOException {
    public NoNetworkException() {
        this("", null);
    }

    public NoNetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    // Kotlin's default-argument constructor: bit 1 of mask leaves the message out, bit 2 the cause.
    public NoNetworkException(String message, Throwable cause, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? null : cause);
    }
}
