/*
 * Decodes a serialized reply with one required "status" string; if that field is missing, decoding
 * fails.
 */
package com.calviren.lib.bff.nonarrangedtravel.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiDismissOutstandingTollNoticesResponse(@SerialName("status") val status: String)
