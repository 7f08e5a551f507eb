/*
 * Checked exception for cache failures that keeps its own optional message and returns it from
 * getMessage.
 */
package com.calviren.citylink.data.cache.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CacheException extends Exception {
    /**
     * Mask bit 1 replaces the message with null; the no-argument constructor passes 1.
     */
    public CacheException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }

    /**
     * The message is kept in this class's own field, and the overridden getMessage returns it.
     */
    public CacheException(String message) {
        this.message = message;
    }

    public CacheException() {
        this(null, 1, null);
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    private final String message;
}
