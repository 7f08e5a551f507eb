/*
 * Models a road-asset configuration as three required lists, keyed "NSW", "QLD" and "VIC", and
 * reads and writes it with kotlinx.serialization. Each list holds RoadConfig entries, and each
 * RoadConfig pairs a category name with a list of RoadAsset name/id pairs. Each of the three types
 * has a $serializer singleton whose descriptor fixes the serial names and element indexes. Each
 * also has a write$Self that encodes the fields in that same index order, and a constructor taking
 * a bit mask that rejects input lacking any field. Decoding flows downward: the outer serializer
 * hands each list to an ArrayListSerializer over RoadConfig's serializer, which does the same for
 * RoadAsset.
 */
package com.calviren.lib.bff.notifications.data.model;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The three fields are final and are set only by the two constructors. The getters return the
 * stored list references as given; no copy is made here.
 */
@Serializable
public final class AssetConfig {
    /**
     * Singleton exposing serializer(), which is how callers obtain the serializer for this type.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized under the key "NSW", not under the field name; it is descriptor element 0.
     */
    private final List<AssetConfig.RoadConfig> nswRoadConfigs;
    /**
     * Serialized under the key "QLD"; it is descriptor element 1.
     */
    private final List<AssetConfig.RoadConfig> qldRoadConfigs;
    /**
     * Serialized under the key "VIC"; it is descriptor element 2.
     */
    private final List<AssetConfig.RoadConfig> vicRoadConfigs;

    /**
     * Any null list is rejected with an exception naming the parameter before any field is
     * assigned. An empty list is accepted.
     */
    public AssetConfig(List<AssetConfig.RoadConfig> nswRoadConfigs, List<AssetConfig.RoadConfig> qldRoadConfigs, List<AssetConfig.RoadConfig> vicRoadConfigs) {
        Intrinsics.checkNotNullParameter(nswRoadConfigs, "nswRoadConfigs");
        Intrinsics.checkNotNullParameter(qldRoadConfigs, "qldRoadConfigs");
        Intrinsics.checkNotNullParameter(vicRoadConfigs, "vicRoadConfigs");
        this.nswRoadConfigs = nswRoadConfigs;
        this.qldRoadConfigs = qldRoadConfigs;
        this.vicRoadConfigs = vicRoadConfigs;
    }

    public static void getNswRoadConfigs$annotations() {
    }

    public static void getQldRoadConfigs$annotations() {
    }

    public static void getVicRoadConfigs$annotations() {
    }

    /**
     * Returns the same list object that the constructor or decoding stored.
     */
    public final List<AssetConfig.RoadConfig> getNswRoadConfigs() {
        return this.nswRoadConfigs;
    }

    public final List<AssetConfig.RoadConfig> getQldRoadConfigs() {
        return this.qldRoadConfigs;
    }

    public final List<AssetConfig.RoadConfig> getVicRoadConfigs() {
        return this.vicRoadConfigs;
    }

    /**
     * Stateless singleton that reads and writes AssetConfig as a three-element structure. Its
     * descriptor is shared by deserialize, serialize and the marker constructor's missing-field
     * error.
     */
    public static final class $serializer implements GeneratedSerializer<AssetConfig> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is declared above this block, so Java's textual static-initialization order
            // makes it non-null when passed here. Moving this block above that field would hand
            // the descriptor a null serializer. The 3 is the element count and must match the
            // number of addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.notifications.data.model.AssetConfig", INSTANCE, 3);
            // The order here (0 NSW, 1 QLD, 2 VIC) is the index contract that deserialize,
            // childSerializers and write$Self all hard-code. The false argument marks each element
            // as not optional.
            pluginDescriptor.addElement("NSW", false);
            pluginDescriptor.addElement("QLD", false);
            pluginDescriptor.addElement("VIC", false);
            descriptor = pluginDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.KSerializer
        public AssetConfig deserialize(Decoder decoder) {
            List nswRoadConfigs;
            List qldRoadConfigs;
            List vicRoadConfigs;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // A decoder reporting sequential mode supplies every element in index order. So no
            // index lookup is done and the mask is set to 7, all three bits, outright.
            if (beginStructure.decodeSequentially()) {
                nswRoadConfigs = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), null);
                qldRoadConfigs = (List) beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), null);
                vicRoadConfigs = (List) beginStructure.decodeSerializableElement(descriptor2, 2, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), null);
                seen = 7;
            } else {
                boolean decoding = true;
                int i = 0;
                List nswRoadConfigs2 = null;
                List qldRoadConfigs2 = null;
                List vicRoadConfigs2 = null;
                // Keyed path: the decoder returns the index of each next element in arrival order,
                // or -1 once the structure is exhausted.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The list decoded so far for this key is passed as the previous value, so
                        // the outcome of a repeated key rests on how the decoder treats that
                        // argument.
                        nswRoadConfigs2 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), nswRoadConfigs2);
                        // Example: input holding only NSW and VIC gives i = 1 | 4 = 5. Since 5 & 7
                        // is 5, not 7, the marker constructor throws for the missing QLD element.
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        qldRoadConfigs2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), qldRoadConfigs2);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        vicRoadConfigs2 = (List) beginStructure.decodeSerializableElement(descriptor2, 2, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), vicRoadConfigs2);
                        i |= 4;
                    } else {
                        // Any index outside 0..2 is rejected here rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Absent elements are still null at this point. That null never reaches a field,
                // because the marker constructor throws first when the matching bit is clear.
                nswRoadConfigs = nswRoadConfigs2;
                qldRoadConfigs = qldRoadConfigs2;
                vicRoadConfigs = vicRoadConfigs2;
                seen = i;
            }
            // Closes the structure opened above and must follow all element reads. It is not
            // reached if an exception leaves the loop.
            beginStructure.endStructure(descriptor2);
            // Passes the mask to the marker constructor, whose mask check takes the place of the
            // public constructor's null checks.
            return new AssetConfig(seen, nswRoadConfigs, qldRoadConfigs, vicRoadConfigs, null);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, AssetConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            AssetConfig.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * One named category of road assets: a category name plus its list of RoadAsset, serialized
     * under the same names as the fields.
     */
    @Serializable
    public static final class RoadConfig {
        public static final Companion Companion = new Companion(null);
        private final List<AssetConfig.RoadConfig.RoadAsset> assets;
        private final String categoryName;

        /**
         * Takes the category name first, then the assets, matching the serial element order. Both
         * must be non-null; an empty assets list is allowed.
         */
        public RoadConfig(String categoryName, List<AssetConfig.RoadConfig.RoadAsset> assets) {
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
            Intrinsics.checkNotNullParameter(assets, "assets");
            this.categoryName = categoryName;
            this.assets = assets;
        }

        public static void getAssets$annotations() {
        }

        public static void getCategoryName$annotations() {
        }

        public final List<AssetConfig.RoadConfig.RoadAsset> getAssets() {
            return this.assets;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        /**
         * Follows the outer serializer's pattern with element 0 a string and element 1 a list of
         * RoadAsset. The mask bits are 1 for categoryName and 2 for assets, so a complete read
         * gives 3.
         */
        public static final class $serializer implements GeneratedSerializer<AssetConfig.RoadConfig> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                // Two elements; categoryName must stay at index 0 and assets at index 1, as
                // deserialize and write$Self assume.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.notifications.data.model.AssetConfig.RoadConfig", INSTANCE, 2);
                pluginDescriptor.addElement("categoryName", false);
                pluginDescriptor.addElement("assets", false);
                descriptor = pluginDescriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                // String first, list second, matching the addElement order.
                return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(AssetConfig.RoadConfig.RoadAsset.$serializer.INSTANCE)};
            }

            @Override // kotlinx.serialization.KSerializer
            public AssetConfig.RoadConfig deserialize(Decoder decoder) {
                String categoryName;
                List assets;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    // In sequential mode the string is read directly with decodeStringElement; no
                    // nested serializer is involved.
                    categoryName = beginStructure.decodeStringElement(descriptor2, 0);
                    assets = (List) beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(AssetConfig.RoadConfig.RoadAsset.$serializer.INSTANCE), null);
                    seen = 3;
                } else {
                    boolean decoding = true;
                    int i = 0;
                    String categoryName2 = null;
                    List assets2 = null;
                    while (decoding) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else if (decodeElementIndex == 0) {
                            // A repeated categoryName key overwrites the earlier value, so the
                            // last one read wins.
                            categoryName2 = beginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                        } else if (decodeElementIndex == 1) {
                            assets2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(AssetConfig.RoadConfig.RoadAsset.$serializer.INSTANCE), assets2);
                            // Example: input with assets before categoryName returns index 1 and
                            // then 0, giving i = 2 and then 2 | 1 = 3. So key order in the input
                            // does not matter.
                            i |= 2;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    categoryName = categoryName2;
                    assets = assets2;
                    seen = i;
                }
                beginStructure.endStructure(descriptor2);
                // Example: with categoryName missing, seen = 2, and 2 & 3 = 2, so the constructor
                // throws instead of storing a null name.
                return new AssetConfig.RoadConfig(seen, categoryName, assets, null);
            }

            @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, AssetConfig.RoadConfig value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                AssetConfig.RoadConfig.write$Self(value, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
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

            /**
             * Returns the singleton; AssetConfig's list serializers use the same instance
             * directly.
             */
            public final KSerializer<AssetConfig.RoadConfig> serializer() {
                return AssetConfig.RoadConfig.$serializer.INSTANCE;
            }
        }

        /**
         * Writes categoryName at index 0 as a plain string element and assets at index 1 through a
         * list serializer. Every field is handed to the encoder, including an empty list.
         */
        public static final void write$Self(AssetConfig.RoadConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, self.categoryName);
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(AssetConfig.RoadConfig.RoadAsset.$serializer.INSTANCE), self.assets);
        }

        /**
         * Used by deserialize. It skips the public constructor's non-null checks because a set bit
         * means the decoder supplied a value for that element. Bits above the lowest two are
         * masked off before comparing.
         */
        public RoadConfig(int seen, String categoryName, List assets, SerializationConstructorMarker serializationConstructorMarker) {
            // Both fields are required; seen has one bit per decoded field.
            if (3 != (seen & 3)) {
                // Receives the bits found, the bits required and the descriptor, so the error can
                // refer to the descriptor's element names.
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            }
            this.categoryName = categoryName;
            this.assets = assets;
        }

        /**
         * Leaf of the tree: a name and an id, both required strings.
         */
        @Serializable
        public static final class RoadAsset {
            public static final Companion Companion = new Companion(null);
            private final String assetId;
            private final String assetName;

            /**
             * The name comes before the id here and in the serial order. Both parameters are
             * strings, so swapping the arguments still compiles but stores each value in the other
             * field.
             */
            public RoadAsset(String assetName, String assetId) {
                Intrinsics.checkNotNullParameter(assetName, "assetName");
                Intrinsics.checkNotNullParameter(assetId, "assetId");
                this.assetName = assetName;
                this.assetId = assetId;
            }

            public static void getAssetId$annotations() {
            }

            public static void getAssetName$annotations() {
            }

            public final String getAssetId() {
                return this.assetId;
            }

            public final String getAssetName() {
                return this.assetName;
            }

            /**
             * Both elements are strings, so every read and write uses the string element calls and
             * no nested serializer.
             */
            public static final class $serializer implements GeneratedSerializer<AssetConfig.RoadConfig.RoadAsset> {
                public static final $serializer INSTANCE = new $serializer();
                private static final PluginGeneratedSerialDescriptor descriptor;

                private $serializer() {
                }

                static {
                    // assetName sits at index 0 and assetId at index 1, which deserialize and
                    // write$Self both hard-code.
                    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.notifications.data.model.AssetConfig.RoadConfig.RoadAsset", INSTANCE, 2);
                    pluginDescriptor.addElement("assetName", false);
                    pluginDescriptor.addElement("assetId", false);
                    descriptor = pluginDescriptor;
                }

                @Override // kotlinx.serialization.internal.GeneratedSerializer
                public KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
                }

                @Override // kotlinx.serialization.KSerializer
                public AssetConfig.RoadConfig.RoadAsset deserialize(Decoder decoder) {
                    String assetName;
                    String assetId;
                    int seen;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                    // Sequential mode reads both strings in index order and sets the mask to 3
                    // directly.
                    if (beginStructure.decodeSequentially()) {
                        assetName = beginStructure.decodeStringElement(descriptor2, 0);
                        assetId = beginStructure.decodeStringElement(descriptor2, 1);
                        seen = 3;
                    } else {
                        boolean decoding = true;
                        int i = 0;
                        String assetName2 = null;
                        String assetId2 = null;
                        while (decoding) {
                            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                            if (decodeElementIndex == -1) {
                                decoding = false;
                            } else if (decodeElementIndex == 0) {
                                // As in RoadConfig, a repeated key replaces the earlier string.
                                assetName2 = beginStructure.decodeStringElement(descriptor2, 0);
                                i |= 1;
                            } else if (decodeElementIndex == 1) {
                                assetId2 = beginStructure.decodeStringElement(descriptor2, 1);
                                i |= 2;
                            } else {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        }
                        assetName = assetName2;
                        assetId = assetId2;
                        seen = i;
                    }
                    beginStructure.endStructure(descriptor2);
                    // Example: with only assetId present, seen = 2, and 2 & 3 = 2, not 3, so the
                    // constructor throws for the missing assetName.
                    return new AssetConfig.RoadConfig.RoadAsset(seen, assetName, assetId, null);
                }

                @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
                public void serialize(Encoder encoder, AssetConfig.RoadConfig.RoadAsset value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                    AssetConfig.RoadConfig.RoadAsset.write$Self(value, beginStructure, descriptor2);
                    beginStructure.endStructure(descriptor2);
                }

                @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override // kotlinx.serialization.internal.GeneratedSerializer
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

                /**
                 * Returns the singleton that RoadConfig's list serializer also uses.
                 */
                public final KSerializer<AssetConfig.RoadConfig.RoadAsset> serializer() {
                    return AssetConfig.RoadConfig.RoadAsset.$serializer.INSTANCE;
                }
            }

            /**
             * Writes assetName at index 0, then assetId at index 1. These indexes must stay in
             * step with the descriptor and with deserialize.
             */
            public static final void write$Self(AssetConfig.RoadConfig.RoadAsset self, CompositeEncoder output, SerialDescriptor serialDesc) {
                Intrinsics.checkNotNullParameter(self, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                output.encodeStringElement(serialDesc, 0, self.assetName);
                output.encodeStringElement(serialDesc, 1, self.assetId);
            }

            /**
             * Used by deserialize. The mask check stands in for the public constructor's null
             * checks.
             */
            public RoadAsset(int seen, String assetName, String assetId, SerializationConstructorMarker serializationConstructorMarker) {
                // Both fields are required; seen has one bit per decoded field.
                if (3 != (seen & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
                }
                this.assetName = assetName;
                this.assetId = assetId;
            }
        }
    }

    /**
     * Outer companion, reached through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton serializer that a format uses to read or write a whole
         * AssetConfig, nested lists included.
         */
        public final KSerializer<AssetConfig> serializer() {
            return AssetConfig.$serializer.INSTANCE;
        }
    }

    /**
     * Hands all three lists to the encoder unconditionally at indexes 0, 1 and 2, so the keys NSW,
     * QLD and VIC are written even for empty lists.
     */
    public static final void write$Self(AssetConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), self.nswRoadConfigs);
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), self.qldRoadConfigs);
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(AssetConfig.RoadConfig.$serializer.INSTANCE), self.vicRoadConfigs);
    }

    /**
     * Used by deserialize. It takes the raw decoded lists plus the found-bits mask, and the mask
     * check replaces the public constructor's null checks.
     */
    public AssetConfig(int seen, List nswRoadConfigs, List qldRoadConfigs, List vicRoadConfigs, SerializationConstructorMarker serializationConstructorMarker) {
        // All three fields are required; seen has one bit per decoded field.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.nswRoadConfigs = nswRoadConfigs;
        this.qldRoadConfigs = qldRoadConfigs;
        this.vicRoadConfigs = vicRoadConfigs;
    }
}
