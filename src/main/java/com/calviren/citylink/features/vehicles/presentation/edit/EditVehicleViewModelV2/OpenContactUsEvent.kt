/*
 * Posts an OpenUrl event with the configured contact-us URL, or nothing when any step of that
 * chain is null.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

private class OpenContactUsEventV2(val viewModel: EditVehicleViewModelV2) : () -> Unit {
    override fun invoke() {
        viewModel.configRepository.config?.helpCentre?.urls?.contactUsUrl?.let {
            viewModel.mutableEvents.value = EditVehicleViewModelV2.Event.OpenUrl(it)
        }
    }
}
