/*
 * Holds request data that Gson maps to fixed JSON keys, such as personId to personID.
 */
package com.calviren.citylink.data.api.model.request

import com.calviren.citylink.domain.model.ContactDetails
import com.google.gson.annotations.SerializedName

/**
 * Callers must supply personId, username and contactDetails, while password, otpDetails and pin
 * may be null.
 */
data class UpgradeAccountRequest(
    @SerializedName("personID")
    val personId: String,
    @SerializedName("password")
    val password: String?,
    @SerializedName("username")
    val username: String,
    @SerializedName("contactDetails")
    val contactDetails: ContactDetails,
    @SerializedName("otpDetails")
    val otpDetails: OtpDetails?,
    @SerializedName("pin")
    val pin: String?,
) {

    /**
     * Pairs a one-time password with its key, and both are required whenever otpDetails is given.
     */
    data class OtpDetails(
        @SerializedName("oneTimePassword")
        val oneTimePassword: String,
        @SerializedName("key")
        val key: String,
    )
}
