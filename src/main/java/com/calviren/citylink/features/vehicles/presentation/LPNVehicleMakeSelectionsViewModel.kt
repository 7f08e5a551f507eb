/*
 * Loads the vehicle makes for a tenant and exposes them to the screen as a read-only StateFlow of
 * ViewState. onTenantSelected logs the screen opening and starts a fetch, which sets Loading and
 * runs the query in viewModelScope. The result then becomes Content or Error. Error keeps the
 * tenant and legacy flag, so retry can repeat the same request without the screen passing them
 * again.
 */
package com.calviren.citylink.features.vehicles.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.commonresources.CommonStringIds
import app.resources2.StringIds
import app.vehicles.domain.VehicleMakeQuery
import app.vehicles.domain.VehicleMakeQuery.VehicleMakeResult
import analytics2.VehicleDetailsAnalytics
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LPNVehicleMakeSelectionsViewModel(
    private val analytics: VehicleDetailsAnalytics,
    private val getVehicleMakesUseCase: VehicleMakeQuery
) : ViewModel() {

    /**
     * Stays Idle until onTenantSelected starts the first fetch.
     */
    private val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Idle)

    val state: StateFlow<ViewState> = mutableState.asStateFlow()


    private fun fetchVehicleMakes(
        tenant: Tenant, isLegacy: Boolean
    ) {
        // Set before the coroutine starts, so observers see Loading as soon as the fetch is
        // requested.
        mutableState.value = ViewState.Loading(true, CommonStringIds.loadingMessage)

        viewModelScope.launch {
            val result = getVehicleMakesUseCase.execute(
                VehicleMakeQuery.VehicleMakeParams(tenant, isLegacy)
            )
            handleMakesResult(result, tenant, isLegacy)
        }
    }

    private fun handleMakesResult(
        result: VehicleMakeResult, tenant: Tenant, isLegacy: Boolean
    ) {
        // Hides the overlay before the outcome is set; because StateFlow is conflated, a collector
        // may see only the final state and skip this one.
        mutableState.value = ViewState.Loading(false, null)
        when (result) {
            is VehicleMakeResult.Loaded -> {
                mutableState.value = ViewState.Content(
                    result.makes
                )
            }
            is VehicleMakeResult.Failed -> {
                // Failed and Empty map to the same Error and message, so the screen cannot tell
                // them apart.
                mutableState.value = ViewState.Error(
                    tenant, isLegacy, StringIds.vehicleMakesErrorMessage
                )
            }
            is VehicleMakeResult.Empty -> {
                mutableState.value = ViewState.Error(
                    tenant, isLegacy, StringIds.vehicleMakesErrorMessage
                )
            }
        }
    }

    fun onTenantSelected(tenant: Tenant, isLegacy: Boolean) {
        analytics.openSearchMakeScreen()
        fetchVehicleMakes(tenant, isLegacy)
    }

    /**
     * Retries fetching the vehicle makes after an error.
     */
    fun retry() {
        val currentState = mutableState.value
        // Any state other than Error, such as a fetch still Loading, makes retry a no-op.
        if (!(currentState is ViewState.Error)) {
            return
        }

        fetchVehicleMakes(
            currentState.tenant, currentState.isLegacy
        )
    }

    sealed class ViewState {

        /**
         * Initial state of the view.
         */
        object Idle : ViewState()

        /**
         * isLoading toggles the overlay; a null message leaves its current text in place.
         */
        class Loading(val isLoading: Boolean, val message: Int?) : ViewState()

        /**
         * Carries the original request parameters so retry can reissue them.
         */
        class Error(
            val tenant: Tenant, val isLegacy: Boolean, val messageRes: Int
        ) : ViewState()

        class Content(val makeList: List<String>) : ViewState()
    }
}
