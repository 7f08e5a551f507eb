/*
 * Parcels a plate registration by hand, storing the state and plate type as enum names, read and
 * written in the same order.
 */
package com.calviren.lib.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleRegistration(
        val number: String,
        val state: State,
        val plateType: VehiclePlateType
) : Parcelable {
    enum class VehiclePlateType {
        VEHICLE,
        MOTORCYCLE
    }

    companion object CREATOR : Parcelable.Creator<VehicleRegistration> {
        override fun createFromParcel(parcel: Parcel): VehicleRegistration {
            // Both the non-null assertions and valueOf throw if a string is missing or a stored
            // name no longer matches an enum constant.
            return VehicleRegistration(parcel.readString()!!, State.valueOf(parcel.readString()!!), VehiclePlateType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<VehicleRegistration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        // Storing the name rather than the ordinal means reordering constants keeps existing
        // parcels readable, but renaming one breaks them.
        out.writeString(state.name)
        out.writeString(plateType.name)
    }
}
