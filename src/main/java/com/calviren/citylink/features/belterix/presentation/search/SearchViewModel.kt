/*
 * Holds a search screen's state for finding items either by a vehicle plate with its registration
 * state or by a notice number, and hands the search itself to a shared PayBelteRixViewModel.
 * initialize must run first: it attaches the shared model and fills fields from a saved
 * RestorableState or from the shared model's data. onStateSelected then picks the states and
 * publishes the list of search forms through viewState. Text input drives searchEnabled,
 * onSearchClicked dispatches by the active searchType, and saveState captures the fields for a
 * later instance.
 */
package com.calviren.citylink.features.belterix.presentation.search

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.navigation.AnalyticsTracker
import app.contract.alpha.AlphaContract
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.belterix.domain.model.SearchType
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.VehicleRegistration.VehiclePlateType
import com.calviren.lib.linktdomain.model.AuthState
import com.calviren.lib.linktdomain.model.toTenant
import gateway.AuthGateway
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import resources.ResourceProvider
import ui2.SingleEventLiveData

class SearchViewModel(
    private val resourcesService: ResourceProvider,
    private val analyticsService: AnalyticsTracker,
    private val chatAvailabilityManager: AlphaContract,
    private val authRepository: AuthGateway
) : ViewModel() {

    /**
     * This is set only in initialize, and because it is lateinit, any use before that call throws.
     */
    private lateinit var sharedViewModel: PayBelteRixViewModel
    private var searchType: SearchType? = null
    private var registrationState: State? = null
    private var enforcementState: State? = null
    /**
     * This guards initialize so it runs once per instance, and a second call cannot overwrite
     * fields the user has since edited.
     */
    private var sharedViewModelInitialized = false
    private var restorableState: RestorableState? = null

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableSearchEnabled = MutableLiveData<Boolean>()
    val searchEnabled: LiveData<Boolean> = mutableSearchEnabled

    private val mutableNavigationEvents = SingleEventLiveData<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = mutableNavigationEvents

    private val mutableChatAvailability = MutableLiveData<Boolean>()
    val chatAvailability: LiveData<Boolean> = mutableChatAvailability

    /**
     * When true, both forms are shown, plate first and then notice number. When false, only the
     * notice-number form is shown. onStateSelected sets it from the shared model.
     */
    private var showBothSearchOptions = true
    private var lpn = ""
    private var plateType = VehiclePlateType.VEHICLE
    private var invoiceNumber = ""

    /**
     * This is rebuilt on every read and needs enforcementState, or the !! throws. It is read only
     * from updateViewState, which onStateSelected reaches after setting that state.
     */
    private val noticeNumberSearchViewState: SearchViewState.NoticeNumberSearchViewState
        get() = SearchViewState.NoticeNumberSearchViewState(
            title = StringResourceIds.searchByBelteRixNumberTitle,
            invoiceNumber = invoiceNumber,
            tollNumberInfo = resourcesService.getStateText(enforcementState!!, StringResourceIds.belteRixNumberInfo),
            belteRixNumberHint = resourcesService.getStateText(
                enforcementState!!,
                StringResourceIds.belteRixNumberHint
            ),
            isSearchEnabled = invoiceNumber.isNotBlank()
        )

    /**
     * This needs registrationState, which onStateSelected sets just before this is read.
     */
    private val vehicleLpnSearchViewState: SearchViewState.VehicleLpnSearchViewState
        get() = SearchViewState.VehicleLpnSearchViewState(
            title = StringResourceIds.searchByLpnTitle,
            lpn = lpn,
            regoStateName = registrationState!!.abbreviation,
            vehiclePlateType = plateType,
            isSearchEnabled = lpn.isNotBlank()
        )

    /**
     * The flag is recomputed for the active form only. With no active form, the last published
     * value stays.
     */
    private fun updateSearchEnabled() {
        when (searchType) {
            SearchType.NUMBER -> {
                mutableSearchEnabled.value = invoiceNumber.isNotBlank()
            }
            SearchType.LPN -> {
                mutableSearchEnabled.value = lpn.isNotBlank()
            }
            null -> Unit
        }
    }

    /**
     * Besides publishing the forms, this resets the active search to the first form shown: LPN
     * when both appear, NUMBER when only the notice form does. Any earlier choice is discarded.
     */
    private fun updateViewState() {
        if (showBothSearchOptions) {
            searchType = SearchType.LPN
            mutableViewState.value = ViewState(
                listOf<SearchViewState>(
                    vehicleLpnSearchViewState,
                    noticeNumberSearchViewState
                )
            )
        } else {
            searchType = SearchType.NUMBER
            mutableViewState.value = ViewState(listOf<SearchViewState>(noticeNumberSearchViewState))
        }
    }

    /**
     * A saved vehicleRegistration restores the registration state, plate type and plate number
     * together, and without one those fields keep their values. A null invoice number becomes "".
     */
    private fun restoreState(state: RestorableState) {
        showBothSearchOptions = state.showBothSearchOptions
        searchType = state.currentActiveSearch
        enforcementState = state.enforcementState
        state.vehicleRegistration?.apply {
            registrationState = this.state
            this@SearchViewModel.plateType = this.plateType
            lpn = this.number
        }
        invoiceNumber = state.invoiceNumber ?: ""
    }

    /**
     * A vehicle registration is saved only when a registration state exists, because
     * VehicleRegistration is built from it. A plate typed before any state was chosen is therefore
     * not saved.
     */
    fun saveState(): RestorableState {
        return RestorableState(
            showBothSearchOptions = showBothSearchOptions,
            currentActiveSearch = searchType,
            enforcementState = enforcementState,
            vehicleRegistration = registrationState?.let {
                VehicleRegistration(
                    lpn, it, plateType
                )
            },
            invoiceNumber = invoiceNumber)
    }

    fun initialize(sharedViewModel: PayBelteRixViewModel, restorableState: RestorableState?) {
        if (sharedViewModelInitialized) return
        sharedViewModelInitialized = true

        this.sharedViewModel = sharedViewModel
        this.restorableState = restorableState
        // Only fields are set here and no view state is built. That waits for onStateSelected.
        if (restorableState != null) {
            restoreState(restorableState)
        } else {
            // Set initial information
            lpn = sharedViewModel.vehicleRegistration?.number ?: ""
            plateType =
                sharedViewModel.vehicleRegistration?.plateType ?: VehiclePlateType.VEHICLE
            invoiceNumber = sharedViewModel.invoiceNumber ?: ""
        }
    }

    /**
     * Both states get the same selection, so a registration state chosen earlier through
     * onRegistrationStateChanged is replaced.
     */
    fun onStateSelected(state: State) {
        enforcementState = state
        registrationState = state

        showBothSearchOptions = sharedViewModel.isLpnSearchAvailable(state.toTenant())

        // Rebuilding the forms resets searchType, so updateSearchEnabled must follow to match the
        // flag to the new active form.
        updateViewState()
        updateSearchEnabled()
    }

    fun onInvoiceNumberChanged(invoiceNumber: String) {
        this.invoiceNumber = invoiceNumber
        // This publishes the flag from this text whichever form is active, unlike
        // updateSearchEnabled.
        mutableSearchEnabled.value = invoiceNumber.isNotBlank()
    }

    fun onLpnChanged(lpnNumber: String) {
        lpn = lpnNumber
        mutableSearchEnabled.value = lpnNumber.isNotBlank()
    }

    fun onMotorcycleSelected() {
        // The plate type returns to VEHICLE only through resetPlateType.
        plateType = VehiclePlateType.MOTORCYCLE
        analyticsService.trackResourceEvent(
            StringResourceIds.analyticsSearchCategory,
            StringResourceIds.analyticsMotorcycleAction,
            StringResourceIds.analyticsMotorcycleLabel, null)
    }

    fun onWhereIsBelteRixNumberClicked() {
        analyticsService.trackResourceEvent(
            StringResourceIds.analyticsSearchCategory,
            StringResourceIds.analyticsWhereIsNumberAction,
            StringResourceIds.analyticsWhereIsNumberLabel, null)
        // This needs enforcementState, so it works only after a state has been selected or
        // restored with one.
        mutableNavigationEvents.value = NavigationEvent.ShowWhereIsBelteRixNumberActivity(enforcementState!!)
    }

    fun onRegistrationStateChanged(state: State) {
        // Only the plate's state changes here. The notice-number state and the published forms
        // stay as they were.
        registrationState = state
    }

    fun onSearchClicked() {
        // With no active search type, nothing is tracked and no search runs.
        when (searchType) {
            SearchType.NUMBER -> {
                analyticsService.trackResourceEvent(
                    StringResourceIds.analyticsSearchCategory,
                    StringResourceIds.analyticsSearchByNumberAction,
                    StringResourceIds.analyticsSearchByNumberLabel, null
                )
                sharedViewModel.searchByInvoiceNumber(invoiceNumber)
            }
            SearchType.LPN -> {
                analyticsService.trackResourceEvent(
                    StringResourceIds.analyticsSearchCategory,
                    StringResourceIds.analyticsSearchByLpnAction,
                    StringResourceIds.analyticsSearchByLpnLabel, null
                )
                sharedViewModel.searchByVehicleRegistration(
                    lpn,
                    registrationState!!,
                    plateType
                )
            }
            null -> Unit
        }
    }

    fun onSearchTypeSelected(searchType: SearchType) {
        this.searchType = searchType
        updateSearchEnabled()
    }

    fun onResume() {
        maintainChatFeatureAvailability()
    }

    sealed class SearchViewState {
        abstract val isSearchEnabled: Boolean
        abstract val title: Int

        data class VehicleLpnSearchViewState(
            override val title: Int,
            val lpn: String,
            val regoStateName: CharSequence,
            val vehiclePlateType: VehiclePlateType,
            override val isSearchEnabled: Boolean
        ) : SearchViewState()

        data class NoticeNumberSearchViewState(
            override val title: Int,
            val invoiceNumber: String,
            val tollNumberInfo: CharSequence,
            val belteRixNumberHint: CharSequence,
            override val isSearchEnabled: Boolean
        ) : SearchViewState()
    }

    data class ViewState(val listOfSearchView: List<SearchViewState>)

    sealed class NavigationEvent {
        data class ShowWhereIsBelteRixNumberActivity(val state: State) : NavigationEvent()
    }

    /**
     * Parcelize generates the Parcelable code, so saveState's result can be written to a Bundle
     * and passed back to initialize.
     */
    @Parcelize
    data class RestorableState(
        val showBothSearchOptions: Boolean,
        val currentActiveSearch: SearchType?,
        val enforcementState: State?,
        val vehicleRegistration: VehicleRegistration?,
        val invoiceNumber: String?) : Parcelable

    private fun maintainChatFeatureAvailability() {
        viewModelScope.launch {
            // Chat is enabled only when the contract's get is true and the user is logged in. The
            // check runs in viewModelScope, so the value arrives after onResume returns and is
            // dropped if the ViewModel is cleared.
            mutableChatAvailability.value = chatAvailabilityManager.get() && authRepository.getAuthState() == AuthState.LOGGED_IN
        }
    }

    fun resetPlateType() {
        this.plateType = VehiclePlateType.VEHICLE
    }
}
