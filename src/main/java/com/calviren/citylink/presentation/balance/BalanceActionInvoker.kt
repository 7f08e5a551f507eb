/*
 * No-argument callback that only calls onLearnMoreClickedForAddVehicleBanner on the view model.
 */
package com.calviren.citylink.presentation.balance

internal class BalanceActionInvoker(
    private val viewModel: BalanceViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLearnMoreClickedForAddVehicleBanner()
    }
}
