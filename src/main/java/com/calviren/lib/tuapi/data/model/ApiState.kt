/*
 * Pairs a state's abbreviation with its full name, both read from JSON.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiState(
    @SerializedName("abbreviation") val abbreviation: String,
    @SerializedName("name") val name: String
)
