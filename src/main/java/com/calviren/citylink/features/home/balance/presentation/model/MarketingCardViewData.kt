/*
 * Marketing card data; the banner, click-through link and message may each be null.
 */
package com.calviren.citylink.features.home.balance.presentation.model

data class MarketingCardViewData(
    val bannerUrl: String?,
    val bannerClickthroughUrl: String?,
    val message: String?
)
