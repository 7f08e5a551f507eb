/*
 * Request body, serialized by Gson under the SerializedName keys, that orders a tag and a tag
 * holder for one named recipient at a delivery address.
 */
package com.calviren.citylink.data.api.model.request

import com.calviren.lib.tuapi.data.model.ApiAddress
import com.google.gson.annotations.SerializedName

data class ApiOrderTagHolderRequest(

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("deliveryAddress")
    val deliveryAddress: ApiAddress,

    @SerializedName("tagItem")
    val tagItem: ApiTagOrderItem,

    @SerializedName("tagHolderItem")
    val tagHolderItem: TagHolderItem,
) {
    /**
     * Holder part of the order, sent as a nested object with its type and quantity.
     */
    data class TagHolderItem(
        @SerializedName("type")
        val type: String,

        @SerializedName("quantity")
        val quantity: Int,
    )
}
