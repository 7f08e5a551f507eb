/*
 * Serializable wrapper holding just the campaign returned for a details lookup.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiCampaignDetailsResponse(
    val campaign: ApiCampaign
)
