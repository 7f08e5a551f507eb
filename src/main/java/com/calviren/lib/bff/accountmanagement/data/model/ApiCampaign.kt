/*
 * Campaign coupon data decoded from JSON via kotlinx.serialization.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required with no default, so a missing key fails decoding.
 */
@Serializable
data class ApiCampaign(
    @SerialName("campaignCode") val campaignCode: String,
    @SerialName("couponType") val couponType: String,
    @SerialName("couponValue") val couponValue: Double,
    @SerialName("couponUnit") val couponUnit: String,
)
