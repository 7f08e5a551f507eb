/*
 * Domain exception carrying a title and a message, both of which must be non-null.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedAppVersionException extends DomainException {
    private final String message;
    private final String title;

    public UnsupportedAppVersionException(String title, String message) {
        // getMessage returns the field set here, not the copy held by the parent, and the title
        // has no counterpart in the parent, so only getTitle exposes it.
        super(message);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
