package com.calviren.citylink.data.api.model.response.payment

import rd.c_2

/**
 * Both fields are non-null Kotlin types, and neither has a default value.
 */
data class ApiBusinessInfo(
    @field:c_2("companyName") val companyName: String,
    @field:c_2("abn") val abn: String
)
