/*
 * No-argument callback that only calls onLearnMoreClickedForNoVehicleBanner on the view model.
 */
package com.calviren.citylink.presentation.balance

internal class BalanceRefreshInvoker(
    private val viewModel: BalanceViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLearnMoreClickedForNoVehicleBanner()
    }
}
