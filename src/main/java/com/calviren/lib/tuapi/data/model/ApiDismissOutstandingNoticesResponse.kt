package com.calviren.lib.tuapi.data.model

import rd.c

/**
 * Binds the generic payload of ApiStatusPayloadResponse to the nested Payload type.
 */
class ApiDismissOutstandingNoticesResponse(
    status: Status,
    payload: Payload
): ApiStatusPayloadResponse<ApiDismissOutstandingNoticesResponse.Payload>(status, payload) {
    data class Payload(
        @c("customerContactId")
        val customerContactId: String
    )
}
