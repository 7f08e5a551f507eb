/*
 * Wraps the OTP verification reply as a status plus payload, both handed unchanged to the shared
 * status-payload base response.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.citylink.domain.model.ContactDetails
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import com.google.gson.annotations.SerializedName

class VerifyOtpResponse(status: ApiStatusPayloadResponse.Status, payload: VerifyOtpResponse.VerifyOtpPayload) : ApiStatusPayloadResponse<VerifyOtpResponse.VerifyOtpPayload>(status, payload) {

    /**
     * Gson fills these from the JSON keys contactDetails and personID; both are nullable, so a
     * missing key leaves null.
     */
    data class VerifyOtpPayload(
        @field:SerializedName("contactDetails") val contactDetails: ContactDetails?,
        @field:SerializedName("personID") val personId: String?
    )
}
