/*
 * Account summary mapped from JSON that pairs an ID with a nullable product and state and a list
 * of links.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to the JSON key of the same name.
 */
data class ApiAccountSummary(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("product")
    val product: Product?,
    @SerializedName("accountState")
    val accountState: ApiAccountState?,
    @SerializedName("links")
    val links: List<Link>
)
