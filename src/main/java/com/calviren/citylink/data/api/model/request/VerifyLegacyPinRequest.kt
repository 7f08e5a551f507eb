package com.calviren.citylink.data.api.model.request

import rd.c_2

/**
 * Every field is nullable and defaults to null, so any subset can be set with named arguments. The
 * property is spelled personID here, unlike personId in UpgradeAccountRequest.
 */
data class VerifyLegacyPinRequest(
    /** The users person ID */
    @c_2("personID")
    val personID: String? = null,

    /** The users username */
    @c_2("username")
    val username: String? = null,

    /** The users account number */
    @c_2("account")
    val account: String? = null,

    /** The users email address */
    @c_2("email")
    val email: String? = null,

    /** The users mobile number */
    @c_2("mobile")
    val mobile: String? = null,

    /** The users first name */
    @c_2("firstName")
    val firstName: String? = null,

    /** The users last name */
    @c_2("lastName")
    val lastName: String? = null,

    /** The users vehicle registration number */
    @c_2("vrn")
    val vrn: String? = null,

    /** The users legacy password/pin */
    @c_2("pin")
    val pin: String? = null,
)
