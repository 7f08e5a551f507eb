package com.calviren.citylink.presentation.balance

internal class BrateRiaDismissBinding(private val receiver: BalanceViewModel) : () -> Unit {
  /**
   * Forwards a no-argument dismissal to onBrateRiaClosed on the held view model.
   */
  override fun invoke() = receiver.onBrateRiaClosed()
}
