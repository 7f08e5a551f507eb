/*
 * Holds an API error's code, description, mnemonic and message as non-null strings.
 */
package com.calviren.citylink.data.api.model.response

data class ApiErrorResponse(
    val error: String,
    val error_description: String,
    val apiMnemonic: String,
    val apiMessage: String,
)
