package com.calviren.citylink.config.domain.model

/**
 * Represents the marketing configuration for the account and balance screens.
 */
data class MarketingConfig(
    val accountScreen: ScreenMarketingConfig?,
    val accountScreenTaxi: ScreenMarketingConfig?,
    val balanceScreen: ScreenMarketingConfig?,
    val balanceScreenTaxi: ScreenMarketingConfig?
) {
    /**
     * Represents the marketing image and messages shown on a screen.
     */
    data class ScreenMarketingConfig(
        val screenName: String,
        val imageUrl: String?,
        val imageClickUrl: String?,
        val messages: List<String>
    )
}
