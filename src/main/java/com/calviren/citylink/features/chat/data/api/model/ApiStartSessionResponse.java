/*
 * Immutable holder of four required, non-null string fields that kotlinx.serialization handles
 * through the nested $serializer. For encoding, serialize opens a structure and calls write$Self,
 * which writes all four as string elements in index order. For decoding, deserialize gathers them,
 * records each read in a four-bit seen mask, and passes the mask to the marker constructor, which
 * throws if any bit is missing. Indexes 0 to 3, bits 1, 2, 4 and 8, and the descriptor's
 * addElement order must stay aligned.
 */
package com.calviren.citylink.features.chat.data.api.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApiStartSessionResponse {
    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Empty; serves only to carry a property's annotations, as do the other $annotations methods
     * here.
     */
    public static void getSessionId$annotations() {
    }

    public final String getParticipantId() {
        return this.participantId;
    }

    public static void getParticipantId$annotations() {
    }

    public final String getParticipantToken() {
        return this.participantToken;
    }

    public static void getParticipantToken$annotations() {
    }

    public final String getChatContactId() {
        return this.chatContactId;
    }

    public static void getChatContactId$annotations() {
    }

    /**
     * Each of the four arguments is checked for null, so a constructed instance never holds a null
     * field.
     */
    public ApiStartSessionResponse(String sessionId, String participantId, String participantToken, String chatContactId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        Intrinsics.checkNotNullParameter(participantToken, "participantToken");
        Intrinsics.checkNotNullParameter(chatContactId, "chatContactId");
        this.sessionId = sessionId;
        this.participantId = participantId;
        this.participantToken = participantToken;
        this.chatContactId = chatContactId;
    }

    /**
     * Single Companion instance whose serializer() returns the shared $serializer.
     */
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 0;

    /**
     * Field declaration order has no effect on serialization; element order comes only from the
     * descriptor.
     */
    private final String chatContactId;
    private final String participantId;
    private final String participantToken;
    private final String sessionId;

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ApiStartSessionResponse> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Used by deserialize. Example: seen = 11 (binary 1011) lacks participantToken's bit 4; 11 &
     * 15 = 11, which is not 15, so a missing-field exception naming the absent element is thrown.
     */
    public ApiStartSessionResponse(int seen, String sessionId, String participantId,
            String participantToken, String chatContactId, SerializationConstructorMarker serializationConstructorMarker) {
        // All four elements are required.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ApiStartSessionResponse.$serializer.INSTANCE.getDescriptor());
        }
        this.sessionId = sessionId;
        this.participantId = participantId;
        this.participantToken = participantToken;
        this.chatContactId = chatContactId;
    }

    /**
     * Writes all four elements unconditionally as required strings; each index must match the
     * descriptor's element order.
     */
    public static final void write$Self(ApiStartSessionResponse apiStartSessionResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(apiStartSessionResponse, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, apiStartSessionResponse.sessionId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, apiStartSessionResponse.participantId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, apiStartSessionResponse.participantToken);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, apiStartSessionResponse.chatContactId);
    }

    /**
     * Singleton serializer. The static block sets INSTANCE and the descriptor once, when the class
     * is first loaded.
     */
    public static final class $serializer
    implements GeneratedSerializer<ApiStartSessionResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Closes the structure before constructing, so the constructor's required check sees the
         * complete mask.
         */
        @Override
        public ApiStartSessionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String sessionId;
            String participantId;
            String participantToken;
            String chatContactId;
            int seen;
            // Read the elements in order when the format allows it, else by reported index.
            if (compositeDecoder.decodeSequentially()) {
                sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                participantId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                participantToken = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                chatContactId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                // The sequential path reads every element, so all four bits are set.
                seen = 15;
            } else {
                boolean reading = true;
                sessionId = null;
                participantId = null;
                participantToken = null;
                chatContactId = null;
                seen = 0;
                while (reading) {
                    // -1 signals the end of the structure. Any other index outside 0 to 3 throws
                    // UnknownFieldException, and a repeated element overwrites the earlier value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            participantId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            participantToken = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            chatContactId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ApiStartSessionResponse(seen, sessionId, participantId, participantToken, chatContactId, null);
        }

        @Override
        public void serialize(Encoder encoder, ApiStartSessionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ApiStartSessionResponse.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned before the descriptor because the descriptor keeps a reference
            // to it. Every element is added with false, meaning required, which matches the mask
            // of 15.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.features.chat.data.api.model.ApiStartSessionResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("sessionId", false);
            pluginGeneratedSerialDescriptor.addElement("participantId", false);
            pluginGeneratedSerialDescriptor.addElement("participantToken", false);
            pluginGeneratedSerialDescriptor.addElement("chatContactId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Four plain string serializers in index order; none is nullable, matching the non-null
         * fields.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?>[] kSerializerArray = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            return kSerializerArray;
        }
    }
}
