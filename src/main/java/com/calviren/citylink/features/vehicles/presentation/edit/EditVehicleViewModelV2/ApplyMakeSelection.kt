package com.calviren.citylink.features.vehicles.presentation.edit

/**
 * Empty selections and re-picking the current make are ignored, so the chosen model and class
 * survive a repeated pick.
 */
private class ApplyMakeSelectionV2(val selectedMake: String, val viewModel: EditVehicleViewModelV2) : () -> Unit {
    override fun invoke() {
        if (selectedMake.isNotEmpty()) {
            if (selectedMake != viewModel.form!!.make) {
                viewModel.form!!.make = selectedMake

                // A make of "OTHER" is also used as the model; any other make clears the model.
                viewModel.form!!.model = when (selectedMake.equals("OTHER", ignoreCase = true)) {
                    true -> selectedMake
                    false -> null
                }
                // A new make clears any previously chosen class.
                viewModel.form!!.vehicleClass = null
            }
        }
    }
}
