/*
 * Builds a Retrofit converter factory from a kotlinx.serialization string format by wrapping the
 * format in Serializer.FromString and pairing it with the content type that request bodies will
 * carry.
 */
package net.zalnotia;

import kotlinx.serialization.StringFormat;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

import okhttp3.MediaType;

public final class ConverterFactoryKt {
    public static final Converter.Factory asConverterFactory(StringFormat format, MediaType contentType) {
        Intrinsics.checkNotNullParameter(format, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return new SerializationConverterFactory(contentType, new Serializer.FromString(format));
    }
}
