/*
 * Runs the licence-plate step of vehicle creation. It reads and writes the form held by a shared
 * CreateVehicleViewModelV2, checks the entered plate with a duplicate query, and exposes UI state,
 * validation results, URL events and a confirmed flag as flows. sharedViewModel must be assigned
 * before initialize or any plate call. Each plate change or next click launches a fresh query, and
 * next may then ask the shared model for a regex check whose callbacks set confirmed.
 */
package com.calviren.citylink.features.vehicles.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.vehicles.domain.LpnDuplicateQuery
import analytics2.AddVehicleAnalytics
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.lib.linktdomain.model.Tenant
import gateway.ConfigGateway
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VehicleDetailsViewModelV2(
    private val config: ConfigGateway,
    private val validateLicensePlateNumberUseCase: LpnDuplicateQuery,
    private val addVehicleAnalytics: AddVehicleAnalytics
) : ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: CreateVehicleViewModelV2

    var lpn: String = ""
        private set

    private var plateType: VehicleRegistration.VehiclePlateType? = null

    private val _validationState = MutableStateFlow<ValidationState>(ValidationState.Idle)
    val validationState: StateFlow<ValidationState> = _validationState.asStateFlow()

    private val mutableLpnUiState = MutableStateFlow(LpnUiState())
    val lpnUiState = mutableLpnUiState.asStateFlow()

    /**
     * There is no replay, so an event emitted while nothing collects is dropped.
     */
    private val mutableNavigation = MutableSharedFlow<UiEvent>()
    val navigationEvents: SharedFlow<UiEvent> = mutableNavigation.asSharedFlow()

    private val mutableConfirmed = MutableStateFlow(false)
    val confirmed = mutableConfirmed.asStateFlow()

    private var lpnEdited = false

    /**
     * Sent as isCustomNumberPlate to the regex check and to analytics on every next click.
     */
    private var lpnWarningShown = false

    fun initialize() {
        viewModelScope.launch {
            val formState = sharedViewModel.formState
            lpn = formState.licensePlateNumber
            plateType = formState.selectedPlateType
            // isNsw is true only when the dev switch is on and the tenant is LINKT_NSW.
            val state = LpnUiState(
                isEditable = sharedViewModel.isTaxi,
                isNsw = config.isDevSwitchOn(DevSwitch.DISPLAY_LPN_LOOK_UP) && sharedViewModel.tenant == Tenant.LINKT_NSW,
                preSelectedLpn = sharedViewModel.formState.licensePlateNumber
            )
            mutableLpnUiState.emit(state)
        }
    }

    fun onCaptionClicked() {
        viewModelScope.launch {
            // If the config or any link in this chain is null, no event is emitted.
            config.getConfig()?.getTenantConfig(getTenant())?.urls?.learnMoreAboutLpnUrl
                ?.let {
                    mutableNavigation.emit(UiEvent.OpenUrl(it))
                }
        }
    }

    fun markLpnEdited() {
        lpnEdited = true
    }

    fun revalidateLpn() {
        validateLpnEntry()
    }

    fun onLpnNumberChanged(
        lpnNumber: String,
    ) {
        // The shared form is updated first, and then the local copy, so the query below uses the
        // new plate.
        sharedViewModel.onLicensePlateChanged(lpnNumber)
        lpn = lpnNumber
        validateLpnEntry()
    }

    fun onNextClicked() {
        val lpnExists = validateLpnEntry()
        when (val currentState = _validationState.value) {
            is ValidationState.Validated -> {
                // lpnExists is false when the latest Validated result equals Valid.instance, so
                // the check runs for a Duplicate result or a valid plate.
                if (currentState.validationResult is LpnDuplicateQuery.LpnDuplicateResult.Duplicate || !lpnExists) {
                    sharedViewModel.onVehicleRegexChecked(
                        onSuccess = { onEditClickedOnConfirmCustomLpn() },
                        onFailure = { onStateSelectionNextClickedDuringWarning() },
                        isCustomNumberPlate = lpnWarningShown,
                    )

                }
            }

            // The state stays Idle until the first launched query has emitted.
            ValidationState.Idle -> {
                //no-op, do not trigger regex check
            }
        }
        // Tracked on every next click, whatever the validation state.
        addVehicleAnalytics.trackCustomToggle(lpnWarningShown)
    }

    fun setLpnWarningShown(shown: Boolean) {
        lpnWarningShown = shown
    }

    /**
     * Returns true when the latest Validated result differs from Valid.instance. While the state
     * is still Idle, it falls back to duplicateFound, which is true only if the launched block
     * finished before launch returned. Example: if the previous result is Valid and the new query
     * is still pending, it returns false.
     */
    private fun validateLpnEntry(): Boolean {
        var duplicateFound = false
        viewModelScope.launch {
            // A null selected state throws NullPointerException inside this coroutine.
            val selectedStateId = sharedViewModel.formState.state!!
            val result = validateLicensePlateNumberUseCase.execute(
                LpnDuplicateQuery.LpnDuplicateParams(
                    lpn,
                    sharedViewModel.isTaxi,
                    selectedStateId,
                    getVehicles()
                )
            )
            // Any result other than the Valid singleton counts as a duplicate.
            duplicateFound = result != LpnDuplicateQuery.LpnDuplicateResult.Valid.instance
            _validationState.emit(ValidationState.Validated(result))
        }
        // The launched query may still be suspended here, so report the latest completed result.
        return (_validationState.value as? ValidationState.Validated)?.validationResult
            ?.let { it != LpnDuplicateQuery.LpnDuplicateResult.Valid.instance } ?: duplicateFound
    }

    private fun getVehicles(): List<VehicleRegistration> {
        return sharedViewModel.lpnsAlreadyInUse
    }

    private fun getTenant(): Tenant {
        return sharedViewModel.tenant
    }

    /**
     * confirmed is a StateFlow, so emitting true when it already holds true does not notify
     * collectors again.
     */
    private fun onEditClickedOnConfirmCustomLpn() {
        viewModelScope.launch {
            mutableConfirmed.emit(true)
        }
    }

    private fun onStateSelectionNextClickedDuringWarning() {
        viewModelScope.launch {
            mutableConfirmed.emit(true)
        }
    }

    class LpnUiState(
        val isEditable: Boolean = false,
        val isNsw: Boolean = false,
        val preSelectedLpn: String = ""
    )

    sealed class ValidationState {
        object Idle : ValidationState()
        class Validated(
            val validationResult: LpnDuplicateQuery.LpnDuplicateResult,
        ) : ValidationState()
    }

    sealed class UiEvent {
        class OpenUrl(val url: String) : UiEvent()
    }
}
