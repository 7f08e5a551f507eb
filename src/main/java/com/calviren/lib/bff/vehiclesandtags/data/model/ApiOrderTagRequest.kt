/*
 * Serializable request body for ordering tags: order reason, quantities per tag class, delivery
 * address and recipient name.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import com.calviren.lib.bff.common.data.model.ApiAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tagOrders list uses the JSON key tagOrder, and title defaults to null, so decoding accepts
 * input without it.
 */
@Serializable
data class ApiOrderTagRequest(
    val orderReason: String,
    @SerialName("tagOrder")
    val tagOrders: List<ApiTagOrder>,
    val deliveryAddress: ApiAddress,
    val title: String? = null,
    val givenName: String,
    val familyName: String,
) {
    /**
     * One requested tag class with its quantity.
     */
    @Serializable
    data class ApiTagOrder(
        val tagClass: String,
        val quantity: Int,
    )
}
