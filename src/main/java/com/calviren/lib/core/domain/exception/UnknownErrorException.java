/*
 * Domain exception whose message is always the fixed text "Unexpected API response", with an
 * optional wrapped cause that defaults to null.
 */
package com.calviren.lib.core.domain.exception;

public final class UnknownErrorException extends DomainException {
    public UnknownErrorException() {
        this(null);
    }

    public UnknownErrorException(Throwable cause) {
        super("Unexpected API response", cause);
    }
}
