/*
 * Carries the vehicle, toll start and end dates, tag choice and tag delivery address gathered
 * during signup, and lets them move between Android components inside a Parcel. writeToParcel
 * flattens the fields, and the secondary constructor reads them back in the same order.
 */
package com.calviren.citylink.features.signup.domain.model.signupdetails

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.linktdomain.model.Address
import java.util.Date

data class VehicleAndTagDetails(
    val vehicle: Vehicle?,
    val tollStartDate: Date?,
    val tollEndDate: Date?,
    val isTagInclude: Boolean,
    val tagDeliveryAddress: Address?

): Parcelable {
    /**
     * Reads must follow the exact order writeToParcel writes, or every later field would be read
     * from the wrong slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(VehicleAndTagDetails::class.java.classLoader),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0,
        parcel.readParcelable(VehicleAndTagDetails::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(vehicle, flags)
        parcel.writeSerializable(tollStartDate)
        parcel.writeSerializable(tollEndDate)
        // Stored as an int: true becomes 1, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (isTagInclude) 1 else 0)
        parcel.writeParcelable(tagDeliveryAddress, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the field the Parcelable framework looks up when
     * rebuilding this type.
     */
    companion object CREATOR : Parcelable.Creator<VehicleAndTagDetails> {
        override fun createFromParcel(parcel: Parcel): VehicleAndTagDetails =
            VehicleAndTagDetails(parcel)

        override fun newArray(size: Int): Array<VehicleAndTagDetails?> = arrayOfNulls(size)
    }
}
