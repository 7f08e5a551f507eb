/*
 * Immutable holder of eleven string and decimal fields that Gson reads through the SerializedName
 * annotations and kotlinx.serialization reads through the nested $serializer. For encoding,
 * serialize opens a structure and calls write$Self, which always writes the required elements and
 * writes the optional ones only when they are non-null or the format asks for defaults. For
 * decoding, deserialize gathers the elements into locals and builds a seen mask holding bit 1 << i
 * for each element index i. It then passes the mask to the marker constructor, which throws when a
 * required element is absent and nulls every unseen optional. Element indexes, mask bits and the
 * descriptor's addElement order must change together.
 */
package com.calviren.citylink.features.chat.data.api.model;

import kotlinx.serialization.Serializable;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApiStartSessionRequest {
    /**
     * Single Companion instance whose serializer() returns the shared $serializer.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    @com.google.gson.annotations.SerializedName(value="tenant")
    private final String tenant;
    @com.google.gson.annotations.SerializedName(value="platform")
    private final String platform;
    @com.google.gson.annotations.SerializedName(value="customerId")
    private final String customerId;
    @com.google.gson.annotations.SerializedName(value="accountId")
    private final String accountId;
    @com.google.gson.annotations.SerializedName(value="customerName")
    private final String customerName;
    @com.google.gson.annotations.SerializedName(value="username")
    private final String username;
    @com.google.gson.annotations.SerializedName(value="address")
    private final String address;
    @com.google.gson.annotations.SerializedName(value="email")
    private final String email;
    @com.google.gson.annotations.SerializedName(value="accountStatus")
    private final String accountStatus;
    /**
     * Has no SerializedName annotation, unlike its neighbours. For kotlinx.serialization it is
     * nullable but marked required, so it must appear when decoding, null is accepted, and it is
     * always written. Its serializer is contextual, so the serializers module used by the format
     * must supply one for BigDecimal.
     */
    private final BigDecimal accountBalance;
    @com.google.gson.annotations.SerializedName(value="accountType")
    private final String accountType;

    /**
     * Only tenant, platform and accountStatus are checked for null here; every other argument,
     * including accountBalance, may be null.
     */
    public ApiStartSessionRequest(String tenant, String platform, String customerId, String accountId, String customerName, String username, String address, String email, String accountStatus, BigDecimal accountBalance, String accountType) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
        this.tenant = tenant;
        this.platform = platform;
        this.customerId = customerId;
        this.accountId = accountId;
        this.customerName = customerName;
        this.username = username;
        this.address = address;
        this.email = email;
        this.accountStatus = accountStatus;
        this.accountBalance = accountBalance;
        this.accountType = accountType;
    }

    /**
     * Bits 4 to 0x80 map to argument positions 2 to 7, and 0x400 maps to position 10. Bits for
     * positions 0, 1, 8 and 9 are never read, so those arguments always pass through unchanged.
     * Example: defaults = 0x24 sets customerId (bit 4) and username (bit 0x20) to null and keeps
     * the rest.
     */
    public ApiStartSessionRequest(String tenant, String platform, String customerId, String accountId, String customerName, String username, String address, String email, String accountStatus, BigDecimal accountBalance, String accountType, int defaults, DefaultConstructorMarker marker) {
        // Each set bit in defaults replaces the matching optional argument with null.
        this(tenant, platform, (defaults & 4) != 0 ? null : customerId, (defaults & 8) != 0 ? null : accountId,
                (defaults & 0x10) != 0 ? null : customerName, (defaults & 0x20) != 0 ? null : username,
                (defaults & 0x40) != 0 ? null : address, (defaults & 0x80) != 0 ? null : email, accountStatus,
                accountBalance, (defaults & 0x400) != 0 ? null : accountType);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * Empty; serves only to carry the accountBalance property's annotations.
     */
    public static void getAccountBalance$annotations() {
    }

    public final BigDecimal getAccountBalance() {
        return this.accountBalance;
    }

    public final String getTenant() {
        return this.tenant;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getAccountStatus() {
        return this.accountStatus;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * Required elements are always written. An optional element is written only when it is
     * non-null or when shouldEncodeElementDefault(descriptor, index) asks for it, so a null optional is normally left out.
     */
    public static final void write$Self(ApiStartSessionRequest apiStartSessionRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(apiStartSessionRequest, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // Each index passed to the encoder must match the element's position in the descriptor's
        // addElement sequence.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, apiStartSessionRequest.tenant);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, apiStartSessionRequest.platform);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || apiStartSessionRequest.customerId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, apiStartSessionRequest.customerId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || apiStartSessionRequest.accountId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, apiStartSessionRequest.accountId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || apiStartSessionRequest.customerName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, apiStartSessionRequest.customerName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || apiStartSessionRequest.username != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, apiStartSessionRequest.username);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || apiStartSessionRequest.address != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, apiStartSessionRequest.address);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || apiStartSessionRequest.email != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, apiStartSessionRequest.email);
        }
        // accountStatus and accountBalance are required elements, so both are written with no
        // presence check. accountBalance is written even when it is null.
        compositeEncoder.encodeStringElement(serialDescriptor, 8, apiStartSessionRequest.accountStatus);
        // A new ContextualSerializer is created on every write; it looks up BigDecimal's
        // serializer in the encoder's serializers module.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, new kotlinx.serialization.ContextualSerializer<>(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), apiStartSessionRequest.accountBalance);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || apiStartSessionRequest.accountType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, apiStartSessionRequest.accountType);
        }
    }

    /**
     * Used by deserialize; seen has one bit for each element that was read. Example: seen = 0x307
     * has bits 0, 1, 2, 8 and 9, so the required check passes, customerId is kept, and accountId,
     * customerName, username, address, email and accountType become null. With seen = 0x103 the
     * 0x200 bit is missing, so the call throws a missing-field exception built from the
     * descriptor.
     */
    public ApiStartSessionRequest(int seen, String tenant, String platform, String customerId, String accountId, String customerName, String username, String address, String email, String accountStatus, BigDecimal accountBalance, String accountType, SerializationConstructorMarker serializationConstructorMarker) {
        // 771 marks the required elements 0, 1, 8 and 9.
        if (771 != (seen & 771)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 771, ApiStartSessionRequest.$serializer.INSTANCE.getDescriptor());
        }
        // Required values are assigned without a null check because the mask check above has
        // already confirmed that they were read.
        this.tenant = tenant;
        this.platform = platform;
        // Unseen optionals are set to null regardless of the argument passed, so the field values
        // depend only on the mask.
        this.customerId = (seen & 4) == 0 ? null : customerId;
        this.accountId = (seen & 8) == 0 ? null : accountId;
        this.customerName = (seen & 0x10) == 0 ? null : customerName;
        this.username = (seen & 0x20) == 0 ? null : username;
        this.address = (seen & 0x40) == 0 ? null : address;
        this.email = (seen & 0x80) == 0 ? null : email;
        this.accountStatus = accountStatus;
        this.accountBalance = accountBalance;
        this.accountType = (seen & 0x400) == 0 ? null : accountType;
    }

    /**
     * Singleton serializer. The static block sets INSTANCE and the descriptor once, when the class
     * is first loaded.
     */
    public static final class $serializer
    implements GeneratedSerializer<ApiStartSessionRequest> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        /**
         * This class has no type parameters, so the library's default implementation is used.
         */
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
         * Reads the whole structure into locals and closes it with endStructure before
         * constructing. The required-field check in the marker constructor therefore runs on the
         * complete mask.
         */
        @Override
        public ApiStartSessionRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String tenant;
            String platform;
            // Nullable elements are held as Object because decodeNullableSerializableElement
            // returns an untyped value; they are cast when the object is built.
            Object customerId;
            Object accountId;
            Object customerName;
            Object username;
            Object address;
            Object email;
            String accountStatus;
            Object accountBalance;
            Object accountType;
            int seen;
            // Read the elements in order when the format allows it, else by reported index.
            if (compositeDecoder.decodeSequentially()) {
                tenant = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                platform = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                customerId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                accountId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                customerName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                username = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                address = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                email = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                accountStatus = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                accountBalance = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, new kotlinx.serialization.ContextualSerializer<>(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), null);
                accountType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                // The sequential path reads all eleven elements, so all eleven bits are set: 2047
                // is 0x7FF.
                seen = 2047;
            } else {
                boolean reading = true;
                // Each local starts as null and the mask starts at zero, so an element the input
                // never mentions keeps no bit.
                seen = 0;
                tenant = null;
                platform = null;
                customerId = null;
                accountId = null;
                customerName = null;
                username = null;
                address = null;
                email = null;
                accountStatus = null;
                accountBalance = null;
                accountType = null;
                while (reading) {
                    // -1 is the decoder's end-of-structure signal and ends the loop. An element
                    // reported twice is decoded again and overwrites the earlier value, and its
                    // bit is simply set again.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            tenant = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            platform = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            // The current value is passed as the previous value, which the decoder
                            // may use when merging.
                            customerId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, customerId);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            accountId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, accountId);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            customerName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, customerName);
                            seen |= 0x10;
                            break;
                        }
                        case 5: {
                            username = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, username);
                            seen |= 0x20;
                            break;
                        }
                        case 6: {
                            address = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, address);
                            seen |= 0x40;
                            break;
                        }
                        case 7: {
                            email = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, email);
                            seen |= 0x80;
                            break;
                        }
                        case 8: {
                            accountStatus = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                            seen |= 0x100;
                            break;
                        }
                        case 9: {
                            accountBalance = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, new kotlinx.serialization.ContextualSerializer<>(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), accountBalance);
                            seen |= 0x200;
                            break;
                        }
                        case 10: {
                            accountType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, accountType);
                            seen |= 0x400;
                            break;
                        }
                        // Any index outside -1 to 10 aborts decoding with UnknownFieldException
                        // and carries the index.
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The casts match the serializers used for each element: strings for the optionals and
            // BigDecimal for the balance.
            return new ApiStartSessionRequest(seen, tenant, platform, (String) customerId, (String) accountId, (String) customerName, (String) username, (String) address, (String) email, accountStatus, (BigDecimal) accountBalance, (String) accountType, null);
        }

        @Override
        public void serialize(Encoder encoder, ApiStartSessionRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ApiStartSessionRequest.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned first because the descriptor keeps a reference to this
            // serializer. Element order fixes indexes 0 to 10. The boolean marks an element as
            // optional, and the four elements marked false are the ones in the 771 required mask.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.citylink.features.chat.data.api.model.ApiStartSessionRequest", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement("tenant", false);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            pluginGeneratedSerialDescriptor.addElement("customerId", true);
            pluginGeneratedSerialDescriptor.addElement("accountId", true);
            pluginGeneratedSerialDescriptor.addElement("customerName", true);
            pluginGeneratedSerialDescriptor.addElement("username", true);
            pluginGeneratedSerialDescriptor.addElement("address", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("accountStatus", false);
            pluginGeneratedSerialDescriptor.addElement("accountBalance", false);
            pluginGeneratedSerialDescriptor.addElement("accountType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * One serializer per element, in index order. tenant, platform and accountStatus use the
         * plain string serializer; the other string elements use nullable string serializers, and
         * accountBalance uses a nullable contextual BigDecimal serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?>[] kSerializerArray = new KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.ContextualSerializer<>(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0])), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
            return kSerializerArray;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ApiStartSessionRequest> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Used by the static Companion field initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
