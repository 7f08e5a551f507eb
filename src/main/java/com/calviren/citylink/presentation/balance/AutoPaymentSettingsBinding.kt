package com.calviren.citylink.presentation.balance

internal class AutoPaymentSettingsBinding(private val receiver: BalanceViewModel) : (Boolean) -> Unit {
  /**
   * Passes the boolean unchanged to onEditAutoPayClicked on the held view model.
   */
  override fun invoke(p1: Boolean) = receiver.onEditAutoPayClicked(p1)
}
