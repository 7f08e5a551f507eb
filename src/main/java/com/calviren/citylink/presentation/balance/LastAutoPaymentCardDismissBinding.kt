package com.calviren.citylink.presentation.balance

internal class LastAutoPaymentCardDismissBinding(private val receiver: BalanceViewModel) : () -> Unit {
  /**
   * Forwards a no-argument dismissal to onLastAutoPaymentCardDismissed on the held view model.
   */
  override fun invoke() = receiver.onLastAutoPaymentCardDismissed()
}
