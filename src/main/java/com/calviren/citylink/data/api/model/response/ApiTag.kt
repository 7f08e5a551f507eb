/*
 * Describes a tag decoded by Gson: its serial number, vehicle class, state, type, order date and
 * payment option.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiVehicleClass

import java.util.Date

import com.google.gson.annotations.SerializedName

data class ApiTag(
    @SerializedName("serialNumber") val serialNumber: String?,
    @SerializedName("vehicleClass") val vehicleClass: ApiVehicleClass,
    @SerializedName("status") val status: ETagState,
    @SerializedName("type") val type: String,
    @SerializedName("orderDate") val orderDate: Date?,
    @SerializedName("paymentOption") val paymentOption: PaymentOption?
) {
    /**
     * The JSON nests paymentType inside its own object.
     */
    data class PaymentOption(
        @SerializedName("paymentType") val paymentType: String
    )
}
