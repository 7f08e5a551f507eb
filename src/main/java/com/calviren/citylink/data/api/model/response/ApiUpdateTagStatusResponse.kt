package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import rd.c_2
import java.util.Date

/**
 * Binds the base response's payload to UpdateTagStatusPayload, whose transaction date may be null
 * while the id may not.
 */
class ApiUpdateTagStatusResponse(status: ApiStatusPayloadResponse.Status,
                                 payload: ApiUpdateTagStatusResponse.UpdateTagStatusPayload) :
        ApiStatusPayloadResponse<ApiUpdateTagStatusResponse.UpdateTagStatusPayload>(status, payload) {
    data class UpdateTagStatusPayload(
        @field:c_2("transactionId")
        val transactionId: String,
        @field:c_2("transactionDate")
        val transactionDate: Date?
    )
}
