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
}
