/*
 * Callback that passes the selection's vehicle() to checkRemainingVehicles; vehicle() is read on
 * each invoke, not at construction.
 */
package com.calviren.citylink.presentation.balance

internal class SelectionDetailsHandler(
    private val viewModel: BalanceViewModel,
    private val selection: BalanceViewModel.BalanceSelection.SelectionItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.checkRemainingVehicles(selection.vehicle())
    }
}
