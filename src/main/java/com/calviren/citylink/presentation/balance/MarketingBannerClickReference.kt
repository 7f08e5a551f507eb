package com.calviren.citylink.presentation.balance

/**
 * Passes the click's string unchanged to onMarketingClicked on the held view model.
 */
internal class MarketingBannerClickReference(private val receiver: BalanceViewModel) : (String) -> Unit {
  override fun invoke(p1: String) = receiver.onMarketingClicked(p1)
}
