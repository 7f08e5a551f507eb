/*
 * Models a response listing documents, each with type, format, identifier and two timestamps.
 */
package com.calviren.lib.bff.history.data.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class ApiDocuments(val documents: List<ApiDocument>) {

    /**
     * Each Date needs a contextual serializer registered in the format's module.
     */
    @Serializable
    data class ApiDocument(
        val type: String,
        val format: String,
        val documentId: String,
        @Contextual val generatedDateTime: Date,
        @Contextual val documentDateTime: Date,
    )
}
