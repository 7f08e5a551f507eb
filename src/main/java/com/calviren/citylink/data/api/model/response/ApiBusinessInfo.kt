/*
 * Carries a business's company and trading names, line of business, ABN and ACN as non-null
 * strings, each read from the JSON key of the same name.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class ApiBusinessInfo(
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("tradingName")
    val tradingName: String,
    @SerializedName("lineOfBusiness")
    val lineOfBusiness: String,
    @SerializedName("abn")
    val abn: String,
    @SerializedName("acn")
    val acn: String
)
