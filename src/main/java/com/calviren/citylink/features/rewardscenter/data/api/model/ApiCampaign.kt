package com.calviren.citylink.features.rewardscenter.data.api.model

import rd.c_2

/**
 * Rewards campaign
 */
internal data class ApiCampaign(
    @c_2("campaignCode")
    val campaignCode: String,

    @c_2("couponType")
    val couponType: String,

    @c_2("couponValue")
    val couponValue: Double,

    @c_2("couponUnit")
    val couponUnit: String
)
