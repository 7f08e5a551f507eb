/*
 * Gson-mapped reply to a name change, carrying the resulting profile and a name change reason
 * string.
 */
package com.calviren.citylink.features.personaldetails.data.api.model

import com.calviren.citylink.data.api.model.response.ApiProfile
import com.google.gson.annotations.SerializedName

data class ApiNameChangeResponse(
    @field:SerializedName("profile")
    val profile: ApiProfile,
    @field:SerializedName("nameChangeReason")
    val nameChangeReason: String,
)
