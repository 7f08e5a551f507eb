/*
 * Wraps a single email address read from the JSON key "address".
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class ApiEmailAddress(
    @SerializedName("address")
    val address: String
)
