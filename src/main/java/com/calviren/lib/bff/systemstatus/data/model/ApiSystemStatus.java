/*
 * Defines a tree of immutable, serializable status values that kotlinx.serialization reads and
 * writes. ApiSystemStatus holds a top-level ApiMaintenanceMode and an ApiFeaturesMaintenance. That
 * features object splits into a tenantless group with forgotUsername and a tenanted group with
 * four features. Each tenanted feature carries an ApiTenantsMaintenanceMode keyed by linktnsw,
 * linktqld, linktvic and linktlegacy. Every type has a $serializer singleton, reached through
 * Companion.serializer(), that builds its descriptor once and writes through write$Self. On
 * reading, that serializer collects a presence bitmask and passes it to a constructor, which
 * throws when a required element never arrived.
 */
package com.calviren.lib.bff.systemstatus.data.model;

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

/**
 * The root of the tree. On the wire both elements are required, and the public constructor also
 * rejects null for either one.
 */
@Serializable
public final class ApiSystemStatus {
    /**
     * This single static instance exists only so that callers can reach serializer(), which hands
     * back the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * maintenanceMode is descriptor element 0 and features is element 1. That index is what
     * write$Self, deserialize and the bit values in the seen mask all refer to.
     */
    private final ApiMaintenanceMode maintenanceMode;
    private final ApiFeaturesMaintenance features;

    /**
     * seen has bit 1 for maintenanceMode and bit 2 for features, and both are required. For
     * example, when only maintenanceMode arrives, seen is 1, and 1 & 3 = 1 is not 3, so PluginExceptionsKt.throwMissingFieldException is
     * passed seen and the mask 3. This path does no per-field Intrinsics.checkNotNullParameter check.
     */
    public ApiSystemStatus(int seen, ApiMaintenanceMode maintenanceMode, ApiFeaturesMaintenance features, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.maintenanceMode = maintenanceMode;
        this.features = features;
    }

    /**
     * Writes both elements by index, each with its child serializer, and must only run after the
     * output structure has been opened. The indices 0 and 1 must match the addElement order in the
     * descriptor, or the format will pair values with the wrong names.
     */
    public static final void write$Self(ApiSystemStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, ApiMaintenanceMode.$serializer.INSTANCE, self.maintenanceMode);
        output.encodeSerializableElement(serialDesc, 1, ApiFeaturesMaintenance.$serializer.INSTANCE, self.features);
    }

    /**
     * Constructor for ordinary callers. Intrinsics.checkNotNullParameter throws as soon as either
     * argument is null, so an object built here always holds two non-null parts.
     */
    public ApiSystemStatus(ApiMaintenanceMode maintenanceMode, ApiFeaturesMaintenance features) {
        Intrinsics.checkNotNullParameter(maintenanceMode, "maintenanceMode");
        Intrinsics.checkNotNullParameter(features, "features");
        this.maintenanceMode = maintenanceMode;
        this.features = features;
    }

    /**
     * This and the next static method have empty bodies, and calling either has no effect.
     */
    public static void getFeatures$annotations() {
    }

    public static void getMaintenanceMode$annotations() {
    }

    /**
     * Each getter returns the stored reference itself. Because the fields are final, the object
     * cannot be changed after construction through this class.
     */
    public final ApiFeaturesMaintenance getFeatures() {
        return this.features;
    }

    public final ApiMaintenanceMode getMaintenanceMode() {
        return this.maintenanceMode;
    }

    /**
     * Stateless singleton serializer for ApiSystemStatus. INSTANCE and the descriptor are set
     * once, in the static block, and are shared by every caller.
     */
    public static final class $serializer implements GeneratedSerializer<ApiSystemStatus> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor takes the fully qualified class name as its serial name and is sized
            // for 2 elements. The constructor argument must equal the number of addElement calls
            // that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus", serializer, 2);
            // The false argument marks the element as not optional. That is why the mask in the
            // seen constructor covers both bits and a missing key fails instead of falling back to
            // a default.
            pluginGeneratedSerialDescriptor.addElement("maintenanceMode", false);
            pluginGeneratedSerialDescriptor.addElement("features", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the same static descriptor on every call. The seen constructor also passes
            // it to throwMissingFieldException so the error can name the absent elements.
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must follow element indices, so position 0 serves maintenanceMode
            // and position 1 serves features, just as write$Self and deserialize use them.
            return new KSerializer[]{ApiMaintenanceMode.$serializer.INSTANCE, ApiFeaturesMaintenance.$serializer.INSTANCE};
        }

        @Override
        public ApiSystemStatus deserialize(Decoder decoder) {
            // These locals are typed Object because decodeSerializableElement returns its value
            // untyped here. They are cast to the field types only when the constructor is called.
            Object features;
            Object maintenanceMode;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // The composite decoder opened here must be closed by the endStructure call below,
            // after every element has been read and before the object is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // When decodeSequentially() is true, every element is read once in index order, so the bitmask is set
            // straight to all-present (3) with no per-key tracking.
            if (compositeDecoder.decodeSequentially()) {
                maintenanceMode = compositeDecoder.decodeSerializableElement(descriptor2, 0, ApiMaintenanceMode.$serializer.INSTANCE, null);
                features = compositeDecoder.decodeSerializableElement(descriptor2, 1, ApiFeaturesMaintenance.$serializer.INSTANCE, null);
                i = 3;
            } else {
                // z keeps the loop running until decodeElementIndex reports that the structure has
                // ended.
                boolean z = true;
                // Both values start as null and are passed back as the previous value on each
                // decode. If a key arrives twice, the later decode receives the earlier result,
                // and the bit that was already set stays set.
                features = null;
                maintenanceMode = null;
                int seenSoFar = 0;
                // The keys may arrive in any order. Each index sets its own bit, and the value -1
                // from decodeElementIndex ends the loop.
                while (z) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        maintenanceMode = compositeDecoder.decodeSerializableElement(descriptor2, 0, ApiMaintenanceMode.$serializer.INSTANCE, maintenanceMode);
                        seenSoFar |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 stops decoding at once with
                        // UnknownFieldException carrying that index, so the constructor is never
                        // reached.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        features = compositeDecoder.decodeSerializableElement(descriptor2, 1, ApiFeaturesMaintenance.$serializer.INSTANCE, features);
                        seenSoFar |= 2;
                    }
                }
                // Example: the keys arrive as features and then maintenanceMode. seenSoFar goes 0,
                // then 2, then 3, so i is 3 and the constructor accepts it. An empty object leaves
                // i at 0, and the constructor throws.
                i = seenSoFar;
            }
            compositeDecoder.endStructure(descriptor2);
            // The final null fills the SerializationConstructorMarker slot. It selects the
            // constructor that checks the mask rather than the public one that checks for nulls.
            return new ApiSystemStatus(i, (ApiMaintenanceMode) maintenanceMode, (ApiFeaturesMaintenance) features, null);
        }

        @Override
        public void serialize(Encoder encoder, ApiSystemStatus value) {
            // Both arguments are checked for null before the descriptor is fetched or any output
            // is opened.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // write$Self does the field writes between opening the structure here and the endStructure call
            // below, so the order of these three steps must stay.
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // These classes have no type parameters, so this returns whatever the shared default
            // in GeneratedSerializer.DefaultImpls provides.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Groups the feature-level maintenance data into tenantless and tenanted parts. It follows the
     * same pattern as the outer type: two required elements, a mask of 3 and a singleton
     * serializer.
     */
    @Serializable
    public static final class ApiFeaturesMaintenance {
        public static final Companion Companion = new Companion(null);
        private final ApiTenantlessFeatureMaintenance tenantless;
        private final ApiTenantedFeatureMaintenance tenanted;

        /**
         * tenantless sets bit 1 and tenanted sets bit 2. Example: only tenanted arrives, so seen
         * is 2, 2 & 3 = 2, which is not 3, and throwMissingFieldException is called with 2 and 3.
         * Once the check passes, the values are stored without any null check.
         */
        public ApiFeaturesMaintenance(int seen, ApiTenantlessFeatureMaintenance tenantless, ApiTenantedFeatureMaintenance tenanted, SerializationConstructorMarker serializationConstructorMarker) {
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            }
            this.tenantless = tenantless;
            this.tenanted = tenanted;
        }

        /**
         * Writes tenantless at index 0 and tenanted at index 1. Each child value is encoded
         * through its own nested $serializer.
         */
        public static final void write$Self(ApiFeaturesMaintenance self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeSerializableElement(serialDesc, 0, ApiTenantlessFeatureMaintenance.$serializer.INSTANCE, self.tenantless);
            output.encodeSerializableElement(serialDesc, 1, ApiTenantedFeatureMaintenance.$serializer.INSTANCE, self.tenanted);
        }

        /**
         * Rejects a null tenantless or tenanted value by throwing from
         * Intrinsics.checkNotNullParameter before either field is assigned.
         */
        public ApiFeaturesMaintenance(ApiTenantlessFeatureMaintenance tenantless, ApiTenantedFeatureMaintenance tenanted) {
            Intrinsics.checkNotNullParameter(tenantless, "tenantless");
            Intrinsics.checkNotNullParameter(tenanted, "tenanted");
            this.tenantless = tenantless;
            this.tenanted = tenanted;
        }

        public static void getTenanted$annotations() {
        }

        public static void getTenantless$annotations() {
        }

        public final ApiTenantedFeatureMaintenance getTenanted() {
            return this.tenanted;
        }

        public final ApiTenantlessFeatureMaintenance getTenantless() {
            return this.tenantless;
        }

        /**
         * Singleton serializer for ApiFeaturesMaintenance. Its descriptor and INSTANCE are fixed
         * in the static block, and the outer write$Self and deserialize call this INSTANCE for
         * element 1.
         */
        public static final class $serializer implements GeneratedSerializer<ApiFeaturesMaintenance> {
            public static final $serializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // 2 elements, with the serial name built from the outer class name plus the nested
                // name.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus.ApiFeaturesMaintenance", serializer, 2);
                pluginGeneratedSerialDescriptor.addElement("tenantless", false);
                pluginGeneratedSerialDescriptor.addElement("tenanted", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Position 0 is the tenantless serializer and position 1 is the tenanted
                // serializer, matching the descriptor indices.
                return new KSerializer[]{ApiTenantlessFeatureMaintenance.$serializer.INSTANCE, ApiTenantedFeatureMaintenance.$serializer.INSTANCE};
            }

            @Override
            public ApiFeaturesMaintenance deserialize(Decoder decoder) {
                Object tenanted;
                Object tenantless;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
                // In the sequential path, both elements are read in index order with a null
                // previous value, and the mask is set straight to 3.
                if (compositeDecoder.decodeSequentially()) {
                    tenantless = compositeDecoder.decodeSerializableElement(descriptor2, 0, ApiTenantlessFeatureMaintenance.$serializer.INSTANCE, null);
                    tenanted = compositeDecoder.decodeSerializableElement(descriptor2, 1, ApiTenantedFeatureMaintenance.$serializer.INSTANCE, null);
                    i = 3;
                } else {
                    boolean z = true;
                    tenanted = null;
                    tenantless = null;
                    // seenSoFar gains bit 1 for tenantless and bit 2 for tenanted. It is what the
                    // constructor later checks against 3.
                    int seenSoFar = 0;
                    while (z) {
                        int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            z = false;
                        } else if (decodeElementIndex == 0) {
                            // The current tenantless value goes in as the previous value, so a
                            // repeated key decodes on top of the first result.
                            tenantless = compositeDecoder.decodeSerializableElement(descriptor2, 0, ApiTenantlessFeatureMaintenance.$serializer.INSTANCE, tenantless);
                            seenSoFar |= 1;
                        } else if (decodeElementIndex != 1) {
                            // An index outside 0 and 1, other than the end marker -1, raises
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            tenanted = compositeDecoder.decodeSerializableElement(descriptor2, 1, ApiTenantedFeatureMaintenance.$serializer.INSTANCE, tenanted);
                            seenSoFar |= 2;
                        }
                    }
                    // Example: only tenantless arrives, so i is 1. 1 & 3 = 1, and the constructor
                    // throws after endStructure has already run.
                    i = seenSoFar;
                }
                compositeDecoder.endStructure(descriptor2);
                // The mask and both decoded values go to the constructor that checks the mask. The
                // casts assume the child serializers returned values of these types.
                return new ApiFeaturesMaintenance(i, (ApiTenantlessFeatureMaintenance) tenantless, (ApiTenantedFeatureMaintenance) tenanted, null);
            }

            @Override
            public void serialize(Encoder encoder, ApiFeaturesMaintenance value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                // Opens the structure, lets write$Self emit both elements, and then closes it.
                // write$Self must run between those two calls.
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                write$Self(value, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        /**
         * Holds the maintenance state of the one tenantless feature, forgotUsername, as a single
         * required element.
         */
        @Serializable
        public static final class ApiTenantlessFeatureMaintenance {
            public static final Companion Companion = new Companion(null);
            private final ApiMaintenanceMode forgotUsername;

            /**
             * With one element the mask is 1. seen must have bit 1 set, so a payload without
             * forgotUsername reaches throwMissingFieldException with seen 0 and mask 1.
             */
            public ApiTenantlessFeatureMaintenance(int seen, ApiMaintenanceMode forgotUsername, SerializationConstructorMarker serializationConstructorMarker) {
                if (1 != (seen & 1)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                }
                this.forgotUsername = forgotUsername;
            }

            public static final void write$Self(ApiTenantlessFeatureMaintenance self, CompositeEncoder output, SerialDescriptor serialDesc) {
                Intrinsics.checkNotNullParameter(self, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                // Writes forgotUsername as element 0, the only index the descriptor defines.
                output.encodeSerializableElement(serialDesc, 0, ApiMaintenanceMode.$serializer.INSTANCE, self.forgotUsername);
            }

            /**
             * Throws if forgotUsername is null, so an instance built here always carries a value.
             */
            public ApiTenantlessFeatureMaintenance(ApiMaintenanceMode forgotUsername) {
                Intrinsics.checkNotNullParameter(forgotUsername, "forgotUsername");
                this.forgotUsername = forgotUsername;
            }

            public static void getForgotUsername$annotations() {
            }

            public final ApiMaintenanceMode getForgotUsername() {
                return this.forgotUsername;
            }

            public static final class $serializer implements GeneratedSerializer<ApiTenantlessFeatureMaintenance> {
                public static final $serializer INSTANCE;
                private static final PluginGeneratedSerialDescriptor descriptor;

                private $serializer() {
                }

                static {
                    $serializer serializer = new $serializer();
                    INSTANCE = serializer;
                    // The descriptor is sized for 1 element to match the single addElement call
                    // below.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantlessFeatureMaintenance", serializer, 1);
                    pluginGeneratedSerialDescriptor.addElement("forgotUsername", false);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{ApiMaintenanceMode.$serializer.INSTANCE};
                }

                @Override
                public ApiTenantlessFeatureMaintenance deserialize(Decoder decoder) {
                    Object forgotUsername;
                    int i;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
                    // When reading sequentially, the single element is read with no previous value
                    // and the mask is set to 1 directly.
                    if (compositeDecoder.decodeSequentially()) {
                        forgotUsername = compositeDecoder.decodeSerializableElement(descriptor2, 0, ApiMaintenanceMode.$serializer.INSTANCE, null);
                        i = 1;
                    } else {
                        // i starts at 0. If the decoder reports the end straight away, i stays 0
                        // and the constructor throws.
                        i = 0;
                        boolean z = true;
                        forgotUsername = null;
                        while (z) {
                            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                            if (decodeElementIndex == -1) {
                                z = false;
                            } else if (decodeElementIndex != 0) {
                                throw new UnknownFieldException(decodeElementIndex);
                            } else {
                                // A repeated forgotUsername key decodes again with the earlier
                                // value passed in, and i keeps bit 1.
                                forgotUsername = compositeDecoder.decodeSerializableElement(descriptor2, 0, ApiMaintenanceMode.$serializer.INSTANCE, forgotUsername);
                                i |= 1;
                            }
                        }
                    }
                    compositeDecoder.endStructure(descriptor2);
                    return new ApiTenantlessFeatureMaintenance(i, (ApiMaintenanceMode) forgotUsername, null);
                }

                @Override
                public void serialize(Encoder encoder, ApiTenantlessFeatureMaintenance value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                    write$Self(value, beginStructure, descriptor2);
                    beginStructure.endStructure(descriptor2);
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }
            }

            /**
             * Companion constructor taking a DefaultConstructorMarker. It ignores the marker and
             * delegates to the private no-argument constructor.
             */
            public static final class Companion {
                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                private Companion() {
                }

                /**
                 * Returns the shared singleton, so every caller gets the same serializer instance.
                 */
                public final KSerializer<ApiTenantlessFeatureMaintenance> serializer() {
                    return $serializer.INSTANCE;
                }
            }
        }

        /**
         * Holds the four tenant-scoped features. Each one maps to an ApiTenantsMaintenanceMode,
         * and all four elements are required.
         */
        @Serializable
        public static final class ApiTenantedFeatureMaintenance {
            public static final Companion Companion = new Companion(null);
            /**
             * Fields are declared in alphabetical order, but the descriptor indices are signup 0,
             * login 1, forgotPassword 2 and payTollInvoice 3. Code that works by index must follow
             * the descriptor, not this list.
             */
            private final ApiTenantsMaintenanceMode forgotPassword;
            private final ApiTenantsMaintenanceMode login;
            private final ApiTenantsMaintenanceMode payTollInvoice;
            private final ApiTenantsMaintenanceMode signup;

            /**
             * Bits follow index order: signup 1, login 2, forgotPassword 4, payTollInvoice 8, with
             * a mask of 15. Example: only signup and login arrive, so seen is 3, 3 & 15 = 3, which
             * is not 15, and throwMissingFieldException receives 3 and 15.
             */
            public ApiTenantedFeatureMaintenance(int seen, ApiTenantsMaintenanceMode signup, ApiTenantsMaintenanceMode login, ApiTenantsMaintenanceMode forgotPassword, ApiTenantsMaintenanceMode payTollInvoice, SerializationConstructorMarker serializationConstructorMarker) {
                if (15 != (seen & 15)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
                }
                this.signup = signup;
                this.login = login;
                this.forgotPassword = forgotPassword;
                this.payTollInvoice = payTollInvoice;
            }

            public static final void write$Self(ApiTenantedFeatureMaintenance self, CompositeEncoder output, SerialDescriptor serialDesc) {
                Intrinsics.checkNotNullParameter(self, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                // All four elements share one child serializer, which is fetched once here and
                // reused for each write.
                KSerializer kSerializer = ApiTenantsMaintenanceMode.$serializer.INSTANCE;
                // The write order runs 0 to 3 by descriptor index. It differs from the order in
                // which the fields are declared.
                output.encodeSerializableElement(serialDesc, 0, kSerializer, self.signup);
                output.encodeSerializableElement(serialDesc, 1, kSerializer, self.login);
                output.encodeSerializableElement(serialDesc, 2, kSerializer, self.forgotPassword);
                output.encodeSerializableElement(serialDesc, 3, kSerializer, self.payTollInvoice);
            }

            /**
             * Each of the four arguments is checked for null in turn, and the fields are assigned
             * only after all four checks pass.
             */
            public ApiTenantedFeatureMaintenance(ApiTenantsMaintenanceMode signup, ApiTenantsMaintenanceMode login, ApiTenantsMaintenanceMode forgotPassword, ApiTenantsMaintenanceMode payTollInvoice) {
                Intrinsics.checkNotNullParameter(signup, "signup");
                Intrinsics.checkNotNullParameter(login, "login");
                Intrinsics.checkNotNullParameter(forgotPassword, "forgotPassword");
                Intrinsics.checkNotNullParameter(payTollInvoice, "payTollInvoice");
                this.signup = signup;
                this.login = login;
                this.forgotPassword = forgotPassword;
                this.payTollInvoice = payTollInvoice;
            }

            public static void getForgotPassword$annotations() {
            }

            public static void getLogin$annotations() {
            }

            public static void getPayTollInvoice$annotations() {
            }

            public static void getSignup$annotations() {
            }

            public final ApiTenantsMaintenanceMode getForgotPassword() {
                return this.forgotPassword;
            }

            public final ApiTenantsMaintenanceMode getLogin() {
                return this.login;
            }

            public final ApiTenantsMaintenanceMode getPayTollInvoice() {
                return this.payTollInvoice;
            }

            public final ApiTenantsMaintenanceMode getSignup() {
                return this.signup;
            }

            public static final class $serializer implements GeneratedSerializer<ApiTenantedFeatureMaintenance> {
                public static final $serializer INSTANCE;
                private static final PluginGeneratedSerialDescriptor descriptor;

                private $serializer() {
                }

                static {
                    $serializer serializer = new $serializer();
                    INSTANCE = serializer;
                    // The descriptor is sized for 4 elements. The addElement order below sets the
                    // indices that write$Self, childSerializers and deserialize rely on.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantedFeatureMaintenance", serializer, 4);
                    pluginGeneratedSerialDescriptor.addElement("signup", false);
                    pluginGeneratedSerialDescriptor.addElement("login", false);
                    pluginGeneratedSerialDescriptor.addElement("forgotPassword", false);
                    pluginGeneratedSerialDescriptor.addElement("payTollInvoice", false);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    KSerializer kSerializer = ApiTenantsMaintenanceMode.$serializer.INSTANCE;
                    // The same serializer fills all four positions because every feature uses the
                    // same value type.
                    return new KSerializer[]{kSerializer, kSerializer, kSerializer, kSerializer};
                }

                @Override
                public ApiTenantedFeatureMaintenance deserialize(Decoder decoder) {
                    Object payTollInvoice;
                    Object forgotPassword;
                    Object signup;
                    Object login;
                    int i;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
                    // When reading sequentially, all four are read in index order with null
                    // previous values, and i becomes 15 without bit tracking.
                    if (compositeDecoder.decodeSequentially()) {
                        KSerializer kSerializer = ApiTenantsMaintenanceMode.$serializer.INSTANCE;
                        signup = compositeDecoder.decodeSerializableElement(descriptor2, 0, kSerializer, null);
                        login = compositeDecoder.decodeSerializableElement(descriptor2, 1, kSerializer, null);
                        forgotPassword = compositeDecoder.decodeSerializableElement(descriptor2, 2, kSerializer, null);
                        payTollInvoice = compositeDecoder.decodeSerializableElement(descriptor2, 3, kSerializer, null);
                        i = 15;
                    } else {
                        forgotPassword = null;
                        signup = null;
                        login = null;
                        payTollInvoice = null;
                        // Reading by index starts from an empty mask. Each recognised index ORs in
                        // its own bit, so the mask can only reach 15 if all four keys appear at
                        // least once.
                        i = 0;
                        boolean z = true;
                        while (z) {
                            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                            if (decodeElementIndex == -1) {
                                z = false;
                            } else if (decodeElementIndex == 0) {
                                signup = compositeDecoder.decodeSerializableElement(descriptor2, 0, ApiTenantsMaintenanceMode.$serializer.INSTANCE, signup);
                                // signup sets bit 1. A repeat leaves the bit set and passes the
                                // earlier value back into the decoder.
                                i |= 1;
                            } else if (decodeElementIndex == 1) {
                                login = compositeDecoder.decodeSerializableElement(descriptor2, 1, ApiTenantsMaintenanceMode.$serializer.INSTANCE, login);
                                i |= 2;
                            } else if (decodeElementIndex == 2) {
                                forgotPassword = compositeDecoder.decodeSerializableElement(descriptor2, 2, ApiTenantsMaintenanceMode.$serializer.INSTANCE, forgotPassword);
                                // forgotPassword is index 2 and sets bit 4. payTollInvoice sets
                                // bit 8 in the last branch.
                                i |= 4;
                            } else if (decodeElementIndex != 3) {
                                // An index above 3, or any unexpected index other than -1, throws
                                // UnknownFieldException.
                                throw new UnknownFieldException(decodeElementIndex);
                            } else {
                                payTollInvoice = compositeDecoder.decodeSerializableElement(descriptor2, 3, ApiTenantsMaintenanceMode.$serializer.INSTANCE, payTollInvoice);
                                i |= 8;
                            }
                        }
                    }
                    compositeDecoder.endStructure(descriptor2);
                    // The arguments follow index order: signup, login, forgotPassword and payTollInvoice.
                    return new ApiTenantedFeatureMaintenance(i, (ApiTenantsMaintenanceMode) signup, (ApiTenantsMaintenanceMode) login, (ApiTenantsMaintenanceMode) forgotPassword, (ApiTenantsMaintenanceMode) payTollInvoice, null);
                }

                @Override
                public void serialize(Encoder encoder, ApiTenantedFeatureMaintenance value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor descriptor2 = getDescriptor();
                    // The structure is opened, filled by write$Self in index order 0 to 3, and
                    // then closed.
                    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                    write$Self(value, beginStructure, descriptor2);
                    beginStructure.endStructure(descriptor2);
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }
            }

            /**
             * Maps each of four tenant keys to an ApiMaintenanceMode. linktlegacy is the one entry
             * whose value may be null, but its key still counts toward the required mask.
             */
            @Serializable
            public static final class ApiTenantsMaintenanceMode {
                public static final Companion Companion = new Companion(null);
                /**
                 * The fields are declared in alphabetical order, while the descriptor indices are
                 * linktnsw 0, linktqld 1, linktvic 2 and linktlegacy 3.
                 */
                private final ApiMaintenanceMode linktlegacy;
                private final ApiMaintenanceMode linktnsw;
                private final ApiMaintenanceMode linktqld;
                private final ApiMaintenanceMode linktvic;

                /**
                 * seen holds one bit per element in index order: linktnsw 1, linktqld 2, linktvic
                 * 4, linktlegacy 8. All four are required, so the mask is 15. If linktlegacy is
                 * absent, seen is 7, 7 & 15 = 7, and PluginExceptionsKt.throwMissingFieldException gets seen and 15.
                 */
                public ApiTenantsMaintenanceMode(int seen, ApiMaintenanceMode linktnsw, ApiMaintenanceMode linktqld, ApiMaintenanceMode linktvic, ApiMaintenanceMode linktlegacy, SerializationConstructorMarker serializationConstructorMarker) {
                    if (15 != (seen & 15)) {
                        PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
                    }
                    this.linktnsw = linktnsw;
                    this.linktqld = linktqld;
                    this.linktvic = linktvic;
                    this.linktlegacy = linktlegacy;
                }

                public static final void write$Self(ApiTenantsMaintenanceMode self, CompositeEncoder output, SerialDescriptor serialDesc) {
                    Intrinsics.checkNotNullParameter(self, "self");
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                    // One child serializer serves all four tenants. For linktlegacy it is passed
                    // to the nullable write call instead of the plain one.
                    KSerializer kSerializer = ApiMaintenanceMode.$serializer.INSTANCE;
                    output.encodeSerializableElement(serialDesc, 0, kSerializer, self.linktnsw);
                    output.encodeSerializableElement(serialDesc, 1, kSerializer, self.linktqld);
                    output.encodeSerializableElement(serialDesc, 2, kSerializer, self.linktvic);
                    // linktlegacy alone is written through encodeNullableSerializableElement rather than encodeSerializableElement, matching its wrapped
                    // child serializer. It is the one tenant the public constructor leaves
                    // unchecked, so null can reach this point.
                    output.encodeNullableSerializableElement(serialDesc, 3, kSerializer, self.linktlegacy);
                }

                /**
                 * linktlegacy has no Intrinsics.checkNotNullParameter check, unlike the other three, so a null legacy mode
                 * can be stored and getLinktlegacy can return it.
                 */
                public ApiTenantsMaintenanceMode(ApiMaintenanceMode linktnsw, ApiMaintenanceMode linktqld, ApiMaintenanceMode linktvic, ApiMaintenanceMode linktlegacy) {
                    // Only the first three tenants are checked here. A null in any of them throws
                    // before any field is assigned.
                    Intrinsics.checkNotNullParameter(linktnsw, "linktnsw");
                    Intrinsics.checkNotNullParameter(linktqld, "linktqld");
                    Intrinsics.checkNotNullParameter(linktvic, "linktvic");
                    this.linktnsw = linktnsw;
                    this.linktqld = linktqld;
                    this.linktvic = linktvic;
                    this.linktlegacy = linktlegacy;
                }

                public static void getLinktlegacy$annotations() {
                }

                public static void getLinktnsw$annotations() {
                }

                public static void getLinktqld$annotations() {
                }

                public static void getLinktvic$annotations() {
                }

                /**
                 * Can return null, because linktlegacy reaches this class unchecked through both
                 * the public constructor and the nullable decode.
                 */
                public final ApiMaintenanceMode getLinktlegacy() {
                    return this.linktlegacy;
                }

                /**
                 * Never returns null for an object built by the public constructor, since that
                 * constructor checks linktnsw. The same holds for linktqld and linktvic below.
                 */
                public final ApiMaintenanceMode getLinktnsw() {
                    return this.linktnsw;
                }

                public final ApiMaintenanceMode getLinktqld() {
                    return this.linktqld;
                }

                public final ApiMaintenanceMode getLinktvic() {
                    return this.linktvic;
                }

                public static final class $serializer implements GeneratedSerializer<ApiTenantsMaintenanceMode> {
                    public static final $serializer INSTANCE;
                    private static final PluginGeneratedSerialDescriptor descriptor;

                    private $serializer() {
                    }

                    static {
                        $serializer serializer = new $serializer();
                        INSTANCE = serializer;
                        // The descriptor is sized for 4 elements, matching the four addElement
                        // calls and the mask of 15 in the seen constructor.
                        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantedFeatureMaintenance.ApiTenantsMaintenanceMode", serializer, 4);
                        pluginGeneratedSerialDescriptor.addElement("linktnsw", false);
                        pluginGeneratedSerialDescriptor.addElement("linktqld", false);
                        pluginGeneratedSerialDescriptor.addElement("linktvic", false);
                        // linktlegacy is added as not optional, just like the others. Its value
                        // may be null, but its key must still appear, or bit 8 stays clear and
                        // construction fails.
                        pluginGeneratedSerialDescriptor.addElement("linktlegacy", false);
                        descriptor = pluginGeneratedSerialDescriptor;
                    }

                    @Override
                    public SerialDescriptor getDescriptor() {
                        return descriptor;
                    }

                    @Override
                    public KSerializer<?>[] childSerializers() {
                        KSerializer kSerializer = ApiMaintenanceMode.$serializer.INSTANCE;
                        // Only the fourth slot, linktlegacy, is wrapped by kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable. This matches
                        // the encodeNullableSerializableElement write and the decodeNullableSerializableElement reads used for index 3. The other three tenants
                        // use the plain serializer.
                        return new KSerializer[]{kSerializer, kSerializer, kSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializer)};
                    }

                    @Override
                    public ApiTenantsMaintenanceMode deserialize(Decoder decoder) {
                        // Locals stay untyped until the constructor call, and each one starts as
                        // null in the branch that reads by index.
                        Object linktqld;
                        Object linktvic;
                        Object linktlegacy;
                        int i;
                        Object linktnsw;
                        Intrinsics.checkNotNullParameter(decoder, "decoder");
                        SerialDescriptor descriptor2 = getDescriptor();
                        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
                        if (compositeDecoder.decodeSequentially()) {
                            KSerializer kSerializer = ApiMaintenanceMode.$serializer.INSTANCE;
                            linktnsw = compositeDecoder.decodeSerializableElement(descriptor2, 0, kSerializer, null);
                            linktqld = compositeDecoder.decodeSerializableElement(descriptor2, 1, kSerializer, null);
                            linktvic = compositeDecoder.decodeSerializableElement(descriptor2, 2, kSerializer, null);
                            // Index 3 is read through decodeNullableSerializableElement, not decodeSerializableElement, so the legacy tenant uses the same
                            // wrapped handling as on the write side.
                            linktlegacy = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, kSerializer, null);
                            // In the sequential path, all four bits are set at once. This includes
                            // bit 8, whether or not the decoded linktlegacy value is null.
                            i = 15;
                        } else {
                            linktqld = null;
                            linktvic = null;
                            linktlegacy = null;
                            linktnsw = null;
                            // The mask is built one bit per recognised index: 1, 2, 4 and 8 for
                            // linktnsw through linktlegacy.
                            i = 0;
                            boolean z = true;
                            while (z) {
                                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                                if (decodeElementIndex == -1) {
                                    z = false;
                                } else if (decodeElementIndex == 0) {
                                    // linktnsw sets bit 1, and a repeated key decodes again with
                                    // the earlier value passed in as the previous value.
                                    linktnsw = compositeDecoder.decodeSerializableElement(descriptor2, 0, ApiMaintenanceMode.$serializer.INSTANCE, linktnsw);
                                    i |= 1;
                                } else if (decodeElementIndex == 1) {
                                    linktqld = compositeDecoder.decodeSerializableElement(descriptor2, 1, ApiMaintenanceMode.$serializer.INSTANCE, linktqld);
                                    i |= 2;
                                } else if (decodeElementIndex == 2) {
                                    linktvic = compositeDecoder.decodeSerializableElement(descriptor2, 2, ApiMaintenanceMode.$serializer.INSTANCE, linktvic);
                                    i |= 4;
                                } else if (decodeElementIndex != 3) {
                                    // Any index other than 0 to 3, apart from the end marker -1,
                                    // throws UnknownFieldException.
                                    throw new UnknownFieldException(decodeElementIndex);
                                } else {
                                    // The legacy tenant is read through decodeNullableSerializableElement here too. A change to
                                    // one read path for index 3 must be made on both.
                                    linktlegacy = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, ApiMaintenanceMode.$serializer.INSTANCE, linktlegacy);
                                    // Bit 8 records that the key was seen, even when the decoded
                                    // value is null. This is what lets a null linktlegacy pass the
                                    // mask check of 15.
                                    i |= 8;
                                }
                            }
                        }
                        compositeDecoder.endStructure(descriptor2);
                        // The arguments follow descriptor index order, not field declaration
                        // order: linktnsw, linktqld, linktvic and linktlegacy.
                        return new ApiTenantsMaintenanceMode(i, (ApiMaintenanceMode) linktnsw, (ApiMaintenanceMode) linktqld, (ApiMaintenanceMode) linktvic, (ApiMaintenanceMode) linktlegacy, null);
                    }

                    @Override
                    public void serialize(Encoder encoder, ApiTenantsMaintenanceMode value) {
                        // Rejects a null encoder or value before any output is opened.
                        Intrinsics.checkNotNullParameter(encoder, "encoder");
                        Intrinsics.checkNotNullParameter(value, "value");
                        SerialDescriptor descriptor2 = getDescriptor();
                        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                        write$Self(value, beginStructure, descriptor2);
                        beginStructure.endStructure(descriptor2);
                    }

                    @Override
                    public KSerializer<?>[] typeParametersSerializers() {
                        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                    }
                }

                /**
                 * Companion for ApiTenantsMaintenanceMode. The constructor taking a marker just
                 * delegates to the private one, and serializer() returns the shared $serializer.
                 */
                public static final class Companion {
                    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                        this();
                    }

                    private Companion() {
                    }

                    public final KSerializer<ApiTenantsMaintenanceMode> serializer() {
                        return $serializer.INSTANCE;
                    }
                }
            }

            /**
             * Companion for ApiTenantedFeatureMaintenance. serializer() returns the same singleton
             * on every call.
             */
            public static final class Companion {
                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                private Companion() {
                }

                public final KSerializer<ApiTenantedFeatureMaintenance> serializer() {
                    return $serializer.INSTANCE;
                }
            }
        }

        /**
         * Companion for ApiFeaturesMaintenance. It gives access to the singleton serializer that
         * the outer class uses for element 1.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }

            public final KSerializer<ApiFeaturesMaintenance> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * Companion for the root type. serializer() is the entry point for reading or writing a whole
     * status tree, and it returns the singleton that starts the nested serializers.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<ApiSystemStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
