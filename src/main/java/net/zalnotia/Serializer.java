/*
 * Wraps a kotlinx.serialization format behind one API for OkHttp bodies: decode reads a
 * ResponseBody with a deserialization strategy, encode builds a RequestBody for a media type, and
 * serializerFor finds a serializer in the format's module. The private constructor means only
 * nested subclasses such as FromString can extend it.
 */
package net.zalnotia;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.StringFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The serial format the converters encode request bodies and decode response bodies with.
 */
public abstract class Serializer {
    private Serializer() {
    }

    protected abstract SerialFormat getFormat();

    public abstract <T> T decode(DeserializationStrategy<T> loader, ResponseBody body) throws IOException;

    public abstract <T> RequestBody encode(MediaType contentType, SerializationStrategy<T> saver, T value);

    /** The format's serializer for the given Java type. */
    public final KSerializer<Object> serializerFor(Type type) {
        // Lookup goes through the format's SerializersModule, so contextual serializers registered
        // there are found; a type with no serializer makes SerializersKt throw.
        return SerializersKt.serializer(getFormat().getSerializersModule(), type);
    }

    /** A text format (such as JSON): bodies are read and written as strings. */
    public static final class FromString extends Serializer {
        private final StringFormat format;

        public FromString(StringFormat format) {
            this.format = format;
        }

        @Override
        protected SerialFormat getFormat() {
            return this.format;
        }

        @Override
        public <T> T decode(DeserializationStrategy<T> loader, ResponseBody body) throws IOException {
            // body.string() reads the whole body into memory as text and consumes it, so a body
            // can be decoded only once.
            return this.format.decodeFromString(loader, body.string());
        }

        @Override
        public <T> RequestBody encode(MediaType contentType, SerializationStrategy<T> saver, T value) {
            // The encoded string is wrapped with the given content type; OkHttp writes it as UTF-8
            // unless that type names another charset.
            return RequestBody.create(contentType, this.format.encodeToString(saver, value));
        }
    }
}
