/*
 * Wraps one ApiStatus as the serializable body of a status-only response.
 */
package com.calviren.lib.network.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiStatusResponse(
    val status: ApiStatus
)
