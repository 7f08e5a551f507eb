/*
 * Carries the status string returned by the username recovery call.
 */
package com.calviren.lib.bff.usermanagement.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiRecoverUsernameResponse(
        val status: String)
