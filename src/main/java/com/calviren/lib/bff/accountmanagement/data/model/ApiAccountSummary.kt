/*
 * A serializable account summary whose Date field relies on a contextual serializer from the
 * serializers module, with the product nested as an ApiProduct.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import com.calviren.lib.bff.vehiclesandtags.data.model.ApiProduct
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ApiAccountSummary(
    val id: String,
    val tenant: String,
    val product: ApiProduct,
    @Contextual
    val creationDateTime: Date,
    val status: String,
)
