/*
 * Builds the list of selectable vehicle classes for a tenant and exposes it as a state flow. The
 * list comes either from class names the caller supplies or from a lookup by make and model. Every
 * path ends in updateVehicleClasses, which joins the tenant's eligible classes with the supplied
 * or looked-up classes and marks each eligible item enabled or disabled. A lookup moves the state
 * through Loading to Retry or Loaded. retry() only acts when the current state is Retry, because
 * that state holds the arguments of the failed request.
 */
package com.calviren.citylink.features.vehicles.presentation

import analytics2.VehicleDetailsAnalytics
import app.vehicles.domain.EligibleVehicleClassQuery
import app.vehicles.domain.VehicleClassLookupUseCase
import app.vehicles.domain.VehicleClassSorting
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.presentation.account.VehicleClassListAdapter
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LPNVehicleClassSelectionsViewModel(
    private val analytics: VehicleDetailsAnalytics,
    private val getVehicleClassesUseCase: VehicleClassLookupUseCase,
    private val getFilteredVehicleClassesUseCase: EligibleVehicleClassQuery,
    private val getSortedVehicleListByPriorityUseCase: VehicleClassSorting
) : ViewModel() {

    /**
     * Starts as Idle, and only this class writes to it, so observers see every screen state
     * through the read-only state property.
     */
    private val mutableState = MutableStateFlow<ViewState2>(ViewState2.Idle)
    val state: StateFlow<ViewState2> = mutableState.asStateFlow()

    sealed class ViewState2 {
        object Idle : ViewState2()
        class Loading(val isLoading: Boolean) : ViewState2()
        // Keeps every argument of the lookup so that retry() can repeat the same request. attempt
        // holds a string resource id for the error text.
        class Retry(
            val tenant: Tenant,
            val isAccountLinked: Boolean,
            val make: String,
            val model: String,
            val showAll: Boolean,
            @StringRes val attempt: Int
        ) : ViewState2()

        // classList follows the order of the eligible-class query, not the sorted lookup result.
        // selectedVehicleClass is null whenever the list came from a lookup.
        class Loaded(
            val classList: List<VehicleClassListAdapter.VehicleClassItem>,
            val selectedVehicleClass: VehicleClass?,
            val tenant: Tenant
        ) : ViewState2()
    }

    fun initWithVehicleClassList(selectableVehicleClasses: List<String>, tenant: Tenant, isAccountLinked: Boolean,
                                 selectedVehicleClass: VehicleClass?) {
        // The screen-open event is sent before any loading starts, each time this method is
        // called.
        analytics.openVehicleClassScreen()
        this.viewModelScope.launch {
            // Each name must equal a VehicleClass constant name exactly, or valueOf throws before
            // any state is set.
            val vehicleClassList = selectableVehicleClasses.map { VehicleClass.valueOf(it) }
            updateVehicleClasses(tenant, isAccountLinked, vehicleClassList, selectedVehicleClass)
        }
    }

    fun refreshVehicleClassList(tenant: Tenant, isAccountLinked: Boolean, make: String,
                                model: String, showAll: Boolean) {
        // The event is sent again on every refresh, not only on the first opening.
        analytics.openVehicleClassScreen()
        fetchVehicleClassList(tenant, isAccountLinked, make, model, showAll)
    }

    /**
     * Outside a Retry state this does nothing, so calls made while the state is Loading or Loaded
     * are ignored.
     */
    fun retry() {
        mutableState.value.let { viewState ->
            if (viewState is ViewState2.Retry) {
                fetchVehicleClassList(viewState.tenant, viewState.isAccountLinked,
                    viewState.make, viewState.model, viewState.showAll)
            }
        }
    }

    private fun fetchVehicleClassList(tenant: Tenant, isAccountLinked: Boolean, make: String,
                                      model: String, showAll: Boolean) {
        this.viewModelScope.launch {
            // Set before the suspending lookup so the UI can show progress while it runs.
            mutableState.value = ViewState2.Loading(true)
            val result = getVehicleClassesUseCase.execute(
                VehicleClassLookupUseCase.VehicleClassLookupParams(tenant, make, model, showAll))
            handleResult(result, tenant, isAccountLinked, make, model, showAll)
        }
    }

    private suspend fun handleResult(result: VehicleClassLookupUseCase.VehicleClassLookupResult,
                                     tenant: Tenant,
                                     isAccountLinked: Boolean,
                                     make: String,
                                     model: String,
                                     showAll: Boolean) {
        // Loading(false) is written before the outcome state. A StateFlow collector may see only
        // the later value. On a VehicleClassUnknown result this stays the final state, because
        // that branch does nothing.
        mutableState.value = ViewState2.Loading(false)
        when (result) {
            is VehicleClassLookupUseCase.VehicleClassLookupResult.VehicleClassLoading -> {
                // This result kind is the only one that leads to Retry, and its stored arguments
                // let retry() run the same lookup again.
                mutableState.value = ViewState2.Retry(tenant, isAccountLinked, make, model, showAll,
                    StringResourceIds.vehicleClassLoadError)
            }
            is VehicleClassLookupUseCase.VehicleClassLookupResult.VehicleClassSuccess -> {
                updateVehicleClasses(tenant, isAccountLinked, result.vehicleClasses, null)
            }
            is VehicleClassLookupUseCase.VehicleClassLookupResult.VehicleClassUnknown -> { }
        }
    }

    private suspend fun updateVehicleClasses(tenant: Tenant,
                                             isAccountLinked: Boolean,
                                             vehicleClasses: List<VehicleClass>,
                                             selectedVehicleClass: VehicleClass?) {
        // Eligibility depends only on the tenant and the account link, not on the classes passed
        // in.
        val filteredVehicleClasses = getFilteredVehicleClassesUseCase.execute(
            EligibleVehicleClassQuery.EligibleVehicleClassParams(tenant, isAccountLinked)
        ).vehicleClasses
        // The sorted list is only used to check membership in mapDataToItems, so its order has no
        // effect on the item order.
        val currentVehicleClasses = getSortedVehicleListByPriorityUseCase.execute(
            VehicleClassSorting.VehicleClassSortingInput(
                vehicleClasses
            )
        ).vehicleClasses
        val mappedVehicleClasses = mapDataToItems(filteredVehicleClasses, currentVehicleClasses,
            tenant, isAccountLinked)
        mutableState.value = ViewState2.Loaded(mappedVehicleClasses, selectedVehicleClass, tenant)
    }

    // Each filtered class becomes an item, enabled only if it is also among the current classes
    // and allowed for the tenant.
    private fun mapDataToItems(filteredVehicleClasses: List<VehicleClass>,
                               currentVehicleClasses: List<VehicleClass>,
                               tenant: Tenant,
                               isAccountLinked: Boolean,
    ): List<VehicleClassListAdapter.VehicleClassItem> {
        val mappedVehicleClasses : MutableList<VehicleClassListAdapter.VehicleClassItem> = arrayListOf()
        for (vehicleClass in filteredVehicleClasses) {
            // Classes are matched by name. Example: for LINKT_VIC with no linked account, a
            // MOTORCYCLE in both lists still appears as an item but is disabled. An eligible class
            // missing from the current list is also shown disabled.
            val isEnabled = currentVehicleClasses.find {
                it.name == vehicleClass.name &&
                        isVehicleAllowedForVicTenant(tenant, isAccountLinked, it) &&
                        isVehicleAllowedForTenant(tenant, it) } != null
            mappedVehicleClasses.add(VehicleClassListAdapter.VehicleClassItem.create(tenant, vehicleClass,
                isEnabled))
        }
        return mappedVehicleClasses
    }

    // Motorcycles are never allowed for the QLD tenant.
    private fun isVehicleAllowedForTenant(tenant: Tenant,vehicleClass: VehicleClass): Boolean {
        // Example: LINKT_QLD with MOTORCYCLE gives false. Any other class, or any other tenant,
        // gives true.
        return tenant != Tenant.LINKT_QLD || vehicleClass.name != VehicleClass.MOTORCYCLE.name
    }

    // Motorcycles are allowed for the VIC tenant only when the account is linked.
    private fun isVehicleAllowedForVicTenant(tenant: Tenant,
                                             isAccountLinked: Boolean,
                                             vehicleClass: VehicleClass): Boolean {
        // Example: LINKT_VIC with MOTORCYCLE gives false when the account is unlinked and true
        // when it is linked. Any other tenant gives true.
        return tenant != Tenant.LINKT_VIC || isAccountLinked || vehicleClass.name != VehicleClass.MOTORCYCLE.name
    }
}
