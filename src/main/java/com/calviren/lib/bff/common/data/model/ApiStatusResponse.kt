package com.calviren.lib.bff.common.data.model

import kotlinx.serialization.Serializable

/**
 * Data model for a BFF API response that carries status details.
 *
 * @property status The status details of the response.
 */
@Serializable
@Suppress("kdoc:missing-document-public-api")
data class ApiStatusResponse(
    val status: ApiStatus,
)
