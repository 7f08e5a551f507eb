/*
 * Adapts the view model into a no-argument callback that calls onTopUpClicked.
 */
package com.calviren.citylink.presentation.balance

internal class TopUpClickBinding(private val receiver: BalanceViewModel) : () -> Unit {
  override fun invoke() = receiver.onTopUpClicked()
}
