/*
 * Models the sign-up reply decoded with kotlinx.serialization: interaction id, profile-created
 * flag, customer, account, vehicles and optional tag details.
 */
package com.calviren.lib.bff.signup.data.model

import com.calviren.lib.bff.accountmanagement.data.model.ApiAccount
import com.calviren.lib.bff.accountmanagement.data.model.ApiCustomer
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiVehicle
import kotlinx.serialization.Serializable

/**
 * Only tags has a default, null, so it may be absent; the other properties must be present.
 */
@Serializable
data class ApiSignUpResponse(
    val interactionId: String,
    val userProfileCreated: Boolean,
    val customer: ApiCustomer,
    val account: ApiAccount,
    val vehicles: List<ApiVehicle>,
    val tags: ApiTagDetails? = null
)
