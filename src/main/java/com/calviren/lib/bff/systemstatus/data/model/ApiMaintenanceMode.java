/*
 * Models the maintenance-mode payload for kotlinx.serialization: a required status string, an
 * optional copy code and an optional list of planned outages. Each outage holds an optional copy
 * code and a required period with start and end Dates. Each of the three levels pairs a value
 * class with a $serializer singleton; its descriptor fixes element indices, and its deserialize
 * collects values plus a seen bitmask and hands both to a constructor that throws when a required
 * bit is clear. Encoding runs serialize, which opens a structure, delegates to the static
 * write$Self and closes it. The Dates use ContextualSerializer, so the format in use must register
 * a Date serializer in its module or outage periods fail both ways.
 */
package com.calviren.lib.bff.systemstatus.data.model;

import kotlinx.serialization.Serializable;

import java.util.Date;
import java.util.List;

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
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.ContextualSerializer;

@Serializable
public final class ApiMaintenanceMode {

    /**
     * Exposes serializer(), the lookup point kotlinx.serialization uses to reach the $serializer
     * singleton for this class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Descriptor index 0 and seen bit 1. It is required: the public constructor rejects null, and
     * the decoding constructor throws when the element was absent.
     */
    private final String currentStatus;
    /**
     * Index 1 and seen bit 2, optional. It stays null when absent from input and is left out of
     * output when null, unless the format asks to encode defaults.
     */
    private final String copyCode;
    /**
     * Index 2 and seen bit 4, optional. It is null rather than an empty list when the key is
     * absent or decoded as null.
     */
    private final List<PlannedOutages> plannedOutages;

    /**
     * The three $annotations methods have empty bodies, and no encode or decode step in this class
     * calls them.
     */
    public static void getCopyCode$annotations() {
    }

    public static void getCurrentStatus$annotations() {
    }

    public static void getPlannedOutages$annotations() {
    }

    /**
     * Writes elements by descriptor index. currentStatus is always written. Each nullable field is
     * written when it is non-null, or when shouldEncodeElementDefault reports that the format
     * wants defaults. For example, with copyCode null and defaults not requested, index 1 is
     * skipped entirely rather than written as null.
     */
    public static final void write$Self(ApiMaintenanceMode self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.currentStatus);
        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.copyCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.copyCode);
        }
        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.plannedOutages != null) {
            // A new ArrayListSerializer wraps the PlannedOutages serializer on each write. Every
            // list element therefore goes through PlannedOutages.$serializer and its write$Self.
            output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer(PlannedOutages.$serializer.INSTANCE), self.plannedOutages);
        }
    }

    public final String getCopyCode() {
        return this.copyCode;
    }

    public final String getCurrentStatus() {
        return this.currentStatus;
    }

    public final List<PlannedOutages> getPlannedOutages() {
        return this.plannedOutages;
    }

    /**
     * For building the model directly in code. Only currentStatus is null-checked; copyCode and
     * plannedOutages may be null.
     */
    public ApiMaintenanceMode(String currentStatus, String copyCode, List<PlannedOutages> plannedOutages) {
        super();
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        this.currentStatus = currentStatus;
        this.copyCode = copyCode;
        this.plannedOutages = plannedOutages;
    }

    // Bits of seen mark which fields were present in the decoded input.
    public ApiMaintenanceMode(int seen, String currentStatus, String copyCode, List plannedOutages, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Bit value 1 is currentStatus, the only required field. When that bit is clear,
        // PluginExceptionsKt.throwMissingFieldException gets seen and the required mask 1.
        if(0x1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ApiMaintenanceMode.$serializer.INSTANCE.getDescriptor());
        }

        this.currentStatus = currentStatus;
        // The argument is kept only if its bit is set. For example, seen 0x5 (bits 1 and 4) keeps
        // currentStatus and plannedOutages but forces copyCode to null, whatever was passed.
        if((seen & 2) == 0) {
            this.copyCode = null;
        }
        else {
            this.copyCode = copyCode;
        }

        if((seen & 4) == 0) {
            this.plannedOutages = null;
        }
        else {
            this.plannedOutages = plannedOutages;
        }
    }

    /**
     * Defaults constructor: a set bit in mask replaces that argument with null, its default. Bit 2
     * is copyCode and bit 4 is plannedOutages, so mask 6 yields new
     * ApiMaintenanceMode(currentStatus, null, null). currentStatus has no mask bit and is still
     * null-checked by the delegated constructor.
     */
    public ApiMaintenanceMode(String currentStatus, String copyCode, List plannedOutages, int mask,
                              DefaultConstructorMarker defaultConstructorMarker) {
        this(currentStatus, (mask & 2) != 0 ? null : copyCode, (mask & 4) != 0 ? null : plannedOutages);
    }

    /**
     * Stateless singleton. The descriptor is built once in the static block and shared by every
     * encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer<ApiMaintenanceMode> {

        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned on the line above before this block runs, so the descriptor
            // holds a non-null serializer. The element count is 3, and the addElement order fixes
            // indices 0, 1 and 2; the seen bits 1, 2 and 4, childSerializers and write$Self all
            // rely on those indices. The boolean marks an element as optional.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff" +
                            ".systemstatus.data.model.ApiMaintenanceMode", INSTANCE, 0x3);
            descriptor1.addElement("currentStatus", false);
            descriptor1.addElement("copyCode", true);
            descriptor1.addElement("plannedOutages", true);
            descriptor = descriptor1;
        }

        private $serializer() {
        }

        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // One serializer per index, in descriptor order. Only the two optional entries go
            // through BuiltinSerializersKt.getNullable.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(ApiMaintenanceMode.PlannedOutages.$serializer.INSTANCE))};
        }

        /**
         * Has two paths. When the decoder reports decodeSequentially, all three elements are read
         * in index order and seen is set to 0x7 at once. Otherwise decodeElementIndex yields
         * indices in input order until it returns -1, the end-of-structure value, and each read
         * sets its own seen bit.
         */
        @Override  // kotlinx.serialization.DeserializationStrategy
        public ApiMaintenanceMode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String currentStatus = null;
            Object copyCode;
            Object plannedOutages;
            int seen;
            if(composite.decodeSequentially()) {
                currentStatus = composite.decodeStringElement(descriptor, 0);
                // null is passed as the previous value because nothing has been read yet on this
                // path.
                copyCode = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                plannedOutages = composite.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer<>(ApiMaintenanceMode.PlannedOutages.$serializer.INSTANCE), null);
                seen = 0x7;
            }
            else {
                boolean reading = true;
                seen = 0;
                copyCode = null;
                plannedOutages = null;
                while(reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    // Ending the loop here is the normal exit. Keys never seen keep their initial
                    // null, and their seen bits stay clear.
                    if(index == -1) {
                        reading = false;
                    }
                    else if(index == 0) {
                        currentStatus = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                    else if(index == 1) {
                        // The value read so far is passed as previousValue, and a repeated key
                        // replaces it with the later read.
                        copyCode = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, copyCode);
                        seen |= 0x2;
                    }
                    else if(index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    else {
                        plannedOutages = composite.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer<>(ApiMaintenanceMode.PlannedOutages.$serializer.INSTANCE), plannedOutages);
                        seen |= 0x4;
                    }
                }
            }

            // The structure is closed before construction. Input missing currentStatus is
            // therefore read in full and only then rejected by the constructor.
            composite.endStructure(descriptor);
            // The seen-taking constructor nulls each optional field whose bit is clear and throws
            // through throwMissingFieldException when bit 1 is clear. For example, seen 0x6 fails
            // even though both optional fields were read.
            return new ApiMaintenanceMode(seen, currentStatus, (String) copyCode, (List) plannedOutages, null);
        }

        @Override  // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * write$Self expects an already open structure, so the begin and end calls around it must
         * stay paired here.
         */
        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ApiMaintenanceMode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor v0 = this.getDescriptor();
            CompositeEncoder v1 = encoder.beginStructure(v0);
            ApiMaintenanceMode.write$Self(value, v1, v0);
            v1.endStructure(v0);
        }

        /**
         * Delegates to the library default; the class has no type parameters.
         */
        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Reached through the static Companion field, which is created with a null marker.
     */
    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ApiMaintenanceMode> serializer() {
            return ApiMaintenanceMode.$serializer.INSTANCE;
        }
    }

    /**
     * One entry of the plannedOutages list: copyCode is optional at index 0, and outagePeriod is
     * required at index 1. Because the required element is second, the missing-field mask here is
     * 2, not 1.
     */
    @Serializable
    public static final class PlannedOutages {

        public static final Companion Companion = new Companion(null);
        private final String copyCode;
        private final OutagePeriod outagePeriod;

        /**
         * Only outagePeriod is null-checked; copyCode may be null.
         */
        public PlannedOutages(String copyCode, OutagePeriod outagePeriod) {
            super();
            Intrinsics.checkNotNullParameter(outagePeriod, "outagePeriod");
            this.copyCode = copyCode;
            this.outagePeriod = outagePeriod;
        }

        public static void getCopyCode$annotations() {
        }

        public static void getOutagePeriod$annotations() {
        }

        /**
         * Index 0 copyCode follows the same non-null-or-defaults rule as the outer class. Index 1
         * is always written through OutagePeriod.$serializer, which runs OutagePeriod.write$Self.
         */
        public static final void write$Self(PlannedOutages self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            if(output.shouldEncodeElementDefault(serialDesc, 0) || self.copyCode != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.copyCode);
            }

            output.encodeSerializableElement(serialDesc, 1, ApiMaintenanceMode.PlannedOutages.OutagePeriod.$serializer.INSTANCE, self.outagePeriod);
        }

        public final String getCopyCode() {
            return this.copyCode;
        }

        public final OutagePeriod getOutagePeriod() {
            return this.outagePeriod;
        }

        // Bits of seen mark which fields were present in the decoded input.
        public PlannedOutages(int seen, String copyCode, OutagePeriod outagePeriod, SerializationConstructorMarker
                serializationConstructorMarker) {
            super();
            // Bit 2 is outagePeriod. For example, seen 0x1, where only copyCode was present,
            // reaches throwMissingFieldException with seen 1 and mask 2.
            if(0x2 != (seen & 2)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 2, ApiMaintenanceMode.PlannedOutages.$serializer.INSTANCE.getDescriptor());
            }

            if((seen & 1) == 0) {
                this.copyCode = null;
            }
            else {
                this.copyCode = copyCode;
            }

            this.outagePeriod = outagePeriod;
        }

        /**
         * Mask bit 1 substitutes null for copyCode. outagePeriod has no default and is still
         * null-checked by the delegated constructor.
         */
        public PlannedOutages(String copyCode, OutagePeriod outagePeriod, int mask,
                              DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : copyCode, outagePeriod);
        }

        public static final class $serializer implements GeneratedSerializer<PlannedOutages> {

            public static final ApiMaintenanceMode.PlannedOutages.$serializer INSTANCE = new ApiMaintenanceMode.PlannedOutages.$serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Two elements, copyCode at index 0 and optional, outagePeriod at index 1 and
                // required; seen bits 1 and 2 follow this order.
                PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.calviren.lib" +
                                ".bff.systemstatus.data.model.ApiMaintenanceMode.PlannedOutages", INSTANCE, 0x2);
                descriptor1.addElement("copyCode", true);
                descriptor1.addElement("outagePeriod", false);
                descriptor = descriptor1;
            }

            private $serializer() {
            }

            /**
             * Index 0 is wrapped with getNullable because copyCode may be null. Index 1 is not
             * wrapped, because outagePeriod must be present and non-null.
             */
            @Override  // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ApiMaintenanceMode.PlannedOutages.OutagePeriod.$serializer.INSTANCE};
            }

            /**
             * Same scheme as the outer deserialize. A sequential read sets seen to 0x3; otherwise
             * the index loop sets bit 1 for copyCode and bit 2 for outagePeriod, and rejects any
             * other index with UnknownFieldException.
             */
            @Override  // kotlinx.serialization.DeserializationStrategy
            public PlannedOutages deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                Object copyCode;
                Object outagePeriod;
                int seen;
                if(composite.decodeSequentially()) {
                    copyCode = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    outagePeriod = composite.decodeSerializableElement(descriptor, 1, ApiMaintenanceMode.PlannedOutages.OutagePeriod.$serializer.INSTANCE, null);
                    seen = 0x3;
                }
                else {
                    boolean reading = true;
                    seen = 0;
                    copyCode = null;
                    outagePeriod = null;
                    while(reading) {
                        int index = composite.decodeElementIndex(descriptor);
                        if(index == -1) {
                            reading = false;
                        }
                        else if(index == 0) {
                            copyCode = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, copyCode);
                            seen |= 1;
                        }
                        else if(index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        else {
                            outagePeriod = composite.decodeSerializableElement(descriptor, 1, ApiMaintenanceMode.PlannedOutages.OutagePeriod.$serializer.INSTANCE, outagePeriod);
                            seen |= 0x2;
                        }
                    }
                }

                composite.endStructure(descriptor);
                // An entry without outagePeriod fails here, after endStructure has already
                // consumed the whole object.
                return new PlannedOutages(seen, ((String) copyCode), ((PlannedOutages.OutagePeriod) outagePeriod), null);
            }

            @Override  // kotlinx.serialization.KSerializer
            public SerialDescriptor getDescriptor() {
                return $serializer.descriptor;
            }

            /**
             * Emits one list entry; the outer ArrayListSerializer calls this once per element, in
             * list order.
             */
            @Override  // kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, PlannedOutages value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor v0 = this.getDescriptor();
                CompositeEncoder v1 = encoder.beginStructure(v0);
                PlannedOutages.write$Self(value, v1, v0);
                v1.endStructure(v0);
            }

            @Override  // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public static final class Companion {

            private Companion() {
                super();
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<PlannedOutages> serializer() {
                return ApiMaintenanceMode.PlannedOutages.$serializer.INSTANCE;
            }
        }

        /**
         * Time window of one planned outage. Both Dates are required and non-null, and both go
         * through the contextual Date serializer.
         */
        @Serializable
        public static final class OutagePeriod {

            public static final Companion Companion;
            /**
             * Declared before startDateTime, but the descriptor puts startDateTime at index 0 and
             * endDateTime at index 1. Those indices, not field order, decide the encoded order.
             */
            private final Date endDateTime;
            private final Date startDateTime;

            static {
                Companion = new Companion(null);
            }

            /**
             * Both arguments are null-checked, start first, so a null start fails before end is
             * examined.
             */
            public OutagePeriod(Date startDateTime, Date endDateTime) {
                super();
                Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
                Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
                this.startDateTime = startDateTime;
                this.endDateTime = endDateTime;
            }

            public static void getEndDateTime$annotations() {
            }

            public static void getStartDateTime$annotations() {
            }

            public static final void write$Self(OutagePeriod self, CompositeEncoder output, SerialDescriptor serialDesc) {
                Intrinsics.checkNotNullParameter(self, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                // Each Date goes through a new ContextualSerializer with no fallback and no type
                // arguments. The real Date serializer is looked up in the encoder's serializers
                // module when writing, and the write throws if none is registered.
                output.encodeSerializableElement(serialDesc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), self.startDateTime);
                output.encodeSerializableElement(serialDesc, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), self.endDateTime);
            }

            public final Date getEndDateTime() {
                return this.endDateTime;
            }

            public final Date getStartDateTime() {
                return this.startDateTime;
            }

            // Bits of seen mark which fields were present in the decoded input.
            public OutagePeriod(int seen, Date startDateTime, Date endDateTime, SerializationConstructorMarker
                    serializationConstructorMarker) {
                super();
                // Both elements are required, so the mask is 3 and seen needs bits 1 and 2. For
                // example, seen 0x1 (start only) reaches throwMissingFieldException with seen 1
                // and mask 3.
                if(0x3 != (seen & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, ApiMaintenanceMode.PlannedOutages.OutagePeriod.$serializer.INSTANCE.getDescriptor());
                }

                this.startDateTime = startDateTime;
                this.endDateTime = endDateTime;
            }

            public static final class $serializer implements GeneratedSerializer<OutagePeriod> {

                public static final ApiMaintenanceMode.PlannedOutages.OutagePeriod.$serializer INSTANCE = new ApiMaintenanceMode.PlannedOutages.OutagePeriod.$serializer();
                private static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // Two required elements: startDateTime at index 0 and endDateTime at index 1.
                    PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.calviren" +
                                    ".lib.bff.systemstatus.data.model.ApiMaintenanceMode.PlannedOutages.OutagePeriod",
                            INSTANCE, 0x2);
                    descriptor1.addElement("startDateTime", false);
                    descriptor1.addElement("endDateTime", false);
                    descriptor = descriptor1;
                }

                private $serializer() {
                }

                /**
                 * Two separate ContextualSerializer instances, one per Date element. Neither is
                 * wrapped with getNullable, matching the non-null fields.
                 */
                @Override  // kotlinx.serialization.internal.GeneratedSerializer
                public KSerializer[] childSerializers() {
                    return new KSerializer[]{new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0])};
                }

                /**
                 * Mirrors the other deserializers, with contextual Date serializers at both
                 * indices. If no Date serializer is registered in the decoder's module, reading
                 * either element throws.
                 */
                @Override  // kotlinx.serialization.DeserializationStrategy
                public OutagePeriod deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeDecoder composite = decoder.beginStructure(descriptor);
                    Object startDateTime;
                    Object endDateTime;
                    int seen;
                    if(composite.decodeSequentially()) {
                        startDateTime = composite.decodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), null);
                        endDateTime = composite.decodeSerializableElement(descriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), null);
                        seen = 0x3;
                    }
                    else {
                        boolean reading = true;
                        seen = 0;
                        startDateTime = null;
                        endDateTime = null;
                        while(reading) {
                            int index = composite.decodeElementIndex(descriptor);
                            if(index == -1) {
                                reading = false;
                            }
                            else if(index == 0) {
                                startDateTime = composite.decodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), startDateTime);
                                seen |= 1;
                            }
                            else if(index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            else {
                                endDateTime = composite.decodeSerializableElement(descriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), endDateTime);
                                seen |= 0x2;
                            }
                        }
                    }

                    composite.endStructure(descriptor);
                    // The seen-taking constructor runs the missing-field check. An object with
                    // only one of the two dates is therefore read in full and then rejected.
                    return new OutagePeriod(seen, ((Date) startDateTime), ((Date) endDateTime), null);
                }

                @Override  // kotlinx.serialization.KSerializer
                public SerialDescriptor getDescriptor() {
                    return $serializer.descriptor;
                }

                @Override  // kotlinx.serialization.SerializationStrategy
                public void serialize(Encoder encoder, OutagePeriod value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor v0 = this.getDescriptor();
                    CompositeEncoder v1 = encoder.beginStructure(v0);
                    OutagePeriod.write$Self(value, v1, v0);
                    v1.endStructure(v0);
                }

                @Override  // kotlinx.serialization.internal.GeneratedSerializer
                public KSerializer[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }
            }

            public static final class Companion {

                private Companion() {
                    super();
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Returns the OutagePeriod singleton, the same instance that PlannedOutages uses
                 * for its index 1 element.
                 */
                public final KSerializer<OutagePeriod> serializer() {
                    return ApiMaintenanceMode.PlannedOutages.OutagePeriod.$serializer.INSTANCE;
                }
            }
        }
    }
}
