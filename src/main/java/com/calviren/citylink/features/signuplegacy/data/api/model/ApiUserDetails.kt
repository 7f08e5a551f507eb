/*
 * Holds the personal and account fields sent for a new user in a sign-up request. Each property
 * carries a Gson `@field:SerializedName` key matching its own name, so the JSON key stays the same
 * even if a Kotlin property is renamed. Only `title` is nullable. Every other field, including
 * both addresses and the marketing flag, must be supplied.
 */
package com.calviren.citylink.features.signuplegacy.data.api.model

import com.calviren.citylink.data.api.model.response.ApiEmailAddress
import com.calviren.lib.tuapi.data.model.ApiAddress
import com.google.gson.annotations.SerializedName

/**
 * Separate personal and mailing addresses are both required, even when they hold the same address.
 */
data class ApiUserDetails(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String,
    @field:SerializedName("email") val email: ApiEmailAddress,
    @field:SerializedName("mobile") val mobile: String,
    @field:SerializedName("username") val username: String,
    @field:SerializedName("accountPIN") val accountPIN: String,
    @field:SerializedName("password") val password: String,
    @field:SerializedName("personalAddress") val personalAddress: ApiAddress,
    @field:SerializedName("mailingAddress") val mailingAddress: ApiAddress,
    @field:SerializedName("receiveMarketing") val receiveMarketing: Boolean,
)
