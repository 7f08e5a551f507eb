/*
 * Gson model mapping a JSON object's companyName and abn string fields.
 */
package com.calviren.citylink.data.api.model.response.payment

import com.google.gson.annotations.SerializedName

data class ApiBusinessInfo(
    @field:SerializedName("companyName") val companyName: String,
    @field:SerializedName("abn") val abn: String
)
