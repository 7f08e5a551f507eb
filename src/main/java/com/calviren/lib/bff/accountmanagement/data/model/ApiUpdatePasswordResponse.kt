/*
 * Serializable body of the password-update reply, holding only its status.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiUpdatePasswordResponse(
    val status: String
)
