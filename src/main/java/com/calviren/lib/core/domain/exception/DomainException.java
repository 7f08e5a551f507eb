package com.calviren.lib.core.domain.exception;

import java.io.IOException;

/**
 * Base of all domain errors; extending IOException makes every subclass a checked exception.
 */
public abstract class DomainException extends IOException {
    public DomainException(String message, Throwable cause) {
        super(message, cause);
    }

    public DomainException(String message) {
        super(message);
    }

    public DomainException(Throwable cause) {
        super(cause);
    }
}
