/*
 * Carries a version number plus accepted and orchestrate flags, with a kotlinx.serialization
 * serializer that maps them to a three-element structure. $serializer.deserialize gathers each
 * element and a presence bit mask. The marker constructor then throws if any of the three elements
 * is absent. $serializer.serialize opens a structure and lets write$Self emit the elements in
 * index order. Companion.serializer hands out the one shared $serializer instance.
 */
package com.calviren.citylink.features.brironex.data.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ApiUpdateBriroNexRequest {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private final boolean accepted;
    private final boolean orchestrate;
    private final int version;

    public static final class $serializer implements GeneratedSerializer<ApiUpdateBriroNexRequest> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices are fixed by insertion order: 0 is "version", 1 is "accepted" and 2 is
            // "orchestrate". The argument 3 is the element count, and no element is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.features.brironex.data.api.model.ApiUpdateBriroNexRequest", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("accepted", false);
            pluginGeneratedSerialDescriptor.addElement("orchestrate", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One BooleanSerializer instance serves both boolean elements, and the array order
            // matches the descriptor indices 0, 1 and 2.
            return new KSerializer[]{IntSerializer.INSTANCE, booleanSerializer, booleanSerializer};
        }

        public ApiUpdateBriroNexRequest deserialize(Decoder decoder) {
            int seenMask;
            int version;
            boolean orchestrate;
            boolean accepted;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential formats supply all three elements in order, so they are read by index and
            // the mask is set to 7 (bits 1, 2 and 4) directly.
            if (compositeDecoder.decodeSequentially()) {
                version = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                accepted = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                orchestrate = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                seenMask = 7;
            } else {
                boolean reading = true;
                int decodedMask = 0;
                boolean decodedAccepted = false;
                boolean decodedOrchestrate = false;
                int decodedVersion = 0;
                while (reading) {
                    // Otherwise elements may come in any order or be absent, and -1 ends the loop.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedVersion = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        // Each element sets its own bit: 1 for version, 2 for accepted and 4 for
                        // orchestrate. A repeated element overwrites the earlier value and sets
                        // the same bit again.
                        decodedMask |= 1;
                    } else if (index == 1) {
                        decodedAccepted = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    } else if (index == 2) {
                        decodedOrchestrate = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        decodedMask |= 4;
                    } else {
                        // Any index above 2 aborts decoding instead of being ignored.
                        throw new UnknownFieldException(index);
                    }
                }
                seenMask = decodedMask;
                version = decodedVersion;
                orchestrate = decodedOrchestrate;
                accepted = decodedAccepted;
            }
            // The structure is closed before the constructor runs its presence check.
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments go in the marker constructor's order, which is the mask first, then
            // version, accepted and orchestrate. This differs from the order in which the locals
            // are assigned above.
            return new ApiUpdateBriroNexRequest(seenMask, version, accepted, orchestrate, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, ApiUpdateBriroNexRequest apiUpdateBriroNexRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(apiUpdateBriroNexRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ApiUpdateBriroNexRequest.write$Self(apiUpdateBriroNexRequest, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ApiUpdateBriroNexRequest> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Example: input with version and accepted but no orchestrate gives mask 1 | 2 = 3. Since 3 &
     * 7 is 3, not 7, a missing-field exception reports the absent element.
     */
    public ApiUpdateBriroNexRequest(int seenMask, int version, boolean accepted, boolean orchestrate, SerializationConstructorMarker serializationConstructorMarker) {
        // All three fields are required; a missing bit in the mask means the field was absent
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.accepted = accepted;
        this.orchestrate = orchestrate;
    }

    /**
     * Writes all three elements on every call, in index order 0, 1, 2, with no element skipped.
     */
    public static final void write$Self(ApiUpdateBriroNexRequest apiUpdateBriroNexRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, apiUpdateBriroNexRequest.version);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, apiUpdateBriroNexRequest.accepted);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, apiUpdateBriroNexRequest.orchestrate);
    }

    /**
     * Direct constructor with no presence check; it stores the values as given.
     */
    public ApiUpdateBriroNexRequest(int version, boolean accepted, boolean orchestrate) {
        this.version = version;
        this.accepted = accepted;
        this.orchestrate = orchestrate;
    }

    public final boolean getAccepted() {
        return this.accepted;
    }

    public final boolean getOrchestrate() {
        return this.orchestrate;
    }

    public final int getVersion() {
        return this.version;
    }
}
