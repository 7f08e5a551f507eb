package com.calviren.citylink.presentation.balance

internal class SetUpAutomaticPaymentsBinding(private val receiver: BalanceViewModel) : () -> Unit {
  /**
   * Forwards a no-argument click to onSetUpAutomaticPaymentsClicked on the held view model.
   */
  override fun invoke() = receiver.onSetUpAutomaticPaymentsClicked()
}
