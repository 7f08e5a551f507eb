package com.calviren.citylink.features.rewardscenter.data.api.model

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import java.util.Date
import rd.c_2

/**
 * Coupon response
 */
internal class ApiCouponResponse(
    status: ApiStatusPayloadResponse.Status,
    payload: Payload
) : ApiStatusPayloadResponse<ApiCouponResponse.Payload>(
    status, payload) {

    /**
     * Model for coupon response payload
     */
    data class Payload(
        @c_2("campaign")
        val campaign: ApiCampaign,

        @c_2("barcodeId")
        val barcodeId: String,

        @c_2("status")
        val status: String,

        @c_2("validityStartDateTime")
        val validityStartDateTime: Date,

        @c_2("validityEndDateTime")
        val validityEndDateTime: Date
    )
}
