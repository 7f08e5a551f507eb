/*
 * Holds the signup's vehicles, each with an optional tag flag, plus an optional tag delivery
 * address, as nested Parcelables. The outer writer emits a count, then each entry through the
 * entry's own writer, then the address. The reader mirrors this order, so both sides must change
 * together.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.linktdomain.model.Address

data class VehicleAndTagInformation(
    val vehicles: List<VehicleListEntry>,
    val tagDeliveryAddress: Address?
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many entries to read. For example, two
        // vehicles write 2 followed by two entries, and MutableList(2) calls VehicleListEntry's
        // CREATOR twice.
        dest.writeInt(vehicles.size)
        vehicles.forEach {
            it.writeToParcel(dest, flags)
        }
        // writeParcelable accepts null, so a missing address comes back as null.
        dest.writeParcelable(tagDeliveryAddress, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleAndTagInformation> {
            override fun createFromParcel(parcel: Parcel): VehicleAndTagInformation {
                return VehicleAndTagInformation(
                    vehicles = MutableList(size = parcel.readInt()) {
                        VehicleListEntry.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                    tagDeliveryAddress = parcel.readParcelable<Address?>(VehicleAndTagInformation::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<VehicleAndTagInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class VehicleListEntry(
        val vehicleAgreement: VehicleAgreement,
        val requiresTag: Boolean?
    ):Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(vehicleAgreement, flags)
            // Presence marker first, then the value when present
            if (requiresTag == null) {
                // The tri-state is encoded as follows: null writes only 0, true writes 1 then 1,
                // and false writes 1 then 0.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (requiresTag) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VehicleListEntry> {
                override fun createFromParcel(parcel: Parcel): VehicleListEntry {
                    // The agreement is force-unwrapped, so a null agreement in the parcel throws.
                    // requiresTag reads the marker and consumes the second int only when the
                    // marker is nonzero.
                    return VehicleListEntry(
                        vehicleAgreement = parcel.readParcelable<VehicleAgreement>(
                            VehicleListEntry::class.java.classLoader
                        )!!,
                        requiresTag = parcel.readInt()
                            .takeIf { it != 0 }
                            ?.let { parcel.readInt() != 0 }
                    )
                }

                override fun newArray(size: Int): Array<VehicleListEntry?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
