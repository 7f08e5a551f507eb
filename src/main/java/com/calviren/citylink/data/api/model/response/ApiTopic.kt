/*
 * Holds a topic's type and name, which Gson reads from the JSON keys of the same names.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class ApiTopic(
        @SerializedName("type")
        val type: String,
        @SerializedName("name")
        val name: String
)
