package com.calviren.citylink.presentation.balance

internal class SetUpAutomaticPaymentsBinding(private val receiver: BalanceViewModel) : () -> Unit {
  /**
   * Forwards a no-argument click to onEditAutoPayClicked(false) on the held view model.
   */
  override fun invoke() = receiver.onEditAutoPayClicked(false)
}
