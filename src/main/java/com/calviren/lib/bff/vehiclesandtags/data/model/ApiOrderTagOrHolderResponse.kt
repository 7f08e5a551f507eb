/*
 * Serializable response returned for a tag or holder order.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Decoding the Date needs a contextual serializer supplied by the serializers module.
 */
@Serializable
internal data class ApiOrderTagOrHolderResponse(
    @Contextual val transactionDateTime: Date,
    val interactionId: String? = null,
    val referenceId: String
)
