/*
 * Handles the yes/no motorcycle question for a vehicle being added. Each answer logs analytics,
 * asks the validation use case whether the plate, State and plate type clash with plates already
 * in use, and emits a one-shot event. A clash yields AlreadyAdded and stops there; otherwise the
 * matching type event is emitted and the shared view model is told the choice. sharedViewModel
 * must be set, and its form must already hold a State.
 */
package com.calviren.citylink.features.vehicles.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AddVehicleAnalytics2
import app.vehicles.domain.LpnAddValidationUseCase
import com.calviren.lib.core.domain.model.VehicleRegistration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class SelectVehicleTypeViewModel(
    private val melroTixAnalytics: AddVehicleAnalytics2,
    private val checkIfManuallyAddedVehicleIsAlreadyAddedUseCase: LpnAddValidationUseCase
) : ViewModel() {

    sealed class SelectVehicleTypeState {
        object NotMotorcycle : SelectVehicleTypeState()
        object Motorcycle : SelectVehicleTypeState()
        object AlreadyAdded : SelectVehicleTypeState()
    }

    lateinit var sharedViewModel: CreateVehicleViewModelV2

    /**
     * There is no replay or buffer, so an event emitted while no collector is active is dropped,
     * and emit waits until active collectors have taken it.
     */
    private val mutableEvents = MutableSharedFlow<SelectVehicleTypeState>()
    val events = mutableEvents.asSharedFlow()

    fun onVehicleNotSelectedAsMotorcycle() {
        melroTixAnalytics.trackNextNoMotorcycle()

        viewModelScope.launch {
            val lpn = sharedViewModel.formState.licensePlateNumber
            // The !! throws inside the launched coroutine if the form has no State yet, so no
            // check runs and no event is emitted.
            val state = sharedViewModel.formState.state!!
            val lpnsAlreadyInUse = sharedViewModel.lpnsAlreadyInUse

            val alreadyAdded =
                checkIfManuallyAddedVehicleIsAlreadyAddedUseCase.execute(
                    LpnAddValidationUseCase.LpnAddValidationParams(lpn, state, VehicleRegistration.VehiclePlateType.VEHICLE, lpnsAlreadyInUse))
            if (alreadyAdded) {
                mutableEvents.emit(SelectVehicleTypeState.AlreadyAdded)
            } else {
                mutableEvents.emit(SelectVehicleTypeState.NotMotorcycle)
                // emit returns only after collectors have taken the event, and only then is the
                // shared view model told of the choice.
                sharedViewModel.onVehicleNotSelectedAsMotorcycle()
            }
        }
    }

    fun onVehicleSelectedAsMotorcycle() {
        melroTixAnalytics.trackNextYesMotorcycle()

        viewModelScope.launch {
            val lpn = sharedViewModel.formState.licensePlateNumber
            val state = sharedViewModel.formState.state!!
            val lpnsAlreadyInUse = sharedViewModel.lpnsAlreadyInUse

            val alreadyAdded =
                checkIfManuallyAddedVehicleIsAlreadyAddedUseCase.execute(
                    LpnAddValidationUseCase.LpnAddValidationParams(lpn, state, VehicleRegistration.VehiclePlateType.MOTORCYCLE, lpnsAlreadyInUse))
            if (alreadyAdded) {
                mutableEvents.emit(SelectVehicleTypeState.AlreadyAdded)
            } else {
                mutableEvents.emit(SelectVehicleTypeState.Motorcycle)
                sharedViewModel.onVehicleSelectedAsMotorcycle()
            }
        }
    }

    /**
     * Only forwards the dismissal of the already-added sheet; no event is emitted here.
     */
    fun onContinue() {
        sharedViewModel.onVehicleAlreadyAddedBottomSheetDismissal()
    }

    fun onBack() {
        melroTixAnalytics.openMotorcycleScreen()
    }
}
