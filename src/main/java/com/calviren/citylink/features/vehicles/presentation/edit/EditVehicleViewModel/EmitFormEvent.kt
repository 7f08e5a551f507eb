/*
 * Sends a Back navigation event through the view model's navigationEvents.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

private class EmitFormEvent(val viewModel: EditVehicleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.value = EditVehicleViewModel.NavigationEvent.Back
    }
}
