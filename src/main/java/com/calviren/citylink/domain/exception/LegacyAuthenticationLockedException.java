/*
 * ForbiddenException subtype that holds an optional cause and never a message.
 */
package com.calviren.citylink.domain.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LegacyAuthenticationLockedException extends ForbiddenException {
    public LegacyAuthenticationLockedException(Throwable cause, int mask, DefaultConstructorMarker marker) {
        // A clear bit 1 keeps the cause; mask 1 from the no-argument constructor turns it into
        // null.
        this((mask & 1) == 0 ? cause : null);
    }

    public LegacyAuthenticationLockedException(Throwable cause) {
        super(null, cause, 1, null);
    }

    public LegacyAuthenticationLockedException() {
        this(null, 1, null);
    }
}
