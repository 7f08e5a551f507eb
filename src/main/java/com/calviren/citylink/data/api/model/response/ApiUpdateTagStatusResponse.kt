/*
 * Models the server reply to a tag status update: a shared status-plus-payload wrapper whose
 * payload carries a transaction identifier and an optional date.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Fixes the wrapper's payload type to UpdateTagStatusPayload and passes both constructor arguments
 * to the superclass unchanged.
 */
class ApiUpdateTagStatusResponse(status: ApiStatusPayloadResponse.Status,
                                 payload: ApiUpdateTagStatusResponse.UpdateTagStatusPayload) :
        ApiStatusPayloadResponse<ApiUpdateTagStatusResponse.UpdateTagStatusPayload>(status, payload) {
    data class UpdateTagStatusPayload(
        @field:SerializedName("transactionId")
        val transactionId: String,
        @field:SerializedName("transactionDate")
        val transactionDate: Date?
    )
}
