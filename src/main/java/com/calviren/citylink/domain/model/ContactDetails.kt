/*
 * Gson model for contact email, mobile and preferred method, and each field may be null.
 */
package com.calviren.citylink.domain.model

import com.google.gson.annotations.SerializedName

data class ContactDetails(
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("mobile") val mobile: String?,
    @field:SerializedName("preferredContactMethod") val preferred : ContactMethod? = null
)
