package com.calviren.citylink.data.api.model.request

import com.calviren.citylink.domain.model.ContactDetails
import rd.c_2

/**
 * password, otpDetails and pin are nullable but have no defaults, so each must be passed, as null
 * if absent.
 */
data class UpgradeAccountRequest(
    @c_2("personID")
    val personId: String,
    @c_2("password")
    val password: String?,
    @c_2("username")
    val username: String,
    @c_2("contactDetails")
    val contactDetails: ContactDetails,
    @c_2("otpDetails")
    val otpDetails: OtpDetails?,
    @c_2("pin")
    val pin: String?,
) {

    /**
     * When present, both oneTimePassword and key are required.
     */
    data class OtpDetails(
        @c_2("oneTimePassword")
        val oneTimePassword: String,
        @c_2("key")
        val key: String,
    )
}
