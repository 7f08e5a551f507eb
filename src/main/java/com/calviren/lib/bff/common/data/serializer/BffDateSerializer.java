/*
 * Serializes dates in the API's UTC pattern by building a format from API_UTC_DATE_PATTERN and
 * passing it to the DateSerializer base class. The Companion has no members.
 */
package com.calviren.lib.bff.common.data.serializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.serialization.DateSerializer;

/**
 * Serializer for API dates in the format yyyy-MM-dd'T'HH:mm:ss.SSSX.
 */
public final class BffDateSerializer extends DateSerializer {
    /**
     * SSS gives three millisecond digits, and X is an ISO zone offset, written as Z for UTC.
     */
    public static final String API_UTC_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSX";

    public static final Companion Companion = new Companion(null);

    public BffDateSerializer() {
        super(DateSerializer.Companion.createFormat(API_UTC_DATE_PATTERN));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
