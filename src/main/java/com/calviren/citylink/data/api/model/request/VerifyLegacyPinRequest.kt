package com.calviren.citylink.data.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any subset can be set with named arguments. The
 * property is spelled personID here, unlike personId in UpgradeAccountRequest.
 */
data class VerifyLegacyPinRequest(
    /** The users person ID */
    @SerializedName("personID")
    val personID: String? = null,

    /** The users username */
    @SerializedName("username")
    val username: String? = null,

    /** The users account number */
    @SerializedName("account")
    val account: String? = null,

    /** The users email address */
    @SerializedName("email")
    val email: String? = null,

    /** The users mobile number */
    @SerializedName("mobile")
    val mobile: String? = null,

    /** The users first name */
    @SerializedName("firstName")
    val firstName: String? = null,

    /** The users last name */
    @SerializedName("lastName")
    val lastName: String? = null,

    /** The users vehicle registration number */
    @SerializedName("vrn")
    val vrn: String? = null,

    /** The users legacy password/pin */
    @SerializedName("pin")
    val pin: String? = null,
)
