/*
 * No-argument callback that only calls onAddVehicleClickedOnNoVehicleBanner on the view model.
 */
package com.calviren.citylink.presentation.balance

internal class BalanceUpdateInvoker(
    private val viewModel: BalanceViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAddVehicleClickedOnNoVehicleBanner()
    }
}
