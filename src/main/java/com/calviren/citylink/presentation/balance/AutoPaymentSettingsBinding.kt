package com.calviren.citylink.presentation.balance

internal class AutoPaymentSettingsBinding(private val receiver: BalanceViewModel) : (Boolean) -> Unit {
  /**
   * Passes the boolean unchanged to onChangeAutoPaymentSettingsClicked on the held view model.
   */
  override fun invoke(p1: Boolean) = receiver.onChangeAutoPaymentSettingsClicked(p1)
}
