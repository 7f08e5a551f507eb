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
}
