/*
 * Response model for an order-tag request: a status plus a payload with the transaction identifier
 * and date, decoded from JSON by Gson.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse

import java.util.Date

import com.google.gson.annotations.SerializedName

class ApiOrderTag(
    status: ApiStatusPayloadResponse.Status,
    payload: OrderTagPayload
): ApiStatusPayloadResponse<ApiOrderTag.OrderTagPayload>(status, payload) {

    /**
     * Gson fills these fields by reflection, so a missing key can still leave them null despite
     * the non-null types.
     */
    data class OrderTagPayload(
        @SerializedName("transactionId") val transactionId: String,
        @SerializedName("transactionDate") val transactionDate: Date
    )
}
