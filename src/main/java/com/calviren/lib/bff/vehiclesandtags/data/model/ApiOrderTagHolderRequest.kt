/*
 * Serializable request body for ordering a quantity of tag holders delivered to an address.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import com.calviren.lib.bff.common.data.model.ApiAddress
import kotlinx.serialization.Serializable

/**
 * Only tagClass and title may be omitted; they default to null.
 */
@Serializable
internal data class ApiOrderTagHolderRequest(
    val quantity: Int,
    val type: String,
    val tagClass: String? = null,
    val deliveryAddress: ApiAddress,
    val title: String? = null,
    val givenName: String,
    val familyName: String,
)
