/*
 * Domain exception for a customer username that is not unique; it can optionally wrap a cause.
 */
package com.calviren.lib.bff.accountmanagement.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomerUsernameNotUniqueException extends DomainException {
    public CustomerUsernameNotUniqueException() {
        this(null);
    }

    public CustomerUsernameNotUniqueException(Throwable cause) {
        super(cause);
    }

    /**
     * When bit 1 of mask is set, the given cause is replaced with null; the marker is not used.
     */
    public CustomerUsernameNotUniqueException(Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cause);
    }
}
