package com.calviren.citylink.features.rewardscenter.data.api.model

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import com.google.gson.annotations.SerializedName

/**
 * Campaign response
 */
internal class ApiCampaignResponse(
    status: ApiStatusPayloadResponse.Status,
    payload: Payload
) : ApiStatusPayloadResponse<ApiCampaignResponse.Payload>(
    status, payload) {

    /**
     * Model for campaign response payload
     */
    data class Payload(
        @SerializedName("campaign")
        val campaign: ApiCampaign
    )
}
