/*
 * Error payload holding raw and API-level codes, messages and sub-issues, all optional.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable allows Java serialization, and because all parameters default to null,
 * ApiErrorBody() is valid.
 */
data class ApiErrorBody
constructor(
    @SerializedName("rawCode")
    val rawCode: String? = null,
    @SerializedName("rawMessage")
    val rawMessage: String? = null,
    @SerializedName("apiMnemonic")
    val apiMnemonic: String? = null,
    @SerializedName("apiMessage")
    val apiMessage: String? = null,
    @SerializedName("apiSubIssues")
    val apiSubIssues: List<String>? = null
): Serializable
