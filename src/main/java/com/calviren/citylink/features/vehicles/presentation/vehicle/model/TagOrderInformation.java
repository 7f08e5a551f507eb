/*
 * Closed set of parcelable cases describing how a vehicle will travel and, when a tag is ordered,
 * what is shipped and where. The two tagless cases are singletons whose parcel holds only a
 * placeholder int, so unparcelling returns the shared INSTANCE and identity comparison keeps
 * working. The two tag cases write their fields in a fixed order, and their Creator must read them
 * back in exactly that order because a Parcel carries no field names.
 */
package com.calviren.citylink.features.vehicles.presentation.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Address;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TagOrderInformation implements Parcelable {
    public static final int $stable = 0;

    private TagOrderInformation() {
    }

    /**
     * The DefaultConstructorMarker argument only gives this overload a distinct signature; every
     * subclass calls it with null, and the value is ignored.
     */
    public TagOrderInformation(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class TravelTagless extends TagOrderInformation {
        public static final int $stable = 0;
        /**
         * Single shared instance; the constructor is private, so the Creator below returns this
         * object instead of allocating a new one.
         */
        public static final TravelTagless INSTANCE = new TravelTagless();
        public static final Parcelable.Creator<TravelTagless> CREATOR = new TravelTagless.Creator();

        private TravelTagless() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The value carries no state; createFromParcel reads and discards it so the parcel
            // position matches what was written.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<TravelTagless> {
            @Override
            public final TravelTagless createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return TravelTagless.INSTANCE;
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
             * reading typed arrays.
             */
            @Override
            public final TravelTagless[] newArray(int size) {
                return new TravelTagless[size];
            }
        }
    }

    /**
     * Mirrors TravelTagless: one shared INSTANCE and a parcel holding only a discarded int, so
     * unparcelling never creates a second object.
     */
    public static final class TravelWithMotorcycle extends TagOrderInformation {
        public static final int $stable = 0;
        public static final TravelWithMotorcycle INSTANCE = new TravelWithMotorcycle();
        public static final Parcelable.Creator<TravelWithMotorcycle> CREATOR = new TravelWithMotorcycle.Creator();
        private TravelWithMotorcycle() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<TravelWithMotorcycle> {
            @Override
            public final TravelWithMotorcycle createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return TravelWithMotorcycle.INSTANCE;
            }

            @Override
            public final TravelWithMotorcycle[] newArray(int size) {
                return new TravelWithMotorcycle[size];
            }
        }
    }

    public static final class TravelWithTag extends TagOrderInformation {
        public static final int $stable = 8;
        public static final Parcelable.Creator<TravelWithTag> CREATOR = new TravelWithTag.Creator();

        /**
         * May be null; unlike the other two fields, the constructor does not check it, and
         * writeToParcel encodes its absence with a flag.
         */
        private final VehicleClass vehicleClass;
        private final String deliveryDateRange;
        private final Address mailingAddress;

        public TravelWithTag(VehicleClass vehicleClass, String deliveryDateRange, Address mailingAddress) {
            super(null);
            Intrinsics.checkNotNullParameter(deliveryDateRange, "deliveryDateRange");
            Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");
            this.vehicleClass = vehicleClass;
            this.deliveryDateRange = deliveryDateRange;
            this.mailingAddress = mailingAddress;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getDeliveryDateRange() {
            return this.deliveryDateRange;
        }

        public final Address getMailingAddress() {
            return this.mailingAddress;
        }

        public final VehicleClass getVehicleClass() {
            return this.vehicleClass;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            VehicleClass vehicleClass = this.vehicleClass;
            // A leading 0/1 marks whether a vehicle class follows
            if (vehicleClass == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // Stored by constant name and rebuilt with valueOf, so reading fails with an
                // IllegalArgumentException if the name matches no VehicleClass constant.
                out.writeString(vehicleClass.name());
            }
            out.writeString(this.deliveryDateRange);
            // The address is written last with the caller's flags, and the Creator reads it with
            // readParcelable at the same position.
            out.writeParcelable(this.mailingAddress, flags);
        }

        public static final class Creator implements Parcelable.Creator<TravelWithTag> {
            @Override
            public final TravelWithTag createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in write order: the flag, then the class name only when the flag is
                // non-zero, then the date range, then the address. Example: a TravelWithTag with
                // no vehicle class writes 0, the range and the address; this reads 0, yields null
                // without consuming a string, and the next readString returns the range. A null
                // range or address trips the constructor's checks, which throw.
                return new TravelWithTag(parcel.readInt() == 0 ? null
                        : VehicleClass.valueOf(parcel.readString()), parcel.readString(),
                        (Address) parcel.readParcelable(TravelWithTag.class.getClassLoader()));
            }

            @Override
            public final TravelWithTag[] newArray(int size) {
                return new TravelWithTag[size];
            }
        }
    }

    public static final class TravelWithTagHolder extends TagOrderInformation {
        public static final int $stable = 8;
        public static final Parcelable.Creator<TravelWithTagHolder> CREATOR = new TravelWithTagHolder.Creator();

        private final String deliveryDateRange;
        private final Address mailingAddress;
        private final ETag.Type tagType;

        /**
         * All three arguments are required; there is no optional vehicle class here, so
         * writeToParcel writes no presence flag.
         */
        public TravelWithTagHolder(String deliveryDateRange, Address mailingAddress, ETag.Type tagType) {
            super(null);
            Intrinsics.checkNotNullParameter(deliveryDateRange, "deliveryDateRange");
            Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");
            Intrinsics.checkNotNullParameter(tagType, "tagType");
            this.deliveryDateRange = deliveryDateRange;
            this.mailingAddress = mailingAddress;
            this.tagType = tagType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getDeliveryDateRange() {
            return this.deliveryDateRange;
        }

        public final Address getMailingAddress() {
            return this.mailingAddress;
        }

        public final ETag.Type getTagType() {
            return this.tagType;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Order is date range, address, then tag type name, and createFromParcel below reads
            // the three in that same order.
            out.writeString(this.deliveryDateRange);
            out.writeParcelable(this.mailingAddress, flags);
            // Stored by enum constant name; the reader rebuilds it with ETag.Type.valueOf, which
            // throws if no constant has that name.
            out.writeString(this.tagType.name());
        }

        public static final class Creator implements Parcelable.Creator<TravelWithTagHolder> {
            @Override
            public final TravelWithTagHolder createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string or address from the parcel trips the constructor's null checks,
                // which throw instead of returning a partly filled object.
                return new TravelWithTagHolder(parcel.readString(),
                        (Address) parcel.readParcelable(TravelWithTagHolder.class.getClassLoader()),
                        ETag.Type.valueOf(parcel.readString()));
            }

            @Override
            public final TravelWithTagHolder[] newArray(int size) {
                return new TravelWithTagHolder[size];
            }
        }
    }
}
