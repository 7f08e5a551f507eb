/*
 * Holds a status mnemonic with an optional description, decoded by kotlinx.serialization.
 */
package com.calviren.lib.network.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiStatus(
    val mnemonic: String,
    val description: String? = null
)
