/*
 * Sets the form's model, clears its vehicle class, then launches a lookup of the vehicle classes
 * for that make and model, and picks the class itself when exactly one comes back. A file-level
 * weak map holds the newest lookup job for each view model. An older lookup that finishes late
 * therefore neither sets the class nor clears the Loading state of a newer lookup.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.util.WeakHashMap

/**
 * Weak keys let an entry drop out once its view model is no longer referenced elsewhere.
 */
private val latestModelLookups = WeakHashMap<EditVehicleViewModel, Job>()

private class ApplyModelSelection(val selectedModel: String, val viewModel: EditVehicleViewModel) : () -> Unit {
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
                    val lookup = coroutineContext[Job]!!
                    latestModelLookups[viewModel] = lookup
                    try {
                        viewModel.loadingState.value = EditVehicleViewModel.LoadingState.Loading()
                        val vehicleClasses = viewModel
                            .vehicleRepository
                            .getAvailableVehicleClasses(
                                tenant = viewModel.profile!!.tenant,
                                vehicleMake = targetMake,
                                vehicleModel = selectedModel,
                                isLegacyUser = viewModel.profile!!.isLegacyUser
                            )
                            .await()

                        // Example: if the user picks model A, then model B, and A's lookup returns
                        // one class, that result is ignored because the map now holds B's job.
                        if (vehicleClasses.count() == 1 && latestModelLookups[viewModel] === lookup) {
                            // Auto select the value since only one vehicle option is available.
                            viewModel.form!!.vehicleClass = vehicleClasses.first()
                            viewModel.rebuildViewStateFor()
                        }
                    } catch (exception: Throwable) {
                        Timber.e(exception)
                    } finally {
                        // Runs on success, failure or cancellation; only the latest lookup replaces Loading.
                        if (latestModelLookups[viewModel] === lookup) {
                            viewModel.loadingState.value = EditVehicleViewModel.LoadingState.Idle
                        }
                    }
                }
            }
        }
    }
}
