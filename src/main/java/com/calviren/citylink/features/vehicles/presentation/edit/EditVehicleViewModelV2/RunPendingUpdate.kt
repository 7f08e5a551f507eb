/*
 * Hands straight off to the view model's removeVehicle, with no arguments.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

private class RunPendingUpdateV2(val viewModel: EditVehicleViewModelV2) : () -> Unit {
    override fun invoke() {
        viewModel.removeVehicle()
    }
}
