package com.calviren.lib.core.domain.exception;

/**
 * Unlike EndpointRequestTimeoutException, this is a NetworkIOException, so network handlers catch
 * it.
 */
public final class TimeOutException extends NetworkIOException {
    public TimeOutException() {
        this(null, null);
    }

    public TimeOutException(String message, Throwable cause) {
        super(message, cause);
    }

    // Kotlin's default-argument constructor: bit 1 of mask leaves the message out, bit 2 the cause.
    public TimeOutException(String message, Throwable cause, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : message, (mask & 2) != 0 ? null : cause);
    }
}
