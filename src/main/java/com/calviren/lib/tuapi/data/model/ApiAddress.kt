/*
 * Gson model of an address whose five fields are all nullable, so any of them may be absent from
 * the JSON.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiAddress(
    @SerializedName("addressLine1")
    val addressLine1: String?,

    @SerializedName("addressLine2")
    val addressLine2: String?,

    @SerializedName("suburb")
    val suburb: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("postcode")
    val postcode: String?
)
