/*
 * Decodes an OkHttp ResponseBody into a T by passing the body and the stored deserialization
 * strategy to the shared Serializer's decode; an IOException from decoding propagates out of
 * convert.
 */
package net.zalnotia;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class SerializedResponseConverter<T> implements Converter<ResponseBody, T> {

    private final kotlinx.serialization.DeserializationStrategy<T> loader;

    private final Serializer serializer;

    public SerializedResponseConverter(kotlinx.serialization.DeserializationStrategy<T> loader, Serializer serializer) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // The strategy chosen by type when the factory built this converter decides how the body
        // is read.
        return this.serializer.decode(this.loader, value);
    }
}
