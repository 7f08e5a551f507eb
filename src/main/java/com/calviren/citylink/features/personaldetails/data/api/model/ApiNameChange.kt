package com.calviren.citylink.features.personaldetails.data.api.model

import serialization.FieldName

data class ApiNameChange(
    @field:FieldName("personalInfo")
    val personalInfo: ApiPersonalInfo,
    @field:FieldName("nameChangeReason")
    val nameChangeReason: String
)
