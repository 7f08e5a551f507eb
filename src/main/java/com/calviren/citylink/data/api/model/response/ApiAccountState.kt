/*
 * Holds an account's required status text with nullable action and warning.
 */
package com.calviren.citylink.data.api.model.response

data class ApiAccountState(
    val status: String,
    val action: String?,
    val warning: String?
)
