/*
 * Adapts the view model into a no-argument callback that calls
 * onAccountStatusWarningLearnMoreClicked.
 */
package com.calviren.citylink.presentation.balance

internal class AccountStatusWarningLearnMoreBinding(private val receiver: BalanceViewModel) : () -> Unit {
  override fun invoke() = receiver.onAccountStatusWarningLearnMoreClicked()
}
