/*
 * Holds a vehicle's registration, state, account flag and last detection time, and implements
 * Parcelable so Android can write it to and rebuild it from a Parcel.
 */
package com.calviren.citylink.domain.model.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.State
import java.util.Date

data class LastDetectedVehicle(
    val regoNumber: String,
    val regoState: State,
    val isVehicleOnAccount: Boolean,
    val lastDetectedDateTime: Date
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; the state is restored by its
     * name, so a name with no matching State constant throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        State.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(regoNumber)
        writeString(regoState.name)
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        writeInt(if (isVehicleOnAccount) 1 else 0)
        writeSerializable(lastDetectedDateTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LastDetectedVehicle> {
        override fun createFromParcel(parcel: Parcel): LastDetectedVehicle {
            return LastDetectedVehicle(parcel)
        }

        override fun newArray(size: Int): Array<LastDetectedVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
