package com.calviren.citylink.features.rewardscenter.data.api.model

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import rd.c_2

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
        @c_2("campaign")
        val campaign: ApiCampaign
    )
}
