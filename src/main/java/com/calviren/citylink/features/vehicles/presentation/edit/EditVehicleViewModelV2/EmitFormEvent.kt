/*
 * Sends a NavigateBack event through the view model's mutableEvents.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

private class EmitFormEventV2(val viewModel: EditVehicleViewModelV2) : () -> Unit {
    override fun invoke() {
        viewModel.mutableEvents.value = EditVehicleViewModelV2.Event.NavigateBack
    }
}
