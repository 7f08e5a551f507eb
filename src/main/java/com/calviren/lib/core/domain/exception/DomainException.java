/*
 * Abstract base of the domain's exception types. Because it extends IOException, every subclass is
 * a checked exception that can be caught as an IOException, and each constructor passes its
 * message and cause straight to IOException.
 */
package com.calviren.lib.core.domain.exception;

import java.io.IOException;

public abstract class DomainException extends IOException {
    public DomainException(String message, Throwable cause) {
        super(message, cause);
    }

    public DomainException(String message) {
        super(message);
    }

    /**
     * A null cause also leaves the message null, because IOException takes its message from the
     * cause. Subclasses rely on this when they call super((Throwable) null).
     */
    public DomainException(Throwable cause) {
        super(cause);
    }

    public DomainException() {
        super();
    }

    // Kotlin's default-argument constructor: bit 1 of mask means the message was left out.
    public DomainException(String message, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : message);
    }
}
