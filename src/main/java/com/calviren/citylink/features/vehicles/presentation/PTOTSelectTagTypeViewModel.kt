/*
 * Loads the e-tags offered for a vehicle class and exposes them as a state flow. The flow starts
 * Idle, then moves to Loaded with the tags, or to Error when the use case reports an empty result.
 */
package com.calviren.citylink.features.vehicles.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.vehicles.domain.EtagsByVehicleClassUseCase
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.lib.core.domain.model.VehicleClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PTOTSelectTagTypeViewModel(
    private val getTagsForPreferredVehicleClassUseCase: EtagsByVehicleClassUseCase
) : ViewModel() {

    sealed class TagTypeState {
        object Idle : TagTypeState()
        object Error : TagTypeState()
        class Loaded(val tags: List<ETag>) : TagTypeState()
    }

    /**
     * Holds Idle until initialise finishes, and collectors of state see only the latest value.
     */
    private val mutableState = MutableStateFlow<TagTypeState>(TagTypeState.Idle)
    val state = mutableState.asStateFlow()

    /**
     * Each call launches a new load and nothing cancels an earlier one, so the last load to finish
     * sets the state.
     */
    fun initialise(vehicleClass: VehicleClass) {
        viewModelScope.launch {
            when (val result = getTagsForPreferredVehicleClassUseCase.execute(EtagsByVehicleClassUseCase.VehicleClassParams(vehicleClass))) {
                is EtagsByVehicleClassUseCase.EtagsResult.EtagsSuccessResult -> {
                    mutableState.value = TagTypeState.Loaded(result.etags)
                }

                is EtagsByVehicleClassUseCase.EtagsResult.EtagsEmptyResult -> {
                    mutableState.value = TagTypeState.Error
                }
            }
        }
    }
}
