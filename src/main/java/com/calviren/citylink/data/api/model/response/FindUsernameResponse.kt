/*
 * Models the find-username reply as a status plus an optional payload, handing both to the shared
 * ApiStatusPayloadResponse base. Gson annotations map the payload's JSON keys onto its fields.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.citylink.domain.model.ContactDetails
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import com.google.gson.annotations.SerializedName

class FindUsernameResponse(
    status: ApiStatusPayloadResponse.Status,
    payload: FindUsernamePayload?
) : ApiStatusPayloadResponse<FindUsernameResponse.FindUsernamePayload?>(status, payload) {

    /**
     * Gson fills each field from the key named in SerializedName, so the JSON key ls lands in
     * legacySystem. Every field is nullable, so an absent key yields null.
     */
    data class FindUsernamePayload(
        @SerializedName("contactDetails") val contactDetails: ContactDetails?,
        @SerializedName("personID") val personId: String?,
        @SerializedName("ls") val legacySystem: Boolean?
    )

    /**
     * Compile-time string constants, inlined wherever they are referenced; nothing in this class
     * reads them.
     */
    companion object {
        const val RESPONSE_OK = "USER_OK"
        const val RESPONSE_NO_MATCHES_FOUND = "USER_NO_MATCHES_FOUND"
        const val RESPONSE_UPGRADE_REQUIRED = "USER_MATCH_FOUND_UPGRADE_REQUIRED"
        const val RESPONSE_NO_CONTACT_DETAILS = "USER_NO_CONTACT_DETAILS"
        const val RESPONSE_2ND_AUTH_REQUIRED = "USER_2ND_AUTH_REQUIRED"
        const val RESPONSE_2ND_AUTH_REQUIRED_NAME_ONLY = "USER_2ND_AUTH_REQUIRED_NAME_ONLY"
        const val RESPONSE_VERIFICATION_NO_MATCHES_FOUND = "USER_VERIFICATION_NO_MATCHES_FOUND"
    }
}
