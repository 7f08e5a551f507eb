package com.calviren.citylink.presentation.balance

internal class TargetPrimaryCtaBinding(private val receiver: BalanceViewModel) : () -> Unit {
  /**
   * Forwards a no-argument click to onBrateRiaPrimaryClicked on the held view model.
   */
  override fun invoke() = receiver.onBrateRiaPrimaryClicked()
}
