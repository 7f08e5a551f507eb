/*
 * Request body, serialized by Gson under the SerializedName keys, that orders a tag for a named
 * recipient and states the order reason.
 */
package com.calviren.citylink.data.api.model.request

import com.calviren.lib.tuapi.data.model.ApiAddress
import com.google.gson.annotations.SerializedName

/**
 * The title and both faulty-item ids are nullable; with Gson's default settings, null fields are
 * left out of the JSON.
 */
data class ApiOrderTagRequest(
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

    @SerializedName("orderReason")
    val orderReason: String,

    @SerializedName("faultyVehicleId")
    val faultyVehicleId: String?,

    @SerializedName("faultyTagExternalId")
    val faultyTagExternalId: String?,
)
