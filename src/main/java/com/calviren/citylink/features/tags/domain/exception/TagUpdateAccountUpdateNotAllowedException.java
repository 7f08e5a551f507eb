package com.calviren.citylink.features.tags.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Domain error raised when an account update is not allowed during a tag update; the cause is
 * optional.
 */
public final class TagUpdateAccountUpdateNotAllowedException extends DomainException {
    public TagUpdateAccountUpdateNotAllowedException() {
        this(null, 1, null);
    }

    public TagUpdateAccountUpdateNotAllowedException(Throwable th) {
        super(th);
    }

    public TagUpdateAccountUpdateNotAllowedException(Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit 1 in i means th was omitted, so the cause becomes null; the no-argument
        // constructor passes 1.
        this((i & 1) != 0 ? null : th);
    }
}
