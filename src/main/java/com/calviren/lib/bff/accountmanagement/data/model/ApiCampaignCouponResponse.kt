/*
 * Serializable shape of a coupon tied to a campaign, with its barcode, status and validity window.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ApiCampaignCouponResponse(
    val campaign: ApiCampaign,
    val barcodeId: String,
    val status: String,
    @Contextual
    val validityStartDateTime: Date,
    @Contextual
    val validityEndDateTime: Date
)
