/*
 * Serializable user-check reply: isLegacy is required, while tenant and contactDetails fall back
 * to null when absent.
 */
package com.calviren.lib.bff.usermanagement.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckUserResponse(
    val isLegacy: Boolean,
    val tenant: String? = null,
    val contactDetails: ApiContactDetails? = null,
)
