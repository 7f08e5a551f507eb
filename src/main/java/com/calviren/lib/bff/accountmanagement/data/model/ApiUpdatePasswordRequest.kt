/*
 * Serializable request body holding a single new password, visible only inside this module.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiUpdatePasswordRequest(
    val password: String,
)
