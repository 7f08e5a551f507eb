package com.calviren.lib.bff.signup.data.model

import com.calviren.lib.bff.common.data.model.ApiAddress
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiOrderTagRequest
import kotlinx.serialization.Serializable

/**
 * Generic Tag details
 */
@Serializable
data class ApiTagDetails(
    val deliveryAddress: ApiAddress,
    val tagOrder: List<ApiOrderTagRequest.ApiTagOrder>? = null
)
