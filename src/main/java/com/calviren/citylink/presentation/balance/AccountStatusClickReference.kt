/*
 * Wraps the view model as a no-argument callback that calls onAccountStatusClicked.
 */
package com.calviren.citylink.presentation.balance

internal class AccountStatusClickReference(private val receiver: BalanceViewModel) : () -> Unit {
  override fun invoke() = receiver.onAccountStatusClicked()
}
