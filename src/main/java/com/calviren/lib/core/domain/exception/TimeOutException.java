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
}
