/*
 * Serializable contact data nested in ApiCheckUserResponse; each field defaults to null when
 * absent.
 */
package com.calviren.lib.bff.usermanagement.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiContactDetails(
    val preferredContactMethod: String? = null,
    val email: String? = null,
    val mobile: String? = null,
)
