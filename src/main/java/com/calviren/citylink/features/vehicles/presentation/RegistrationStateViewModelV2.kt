/*
 * Tracks which registration State the user picks on a shared create-vehicle form. init restores a
 * State already on the form, once; each selection is written back to the shared view model and
 * enables continue; submit reports the choice to analytics and confirms it. sharedViewModel must
 * be set before any of these are called.
 */
package com.calviren.citylink.features.vehicles.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AddVehicleAnalytics
import strings.toAnalyticsValue
import com.calviren.lib.core.domain.model.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

 class RegistrationStateViewModelV2(
    private val analytics: AddVehicleAnalytics
): ViewModel() {
    lateinit var sharedViewModel: CreateVehicleViewModelV2

    /**
     * Lets init seed the index from the form only on its first run, so later calls leave a newer
     * selection in place.
     */
    private var initialised = false

    // Internal
    private lateinit var state: State

    // State
    private val mutableStateIndex = MutableStateFlow(-1)
    val stateIndex = mutableStateIndex.asStateFlow()

    private val mutableCanContinue = MutableStateFlow(false)
    val canContinue = mutableCanContinue.asStateFlow()

    // Intents

    fun init() {
        viewModelScope.launch {

            if (!initialised) {
                sharedViewModel.formState.state?.let { selected ->
                    state = selected
                    mutableStateIndex.emit(selected.ordinal)
                }

                initialised = true
            }

        }
    }

    /**
     * state must have been set by init or by a selection first; otherwise reading the lateinit
     * field throws.
     */
    fun submit() {
        analytics.trackStateSelected(state.fullName.toAnalyticsValue())
        sharedViewModel.onStateConfirmed()
    }

    private fun selectState(index: Int) {
        state = State.values()[index]
        sharedViewModel.onStateSelected(State.values()[index])
    }

    fun onStateSelectedOrChanged(index: Int) {

        if (index == -1) return

        selectState(index)
        viewModelScope.launch {
            mutableCanContinue.emit(true)
        }

    }

}
