/*
 * Holds one reward summary read from an API as eight immutable properties with getters, and
 * carries both Gson names and a kotlinx.serialization serializer, so either library maps the same
 * JSON keys. Decoding goes through $serializer.deserialize, which reads elements in any order and
 * records each one in a bitmask. It then passes that mask to the marker constructor, which rejects
 * missing required fields and fills defaults for placard and pillText. Encoding goes through
 * $serializer.serialize, which opens a structure and delegates to write$Self. The element indices
 * 0 to 7 used in the descriptor, childSerializers, deserialize and write$Self must stay in the
 * same order, while the order in which fields are declared does not matter.
 */
package com.calviren.lib.minetec.api.model;

import com.google.gson.annotations.SerializedName;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RewardSummaryResponse {
    /**
     * Static holder whose serializer() hands out the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The Gson names equal the descriptor's element names, so both libraries read and write the
     * same keys.
     */
    @SerializedName("id")
    private final String id;
    @SerializedName("logoUrl")
    private final String logoUrl;
    @SerializedName("pillText")
    private final String pillText;
    @SerializedName("placard")
    private final boolean placard;
    @SerializedName("subtitleText")
    private final String subtitleText;
    @SerializedName("thumbnailUrl")
    private final String thumbnailUrl;
    @SerializedName("titleText")
    private final String titleText;
    @SerializedName("webviewUrl")
    private final String webviewUrl;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<RewardSummaryResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called from deserialize, where bit n of seen is set once element n has been read. For a
     * payload without webviewUrl, seen & 111 is 47 rather than 111, so the missing-field exception
     * is thrown with the seen and expected masks.
     */
    public RewardSummaryResponse(int seen, String id, String thumbnailUrl, String logoUrl, String subtitleText, boolean placard, String titleText, String webviewUrl, String pillText, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0-3, 5 and 6 are the required properties; placard and pillText are optional.
        if (111 != (seen & 111)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 111, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.logoUrl = logoUrl;
        this.subtitleText = subtitleText;
        // Bit 16 is placard's element; when it was not read, the field takes the default false
        // rather than the value passed in.
        if ((seen & 16) == 0) {
            this.placard = false;
        } else {
            this.placard = placard;
        }
        this.titleText = titleText;
        this.webviewUrl = webviewUrl;
        // Bit 128 is pillText's element; when it was not read, the field is null.
        if ((seen & 128) == 0) {
            this.pillText = null;
        } else {
            this.pillText = pillText;
        }
    }

    /**
     * Writes the elements in descriptor index order, and the six required strings are always
     * encoded. All three parameters are null-checked first, so a null argument fails before
     * anything is written.
     */
    public static final void write$Self(RewardSummaryResponse rewardSummaryResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(rewardSummaryResponse, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, rewardSummaryResponse.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, rewardSummaryResponse.thumbnailUrl);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, rewardSummaryResponse.logoUrl);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, rewardSummaryResponse.subtitleText);
        // Optional properties are only written when they differ from their defaults or defaults are forced.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || rewardSummaryResponse.placard) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, rewardSummaryResponse.placard);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 5, rewardSummaryResponse.titleText);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, rewardSummaryResponse.webviewUrl);
        // pillText goes through the nullable wrapper, so an explicit null can be written when
        // defaults are forced.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || rewardSummaryResponse.pillText != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, rewardSummaryResponse.pillText);
        }
    }

    /**
     * The six strings must be non-null, and the Kotlin intrinsic checks throw on null before any
     * field is assigned. placard is a primitive, and pillText may be null.
     */
    public RewardSummaryResponse(String id, String thumbnailUrl, String logoUrl, String subtitleText, boolean placard, String titleText, String webviewUrl, String pillText) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(subtitleText, "subtitleText");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(webviewUrl, "webviewUrl");
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.logoUrl = logoUrl;
        this.subtitleText = subtitleText;
        this.placard = placard;
        this.titleText = titleText;
        this.webviewUrl = webviewUrl;
        this.pillText = pillText;
    }

    /**
     * Default-argument bridge: mask bit 16 replaces placard with false and bit 128 replaces
     * pillText with null, ignoring the values passed. For example, mask 144 yields placard false
     * and pillText null, while all other bits have no effect.
     */
    public RewardSummaryResponse(String id, String thumbnailUrl, String logoUrl, String subtitleText, boolean placard, String titleText, String webviewUrl, String pillText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, thumbnailUrl, logoUrl, subtitleText, (mask & 16) != 0 ? false : placard, titleText, webviewUrl, (mask & 128) != 0 ? null : pillText);
    }

    public final String getId() {
        return this.id;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getPillText() {
        return this.pillText;
    }

    public final boolean getPlacard() {
        return this.placard;
    }

    public final String getSubtitleText() {
        return this.subtitleText;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final String getWebviewUrl() {
        return this.webviewUrl;
    }

    /**
     * Generated serializer singleton; the descriptor built once in the static block is shared by
     * every serialize and deserialize call.
     */
    public static final class $serializer implements GeneratedSerializer<RewardSummaryResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Eight elements, where the second addElement argument marks an element optional. It
            // is true only for placard and pillText, which are exactly the bits 16 and 128 left
            // out of the required mask 111.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.minetec.api.model.RewardSummaryResponse",
                    INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("thumbnailUrl", false);
            serialDescriptor.addElement("logoUrl", false);
            serialDescriptor.addElement("subtitleText", false);
            serialDescriptor.addElement("placard", true);
            serialDescriptor.addElement("titleText", false);
            serialDescriptor.addElement("webviewUrl", false);
            serialDescriptor.addElement("pillText", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Per-element serializers in the same index order as the descriptor; index 7 is
            // wrapped as nullable because pillText can be null.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = BooleanSerializer.INSTANCE;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public RewardSummaryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // This beginStructure is balanced by the endStructure call after all elements are
            // read.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String id;
            String thumbnailUrl;
            String logoUrl;
            String subtitleText;
            boolean placard;
            String titleText;
            String webviewUrl;
            String pillText;
            int seen;
            // In sequential mode the format supplies every element in index order, so all eight
            // are read directly. seen is then set to 255 with every bit on, which always passes
            // the required-field check.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(descriptor, 0);
                thumbnailUrl = compositeDecoder.decodeStringElement(descriptor, 1);
                logoUrl = compositeDecoder.decodeStringElement(descriptor, 2);
                subtitleText = compositeDecoder.decodeStringElement(descriptor, 3);
                placard = compositeDecoder.decodeBooleanElement(descriptor, 4);
                titleText = compositeDecoder.decodeStringElement(descriptor, 5);
                webviewUrl = compositeDecoder.decodeStringElement(descriptor, 6);
                pillText = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
                seen = 255;
            } else {
                // In unordered mode the locals start at defaults, and each element read ORs its
                // bit into seen. Required fields that are never read stay null and are caught by
                // the constructor's mask check.
                boolean reading = true;
                placard = false;
                id = null;
                thumbnailUrl = null;
                logoUrl = null;
                subtitleText = null;
                titleText = null;
                webviewUrl = null;
                pillText = null;
                seen = 0;
                while (reading) {
                    // decodeElementIndex returns the next element's index, or -1 once the
                    // structure has ended.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            id = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            thumbnailUrl = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            logoUrl = compositeDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            subtitleText = compositeDecoder.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            placard = compositeDecoder.decodeBooleanElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            titleText = compositeDecoder.decodeStringElement(descriptor, 5);
                            seen |= 0x20;
                            continue;
                        case 6:
                            webviewUrl = compositeDecoder.decodeStringElement(descriptor, 6);
                            seen |= 0x40;
                            continue;
                        case 7:
                            // The current pillText is handed to the decoder as the previous value
                            // for this element.
                            pillText = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, pillText);
                            seen |= 0x80;
                            continue;
                        default:
                            // Any index other than -1 and 0 to 7 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The null marker argument only selects the mask-checking constructor.
            return new RewardSummaryResponse(seen, id, thumbnailUrl, logoUrl, subtitleText, placard, titleText, webviewUrl, pillText, null);
        }

        @Override
        public void serialize(Encoder encoder, RewardSummaryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Field writing is delegated to write$Self between beginStructure and endStructure.
            RewardSummaryResponse.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic, so the library's default implementation applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
