/*
 * ForbiddenException subtype carrying only an optional cause; its message is always null because
 * it reaches ForbiddenException with mask 1.
 */
package com.calviren.citylink.domain.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuthenticationLockedException extends ForbiddenException {
    public AuthenticationLockedException(Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cause);
    }

    public AuthenticationLockedException(Throwable cause) {
        super(null, cause, 1, null);
    }

    public AuthenticationLockedException() {
        this(null, 1, null);
    }
}
