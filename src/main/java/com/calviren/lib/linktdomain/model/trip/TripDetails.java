/*
 * Holds one trip's details as 16 immutable properties and converts them to and from any
 * kotlinx.serialization format. The public constructor rejects null for seven of the parameters.
 * Every other value is stored as given. The nested $serializer fixes an index for each property in
 * its descriptor, and childSerializers, deserialize and write$Self all rely on those same indices.
 * Decoding collects values into locals and records each index it sees in a bit mask. It then hands
 * the values to the mask-taking constructor, which throws unless all 16 bits are set. Encoding
 * writes all 16 elements in index order through write$Self.
 */
package com.calviren.lib.linktdomain.model.trip;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleClass;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TripDetails {
    /**
     * Gives callers TripDetails.Companion.serializer() as the lookup point for the singleton
     * serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields the public constructor checks for null are travelDateTime, entry, asset,
     * routeCoordinates, totalTripAmount, adminFees and videoMatchingFee. The rest may hold null.
     */
    private final Date travelDateTime;
    private final String assetTimeZone;
    private final Date chargeDateTime;
    private final String entry;
    private final String exit;
    private final Asset asset;
    private final String etagSerial;
    private final VehicleClass vehicleClass;
    private final String vehicleRegistrationNumber;
    private final State vehicleRegistrationState;
    /**
     * Holds exactly the list reference passed in or decoded. The class makes no copy of it.
     */
    private final List<Coordinate> routeCoordinates;
    private final String tollInvoiceNumber;
    private final BigDecimal totalTripAmount;
    private final BigDecimal adminFees;
    private final BigDecimal tollFee;
    private final BigDecimal videoMatchingFee;

    /**
     * Requires non-null values for the checked parameters, and a null there throws before any
     * field is assigned. Unchecked parameters such as exit, etagSerial or tollFee are stored even
     * when null.
     */
    public TripDetails(Date travelDateTime, String assetTimeZone, Date chargeDateTime, String entry, String exit, Asset asset, String etagSerial, VehicleClass vehicleClass, String vehicleRegistrationNumber, State vehicleRegistrationState, List<Coordinate> routeCoordinates, String tollInvoiceNumber, BigDecimal totalTripAmount, BigDecimal adminFees, BigDecimal tollFee, BigDecimal videoMatchingFee) {
        Intrinsics.checkNotNullParameter(travelDateTime, "travelDateTime");
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(asset, "asset");
        Intrinsics.checkNotNullParameter(routeCoordinates, "routeCoordinates");
        Intrinsics.checkNotNullParameter(totalTripAmount, "totalTripAmount");
        Intrinsics.checkNotNullParameter(adminFees, "adminFees");
        Intrinsics.checkNotNullParameter(videoMatchingFee, "videoMatchingFee");
        // Assignments follow the checks, so a rejected argument never leaves a half-built object.
        this.travelDateTime = travelDateTime;
        this.assetTimeZone = assetTimeZone;
        this.chargeDateTime = chargeDateTime;
        this.entry = entry;
        this.exit = exit;
        this.asset = asset;
        this.etagSerial = etagSerial;
        this.vehicleClass = vehicleClass;
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
        this.vehicleRegistrationState = vehicleRegistrationState;
        this.routeCoordinates = routeCoordinates;
        this.tollInvoiceNumber = tollInvoiceNumber;
        this.totalTripAmount = totalTripAmount;
        this.adminFees = adminFees;
        this.tollFee = tollFee;
        this.videoMatchingFee = videoMatchingFee;
    }

    /**
     * Each getter returns its field unchanged, with no defaulting or formatting.
     */
    public final BigDecimal getAdminFees() {
        return this.adminFees;
    }

    public final Asset getAsset() {
        return this.asset;
    }

    public final String getAssetTimeZone() {
        return this.assetTimeZone;
    }

    public final Date getChargeDateTime() {
        return this.chargeDateTime;
    }

    public final String getEntry() {
        return this.entry;
    }

    public final String getEtagSerial() {
        return this.etagSerial;
    }

    public final String getExit() {
        return this.exit;
    }

    /**
     * Returns the stored list itself, so changes made through another reference to it show up
     * here.
     */
    public final List<Coordinate> getRouteCoordinates() {
        return this.routeCoordinates;
    }

    public final BigDecimal getTollFee() {
        return this.tollFee;
    }

    public final String getTollInvoiceNumber() {
        return this.tollInvoiceNumber;
    }

    public final BigDecimal getTotalTripAmount() {
        return this.totalTripAmount;
    }

    public final Date getTravelDateTime() {
        return this.travelDateTime;
    }

    public final VehicleClass getVehicleClass() {
        return this.vehicleClass;
    }

    public final String getVehicleRegistrationNumber() {
        return this.vehicleRegistrationNumber;
    }

    public final State getVehicleRegistrationState() {
        return this.vehicleRegistrationState;
    }

    public final BigDecimal getVideoMatchingFee() {
        return this.videoMatchingFee;
    }

    /**
     * Stateless singleton serializer. Everything it needs comes from the static descriptor and the
     * serializers it builds for each element.
     */
    public static final class $serializer implements GeneratedSerializer<TripDetails> {
        /**
         * Shared by Companion.serializer() and by the mask-taking constructor, which reads its
         * descriptor to name missing fields.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares 16 elements under this serial name. The order of the addElement calls below
            // assigns indices 0 to 15, and every index in this class must agree with that order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calviren.lib.linktdomain.model.trip.TripDetails", INSTANCE, 16);
            // The false flag marks the element as not optional. Because all 16 are marked that
            // way, a decoded object must supply every one of them.
            generatedDescriptor.addElement("travelDateTime", false);
            generatedDescriptor.addElement("assetTimeZone", false);
            generatedDescriptor.addElement("chargeDateTime", false);
            generatedDescriptor.addElement("entry", false);
            generatedDescriptor.addElement("exit", false);
            generatedDescriptor.addElement("asset", false);
            generatedDescriptor.addElement("etagSerial", false);
            generatedDescriptor.addElement("vehicleClass", false);
            generatedDescriptor.addElement("vehicleRegistrationNumber", false);
            generatedDescriptor.addElement("vehicleRegistrationState", false);
            generatedDescriptor.addElement("routeCoordinates", false);
            generatedDescriptor.addElement("tollInvoiceNumber", false);
            generatedDescriptor.addElement("totalTripAmount", false);
            generatedDescriptor.addElement("adminFees", false);
            generatedDescriptor.addElement("tollFee", false);
            generatedDescriptor.addElement("videoMatchingFee", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array slots are indexed the same as the descriptor elements. Slot i serializes
            // element i.
            KSerializer<?>[] serializers = new KSerializer[16];
            // ContextualSerializer with a null fallback means the format's serializers module must
            // provide a Date serializer at runtime, otherwise encoding or decoding this element
            // fails.
            serializers[0] = new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // getNullable lets the element carry a null value. Required elements such as entry at
            // slot 3 use the plain serializer instead.
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]));
            serializers[3] = stringSerializer;
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = Asset.$serializer.INSTANCE;
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            // The enum is serialized by its constant names taken from VehicleClass.values().
            serializers[7] = BuiltinSerializersKt.getNullable(EnumsKt.createSimpleEnumSerializer("com.calviren.lib.core.domain.model.VehicleClass", VehicleClass.values()));
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(EnumsKt.createSimpleEnumSerializer("com.calviren.lib.core.domain.model.State", State.values()));
            // ArrayListSerializer decodes into an ArrayList of Coordinate values and encodes any
            // List element by element.
            serializers[10] = new ArrayListSerializer(Coordinate.$serializer.INSTANCE);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            // BigDecimal also goes through the contextual lookup, so the format must register a
            // BigDecimal serializer as well.
            serializers[12] = new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]);
            serializers[13] = new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]);
            serializers[14] = BuiltinSerializersKt.getNullable(new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]));
            serializers[15] = new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Uses the library default, which fits because TripDetails has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public TripDetails deserialize(Decoder decoder) {
            // Locals are typed Object because the generic decode calls return Object. They are
            // cast once when the result is built.
            Object travelDateTime;
            Object assetTimeZone;
            Object chargeDateTime;
            String entry;
            Object exit;
            Object asset;
            Object etagSerial;
            Object vehicleClass;
            Object vehicleRegistrationNumber;
            Object vehicleRegistrationState;
            Object routeCoordinates;
            Object tollInvoiceNumber;
            Object totalTripAmount;
            Object adminFees;
            Object tollFee;
            Object videoMatchingFee;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the structure for this descriptor. Every read below goes through this
            // composite decoder until endStructure closes it.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // A format that reports sequential decoding delivers every element once, in index
            // order. Each element is then read directly with no index loop.
            if (compositeDecoder.decodeSequentially()) {
                travelDateTime = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                assetTimeZone = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                chargeDateTime = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), null);
                entry = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                exit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                asset = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, Asset.$serializer.INSTANCE, null);
                etagSerial = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                vehicleClass = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, EnumsKt.createSimpleEnumSerializer("com.calviren.lib.core.domain.model.VehicleClass", VehicleClass.values()), null);
                vehicleRegistrationNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                vehicleRegistrationState = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, EnumsKt.createSimpleEnumSerializer("com.calviren.lib.core.domain.model.State", State.values()), null);
                routeCoordinates = compositeDecoder.decodeSerializableElement(serialDescriptor, 10, new ArrayListSerializer(Coordinate.$serializer.INSTANCE), null);
                tollInvoiceNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                totalTripAmount = compositeDecoder.decodeSerializableElement(serialDescriptor, 12, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), null);
                adminFees = compositeDecoder.decodeSerializableElement(serialDescriptor, 13, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), null);
                tollFee = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), null);
                videoMatchingFee = compositeDecoder.decodeSerializableElement(serialDescriptor, 15, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), null);
                // 65535 is 0xFFFF, meaning bits 0 to 15 are all set, because the sequential path
                // always reads all 16 elements.
                seenFields = 65535;
            } else {
                // The index-driven path reads elements in whatever order the input gives and loops
                // until the decoder signals the end.
                boolean readMore = true;
                seenFields = 0;
                // Starting from null means an element that never appears stays null. Its bit also
                // stays clear, so the constructor check reports it.
                travelDateTime = null;
                assetTimeZone = null;
                chargeDateTime = null;
                entry = null;
                exit = null;
                asset = null;
                etagSerial = null;
                vehicleClass = null;
                vehicleRegistrationNumber = null;
                vehicleRegistrationState = null;
                routeCoordinates = null;
                tollInvoiceNumber = null;
                totalTripAmount = null;
                adminFees = null;
                tollFee = null;
                videoMatchingFee = null;
                while (readMore) {
                    // Returns the next element's index, or -1 once the structure is finished. Any
                    // index outside 0 to 15, including the library's unknown-name marker, falls to
                    // the default branch and throws.
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value. If a key repeats,
                            // it is decoded again, the later result replaces the earlier one, and
                            // the bit is simply set again.
                            travelDateTime = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), travelDateTime);
                            // Each element i sets bit 1 << i. Here index 0 gives 1.
                            seenFields |= 1;
                            break;
                        case 1:
                            assetTimeZone = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, assetTimeZone);
                            seenFields |= 2;
                            break;
                        case 2:
                            chargeDateTime = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), chargeDateTime);
                            seenFields |= 4;
                            break;
                        case 3:
                            // Decoded as a plain string because entry is required and
                            // non-nullable.
                            entry = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            exit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, exit);
                            seenFields |= 16;
                            break;
                        case 5:
                            asset = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, Asset.$serializer.INSTANCE, asset);
                            seenFields |= 32;
                            break;
                        case 6:
                            etagSerial = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, etagSerial);
                            seenFields |= 64;
                            break;
                        case 7:
                            vehicleClass = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, EnumsKt.createSimpleEnumSerializer("com.calviren.lib.core.domain.model.VehicleClass", VehicleClass.values()), vehicleClass);
                            seenFields |= 128;
                            break;
                        case 8:
                            vehicleRegistrationNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, vehicleRegistrationNumber);
                            seenFields |= 256;
                            break;
                        case 9:
                            vehicleRegistrationState = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, EnumsKt.createSimpleEnumSerializer("com.calviren.lib.core.domain.model.State", State.values()), vehicleRegistrationState);
                            seenFields |= 512;
                            break;
                        case 10:
                            routeCoordinates = compositeDecoder.decodeSerializableElement(serialDescriptor, 10, new ArrayListSerializer(Coordinate.$serializer.INSTANCE), routeCoordinates);
                            // Index 10 sets bit 1 << 10 = 1024.
                            seenFields |= 1024;
                            break;
                        case 11:
                            tollInvoiceNumber = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, tollInvoiceNumber);
                            seenFields |= 2048;
                            break;
                        case 12:
                            totalTripAmount = compositeDecoder.decodeSerializableElement(serialDescriptor, 12, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), totalTripAmount);
                            seenFields |= 4096;
                            break;
                        case 13:
                            adminFees = compositeDecoder.decodeSerializableElement(serialDescriptor, 13, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), adminFees);
                            seenFields |= 8192;
                            break;
                        case 14:
                            tollFee = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), tollFee);
                            seenFields |= 16384;
                            break;
                        case 15:
                            videoMatchingFee = compositeDecoder.decodeSerializableElement(serialDescriptor, 15, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), videoMatchingFee);
                            // The last index, 15, sets bit 32768. ORed with all the earlier bits
                            // this reaches 65535.
                            seenFields |= 32768;
                            break;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Closes the structure once every element has been read, and before the object is
            // built, so the decoder's position stays consistent for whatever encloses this object.
            compositeDecoder.endStructure(serialDescriptor);
            // Casts the collected values back to their field types. The mask-taking constructor
            // validates the mask before storing anything. The trailing null fills the marker
            // parameter that selects that overload.
            return new TripDetails(seenFields, (Date) travelDateTime, (String) assetTimeZone, (Date) chargeDateTime, entry, (String) exit, (Asset) asset, (String) etagSerial, (VehicleClass) vehicleClass, (String) vehicleRegistrationNumber, (State) vehicleRegistrationState, (List) routeCoordinates, (String) tollInvoiceNumber, (BigDecimal) totalTripAmount, (BigDecimal) adminFees, (BigDecimal) tollFee, (BigDecimal) videoMatchingFee, null);
        }

        @Override
        public void serialize(Encoder encoder, TripDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The writes happen between beginStructure and endStructure, so the format sees all 16
            // elements inside one structure.
            TripDetails.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public overload whose marker argument is always null. The static Companion field above
         * calls it to reach the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton every time, so repeated lookups reuse one descriptor.
         */
        public final KSerializer<TripDetails> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor called by deserialize. The extra mask and marker parameters keep it apart from
     * the public constructor, and it does not repeat that constructor's null checks.
     */
    public TripDetails(int seenFields, Date travelDateTime, String assetTimeZone, Date chargeDateTime, String entry, String exit, Asset asset, String etagSerial, VehicleClass vehicleClass, String vehicleRegistrationNumber, State vehicleRegistrationState, List<Coordinate> routeCoordinates, String tollInvoiceNumber, BigDecimal totalTripAmount, BigDecimal adminFees, BigDecimal tollFee, BigDecimal videoMatchingFee, SerializationConstructorMarker serializationConstructorMarker) {
        // All 16 properties are required; any bit missing from the mask is reported as a missing field.
        if (65535 != (seenFields & 65535)) {
            // For example, input lacking only tollFee yields mask 65535 - 16384 = 49151. The
            // exception then names tollFee, taken from the descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 65535, $serializer.INSTANCE.getDescriptor());
        }
        this.travelDateTime = travelDateTime;
        this.assetTimeZone = assetTimeZone;
        this.chargeDateTime = chargeDateTime;
        this.entry = entry;
        this.exit = exit;
        this.asset = asset;
        this.etagSerial = etagSerial;
        this.vehicleClass = vehicleClass;
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
        this.vehicleRegistrationState = vehicleRegistrationState;
        this.routeCoordinates = routeCoordinates;
        this.tollInvoiceNumber = tollInvoiceNumber;
        this.totalTripAmount = totalTripAmount;
        this.adminFees = adminFees;
        this.tollFee = tollFee;
        this.videoMatchingFee = videoMatchingFee;
    }

    /**
     * Writes every element whether or not its value is null. Nullable elements use
     * encodeNullableSerializableElement, so a null is written as the format's null.
     */
    public static final void write$Self(TripDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Element 0 goes through the contextual Date serializer, matching slot 0 of
        // childSerializers and case 0 in deserialize.
        output.encodeSerializableElement(serialDesc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), self.travelDateTime);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.assetTimeZone);
        output.encodeNullableSerializableElement(serialDesc, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]), self.chargeDateTime);
        // entry is written as a primitive string, mirroring decodeStringElement on the reading
        // side.
        output.encodeStringElement(serialDesc, 3, self.entry);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.exit);
        output.encodeSerializableElement(serialDesc, 5, Asset.$serializer.INSTANCE, self.asset);
        output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, self.etagSerial);
        output.encodeNullableSerializableElement(serialDesc, 7, EnumsKt.createSimpleEnumSerializer("com.calviren.lib.core.domain.model.VehicleClass", VehicleClass.values()), self.vehicleClass);
        output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, self.vehicleRegistrationNumber);
        output.encodeNullableSerializableElement(serialDesc, 9, EnumsKt.createSimpleEnumSerializer("com.calviren.lib.core.domain.model.State", State.values()), self.vehicleRegistrationState);
        // The route list is written element by element with the Coordinate serializer. An empty
        // list is written as an empty sequence.
        output.encodeSerializableElement(serialDesc, 10, new ArrayListSerializer(Coordinate.$serializer.INSTANCE), self.routeCoordinates);
        output.encodeNullableSerializableElement(serialDesc, 11, stringSerializer, self.tollInvoiceNumber);
        output.encodeSerializableElement(serialDesc, 12, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), self.totalTripAmount);
        output.encodeSerializableElement(serialDesc, 13, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), self.adminFees);
        // tollFee is the only BigDecimal written through the nullable path. The other three
        // amounts go through encodeSerializableElement.
        output.encodeNullableSerializableElement(serialDesc, 14, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), self.tollFee);
        output.encodeSerializableElement(serialDesc, 15, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), null, new KSerializer[0]), self.videoMatchingFee);
    }
}
