/*
 * Models the tags payload read with kotlinx.serialization: a wrapper list of ApiTag entries, each
 * of which may carry its last known vehicle.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiTags(val tags: List<ApiTag>) {

    /**
     * Omitted optional fields decode as null, and both Date fields are contextual, so the Json
     * decoder needs a Date serializer registered.
     */
    @Serializable
    data class ApiTag(
        val id: String,
        val serialNumber: String? = null,
        val internalSerialNumber: String? = null,
        @Contextual
        val startDate: Date? = null,
        val state: String,
        val type: String,
        @SerialName("class")
        val vehicleClass: String,
        val lastKnownVehicle: LastKnownVehicle? = null,
    ) {

        @Serializable
        data class LastKnownVehicle(
            val lpn: String,
            val state: String,
            @Contextual
            val lastDetectedDateTime: Date,
            val isVehicleOnAccount: Boolean,
        )
    }
}
