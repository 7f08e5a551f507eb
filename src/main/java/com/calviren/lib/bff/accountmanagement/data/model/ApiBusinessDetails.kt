/*
 * Business details decoded from JSON via kotlinx.serialization.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only statementsInBusinessName has no default, so decoding fails without that key; absent string
 * keys become null.
 */
@Serializable
data class ApiBusinessDetails(
    @SerialName("abn") val abn: String? = null,
    @SerialName("acn") val acn: String? = null,
    @SerialName("companyName") val companyName: String? = null,
    @SerialName("businessType") val businessType: String? = null,
    @SerialName("businessPhoneNumber") val businessPhoneNumber: String? = null,
    @SerialName("statementsInBusinessName") val statementsInBusinessName: Boolean,
)
