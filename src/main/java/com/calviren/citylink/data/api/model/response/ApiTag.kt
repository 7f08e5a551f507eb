package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiVehicleClass

import java.util.Date

import rd.c_2

/**
 * Only serialNumber, orderDate and paymentOption are nullable. Callers must handle their absence.
 */
data class ApiTag(
    @c_2("serialNumber") val serialNumber: String?,
    @c_2("vehicleClass") val vehicleClass: ApiVehicleClass,
    @c_2("status") val status: ETagState,
    @c_2("type") val type: String,
    @c_2("orderDate") val orderDate: Date?,
    @c_2("paymentOption") val paymentOption: PaymentOption?
) {
    data class PaymentOption(
        @c_2("paymentType") val paymentType: String
    )
}
