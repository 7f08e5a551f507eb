package com.calviren.citylink.features.signuplegacy.data.api.model

import com.calviren.citylink.data.api.model.response.ApiEmailAddress
import com.calviren.lib.tuapi.data.model.ApiAddress
import rd.c_2

/**
 * Only title may be null. Every other field, including the PIN, password and both addresses, must
 * be given to build an instance.
 */
data class ApiUserDetails(
    @field:c_2("title") val title: String?,
    @field:c_2("firstName") val firstName: String,
    @field:c_2("lastName") val lastName: String,
    @field:c_2("email") val email: ApiEmailAddress,
    @field:c_2("mobile") val mobile: String,
    @field:c_2("username") val username: String,
    @field:c_2("accountPIN") val accountPIN: String,
    @field:c_2("password") val password: String,
    @field:c_2("personalAddress") val personalAddress: ApiAddress,
    @field:c_2("mailingAddress") val mailingAddress: ApiAddress,
    @field:c_2("receiveMarketing") val receiveMarketing: Boolean,
)
