package com.calviren.citylink.features.rewardscenter.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Rewards campaign
 */
internal data class ApiCampaign(
    @SerializedName("campaignCode")
    val campaignCode: String,

    @SerializedName("couponType")
    val couponType: String,

    @SerializedName("couponValue")
    val couponValue: Double,

    @SerializedName("couponUnit")
    val couponUnit: String
)
