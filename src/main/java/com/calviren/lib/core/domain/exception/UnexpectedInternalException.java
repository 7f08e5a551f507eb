package com.calviren.lib.core.domain.exception;

public final class UnexpectedInternalException extends DomainException {
    public UnexpectedInternalException() {
        // The default instance has no cause; the two-argument form can attach one.
        this("", null);
    }

    public UnexpectedInternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
