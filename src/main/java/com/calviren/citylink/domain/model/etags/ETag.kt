package com.calviren.citylink.domain.model.etags

import android.os.Parcelable
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle
import com.calviren.lib.core.domain.model.VehicleClass
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Data class that defines the properties of an ETag.
 *
 * @property id - the id of the ETag
 * @property serialNumber - the serial number of the tag
 * @property internalSerialNumber - the internal serial number of the tag
 * @property type - the type of the tag
 * @property vehicleClass - the class of the vehicle
 * @property status - the status of the tag
 * @property startDate - start date of the tag
 */
@Parcelize
data class ETag(
    val id: String?,
    val serialNumber: String?,
    val internalSerialNumber: String?,
    val vehicleClass: VehicleClass,
    val status: Status,
    val type: Type,
    val lastDetectedVehicle: LastDetectedVehicle? = null,
    val startDate: Date?,
    val orderDate: Date?,
    val paymentOption: TagPaymentOption? = null
) : Parcelable {
    enum class Type {
        TYPE_A,
        TYPE_B,
        TYPE_AANDB,
        TYPE_C,
        TYPE_D,
        OQFREE,
        QFREE,
        NQFREE,
        UNKNOWN
    }

    /**
     * Inside ETag this nested enum shadows the Status model in the parent package, so an
     * unqualified Status here means the tag status.
     */
    enum class Status {
        ACTIVE,
        STOLEN,
        ORDERED,
        USER_REPORTED_FAULTY,
        SYSTEM_DETECTED_FAULTY,
        LOST,
        ISSUED,
        UNKNOWN,
        PENDING_RETURN
    }

    /**
     * Enum class representing the payment options of an ETag.
     */
    enum class TagPaymentOption {
        /**
         * A tag with neither option has a null paymentOption, not an extra constant.
         */
        DEPOSIT,
        LEASE
    }
}
