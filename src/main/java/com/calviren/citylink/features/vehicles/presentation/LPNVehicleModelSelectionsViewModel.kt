/*
 * Holds the model-selection screen's state in a StateFlow and moves it between Idle, Progress,
 * Content and Error. showModelList posts a given list straight to Content. fetchModelsForMake
 * shows Progress, runs the model query in viewModelScope, clears Progress and then posts Content
 * or Error. Error keeps the tenant, make and legacy flag, so retry can rerun the same query.
 */
package com.calviren.citylink.features.vehicles.presentation

import analytics2.VehicleDetailsAnalytics
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.R as ErrorsR
import app.vehicles.domain.VehicleModelQuery
import app.vehicles.domain.VehicleModelQuery.VehicleModelParams
import app.vehicles.domain.VehicleModelQuery.VehicleModelResult
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState.Content
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState.Error
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState.Idle
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState.Progress
import com.calviren.lib.linktdomain.model.Tenant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import common.R as CommonR

@HiltViewModel
class LPNVehicleModelSelectionsViewModel @Inject constructor(
    private val analytics: VehicleDetailsAnalytics,
    private val getVehicleModelsUseCase: VehicleModelQuery,
) : ViewModel() {
    /**
     * Stays Idle until one of the two entry points is called; state exposes it read-only.
     */
    private val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(Idle)
    val state = mutableState.asStateFlow()

    private fun fetchVehicleModels(tenant: Tenant, make: String, legacy: Boolean) {
        // Progress is set before the coroutine starts, so the loading overlay is requested at
        // once.
        mutableState.value = Progress(true, CommonR.string.loading_message)
        viewModelScope.launch {
            getVehicleModelsUseCase.execute(
                VehicleModelParams(tenant, make, legacy)
            ).let { handleFetchResult(it, tenant, make, legacy) }
        }
    }

    private fun handleFetchResult(
        result: VehicleModelResult,
        tenant: Tenant,
        make: String,
        legacy: Boolean
    ) {
        // The overlay is hidden before the outcome is posted, on success and on failure alike.
        mutableState.value = Progress(false, null)
        when (result) {
            is VehicleModelResult.Loaded -> postModelList(result.models)
            is VehicleModelResult.Failed,
            is VehicleModelResult.Empty ->
                mutableState.value = Error(
                    tenant = tenant,
                    make = make,
                    isLegacy = legacy,
                    messageRes = ErrorsR.string.fetch_models_error
                )
        }
    }

    fun showModelList(modelList: List<String>) {
        // Both entry points log the screen opening before they set any state.
        analytics.openSearchModelScreen()
        postModelList(modelList)
    }

    fun fetchModelsForMake(tenant: Tenant, make: String, legacy: Boolean) {
        analytics.openSearchModelScreen()
        fetchVehicleModels(tenant, make, legacy)
    }

    /**
     * Does nothing unless the current state is Error; for example, a call made after Content or
     * during Progress is ignored.
     */
    fun retry() {
        (mutableState.value as? Error)?.let {
            fetchVehicleModels(it.tenant, it.make, it.isLegacy)
        }
    }

    private fun postModelList(list: List<String>) {
        mutableState.value = Content(list)
    }

    sealed class ViewState {
        object Idle : ViewState()
        /**
         * A null message leaves the overlay's current text unchanged.
         */
        class Progress(
            val visible: Boolean,
            @StringRes val message: Int?,
        ) : ViewState()
        class Content(val modelList: List<String>) : ViewState()
        /**
         * Carries the failed query's arguments along with the message, for retry.
         */
        class Error(
            val tenant: Tenant,
            val make: String,
            val isLegacy: Boolean,
            @StringRes val messageRes: Int,
        ) : ViewState()
    }
}
