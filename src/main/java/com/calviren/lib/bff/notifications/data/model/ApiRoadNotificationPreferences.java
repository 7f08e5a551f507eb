/*
 * Holds a kotlinx.serialization model that nests four levels: ApiRoadNotificationPreferences has a
 * required isSetup flag and an optional list of RoadAsset; each RoadAsset has an assetId and a
 * Days; Days has seven Day values, monday to sunday; each Day holds a list of preset strings.
 * Every class has a $serializer singleton, built in a static block with a descriptor whose element
 * order fixes each field's index. serialize opens a structure, calls the class's write$Self and
 * closes it. deserialize reads elements and records each one seen as a bit in a mask, then hands
 * the mask to the int-first constructor, which checks required fields. Each Companion.serializer()
 * returns the matching singleton.
 */
package com.calviren.lib.bff.notifications.data.model;

import kotlinx.serialization.Serializable;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApiRoadNotificationPreferences {
    /**
     * Companion gives callers the serializer through serializer() without naming the nested
     * $serializer class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0; required, so decoding fails when it is missing.
     */
    private final boolean isSetup;
    /**
     * Element 1; optional, so it is null when the input leaves it out, and may also be null when
     * built directly.
     */
    private final List<RoadAsset> assets;

    // Used by the generated serializer; each bit of i marks a field that was read.
    public ApiRoadNotificationPreferences(int i, boolean z, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 is isSetup, which is declared required. With i = 2 (only assets read), 2 & 1 = 0,
        // so PluginExceptionsKt.throwMissingFieldException is called with the expected mask 1.
        if (1 != (i & 1)) {
            // throwMissingFieldException throws, so the assignments below only run when bit 0 is
            // set and isSetup was really read.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.isSetup = z;
        // With bit 1 clear the input had no assets key, so the field falls back to null, the same
        // default the mask constructor below uses.
        if ((i & 2) == 0) {
            this.assets = null;
        } else {
            this.assets = list;
        }
    }

    /**
     * isSetup is always written at index 0, while assets at index 1 is written only under the
     * condition below. For example, with assets null and an encoder that does not ask for
     * defaults, the output holds isSetup alone.
     */
    public static final void write$Self(ApiRoadNotificationPreferences apiRoadNotificationPreferences, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(apiRoadNotificationPreferences, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, apiRoadNotificationPreferences.isSetup);
        // The ternary only turns the boolean into 1 or 0. assets is written when the encoder wants
        // default-valued elements written or when assets is non-null, and the nullable element
        // call allows a null to be written in the first case.
        if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || apiRoadNotificationPreferences.assets != null ? 1 : 0) != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer<>(RoadAsset.$serializer.INSTANCE), apiRoadNotificationPreferences.assets);
        }
    }

    /**
     * There is no null check on list, so assets may be null here, matching its nullable
     * serializer.
     */
    public ApiRoadNotificationPreferences(boolean z, List<RoadAsset> list) {
        this.isSetup = z;
        this.assets = list;
    }

    /**
     * Bit 1 set in i means the caller left out assets, so null replaces list whatever was passed.
     * For example, i = 2 with a non-null list still gives assets null, while i = 0 keeps the list.
     */
    public ApiRoadNotificationPreferences(boolean z, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, (i & 2) != 0 ? null : list);
    }

    /**
     * Empty static method; calling it has no effect.
     */
    public static void getAssets$annotations() {
    }

    public static void isSetup$annotations() {
    }

    public final List<RoadAsset> getAssets() {
        return this.assets;
    }

    public final boolean isSetup() {
        return this.isSetup;
    }

    /**
     * One shared instance, INSTANCE, serves every encode and decode of
     * ApiRoadNotificationPreferences; it holds no per-call state.
     */
    public static final class $serializer implements GeneratedSerializer<ApiRoadNotificationPreferences> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Array order must match the descriptor's element indices: a boolean serializer for 0 and
         * a nullable list-of-RoadAsset serializer for 1.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(RoadAsset.$serializer.INSTANCE))};
        }

        @Override
        public ApiRoadNotificationPreferences deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // All element reads go through this CompositeDecoder, and endStructure must close it
            // on the same descriptor before the object is built.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean z;
            Object obj;
            int i;
            // When the decoder says elements come in index order and are all present, both are
            // read directly and the mask is set to 3, meaning bits 0 and 1.
            if (beginStructure.decodeSequentially()) {
                z = beginStructure.decodeBooleanElement(descriptor, 0);
                // Decoding as a nullable element lets a JSON-style null for assets pass through as
                // null, with no error.
                obj = beginStructure.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(RoadAsset.$serializer.INSTANCE), null);
                i = 3;
            } else {
                // Otherwise keys may come in any order or be missing, so the loop asks for each
                // next index until the decoder returns -1 for the end of the structure.
                boolean reading = true;
                z = false;
                obj = null;
                i = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        z = beginStructure.decodeBooleanElement(descriptor, 0);
                        // Bit 0 records that isSetup was read; without it the constructor treats
                        // isSetup as missing even though z defaults to false.
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Indices other than 0 and 1 raise UnknownFieldException, which ends
                        // decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The earlier obj is passed as the previous value, so for a repeated
                        // assets key the decoder gets the value read the first time.
                        obj = beginStructure.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(RoadAsset.$serializer.INSTANCE), obj);
                        i |= 2;
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after all input for this object has been used up.
            beginStructure.endStructure(descriptor);
            // Example: input holding only assets gives i = 2, and the constructor then throws
            // because bit 0 is clear.
            return new ApiRoadNotificationPreferences(i, z, (List) obj, null);
        }

        @Override
        public void serialize(Encoder encoder, ApiRoadNotificationPreferences apiRoadNotificationPreferences) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(apiRoadNotificationPreferences, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Encoding is split in the same way as decoding: this method owns opening and closing
            // the structure, and write$Self writes only the elements.
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            ApiRoadNotificationPreferences.write$Self(apiRoadNotificationPreferences, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count of 2 must match the addElement calls below. The second argument of
            // each call marks the element optional, so isSetup is required and assets is optional.
            // Reordering these calls changes the indices that write$Self and deserialize depend
            // on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.notifications.data.model.ApiRoadNotificationPreferences", serializer, 2);
            serialDescriptor.addElement("isSetup", false);
            serialDescriptor.addElement("assets", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation from
            // GeneratedSerializer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the static field Companion calls this, passing null for the marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton that deserialize, serialize and the nested classes use.
         */
        public final KSerializer<ApiRoadNotificationPreferences> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Both fields of a RoadAsset are required; neither element is marked optional in its
     * descriptor.
     */
    @Serializable
    public static final class RoadAsset {
        public static final Companion Companion = new Companion(null);
        private final String assetId;
        private final Days days;

        /**
         * Mask 3 covers bits 0 (assetId) and 1 (days). For example, input with only assetId gives
         * i = 1, 1 & 3 = 1, not 3, so the exception is thrown.
         */
        public RoadAsset(int i, String str, Days days, SerializationConstructorMarker serializationConstructorMarker) {
            if (3 != (i & 3)) {
                PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            }
            this.assetId = str;
            this.days = days;
        }

        /**
         * Both elements are written every time, because neither has a default that could be
         * skipped.
         */
        public static final void write$Self(RoadAsset roadAsset, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            Intrinsics.checkNotNullParameter(roadAsset, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(serialDescriptor, 0, roadAsset.assetId);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, Days.$serializer.INSTANCE, roadAsset.days);
        }

        /**
         * Here nulls are rejected at once by name, while on the decoding path a missing value
         * shows up as a clear bit in the mask.
         */
        public RoadAsset(String str, Days days) {
            Intrinsics.checkNotNullParameter(str, "assetId");
            Intrinsics.checkNotNullParameter(days, "days");
            this.assetId = str;
            this.days = days;
        }

        public static void getAssetId$annotations() {
        }

        public static void getDays$annotations() {
        }

        public final String getAssetId() {
            return this.assetId;
        }

        public final Days getDays() {
            return this.days;
        }

        public static final class $serializer implements GeneratedSerializer<RoadAsset> {
            public static final $serializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Index 0 is a plain string and index 1 is the Days serializer, in the same order
                // as the descriptor.
                return new KSerializer[]{StringSerializer.INSTANCE, Days.$serializer.INSTANCE};
            }

            @Override
            public RoadAsset deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                String str;
                Object days;
                int i;
                if (beginStructure.decodeSequentially()) {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    days = beginStructure.decodeSerializableElement(descriptor, 1, Days.$serializer.INSTANCE, null);
                    // Sequential mode reads both elements, so both required bits are set.
                    i = 3;
                } else {
                    // Both values start null, so any field not set in the mask stays null until
                    // the constructor's mask check throws.
                    str = null;
                    days = null;
                    boolean z = true;
                    i = 0;
                    while (z) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            str = beginStructure.decodeStringElement(descriptor, 0);
                            i |= 1;
                        } else if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            // days is passed as the previous value, so a repeated days key hands
                            // the decoder what was decoded first.
                            days = beginStructure.decodeSerializableElement(descriptor, 1, Days.$serializer.INSTANCE, days);
                            i |= 2;
                        }
                    }
                }
                beginStructure.endStructure(descriptor);
                // The casts only narrow the declared type; a missing days is caught by the mask
                // check, not by the cast.
                return new RoadAsset(i, str, (Days) days, null);
            }

            @Override
            public void serialize(Encoder encoder, RoadAsset roadAsset) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(roadAsset, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                RoadAsset.write$Self(roadAsset, beginStructure, descriptor);
                beginStructure.endStructure(descriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // The descriptor name and element names are what a format such as JSON sees; the
                // keys it reads and writes are assetId and days.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.notifications.data.model.ApiRoadNotificationPreferences.RoadAsset", serializer, 2);
                serialDescriptor.addElement("assetId", false);
                // Both elements are passed false, so both are required, which the constructor
                // enforces with mask 3.
                serialDescriptor.addElement("days", false);
                descriptor = serialDescriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<RoadAsset> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * A Days holds one required Day for each weekday, with indices 0 for monday through 6 for
         * sunday.
         */
        @Serializable
        public static final class Days {
            public static final Companion Companion = new Companion(null);
            private final Day friday;
            private final Day monday;
            private final Day saturday;
            private final Day sunday;
            private final Day thursday;
            private final Day tuesday;
            private final Day wednesday;

            /**
             * 127 is 1+2+4+8+16+32+64, one bit for each of the seven days. For example, input
             * without sunday gives i = 63, 63 & 127 = 63, not 127, so the constructor throws.
             */
            public Days(int i, Day day, Day day2, Day day3, Day day4, Day day5, Day day6, Day day7, SerializationConstructorMarker serializationConstructorMarker) {
                if (127 != (i & 127)) {
                    PluginExceptionsKt.throwMissingFieldException(i, 127, $serializer.INSTANCE.getDescriptor());
                }
                // Parameters run in index order monday to sunday, not in the order the fields are
                // declared above, so each parameter must be matched to its field by name.
                this.monday = day;
                this.tuesday = day2;
                this.wednesday = day3;
                this.thursday = day4;
                this.friday = day5;
                this.saturday = day6;
                this.sunday = day7;
            }

            /**
             * Days are written in index order, monday at 0 to sunday at 6, no matter the order the
             * fields are declared in.
             */
            public static final void write$Self(Days days, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
                Intrinsics.checkNotNullParameter(days, "self");
                Intrinsics.checkNotNullParameter(compositeEncoder, "output");
                Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
                // One Day serializer instance is reused for all seven elements.
                Day.$serializer daySerializer = Day.$serializer.INSTANCE;
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, daySerializer, days.monday);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, daySerializer, days.tuesday);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, daySerializer, days.wednesday);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, daySerializer, days.thursday);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 4, daySerializer, days.friday);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 5, daySerializer, days.saturday);
                compositeEncoder.encodeSerializableElement(serialDescriptor, 6, daySerializer, days.sunday);
            }

            /**
             * Every day is null-checked, so a Days built directly always holds seven non-null Day
             * values.
             */
            public Days(Day day, Day day2, Day day3, Day day4, Day day5, Day day6, Day day7) {
                Intrinsics.checkNotNullParameter(day, "monday");
                Intrinsics.checkNotNullParameter(day2, "tuesday");
                Intrinsics.checkNotNullParameter(day3, "wednesday");
                Intrinsics.checkNotNullParameter(day4, "thursday");
                Intrinsics.checkNotNullParameter(day5, "friday");
                Intrinsics.checkNotNullParameter(day6, "saturday");
                Intrinsics.checkNotNullParameter(day7, "sunday");
                this.monday = day;
                this.tuesday = day2;
                this.wednesday = day3;
                this.thursday = day4;
                this.friday = day5;
                this.saturday = day6;
                this.sunday = day7;
            }

            public static void getFriday$annotations() {
            }

            public static void getMonday$annotations() {
            }

            public static void getSaturday$annotations() {
            }

            public static void getSunday$annotations() {
            }

            public static void getThursday$annotations() {
            }

            public static void getTuesday$annotations() {
            }

            public static void getWednesday$annotations() {
            }

            public final Day getFriday() {
                return this.friday;
            }

            public final Day getMonday() {
                return this.monday;
            }

            public final Day getSaturday() {
                return this.saturday;
            }

            public final Day getSunday() {
                return this.sunday;
            }

            public final Day getThursday() {
                return this.thursday;
            }

            public final Day getTuesday() {
                return this.tuesday;
            }

            public final Day getWednesday() {
                return this.wednesday;
            }

            public static final class $serializer implements GeneratedSerializer<Days> {
                public static final $serializer INSTANCE;
                private static final PluginGeneratedSerialDescriptor descriptor;

                private $serializer() {
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // The same Day serializer fills all seven slots, one for each index from 0 to
                    // 6.
                    KSerializer<Day> daySerializer = Day.$serializer.INSTANCE;
                    return new KSerializer[]{daySerializer, daySerializer, daySerializer, daySerializer, daySerializer, daySerializer, daySerializer};
                }

                @Override
                public Days deserialize(Decoder decoder) {
                    // All seven values start null, monday here and the rest in the loop branch, so
                    // an unread day stays null until the mask check rejects it.
                    Object monday = null;
                    Object tuesday;
                    Object wednesday;
                    Object thursday;
                    Object friday;
                    Object saturday;
                    Object sunday;
                    int i;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor = getDescriptor();
                    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                    // In sequential mode every day is read in index order and the mask is set to
                    // 127 without tracking single bits.
                    if (beginStructure.decodeSequentially()) {
                        Day.$serializer daySerializer = Day.$serializer.INSTANCE;
                        monday = beginStructure.decodeSerializableElement(descriptor, 0, daySerializer, null);
                        tuesday = beginStructure.decodeSerializableElement(descriptor, 1, daySerializer, null);
                        wednesday = beginStructure.decodeSerializableElement(descriptor, 2, daySerializer, null);
                        thursday = beginStructure.decodeSerializableElement(descriptor, 3, daySerializer, null);
                        friday = beginStructure.decodeSerializableElement(descriptor, 4, daySerializer, null);
                        saturday = beginStructure.decodeSerializableElement(descriptor, 5, daySerializer, null);
                        sunday = beginStructure.decodeSerializableElement(descriptor, 6, daySerializer, null);
                        i = 127;
                    } else {
                        boolean z = true;
                        i = 0;
                        tuesday = null;
                        wednesday = null;
                        thursday = null;
                        friday = null;
                        saturday = null;
                        sunday = null;
                        while (z) {
                            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                            // Each case sets bit 1 << index, so index 3 (thursday) sets 8 and
                            // index 6 (sunday) sets 64.
                            switch (decodeElementIndex) {
                                case -1:
                                    z = false;
                                    break;
                                case 0:
                                    monday = beginStructure.decodeSerializableElement(descriptor, 0, Day.$serializer.INSTANCE, monday);
                                    i |= 1;
                                    break;
                                case 1:
                                    tuesday = beginStructure.decodeSerializableElement(descriptor, 1, Day.$serializer.INSTANCE, tuesday);
                                    i |= 2;
                                    break;
                                case 2:
                                    wednesday = beginStructure.decodeSerializableElement(descriptor, 2, Day.$serializer.INSTANCE, wednesday);
                                    i |= 4;
                                    break;
                                case 3:
                                    thursday = beginStructure.decodeSerializableElement(descriptor, 3, Day.$serializer.INSTANCE, thursday);
                                    i |= 8;
                                    break;
                                case 4:
                                    friday = beginStructure.decodeSerializableElement(descriptor, 4, Day.$serializer.INSTANCE, friday);
                                    i |= 16;
                                    break;
                                case 5:
                                    saturday = beginStructure.decodeSerializableElement(descriptor, 5, Day.$serializer.INSTANCE, saturday);
                                    i |= 32;
                                    break;
                                case 6:
                                    sunday = beginStructure.decodeSerializableElement(descriptor, 6, Day.$serializer.INSTANCE, sunday);
                                    i |= 64;
                                    break;
                                // Any index outside 0 to 6 raises UnknownFieldException.
                                default:
                                    throw new UnknownFieldException(decodeElementIndex);
                            }
                        }
                    }
                    beginStructure.endStructure(descriptor);
                    // Argument order here must match the constructor's monday-to-sunday order, not
                    // the order the fields are declared in.
                    return new Days(i, (Day) monday, (Day) tuesday, (Day) wednesday, (Day) thursday, (Day) friday, (Day) saturday, (Day) sunday, null);
                }

                @Override
                public void serialize(Encoder encoder, Days days) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(days, "value");
                    SerialDescriptor descriptor = getDescriptor();
                    CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                    Days.write$Self(days, beginStructure, descriptor);
                    beginStructure.endStructure(descriptor);
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }

                static {
                    $serializer serializer = new $serializer();
                    INSTANCE = serializer;
                    // Seven elements are added, all required; their order fixes monday as index 0
                    // and sunday as index 6.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.notifications.data.model.ApiRoadNotificationPreferences.RoadAsset.Days", serializer, 7);
                    serialDescriptor.addElement("monday", false);
                    serialDescriptor.addElement("tuesday", false);
                    serialDescriptor.addElement("wednesday", false);
                    serialDescriptor.addElement("thursday", false);
                    serialDescriptor.addElement("friday", false);
                    serialDescriptor.addElement("saturday", false);
                    serialDescriptor.addElement("sunday", false);
                    descriptor = serialDescriptor;
                }
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Returns the Days singleton, the same one RoadAsset's serializer uses for its
                 * days element.
                 */
                public final KSerializer<Days> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            /**
             * A Day holds one required list of preset strings.
             */
            @Serializable
            public static final class Day {
                public static final Companion Companion = new Companion(null);
                private final List<String> presets;

                public Day(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
                    // Mask 1 is the presets bit; when i = 0 the list never appeared and the
                    // constructor throws.
                    if (1 != (i & 1)) {
                        PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
                    }
                    this.presets = list;
                }

                public static final void write$Self(Day day, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
                    Intrinsics.checkNotNullParameter(day, "self");
                    Intrinsics.checkNotNullParameter(compositeEncoder, "output");
                    Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
                    // presets is written every time through a non-nullable list serializer, since
                    // it is required and has no default.
                    compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), day.presets);
                }

                /**
                 * A null list is rejected here; an empty list is allowed and is written as an
                 * empty list.
                 */
                public Day(List<String> list) {
                    Intrinsics.checkNotNullParameter(list, "presets");
                    this.presets = list;
                }

                public static void getPresets$annotations() {
                }

                public final List<String> getPresets() {
                    return this.presets;
                }

                public static final class $serializer implements GeneratedSerializer<Day> {
                    public static final $serializer INSTANCE;
                    private static final PluginGeneratedSerialDescriptor descriptor;

                    private $serializer() {
                    }

                    @Override
                    public KSerializer<?>[] childSerializers() {
                        return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
                    }

                    @Override
                    public Day deserialize(Decoder decoder) {
                        int i;
                        Object obj;
                        Intrinsics.checkNotNullParameter(decoder, "decoder");
                        SerialDescriptor descriptor = getDescriptor();
                        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
                        if (beginStructure.decodeSequentially()) {
                            // Sequential mode reads the only element, so the mask is 1 at once.
                            i = 1;
                            obj = beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                        } else {
                            boolean z = true;
                            // Set bits are collected in seenSoFar and copied to i after the loop.
                            // If presets never appears, i stays 0 and construction fails.
                            int seenSoFar = 0;
                            obj = null;
                            while (z) {
                                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                                if (decodeElementIndex == -1) {
                                    z = false;
                                } else if (decodeElementIndex != 0) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                } else {
                                    // obj is passed as the previous value, so a repeated presets
                                    // key gives the decoder the list read the first time.
                                    obj = beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), obj);
                                    seenSoFar |= 1;
                                }
                            }
                            i = seenSoFar;
                        }
                        beginStructure.endStructure(descriptor);
                        // The cast to List is unchecked; the element types come from the string
                        // list serializer used above.
                        return new Day(i, (List) obj, null);
                    }

                    @Override
                    public void serialize(Encoder encoder, Day day) {
                        Intrinsics.checkNotNullParameter(encoder, "encoder");
                        Intrinsics.checkNotNullParameter(day, "value");
                        SerialDescriptor descriptor = getDescriptor();
                        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
                        Day.write$Self(day, beginStructure, descriptor);
                        beginStructure.endStructure(descriptor);
                    }

                    @Override
                    public SerialDescriptor getDescriptor() {
                        return descriptor;
                    }

                    @Override
                    public KSerializer<?>[] typeParametersSerializers() {
                        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                    }

                    static {
                        $serializer serializer = new $serializer();
                        INSTANCE = serializer;
                        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.notifications.data.model.ApiRoadNotificationPreferences.RoadAsset.Days.Day", serializer, 1);
                        // presets is required, so input with no presets key is rejected with a
                        // missing-field error that names it.
                        serialDescriptor.addElement("presets", false);
                        descriptor = serialDescriptor;
                    }
                }

                public static final class Companion {
                    private Companion() {
                    }

                    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                        this();
                    }

                    /**
                     * Returns the Day singleton, the same one Days uses for all seven elements.
                     */
                    public final KSerializer<Day> serializer() {
                        return $serializer.INSTANCE;
                    }
                }
            }
        }
    }
}
