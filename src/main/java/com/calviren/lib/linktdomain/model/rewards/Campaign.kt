/*
 * Pairs a campaign code with the value of its coupons.
 */
package com.calviren.lib.linktdomain.model.rewards

data class Campaign(
    val campaignCode: String,
    val couponValue: Double
)
