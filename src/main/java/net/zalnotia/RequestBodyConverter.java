/*
 * Turns an outgoing Retrofit request value into an OkHttp RequestBody by handing the value, its
 * serialization strategy and the fixed content type to the shared Serializer's encode.
 */
package net.zalnotia;

import kotlinx.serialization.SerializationStrategy;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    private final MediaType contentType;

    private final SerializationStrategy<T> saver;

    private final Serializer serializer;

    public RequestBodyConverter(MediaType contentType, SerializationStrategy<? super T> saver, Serializer serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(saver, "saver");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        // A strategy that can serialize a supertype of T can serialize any T, so the wildcard is
        // narrowed to T to match this converter's type parameter.
        this.saver = (SerializationStrategy<T>) saver;
        this.serializer = serializer;
    }

    @Override
    public RequestBody convert(T value) {
        return this.serializer.encode(this.contentType, this.saver, value);
    }
}
