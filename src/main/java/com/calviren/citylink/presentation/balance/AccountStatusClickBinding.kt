/*
 * Adapts the view model into a no-argument callback that calls onAccountStatusClicked.
 */
package com.calviren.citylink.presentation.balance

internal class AccountStatusClickBinding(private val receiver: BalanceViewModel) : () -> Unit {
  override fun invoke() = receiver.onAccountStatusClicked()
}
