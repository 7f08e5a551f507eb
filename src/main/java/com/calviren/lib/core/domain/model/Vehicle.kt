/*
 * Describes a vehicle by an optional id, a type and a registration, and lets it pass through an
 * Android Parcel. The registration is written inline by its own writeToParcel, so createFromParcel
 * reads it directly through VehicleRegistration.CREATOR, after the id and type.
 */
package com.calviren.lib.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Vehicle(val id: String?,
                   val type: VehicleType,
                   val registration: VehicleRegistration): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Motorcycle status comes from the registration's plate type, not from the type field.
     */
    fun isMotorcycle() = registration.plateType == VehicleRegistration.VehiclePlateType.MOTORCYCLE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(type, flags)
        registration.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = object : Parcelable.Creator<Vehicle> {
            override fun createFromParcel(`in`: Parcel): Vehicle =
                    Vehicle(`in`.readString(),
                            `in`.readParcelable<VehicleType>(Vehicle::class.java.classLoader)!!,
                            VehicleRegistration.CREATOR.createFromParcel(`in`))

            override fun newArray(size: Int): Array<Vehicle?> = arrayOfNulls(size)
        }
    }
}
