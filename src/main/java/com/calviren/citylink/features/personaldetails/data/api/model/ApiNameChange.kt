/*
 * Gson request body for a name change, pairing the new personal info with a reason string.
 */
package com.calviren.citylink.features.personaldetails.data.api.model

import com.google.gson.annotations.SerializedName

data class ApiNameChange(
    @field:SerializedName("personalInfo")
    val personalInfo: ApiPersonalInfo,
    @field:SerializedName("nameChangeReason")
    val nameChangeReason: String
)
