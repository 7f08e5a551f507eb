/*
 * Pairs a banner payload with an integer index; holds no logic.
 */
package com.calviren.citylink.common.target.domain.model

data class BalanceBrateRiaPayload(
    val index: Int,
    val bannerPayload: BrateRiaPayload,
)
