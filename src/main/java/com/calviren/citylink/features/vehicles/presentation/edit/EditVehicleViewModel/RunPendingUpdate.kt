/*
 * Hands straight off to the view model's removeVehicleFor, with no arguments.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

private class RunPendingUpdate(val viewModel: EditVehicleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.removeVehicleFor()
    }
}
