/*
 * Gson model of a search response; every field is nullable because keys absent from the JSON stay
 * null.
 */
package com.calviren.lib.helpcentre.data.api.model

import com.google.gson.annotations.SerializedName

data class FunnelbackSearchResult(
    @SerializedName("results") val results: List<ResultItem>?
) {
    data class ResultItem(
        @SerializedName("title") val title: String?,
        @SerializedName("summary") val summary: String?,
        @SerializedName("liveUrl") val liveUrl: String?
    )
}
