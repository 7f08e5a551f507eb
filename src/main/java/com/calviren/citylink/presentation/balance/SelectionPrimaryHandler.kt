/*
 * Callback that passes the selection's vehicle() to onAddVehicleClickedOnAddVehicleBanner;
 * vehicle() is read on each invoke.
 */
package com.calviren.citylink.presentation.balance

internal class SelectionPrimaryHandler(
    private val viewModel: BalanceViewModel,
    private val selection: BalanceViewModel.BalanceSelection.SelectionItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAddVehicleClickedOnAddVehicleBanner(selection.vehicle())
    }
}
