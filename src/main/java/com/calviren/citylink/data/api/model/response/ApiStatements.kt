/*
 * Wraps a list of statement entries decoded by Gson. Each entry names an account, a document date,
 * a type and a key.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class ApiStatements(
    @SerializedName("statements") val statements: List<ApiStatement>
) {
    data class ApiStatement(
        @SerializedName("accountId") val accountId: String,
        @SerializedName("documentDate") val documentDate: String,
        @SerializedName("documentType") val documentType: String,
        @SerializedName("documentKey") val documentKey: String
    )
}
