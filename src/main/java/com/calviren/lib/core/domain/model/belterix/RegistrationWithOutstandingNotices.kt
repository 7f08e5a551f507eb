/*
 * Pairs a vehicle registration with a count and a start and end date, and sends them through a
 * Parcel in a fixed order: the registration writes its own fields first, then the count, then the
 * two dates. createFromParcel rebuilds the registration through its CREATOR, so that read must
 * consume exactly what its writeToParcel wrote before the count is read.
 */
package com.calviren.lib.core.domain.model.belterix

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.VehicleRegistration
import java.util.Date

data class RegistrationWithOutstandingNotices(
    val vehicleRegistration: VehicleRegistration,
    val count: Int,
    val startDate: Date,
    val endDate: Date
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        vehicleRegistration.writeToParcel(out, flags)
        out.writeInt(count)
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RegistrationWithOutstandingNotices> {
        override fun newArray(size: Int): Array<RegistrationWithOutstandingNotices?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): RegistrationWithOutstandingNotices {
            return RegistrationWithOutstandingNotices(
                VehicleRegistration.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readSerializable() as Date,
                source.readSerializable() as Date
            )
        }
    }
}
