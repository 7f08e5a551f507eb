package com.calviren.citylink.features.authenticate.common.data.api.model

import kotlinx.serialization.Serializable

/**
 * Error body of an Okta call. errorCauses holds nested errors, each usually with only a summary.
 */
@Serializable
data class ApiOktaErrorResponse(
    val errorCode: String? = null,
    val errorSummary: String? = null,
    val errorLink: String? = null,
    val errorId: String? = null,
    val errorCauses: List<ApiOktaErrorResponse>? = null
)
