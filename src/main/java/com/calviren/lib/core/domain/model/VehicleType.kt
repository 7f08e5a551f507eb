/*
 * Models a vehicle kind as a sealed hierarchy whose subclasses are parcelled by the Parcelize
 * plugin.
 */
package com.calviren.lib.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VehicleType : Parcelable {
    abstract val year: Int?

    abstract val vehicleClass: VehicleClass?

    @Parcelize
    data class Motorcycle(
        override val year: Int? = null
    ): VehicleType() {
        // Computed getter, not a constructor property, so Parcelize does not write it, and a
        // motorcycle's class is always MOTORCYCLE.
        override val vehicleClass: VehicleClass
            get() = VehicleClass.MOTORCYCLE
    }

    @Parcelize
    data class Vehicle(
        override val vehicleClass: VehicleClass?,
        val make: String,
        val model: String,
        override val year: Int? = null
    ): VehicleType()
}
