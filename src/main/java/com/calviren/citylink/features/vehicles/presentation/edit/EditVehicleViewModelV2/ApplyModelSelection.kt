/*
 * Sets the form's model, clears its vehicle class, then launches a lookup of the classes available
 * for that make and model, and picks the class itself when exactly one is returned. Stale results
 * are detected from state rather than from tracked jobs. The class is applied only if the form
 * still shows the same make and model. The status goes back to Idle only while it still holds the
 * Loading instance this lookup set.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

private class ApplyModelSelectionV2(val selectedModel: String, val viewModel: EditVehicleViewModelV2) : () -> Unit {
    override fun invoke() {
        if (selectedModel.isNotEmpty()) {
            if (selectedModel != viewModel.form!!.model) {
                // Throws IllegalArgumentException when no make is set, before anything on the form
                // changes.
                val targetMake = requireNotNull(viewModel.form!!.make) {
                    "Make must be non-null if a user has selected a model"
                }

                viewModel.form!!.model = selectedModel
                viewModel.form!!.vehicleClass = null

                viewModel.viewModelScope.launch {
                    // A new instance for each lookup lets the identity check in finally tell it
                    // apart from a later lookup's Loading.
                    val loading = EditVehicleViewModelV2.Status.Loading()
                    try {
                        viewModel.mutableStatus.value = loading
                        val vehicleClasses = viewModel
                            .vehicleRepository
                            .getAvailableVehicleClasses(
                                viewModel.profile!!.tenant,
                                targetMake,
                                selectedModel,
                                viewModel.profile!!.isLegacyUser
                            )
                            .await()

                        // Example: switching from model A to B and back to A lets a late A result
                        // still apply, since only the current values are compared.
                        if (vehicleClasses.count() == 1 &&
                            viewModel.form!!.model == selectedModel &&
                            viewModel.form!!.make == targetMake
                        ) {
                            // Auto select the value since only one vehicle option is available.
                            viewModel.form!!.vehicleClass = vehicleClasses.first()
                            viewModel.rebuildView()
                        }
                    } catch (exception: Throwable) {
                        Timber.e(exception)
                    } finally {
                        // Runs on success, failure or cancellation; Loading is replaced unless a
                        // later lookup has set its own Loading.
                        if (viewModel.mutableStatus.value === loading) {
                            viewModel.mutableStatus.value = EditVehicleViewModelV2.Status.Idle
                        }
                    }
                }
            }
        }
    }
}
