/*
 * Response to dismissing outstanding notices; it passes status and a Payload holding a customer
 * contact id to ApiStatusPayloadResponse.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

class ApiDismissOutstandingNoticesResponse(
    status: Status,
    payload: Payload
): ApiStatusPayloadResponse<ApiDismissOutstandingNoticesResponse.Payload>(status, payload) {
    data class Payload(
        @SerializedName("customerContactId")
        val customerContactId: String
    )
}
