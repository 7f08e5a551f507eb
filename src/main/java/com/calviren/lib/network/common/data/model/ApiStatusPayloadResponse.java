/*
 * Wraps an API response as a required status plus a generic payload that may be null, and carries
 * the kotlinx.serialization support for it. Companion.serializer builds a $serializer from the
 * payload's own serializer. deserialize reads both fields and records which ones it saw in a
 * bitmask, then hands that mask to the seen-mask constructor, which rejects an object lacking
 * either key. Serialization goes through write$Self, which writes status at index 0 and then
 * payload at index 1. Both elements are non-optional in the descriptor, even though the payload
 * value itself may be null.
 */
package com.calviren.lib.network.common.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public class ApiStatusPayloadResponse<T> {
    public static final Companion Companion = new Companion(null);

    /**
     * Shared descriptor listing status at index 0 and payload at index 1, both non-optional; the
     * seen-mask constructor uses it to report missing fields.
     */
    private static final SerialDescriptor $cachedDescriptor;

    private final T payload;

    private final ApiStatus status;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.network.common.data.model.ApiStatusPayloadResponse", null, 2);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        $cachedDescriptor = pluginGeneratedSerialDescriptor;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point for a concrete payload type: pass the payload's serializer, e.g. a String
         * serializer for ApiStatusPayloadResponse<String>. A null argument throws at once.
         */
        public final <T0> KSerializer<ApiStatusPayloadResponse<T0>> serializer(KSerializer<T0> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer(typeSerial0);
        }

        private final SerialDescriptor get$cachedDescriptor() {
            return ApiStatusPayloadResponse.$cachedDescriptor;
        }
    }

    public final T getPayload() {
        return this.payload;
    }

    public final ApiStatus getStatus() {
        return this.status;
    }

    /**
     * Status must be non-null; payload may be null.
     */
    public ApiStatusPayloadResponse(ApiStatus status, T payload) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.payload = payload;
    }

    public ApiStatusPayloadResponse(int seen0, ApiStatus status, Object payload, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 marks status and bit 1 marks payload, so 3 means both were read. Input with only a
        // status gives seen0 = 1, and 1 & 3 = 1, which is not 3, so a missing-field exception is
        // thrown with payload reported as missing.
        if ((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $cachedDescriptor);
        }
        this.status = status;
        // Unchecked cast: the payload's runtime type is whatever the payload serializer produced.
        this.payload = (T) payload;
    }

    /**
     * Serializer for one payload type; each instance holds its own descriptor and the payload
     * serializer it was built with.
     */
    public static final class $serializer<T> implements GeneratedSerializer<ApiStatusPayloadResponse<? extends T>> {
        private final PluginGeneratedSerialDescriptor descriptor;
        private KSerializer<?> typeSerial0;

        private $serializer() {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.network.common.data.model.ApiStatusPayloadResponse", this, 2);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("payload", false);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The payload serializer is wrapped as nullable so that a null payload can be read and
            // written; status uses the ApiStatus serializer.
            return new KSerializer[]{ApiStatus.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(this.typeSerial0)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ApiStatusPayloadResponse<T> deserialize(Decoder decoder) {
            int i;
            Object obj;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            Object objDecodeSerializableElement = null;
            // Sequential mode reads both elements in declared order without looking up indices, so
            // the mask is set straight to 3.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                obj = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, ApiStatus.$serializer.INSTANCE, null);
                objDecodeSerializableElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, this.typeSerial0, null);
                i = 3;
            } else {
                boolean z = true;
                i = 0;
                ApiStatus objDecodeSerializableElement2 = null;
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    // -1 ends the structure. Keys may arrive in any order, and each one sets its
                    // own bit in the mask.
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        objDecodeSerializableElement2 = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, ApiStatus.$serializer.INSTANCE, objDecodeSerializableElement2);
                        i |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            // Any index other than 0, 1 or the end marker is rejected.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        T t3 = (T) objDecodeSerializableElement;
                        // The payload decoded so far is passed to the decoder as the previous
                        // value.
                        objDecodeSerializableElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, getTypeSerial0(), t3);
                        i |= 2;
                    }
                }
                obj = objDecodeSerializableElement2;
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The mask is checked in the constructor, so a structure missing either key fails
            // here, after endStructure has already run.
            return new ApiStatusPayloadResponse<>(i, (ApiStatus) obj, objDecodeSerializableElement, null);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ApiStatusPayloadResponse<? extends T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // Field writing is delegated to write$Self, using this serializer's payload
            // serializer.
            ApiStatusPayloadResponse.write$Self(value, compositeEncoderBeginStructure, descriptor2, getTypeSerial0());
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            KSerializer<?>[] kSerializerArr = new KSerializer[1];
            // Exposes the serializer for the single type argument.
            kSerializerArr[0] = this.typeSerial0;
            return kSerializerArr;
        }

        /**
         * Used by Companion.serializer: the no-argument constructor builds the descriptor, then
         * the payload serializer is stored.
         */
        public $serializer(KSerializer<?> typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        private final KSerializer<T> getTypeSerial0() {
            return (KSerializer<T>) this.typeSerial0;
        }
    }

    public static void getPayload$annotations() {
    }

    public static void getStatus$annotations() {
    }

    /**
     * Writes status and then payload at descriptor indices 0 and 1. The payload goes through the
     * nullable path, so a null payload is encoded as a null value rather than skipped.
     */
    public static final <T> void write$Self(ApiStatusPayloadResponse<? extends T> self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer<T> typeSerial0) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        output.encodeSerializableElement(serialDesc, 0, ApiStatus.$serializer.INSTANCE, self.status);
        output.encodeNullableSerializableElement(serialDesc, 1, typeSerial0, self.payload);
    }
}
