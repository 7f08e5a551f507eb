/*
 * Gson model of one search suggestion, read from the JSON keys "key" and "disp".
 */
package com.calviren.lib.helpcentre.data.api.model

import com.google.gson.annotations.SerializedName

data class FunnelbackSearchSuggestion(
    @SerializedName("key") val key: String?,
    @SerializedName("disp") val disp: String?
)
