package com.calviren.citylink.features.rewardscenter.data.api.model

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import java.util.Date
import com.google.gson.annotations.SerializedName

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
        @SerializedName("campaign")
        val campaign: ApiCampaign,

        @SerializedName("barcodeId")
        val barcodeId: String,

        @SerializedName("status")
        val status: String,

        @SerializedName("validityStartDateTime")
        val validityStartDateTime: Date,

        @SerializedName("validityEndDateTime")
        val validityEndDateTime: Date
    )
}
