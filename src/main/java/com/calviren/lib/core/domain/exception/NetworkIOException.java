package com.calviren.lib.core.domain.exception;

/**
 * Kept non-final so NoNetworkException and TimeOutException can extend it.
 */
public class NetworkIOException extends DomainException {
    public NetworkIOException() {
        this(null, null);
    }

    public NetworkIOException(String message, Throwable cause) {
        super(message, cause);
    }

    // Kotlin's default-argument constructor: bit 1 of mask leaves the message out, bit 2 the cause.
    public NetworkIOException(String message, Throwable cause, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : message, (mask & 2) != 0 ? null : cause);
    }
}
