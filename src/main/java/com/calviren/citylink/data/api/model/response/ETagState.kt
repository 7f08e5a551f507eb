/*
 * Pairs a numeric status id with its code string.
 */
package com.calviren.citylink.data.api.model.response

data class ETagState(
    val statusId: Int,
    val code: String,
)
