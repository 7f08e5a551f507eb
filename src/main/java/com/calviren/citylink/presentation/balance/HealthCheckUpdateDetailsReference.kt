package com.calviren.citylink.presentation.balance

/**
 * Forwards a no-argument click to onHealthCheckClicked on the held view model.
 */
internal class HealthCheckUpdateDetailsReference(private val receiver: BalanceViewModel) : () -> Unit {
  override fun invoke() = receiver.onHealthCheckClicked()
}
