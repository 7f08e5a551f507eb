/*
 * Pairs a cached value with its expiry date; either may be null, and nothing here compares the
 * expiry with the current time.
 */
package com.calviren.citylink.data.cache.model;

import java.util.Date;

public final class CacheData<T> {
    public static final int $stable = 8;
    private final T data;
    private final Date expiry;

    public CacheData(Date expiry, T data) {
        this.expiry = expiry;
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    public final Date getExpiry() {
        return this.expiry;
    }
}
