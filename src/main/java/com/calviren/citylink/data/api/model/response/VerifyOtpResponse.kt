package com.calviren.citylink.data.api.model.response

import com.calviren.citylink.domain.model.ContactDetails
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import json.JsonField

class VerifyOtpResponse(status: ApiStatusPayloadResponse.Status, payload: VerifyOtpResponse.VerifyOtpPayload) : ApiStatusPayloadResponse<VerifyOtpResponse.VerifyOtpPayload>(status, payload) {

    /**
     * Key "personID" maps to [personId]; both fields are nullable, so either may be absent from
     * the payload.
     */
    data class VerifyOtpPayload(
        @field:JsonField("contactDetails") val contactDetails: ContactDetails?,
        @field:JsonField("personID") val personId: String?
    )
}
