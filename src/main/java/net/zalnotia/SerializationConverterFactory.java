package net.zalnotia;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;

import lu.t_2;

import nw.b0_2;
import nw.h_2;

import pv.c0_2;
import pv.e0_2;
import pv.x_2;

/**
 * Request and response converters built here share one serializer, and every request body gets the
 * same content type.
 */
public final class SerializationConverterFactory extends h_2.a_2 {

    private final x_2 contentType;

    private final BottomSheetOptions serializer;

    public SerializationConverterFactory(x_2 contentType, BottomSheetOptions serializer) {
        t_2.g(contentType, "contentType");
        t_2.g(serializer, "serializer");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public h_2<?, c0_2> c(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, b0_2 retrofit) {
        t_2.g(type, "type");
        t_2.g(parameterAnnotations, "parameterAnnotations");
        t_2.g(methodAnnotations, "methodAnnotations");
        t_2.g(retrofit, "retrofit");
        KSerializer strategy = this.serializer.serializerFor(type);
        return new RequestBodyConverter<>(this.contentType, strategy, this.serializer);
    }

    @Override
    public h_2<e0_2, ?> d(Type type, Annotation[] annotations, b0_2 retrofit) {
        t_2.g(type, "type");
        t_2.g(annotations, "annotations");
        t_2.g(retrofit, "retrofit");
        KSerializer strategy = this.serializer.serializerFor(type);
        return new SerializedResponseConverter<>(strategy, this.serializer);
    }
}
