/*
 * Holds a response status and a payload of any type, and serializes both with
 * kotlinx.serialization. Companion.serializer builds a $serializer around the payload's
 * serializer. That serializer describes two required elements, writes them through write$Self and
 * reads them back in deserialize. While reading, deserialize records which elements appeared in a
 * bit set, and the four-argument constructor throws MissingFieldException if status or payload is
 * absent. The payload may be encoded as null, but its element must still be present.
 */
package com.calviren.lib.bff.common.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.KSerializer.DefaultImpls;

@Serializable
public class ApiStatusPayloadResponse<T> {
    private final ApiStatus status;
    private final T payload;
    public static final ApiStatusPayloadResponse.Companion Companion = new ApiStatusPayloadResponse.Companion(null);

    public final ApiStatus getStatus() {
        return this.status;
    }

    public final T getPayload() {
        return this.payload;
    }

    public ApiStatusPayloadResponse(ApiStatus status, T payload) {
        this.status = status;
        this.payload = payload;
    }

    /**
     * In seen1, bit 1 marks status and bit 2 marks payload. Status is checked first, so seen1 0
     * reports "status", seen1 1 reports "payload", and 3 builds the object.
     */
    public ApiStatusPayloadResponse(int seen1, ApiStatus status, T payload, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            throw new MissingFieldException("status");
        } else {
            this.status = status;
            if ((seen1 & 2) == 0) {
                throw new MissingFieldException("payload");
            } else {
                this.payload = payload;
            }
        }
    }

    public static void getPayload$annotations() {
    }

    public static void getStatus$annotations() {
    }

    /**
     * Writes status at index 0 with its own serializer and payload at index 1 through the given
     * serializer, allowing null.
     */
    public static final <T0> void write$Self(ApiStatusPayloadResponse<? extends T0> self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer<T0> typeSerial0) {
        output.encodeSerializableElement(serialDesc, 0, ApiStatus.$serializer.INSTANCE, self.status);
        output.encodeNullableSerializableElement(serialDesc, 1, typeSerial0, self.payload);
    }

    /**
     * Each instance serves one payload type, fixed by the serializer passed to its constructor.
     */
    public static final class $serializer<T> implements GeneratedSerializer<ApiStatusPayloadResponse<? extends T>> {
        private SerialDescriptor serialDescriptor;
        private KSerializer typeSerial0;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, ApiStatusPayloadResponse<? extends T> value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ApiStatusPayloadResponse.write$Self(value, output, serialDesc, this.typeSerial0);
            output.endStructure(serialDesc);
        }

        @Override
        public ApiStatusPayloadResponse<T> deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.serialDescriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // When the decoder promises elements in declaration order, both are read directly
            // without index lookups.
            boolean sequential = compositeDecoder.decodeSequentially();
            // Bit flags of the fields read so far.
            int seen = 0;
            ApiStatus status;
            Object payload;
            if (sequential) {
                status = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiStatus.$serializer.INSTANCE);
                // Every bit is set, so both required-field checks in the constructor pass.
                seen = 2147483647;
                payload = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, this.typeSerial0);
            } else {
                ApiStatus previousStatus = null;
                payload = null;
                boolean reading = true;

                while (reading) {
                    // Elements may arrive in any order. Index -1 ends the structure, and any index
                    // other than 0 or 1 throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // A repeated element is decoded with the earlier value supplied, and
                            // the last one read is kept.
                            status = compositeDecoder.decodeSerializableElement(descriptor, 0, ApiStatus.$serializer.INSTANCE, previousStatus);
                            seen |= 1;
                            previousStatus = status;
                            break;
                        case 1:
                            payload = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, this.typeSerial0, payload);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // Status stays null if element 0 never appeared; the constructor then throws
                // because bit 1 is unset.
                status = previousStatus;
            }

            compositeDecoder.endStructure(descriptor);
            // The cast to T is unchecked, and null is passed as the serialization-constructor
            // marker.
            return new ApiStatusPayloadResponse<T>(seen, status, (T) payload, null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer payloadSerializer = this.typeSerial0;
            // The payload serializer is wrapped as nullable to match how write$Self and
            // deserialize treat the payload.
            return new KSerializer[]{ApiStatus.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(payloadSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.serialDescriptor;
        }

        public ApiStatusPayloadResponse<T> patch(Decoder decoder, ApiStatusPayloadResponse<? extends T> old) {
            DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        /**
         * Both elements are added as non-optional, matching the constructor's requirement that
         * both bits be set.
         */
        public $serializer(KSerializer<T> typeSerial0) {
            this.typeSerial0 = typeSerial0;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.common.data.model.ApiStatusPayloadResponse", this, 2);
            descriptor.addElement("status", false);
            descriptor.addElement("payload", false);
            this.serialDescriptor = descriptor;
        }
    }

    public static final class Companion {
        /**
         * Each call builds a new serializer around the given payload serializer; nothing is
         * cached.
         */
        public final <T0> KSerializer<ApiStatusPayloadResponse<T0>> serializer(KSerializer<T0> typeSerial0) {
            return (KSerializer) new ApiStatusPayloadResponse.$serializer<>(typeSerial0);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
