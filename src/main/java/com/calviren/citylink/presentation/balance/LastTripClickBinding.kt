/*
 * Adapts the view model into a no-argument callback that calls onLastTripClicked.
 */
package com.calviren.citylink.presentation.balance

internal class LastTripClickBinding(private val receiver: BalanceViewModel) : () -> Unit {
  override fun invoke() = receiver.onLastTripClicked()
}
