package com.calviren.citylink.data.api.model.request

import com.calviren.lib.tuapi.data.model.ApiAddress
import rd.c_2

/**
 * Orders a tag together with a tag holder; it has no orderReason or faulty-tag fields, unlike
 * ApiOrderTagRequest.
 */
data class ApiOrderTagHolderRequest(

    @c_2("firstName")
    val firstName: String,

    @c_2("lastName")
    val lastName: String,

    @c_2("title")
    val title: String?,

    @c_2("deliveryAddress")
    val deliveryAddress: ApiAddress,

    @c_2("tagItem")
    val tagItem: ApiTagOrderItem,

    @c_2("tagHolderItem")
    val tagHolderItem: TagHolderItem,
) {
    /**
     * Type is a free-form string, and neither field is range-checked here.
     */
    data class TagHolderItem(
        @c_2("type")
        val type: String,

        @c_2("quantity")
        val quantity: Int,
    )
}
