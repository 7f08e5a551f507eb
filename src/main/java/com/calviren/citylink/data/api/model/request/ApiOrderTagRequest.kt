package com.calviren.citylink.data.api.model.request

import com.calviren.lib.tuapi.data.model.ApiAddress
import rd.c_2

/**
 * Only title and the two faulty-tag IDs may be null; orderReason accepts any string.
 */
data class ApiOrderTagRequest(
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

    @c_2("orderReason")
    val orderReason: String,

    @c_2("faultyVehicleId")
    val faultyVehicleId: String?,

    @c_2("faultyTagExternalId")
    val faultyTagExternalId: String?,
)
