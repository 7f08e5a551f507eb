/*
 * Supplies Retrofit with request and response converters backed by one Serializer and one content
 * type. For each requested Java type it asks the Serializer for a matching KSerializer. It then
 * wraps that in a RequestBodyConverter for outgoing bodies or a SerializedResponseConverter for
 * incoming ones. Both kinds of converter receive the same Serializer, and request bodies also
 * receive the factory's content type.
 */
package net.zalnotia;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.Converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public final class SerializationConverterFactory extends Converter.Factory {

    private final MediaType contentType;

    private final Serializer serializer;

    public SerializationConverterFactory(MediaType contentType, Serializer serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The annotations and the Retrofit instance are checked for null but not consulted; the
        // converter depends on the type alone, and a new one is built on every call.
        KSerializer strategy = this.serializer.serializerFor(type);
        return new RequestBodyConverter<>(this.contentType, strategy, this.serializer);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        KSerializer strategy = this.serializer.serializerFor(type);
        return new SerializedResponseConverter<>(strategy, this.serializer);
    }
}
