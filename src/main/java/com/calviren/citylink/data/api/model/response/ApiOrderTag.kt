package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse

import java.util.Date

import rd.c_2

/**
 * Reuses the shared status and payload response shape, with OrderTagPayload as its payload type.
 */
class ApiOrderTag(
    status: ApiStatusPayloadResponse.Status,
    payload: OrderTagPayload
): ApiStatusPayloadResponse<ApiOrderTag.OrderTagPayload>(status, payload) {

    data class OrderTagPayload(
        @c_2("transactionId") val transactionId: String,
        @c_2("transactionDate") val transactionDate: Date
    )
}
