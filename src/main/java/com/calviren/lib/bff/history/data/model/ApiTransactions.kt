/*
 * Keeps each transaction as an untyped JsonObject, and a missing list decodes to null.
 */
package com.calviren.lib.bff.history.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ApiTransactions(
    val transactions: List<JsonObject>? = null
)
