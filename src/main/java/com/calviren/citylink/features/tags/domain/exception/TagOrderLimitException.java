package com.calviren.citylink.features.tags.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Domain error for a tag order that hits a limit; the cause is optional.
 */
public final class TagOrderLimitException extends DomainException {
    public TagOrderLimitException() {
        this(null, 1, null);
    }

    public TagOrderLimitException(Throwable th) {
        super(th);
    }

    public TagOrderLimitException(Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit 1 in i means th was omitted, so the cause becomes null; the no-argument
        // constructor passes 1.
        this((i & 1) != 0 ? null : th);
    }
}
