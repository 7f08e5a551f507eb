/*
 * Holds a version number and an accepted flag, together with a kotlinx.serialization serializer
 * that reads and writes them as a two-element structure. Decoding goes through
 * $serializer.deserialize. It collects the values and a bit mask of the elements it has seen, then
 * hands both to the marker constructor, which rejects input that lacks either element. Encoding
 * goes through $serializer.serialize, which opens a structure and lets write$Self write the
 * elements. Companion.serializer returns the single shared $serializer instance.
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
public final class ApiBriroNex {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private final boolean accepted;
    /**
     * Read from and written to the element named "version" in the descriptor, not under the name
     * acceptedVersion.
     */
    private final int acceptedVersion;

    public static final class $serializer implements GeneratedSerializer<ApiBriroNex> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes the indices used by every other method: 0 is
            // "version" and 1 is "accepted". The argument 2 is the element count, and both
            // elements are added as non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.features.brironex.data.api.model.ApiBriroNex", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("accepted", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // Entry order must match the descriptor indices: the int serializer for 0 and the
            // boolean serializer for 1.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        public ApiBriroNex deserialize(Decoder decoder) {
            int seenMask;
            boolean accepted;
            int acceptedVersion;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When the format promises that elements arrive in declaration order with none
            // missing, both are read by index directly and the mask is set to 3 (bits 1 and 2)
            // with no check.
            if (compositeDecoder.decodeSequentially()) {
                acceptedVersion = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                accepted = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                seenMask = 3;
            } else {
                boolean reading = true;
                boolean decodedAccepted = false;
                int decodedVersion = 0;
                int decodedMask = 0;
                while (reading) {
                    // Formats that may reorder or omit keys report each element index in turn, and
                    // -1 marks the end of the structure.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedVersion = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        // Bit 1 records that version was seen, and bit 2 below records accepted. A
                        // field that never arrives keeps its default of 0 or false until the
                        // constructor checks the mask.
                        decodedMask |= 1;
                    } else if (index == 1) {
                        decodedAccepted = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    } else {
                        // An index outside 0..1 makes decoding fail instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                int versionValue = decodedVersion;
                accepted = decodedAccepted;
                seenMask = decodedMask;
                acceptedVersion = versionValue;
            }
            // The structure is closed before the object is built, so a missing-field error is
            // raised only after endStructure has run.
            compositeDecoder.endStructure(serialDescriptor);
            return new ApiBriroNex(seenMask, acceptedVersion, accepted, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, ApiBriroNex apiBriroNex) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(apiBriroNex, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ApiBriroNex.write$Self(apiBriroNex, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ApiBriroNex> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Example: input with only "accepted" gives seenMask 2, and 2 & 3 is 2, not 3, so a
     * missing-field exception is thrown that reports the absent element from the descriptor.
     */
    public ApiBriroNex(int seenMask, int acceptedVersion, boolean accepted, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required; a missing bit in the mask means the field was absent
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.acceptedVersion = acceptedVersion;
        this.accepted = accepted;
    }

    /**
     * Writes both elements in descriptor order by index, so acceptedVersion goes out as index 0,
     * the "version" element.
     */
    public static final void write$Self(ApiBriroNex apiBriroNex, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, apiBriroNex.acceptedVersion);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, apiBriroNex.accepted);
    }

    /**
     * Constructor for direct use; it applies no mask or presence check.
     */
    public ApiBriroNex(int acceptedVersion, boolean accepted) {
        this.acceptedVersion = acceptedVersion;
        this.accepted = accepted;
    }

    public final boolean getAccepted() {
        return this.accepted;
    }

    public final int getAcceptedVersion() {
        return this.acceptedVersion;
    }
}
