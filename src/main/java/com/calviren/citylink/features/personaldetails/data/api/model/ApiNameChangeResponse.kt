package com.calviren.citylink.features.personaldetails.data.api.model

import com.calviren.citylink.data.api.model.response.ApiProfile
import serialization.FieldName

data class ApiNameChangeResponse(
    @field:FieldName("profile")
    val profile: ApiProfile,
    @field:FieldName("nameChangeReason")
    val nameChangeReason: String,
)
