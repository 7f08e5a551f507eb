package com.calviren.citylink.presentation.balance

internal class LastAutoPaymentCardDismissBinding(private val receiver: BalanceViewModel) : () -> Unit {
  /**
   * Forwards a no-argument dismissal to onLastAutoPaymentBannerClosed on the held view model.
   */
  override fun invoke() = receiver.onLastAutoPaymentBannerClosed()
}
