package com.calviren.citylink.data.api.model.request

import java.util.Date

/**
 * Request body for a vehicle agreement with optional start and end dates.
 */
data class ApiVehicleAgreementRequest(
    val agreementType: String,
    val startDate:Date?,
    val endDate:Date?,
    val vehicle: ApiVehicleRequest) {

    companion object {
        /**
         * Value meant for agreementType; the constructor does not enforce it, so callers must pass
         * it.
         */
        const val AGREEMENT_TYPE = "VehicleAgreement"
    }
}
