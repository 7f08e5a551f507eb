/*
 * Posts an OpenUrl event with the configured contact-us URL, or nothing when any step of that
 * chain is null.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

private class OpenContactUsEvent(val viewModel: EditVehicleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.configRepository.config?.helpCentre?.urls?.contactUsUrl?.let {
            viewModel.navigationEvents.value = EditVehicleViewModel.NavigationEvent.OpenUrl(it)
        }
    }
}
