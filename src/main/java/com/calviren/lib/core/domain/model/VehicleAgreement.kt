/*
 * Carries an agreement record (type, dates, transaction details and vehicle) across Android
 * Parcels by hand. writeToParcel writes the fields in a fixed order and createFromParcel reads
 * them back in that same order, so the two methods must change together. Dates go through
 * Serializable, so null dates round-trip as null.
 */
package com.calviren.lib.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class VehicleAgreement(
        val agreementType: String?,
        val startDate: Date?,
        val endDate: Date?,
        val transactionId: String?,
        val transactionDate: Date?,
        val vehicle: Vehicle
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VehicleAgreement> {
        override fun createFromParcel(parcel: Parcel): VehicleAgreement {
            // Reads are positional: each read must match the write at the same position in
            // writeToParcel, or later fields shift and the Date casts fail.
            return VehicleAgreement(
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    Vehicle.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VehicleAgreement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(agreementType)
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeString(transactionId)
        out.writeSerializable(transactionDate)
        // Vehicle's data is appended last to the same parcel, so Vehicle.CREATOR.createFromParcel
        // reads it right after transactionDate.
        vehicle.writeToParcel(out, flags)
    }
}
