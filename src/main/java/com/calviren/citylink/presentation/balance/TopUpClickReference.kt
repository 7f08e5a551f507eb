/*
 * Wraps the view model as a no-argument callback that calls onTopUpClicked.
 */
package com.calviren.citylink.presentation.balance

internal class TopUpClickReference(private val receiver: BalanceViewModel) : () -> Unit {
  override fun invoke() = receiver.onTopUpClicked()
}
