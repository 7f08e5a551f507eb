package com.calviren.lib.bff.common.data.model

import kotlinx.serialization.Serializable

/**
 * Status details returned by the BFF API.
 *
 * @property mnemonic A machine-readable status code.
 * @property description A human-readable description of the status.
 */
@Serializable
@Suppress("kdoc:missing-document-public-api")
data class ApiStatus(
    val mnemonic: String,
    val description: String,
)
