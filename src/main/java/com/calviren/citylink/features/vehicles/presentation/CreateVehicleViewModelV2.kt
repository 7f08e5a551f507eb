/*
 * Runs a multi-page add-vehicle flow: choosing a state, entering and checking a number plate,
 * looking up the vehicle, picking start and end dates, choosing travel and tag options, and
 * confirming. init fills one mutable AddVehicleFormState, and each UI callback then changes it in
 * place. Results go out through StateFlows for lasting values (view state, search state, search
 * result, dates, agreements) and SharedFlows for one-off signals (next page, focus, errors, view
 * events). A plate check goes from onVehicleRegexChecked to lpnValidation, then to either an
 * LpnValidationFailed event or searchLpn, and handleMatchResult then sets lpnSearchState and
 * vehicleSearchResult. Child view models attached through the set* methods feed dates and tag
 * choices back into onVehicleConfirmation, and onVehicleDetailsConfirmed emits the final
 * ConfirmDetails. init must run before any other call, because tenant, formState and
 * lpnsAlreadyInUse are lateinit.
 */
package com.calviren.citylink.features.vehicles.presentation

import analytics2.AddVehicleAnalytics
import analytics2.AddVehicleAnalytics2
import analytics2.BackdateAnalytics
import analytics2.ConfirmVehicleAnalytics
import analytics2.TagFlowAnalytics
import analytics2.VehicleDetailsAnalytics
import analytics2.VehicleValidationAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backdating.EffectiveDateUseCase
import app.backdating.NowDateUseCase
import app.backdating.TruncatedNowDateUseCase
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.citylink.domain.model.etags.EtagDetails
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.VehicleSearchResult
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.VehicleRegistration.VehiclePlateType
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.linktcore.domain.model.VehicleValidation
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import app.matching.LicensePlateMatch
import app.matching.LicensePlateMatch.MatchResult
import app.matching.LicensePlateMatch.MatchResult.Found
import app.vehicles.confirmation.VehicleClassParser
import app.vehicles.domain.ConfusingCharFinder
import app.vehicles.domain.LicensePlateValidator
import app.vehicles.domain.LpnAddValidationUseCase
import app.vehicles.domain.LpnSearchDuplicateUseCase
import app.vehicles.domain.LpnSearchUseCase
import app.vehicles.domain.LpnValidationQuery
import app.vehicles.domain.LpnValidator
import app.vehicles.domain.ProductAccessQuery
import app.vehicles.domain.ProductAvailabilityQuery
import app.vehicles.domain.ProfileAgreementQuery
import app.vehicles.domain.StateFilter
import app.vehicles.domain.VehicleRegistrationLookupUseCase
import gateway.ConfigGateway
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.signup3.Navigable
import app.time2.DateFormatter
import timber.log.Timber

/**
 * Takes separate analytics trackers for each screen of the flow, plus one use case per validation,
 * lookup, duplicate check, date default and product query. Only the view model itself decides
 * which of them to call and in what order.
 */
class CreateVehicleViewModelV2(
    private val analytics: VehicleDetailsAnalytics,
    private val addVehicleAnalytics: AddVehicleAnalytics,
    private val melroTixAnalytics: AddVehicleAnalytics2,
    private val lpnAlertModalVehicleAnalytics: VehicleValidationAnalytics,
    private val vehicleBackDatingAnalytics: BackdateAnalytics,
    private val vehicleEndDatingAnalytics: ConfirmVehicleAnalytics,
    private val vehicleTravelOptionsAnalytics: TagFlowAnalytics,
    private val config: ConfigGateway,
    private val validateLPNUseCase: LpnValidator,
    private val validateLPNUseCaseV2: LpnValidationQuery,
    private val lpnMatchStateListUseCase: StateFilter,
    private val validateTaxiUseCase: LicensePlateValidator,
    private val getConfusingLPNCharIndexListUseCase: ConfusingCharFinder,
    private val searchLpnUseCase: LpnSearchUseCase,
    private val vehicleDetailsSearchResultMapper: VehicleClassParser,
    private val checkIfVehicleIsAlreadyAddedUseCase: LpnSearchDuplicateUseCase,
    private val checkIfManuallyAddedVehicleIsAlreadyAddedUseCase: LpnAddValidationUseCase,
    private val confirmLpnUseCase: VehicleRegistrationLookupUseCase,
    private val backDatingDefaultStartDateUseCase: EffectiveDateUseCase,
    private val getCurrentDateWithPreSelectedTimeUseCase: NowDateUseCase,
    private val getCurrentDateWithoutSecondsAndMilliseconds: TruncatedNowDateUseCase,
    private val isOrderToPromptTagAvailableUseCase: ProductAccessQuery,
    private val getVehiclesAndTagsUseCase: ProfileAgreementQuery,
    private val shouldFetchTagsForPTOTUseCase: ProductAvailabilityQuery,
    private val mideVexChangesFeatureAvailabilityManager: Navigable,
) : ViewModel() {

    // Only init assigns this. Until then, reading it (directly, or through isQld or any method
    // that passes it on) throws UninitializedPropertyAccessException.
    lateinit var tenant: Tenant
        private set
    // Set once by init. When true, the plate goes through validateTaxiUseCase, the state is forced
    // to VIC, the validation alert is skipped, and searchLpn checks for a manual duplicate before
    // searching.
    var isTaxi: Boolean = false
        private set
    var isVehicleEditable: Boolean = true
        private set
    var isTeoFlow: Boolean = false
        private set
    // Publicly writable, unlike the flags above. Its value is passed to ProductAccessParams when
    // the tag prompt is decided, and it is copied into ConfirmDetails.
    var isFromPastTravel: Boolean = false
    // Both callbacks are stored by onVehicleRegexChecked. onAlertEditClicked invokes the success
    // callback, and onStateConfirmed invokes the failure callback while a validation error
    // remains.
    private var onSuccessCallback: (() -> Unit)? = null
    private var onFailureCallback: (() -> Unit)? = null
    private var allowsPastTravel: Boolean = false
    // Result of the latest plate check. Any plate edit resets it to NONE, and a state change only
    // removes its state part. It drives the error message, the highlighted indexes and the state
    // warning.
    private var vehicleValidation: VehicleValidation = VehicleValidation(VehicleValidation.ErrorType.NONE)
    private var latestViewState: ViewState? = null
    // The state confirmed on the previous visit to the state page. onStateConfirmed compares it
    // with the current state to decide whether state errors can be cleared.
    private var lastSelectedState: State? = null
    // Registrations the account already holds. Both duplicate checks compare against this list.
    lateinit var lpnsAlreadyInUse: List<VehicleRegistration>
        private set
    private var subscription: Disposable? = null
    // Built inside init's coroutine, or restored from incomingFormState. Callbacks then change its
    // fields directly rather than replacing it.
    lateinit var formState: AddVehicleFormState
        private set
    private var endDatingViewModel: VehicleEndDatingViewModel? = null
    private var backDatingViewModel: VehicleBackDatingViewModel? = null
    private var travelOptionsViewModel: VehicleTravelOptionsViewModel? = null
    // Recorded by onVehicleRegexChecked. While it is true, the validation alert is skipped and
    // buildViewState never shows the plate warning.
    private var isCustomNumberPlateToggleEnabled: Boolean = false
    private var isInitialised: Boolean = false
    // Stored by both date callbacks and forwarded unchanged in ConfirmDetails.
    private var isOptPastTravel: Boolean = false
    // The last match from a search. onYesContinueClicked checks it for duplicates, and while it is
    // null that check returns false.
    private var lpnSearchResult: LicensePlateMatch? = null
    // Set by onTagSelectionRequired or by a tag choice that carries an address. onTagTypeSelected
    // does nothing while it is null.
    private var mailingAddress: Address? = null
    // Computed when the end date is confirmed, then reported in ConfirmDetails.
    private var shouldPromptTagOrder: Boolean = false
    private var tagOrderInformation: TagOrderInformation? = null

    // Stays Idle until init publishes the first VehicleViewState.
    private val mutableViewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    // Created with no replay, so an event emitted while no collector is subscribed is dropped. The
    // same holds for every MutableSharedFlow below.
    private val mutableViewEvents = MutableSharedFlow<ViewEvent>()
    val viewEvents: SharedFlow<ViewEvent> = mutableViewEvents.asSharedFlow()

    private val mutableStateChanged = MutableSharedFlow<Unit>()
    val stateChanged: SharedFlow<Unit> = mutableStateChanged.asSharedFlow()

    // Set to Reset before each search. handleMatchResult then sets Unmatched, NotFound or Matched,
    // and a search that finds a duplicate plate sets Cleared.
    private val mutableLpnSearchState = MutableStateFlow<LpnSearchState>(LpnSearchState.Reset)
    val lpnSearchState: StateFlow<LpnSearchState> = mutableLpnSearchState.asStateFlow()

    private val mutableFocusLpn = MutableSharedFlow<Unit>()
    val focusLpn: SharedFlow<Unit> = mutableFocusLpn.asSharedFlow()

    // searchLpn sets this to true, and its finally block sets it back to false, whether the search
    // succeeds, fails or stops at a duplicate.
    private val mutableSearchLoading = MutableStateFlow(false)
    val searchLoading: StateFlow<Boolean> = mutableSearchLoading.asStateFlow()

    private val mutableLpnSearchError = MutableSharedFlow<Unit>()
    val lpnSearchError: SharedFlow<Unit> = mutableLpnSearchError.asSharedFlow()

    // Null until a lookup matches or a manual entry path publishes ManualMatch.
    private val mutableVehicleSearchResult = MutableStateFlow<VehicleSearchResult?>(null)
    val vehicleSearchResult: StateFlow<VehicleSearchResult?> = mutableVehicleSearchResult.asStateFlow()

    private val mutableMotorcycleSelected = MutableSharedFlow<Boolean>()
    val motorcycleSelected: SharedFlow<Boolean> = mutableMotorcycleSelected.asSharedFlow()

    private val mutableNextPage = MutableSharedFlow<Unit>()
    val nextPage: SharedFlow<Unit> = mutableNextPage.asSharedFlow()

    private val mutableDismissEvents = MutableSharedFlow<Unit>()
    val dismissEvents: SharedFlow<Unit> = mutableDismissEvents.asSharedFlow()

    // Holds the start date chosen on the back-dating page. Nothing in this class clears it once it
    // is set.
    private val mutableStartDate = MutableStateFlow<Date?>(null)
    val startDate: StateFlow<Date?> = mutableStartDate.asStateFlow()

    // A new search sets this to true, after resetting both dates. Choosing a start date sets it
    // back to false.
    private val mutableDatesReset = MutableStateFlow(false)
    val datesReset: StateFlow<Boolean> = mutableDatesReset.asStateFlow()

    private val mutableAddressDetails = MutableStateFlow<AddressDetails?>(null)
    val addressDetails: StateFlow<AddressDetails?> = mutableAddressDetails.asStateFlow()

    // Stays null when the product does not need tags, when loading fails, or before loading
    // finishes. onVehicleDatesConfirmed counts a non-null value as grounds to prompt for a tag
    // order.
    private val mutableAgreements = MutableStateFlow<AgreementsAndEtags?>(null)
    val agreements: StateFlow<AgreementsAndEtags?> = mutableAgreements.asStateFlow()

    private val mutableProductType = MutableStateFlow<ProductType?>(null)
    val productType: StateFlow<ProductType?> = mutableProductType.asStateFlow()

    // Updated when vehicle details are entered and again when tag selection starts.
    private val mutableVehicleClass = MutableStateFlow<VehicleClass?>(null)
    val vehicleClass: StateFlow<VehicleClass?> = mutableVehicleClass.asStateFlow()

    val isQld: Boolean
        get() = tenant == Tenant.LINKT_QLD

    // The isInitialised flag makes any later call a no-op. Re-entering the flow therefore needs a
    // new view model instance, not a second init.
    fun init(
        tenant: Tenant,
        isVehicleEditable: Boolean,
        allowsPastTravel: Boolean,
        productType: ProductType,
        isTaxi: Boolean,
        isTeoFlow: Boolean,
        lpnsAlreadyInUse: List<VehicleRegistration>,
        existingVehicle: Vehicle?,
        incomingStartDate: Date?,
        incomingEndDate: Date?,
        incomingLastDetectedVehicle: LastDetectedVehicle?,
        incomingFormState: AddVehicleFormState?,
        incomingAddressDetails: AddressDetails?,
        isFromPastTravel: Boolean,
    ) {
        // only the first call initialises the view model
        if (isInitialised) return
        isInitialised = true
        this.tenant = tenant
        this.isVehicleEditable = isVehicleEditable
        this.allowsPastTravel = allowsPastTravel
        this.isTaxi = isTaxi
        this.isTeoFlow = isTeoFlow
        this.lpnsAlreadyInUse = lpnsAlreadyInUse
        // Starts every session with no validation error, so no stale highlights appear.
        this.vehicleValidation = VehicleValidation(VehicleValidation.ErrorType.NONE)
        this.isFromPastTravel = isFromPastTravel

        // Launched in its own coroutine, so agreements load alongside the form setup.
        fetchVehicleAgreementsAndEtags(tenant, productType)

        viewModelScope.launch {
            // A saved form state wins over everything else. Otherwise the form is rebuilt from the
            // inputs, with a default start date computed with the past-travel check off.
            formState = incomingFormState ?: buildFormState(
                existingVehicle,
                incomingStartDate,
                incomingEndDate,
                incomingLastDetectedVehicle,
                getStartDateWithPastTravelCheckEnabled(false),
            )

            mutableAddressDetails.emit(incomingAddressDetails)
            mutableProductType.emit(productType)
        }

        // A taxi plate is always treated as VIC, even when an existing vehicle or saved state
        // named another state.
        if (isTaxi) formState.state = State.VIC
        mutableViewState.value = buildViewState()
    }

    // Each navigation event from the back-dating page stores its start date and moves on to the
    // end-date page. Every call launches another collector on viewModelScope, and each collector
    // runs until the scope is cleared.
    fun setVehicleBackDatingViewModel(viewModel: VehicleBackDatingViewModel) {
        this.backDatingViewModel = viewModel
        viewModelScope.launch {
            backDatingViewModel?.navigationEvents?.collect {
                updateStartDateAndMoveToEndDate(it.pastTravelChecked, it.startDateTime, it.isBeforeToday)
            }
        }
    }

    // Every end date emitted by the end-dating view model goes to the private
    // onVehicleDatesConfirmed, which decides between the tag prompt and direct confirmation.
    fun setVehicleEndDatingViewModel(viewModel: VehicleEndDatingViewModel) {
        this.endDatingViewModel = viewModel
        viewModelScope.launch {
            endDatingViewModel?.endDate?.collect {
                onVehicleDatesConfirmed(it)
            }
        }
    }

    // Each tag choice from the travel options page goes straight to onVehicleConfirmation.
    fun setVehicleTravelOptionsViewModel(viewModel: VehicleTravelOptionsViewModel) {
        this.travelOptionsViewModel = viewModel
        viewModelScope.launch {
            travelOptionsViewModel?.tagOrderInformation?.collect {
                onVehicleConfirmation(it)
            }
        }
    }

    fun allowsPastTravel(): Boolean = allowsPastTravel

    // Needs formState, so it can only be called after init has built the form.
    fun setStartDateUserSelected(userSelected: Boolean) {
        formState.userSelectedStartDate = userSelected
    }

    // position is an index into Page.values(), so it must match the declaration order of Page. For
    // example, 0 is SELECT_STATE and 1 is ENTER_VEHICLE_DETAILS. An index outside the enum throws.
    fun onPageLeft(position: Int) {
        when (Page.values()[position]) {
            Page.SELECT_STATE -> addVehicleAnalytics.trackCancelSelectState()
            Page.ENTER_VEHICLE_DETAILS -> addVehicleAnalytics.trackPreviousVehicleDetail()
            else -> Unit
        }
    }

    // The user keeps the flagged plate. searchLpn gets no state here, so it falls back to
    // formState.state.
    fun onAlertContinueClicked() {
        lpnAlertModalVehicleAnalytics.trackProceedAnyway(vehicleValidation.errorType)
        searchLpn()
    }

    fun onAlertEditClicked() {
        lpnAlertModalVehicleAnalytics.trackChangeNumberPlate(vehicleValidation.errorType)
        updateViewState()
        // State-related errors end here, after analytics and updateViewState. Every other error
        // type reruns the stored success callback and shows the plate warning again.
        if (vehicleValidation.errorType != VehicleValidation.ErrorType.STATE &&
            vehicleValidation.errorType != VehicleValidation.ErrorType.STATE_AND_CHARACTERS
        ) {
            onSuccessCallback?.invoke()
            mutableViewState.value = buildViewState(true)
        }
    }

    fun onEditNumberPlateClicked() {
        melroTixAnalytics.trackEditPlateNotYours()
        requestFocusOnLpn()
    }

    fun onNotFoundEditClicked() {
        requestFocusOnLpn()
        melroTixAnalytics.trackEditPlateNotMatched()
    }

    // Only sends analytics for the page that became visible. VEHICLE_TYPE_CONFIRMATION and
    // VEHICLE_DETAILS_CONFIRMATION send nothing here.
    fun onPageSelected(selectedPage: Page) {
        when (selectedPage) {
            Page.SELECT_STATE -> {
                addVehicleAnalytics.trackSelectStateScreen()
            }
            Page.ENTER_VEHICLE_DETAILS -> {
                addVehicleAnalytics.trackVehicleDetailScreen()
            }
            Page.ENTER_BACK_DATE -> {
                vehicleBackDatingAnalytics.trackNextTapped()
            }
            Page.ENTER_END_DATE -> {
                vehicleEndDatingAnalytics.trackEditConfirmFlow()
            }
            Page.TRAVEL_OPTIONS -> {
                vehicleTravelOptionsAnalytics.trackAddVehicleSelectTag()
                travelOptionsViewModel?.trackTagChoice()
            }
            Page.SELECT_TAG -> {
                vehicleTravelOptionsAnalytics.trackAddVehiclePromptToOrder()
            }
            else -> Unit
        }
    }

    fun onAddManuallyClicked() {
        melroTixAnalytics.trackProceedAnyway()
        setManualVehicleSearchResult()
    }

    // stateChanged fires only when the state really differs. Reselecting the same state only
    // refreshes validation and the view.
    fun onStateSelected(state: State) {
        val oldState = formState.state
        formState.state = state

        if (oldState != state) {
            viewModelScope.launch {
                mutableStateChanged.emit(Unit)
            }
        }

        // Removes only the state part of the error. For example, STATE_AND_CHARACTERS becomes
        // CHARACTERS, so the warning stays and the character highlights remain.
        resetVehicleValidation()

        updateViewState()

        mutableViewState.value = buildViewState(vehicleValidation.errorType != VehicleValidation.ErrorType.NONE)
    }

    // Saves the delivery range and mailing address before advancing, so that onTagTypeSelected on
    // the next page can build its TravelWithTagHolder.
    fun onTagSelectionRequired(address: Address, deliveryDateRange: String): Job {
        return viewModelScope.launch {
            formState.deliveryDateRange = deliveryDateRange
            mutableVehicleClass.value = formState.selectedClass
            mailingAddress = address
            mutableNextPage.emit(Unit)
        }
    }

    // Without a saved mailing address, the returned Job finishes without confirming anything. A
    // missing delivery range is sent as an empty string.
    fun onTagTypeSelected(tag: ETag): Job {
        return viewModelScope.launch {
            mailingAddress?.let {
                val tagOrderInformation = TagOrderInformation.TravelWithTagHolder(
                    formState.deliveryDateRange ?: "",
                    it,
                    tag.type,
                )

                onVehicleConfirmation(tagOrderInformation)
            }
        }
    }

    // The public variant, which receives both dates directly. It emits ConfirmVehicle without any
    // tag order information, whereas the private end-date overload may first route through the tag
    // prompt.
    fun onVehicleDatesConfirmed(
        shouldUpdateStartDate: Boolean,
        startDate: Calendar,
        incomingEndDate: Calendar?,
        isOptPastTravel: Boolean,
    ) {
        viewModelScope.launch {
            this@CreateVehicleViewModelV2.isOptPastTravel = isOptPastTravel
            formState.userSelectedStartDate = shouldUpdateStartDate
            formState.startDate = startDate
            formState.endDate = incomingEndDate

            // A motorcycle is shown by its class description. Any other vehicle is shown as make
            // and model joined by a space, so Toyota and Corolla give "Toyota Corolla".
            val vehicleMakeModel = if (formState.selectedPlateType == VehiclePlateType.MOTORCYCLE) {
                VehicleClass.MOTORCYCLE.description
            } else {
                "${formState.selectedMake} ${formState.selectedModel}"
            }
            val disclaimerText = getDisclaimerText(tenant)

            addVehicleAnalytics.trackConfirmVehicle()
            mutableViewEvents.emit(
                ViewEvent.ConfirmVehicle(
                    formState.licensePlateNumber,
                    formState.state?.let { getStateAbbreviation(it) } ?: "",
                    vehicleMakeModel,
                    confirmDetailsDateTimeFormat.format(formState.startDate.time),
                    formState.endDate?.let { confirmDetailsDateTimeFormat.format(it.time) },
                    disclaimerText = disclaimerText,
                ),
            )
        }
    }

    // Stores the chosen details and the class before moving to the next page, so that toVehicle
    // and the tag pages have the class they need.
    fun onVehicleDetailsUpdated(model: String, make: String, vehicleClass: VehicleClass) {
        viewModelScope.launch {
            with(formState) {
                this.selectedModel = model
                this.selectedMake = make
                this.selectedClass = vehicleClass
            }
            mutableVehicleClass.value = vehicleClass

            mutableNextPage.emit(Unit)
        }
    }

    // Any edit clears the previous validation result, so the highlights from an earlier plate
    // disappear while the user types.
    fun onLicensePlateChanged(licensePlateNumber: String) {
        formState.licensePlateNumber = licensePlateNumber
        vehicleValidation = VehicleValidation(VehicleValidation.ErrorType.NONE)

        updateViewState()

        mutableViewState.value = buildViewState()
    }

    // Choosing a non-motorcycle also publishes a ManualMatch, so the user goes on to enter make
    // and model.
    fun onVehicleNotSelectedAsMotorcycle() {
        formState.selectedPlateType = VehiclePlateType.VEHICLE
        setManualVehicleSearchResult()
        viewModelScope.launch {
            mutableMotorcycleSelected.emit(false)
        }
    }

    // Disposes the Rx subscription, if any, before the base cleanup runs. Coroutines launched in
    // viewModelScope are cancelled by ViewModel itself.
    override fun onCleared() {
        subscription?.dispose()

        super.onCleared()
    }

    fun onVehicleSelectedAsMotorcycle() {
        formState.selectedPlateType = VehiclePlateType.MOTORCYCLE
        viewModelScope.launch {
            mutableMotorcycleSelected.emit(true)
        }
    }

    fun onEnterDetailsManuallyClicked() {
        melroTixAnalytics.trackEnterDetailsManually()
        setManualVehicleSearchResult()
    }

    // Clears any shown match before switching to manual entry, so the search result and the manual
    // form do not both appear.
    fun onAddVehicleDetailsClicked() {
        viewModelScope.launch {
            melroTixAnalytics.trackAddVehicleDetails()
            mutableLpnSearchState.value = LpnSearchState.Reset
            setManualVehicleSearchResult()
        }
    }

    // Emits OpenUrl only when the config, the tenant config, its urls and the learn-more link are
    // all present. Otherwise only the analytics call happens.
    fun onCustomLpnLearnMoreClicked() {
        viewModelScope.launch {
            analytics.trackRegexConfirmation()

            this@CreateVehicleViewModelV2.config
                .getConfig()
                ?.getTenantConfig(tenant)
                ?.urls
                ?.learnMoreAboutLpnUrl
                ?.let {
                    mutableViewEvents.emit(ViewEvent.OpenUrl(it))
                }
        }
    }

    fun onEndDateInfoClicked() {
        vehicleEndDatingAnalytics.openEndDateScreen()
    }

    fun onEndDateInfoClosed() {
        vehicleEndDatingAnalytics.trackEditConfirmFlowAlt()
    }

    fun onSearchResultShown() {
        melroTixAnalytics.openConfirmVehicleScreen()
    }

    // Without a selected state, this only resets the search state. LpnSelected receives the raw
    // abbreviation, not the caption produced by getStateAbbreviation.
    fun onNotMyVehicleClicked() {
        viewModelScope.launch {
            mutableLpnSearchState.value = LpnSearchState.Reset
            formState.state?.let {
                melroTixAnalytics.trackNotMyVehicle()
                mutableViewState.value = ViewState.LpnSelected(formState.licensePlateNumber, it.abbreviation)
                melroTixAnalytics.openAddVehicleDetailScreen()
            }
        }
    }

    fun onLpnFocusRequested() {
        requestFocusOnLpn()
    }

    // Returns the live formState instance itself, which init accepts back as incomingFormState.
    fun getSerializableFormState(): Serializable {
        return formState
    }

    // The first confirmation of a state only remembers it. Confirming the same state again in a
    // row clears its state errors through resetVehicleValidation. The failure callback runs
    // whenever any error is left after that.
    fun onStateConfirmed() {
        viewModelScope.launch {
            formState.showIcon = true
            mutableNextPage.emit(Unit)

            if (lastSelectedState != null && lastSelectedState == formState.state) {
                resetVehicleValidation()
            } else {
                lastSelectedState = formState.state
            }

            updateViewState()
            mutableViewState.value = buildViewState(vehicleValidation.errorType != VehicleValidation.ErrorType.NONE)
            if (vehicleValidation.errorType != VehicleValidation.ErrorType.NONE) {
                onFailureCallback?.invoke()
            }
        }
    }

    fun onVehicleAlreadyAddedBottomSheetDismissal() {
        viewModelScope.launch {
            mutableDismissEvents.emit(Unit)
        }
    }

    // The registration lookup is awaited before ConfirmDetails is emitted. toVehicle needs a state
    // and, for a non-motorcycle, a class, make and model, or it throws.
    fun onVehicleDetailsConfirmed() {
        viewModelScope.launch {
            confirmLpn(
                formState.selectedMake,
                formState.selectedModel,
                formState.selectedPlateType == VehiclePlateType.MOTORCYCLE,
            )

            vehicleEndDatingAnalytics.trackConfirmTapped()
            mutableViewEvents.emit(
                ViewEvent.ConfirmDetails(
                    formState.toVehicle(),
                    formState.startDate.time,
                    formState.endDate?.time,
                    isOptPastTravel,
                    tagOrderInformation,
                    shouldPromptTagOrder,
                    formState.isTagRequired,
                    isFromPastTravel,
                ),
            )
        }
    }

    // The main entry point for checking a plate. A missing state makes the !! below throw, and the
    // catch turns that into an lpnSearchError signal.
    fun onVehicleRegexChecked(onSuccess: () -> Unit, onFailure: () -> Unit, isCustomNumberPlate: Boolean) {
        viewModelScope.launch {
            onSuccessCallback = onSuccess
            onFailureCallback = onFailure
            isCustomNumberPlateToggleEnabled = isCustomNumberPlate

            try {
                val state = formState.state!!
                lpnValidation(state)

                // Taxis and custom plates skip the alert, as does any plate with no error, and go
                // straight to searchLpn. Only a non-taxi, non-custom plate with an error reaches
                // the alert.
                if (!isTaxi && vehicleValidation.errorType != VehicleValidation.ErrorType.NONE && !isCustomNumberPlate) {
                    // Lists the other states whose format fits this plate. Their abbreviations are
                    // joined with " or ", so two matching states A and B read "A or B".
                    val matchingStates = lpnMatchStateListUseCase.filterStates(state, formState.licensePlateNumber)
                    val invalidCharacterIndexes = lpnInvalidCharacterIndexes()
                    trackLpnAlertModal(matchingStates, invalidCharacterIndexes, state)
                    mutableViewEvents.emit(
                        ViewEvent.LpnValidationFailed(
                            formState.licensePlateNumber,
                            formState.state?.let { getStateAbbreviation(it) } ?: "",
                            getErrorMessageRes(),
                            matchingStates.joinToString(" or ") { it.abbreviation },
                            invalidCharacterIndexes,
                            hasStateError(),
                        ),
                    )
                } else {
                    searchLpn(state)
                }
            } catch (e: Exception) {
                Timber.e(e)
                mutableLpnSearchError.emit(Unit)
            }
        }
    }

    // A plate the account already holds sets Cleared and stays on this page. Any other plate
    // resets the search state and moves on.
    fun onYesContinueClicked() {
        viewModelScope.launch {
            if (checkIfNonTaxiVehicleIsAlreadyAddedOrNot()) {
                mutableLpnSearchState.value = LpnSearchState.Cleared
            } else {
                mutableLpnSearchState.value = LpnSearchState.Reset
                melroTixAnalytics.trackYesContinue()
                mutableNextPage.emit(Unit)
            }
        }
    }

    fun requestFocusOnLpn() {
        viewModelScope.launch {
            mutableFocusLpn.emit(Unit)
        }
    }

    // True only for the two error types that blame the chosen state.
    private fun hasStateError(): Boolean {
        return vehicleValidation.errorType == VehicleValidation.ErrorType.STATE_AND_CHARACTERS ||
            vehicleValidation.errorType == VehicleValidation.ErrorType.STATE
    }

    // SearchResultReady is emitted for every result. Only a successful result goes on to match
    // handling and updates lpnSearchState.
    private suspend fun handleLpnSearchResult(searchResult: LpnSearchUseCase.LpnSearchResult, state: String) {
        mutableViewEvents.emit(ViewEvent.SearchResultReady(searchResult, isTaxi))
        if (searchResult is LpnSearchUseCase.LpnSearchResult.LpnSearchSuccess) {
            handleMatchResult(searchResult.searchResult, state)
        }
    }

    private fun trackLpnAlertModal(matchingStates: List<State>, invalidCharacterIndexes: List<Int>, state: State) {
        lpnAlertModalVehicleAnalytics.trackValidationError(
            vehicleValidation.errorType,
            matchingStates,
            invalidCharacterIndexes,
            state,
            formState.licensePlateNumber,
        )
    }

    // The result is kept for the later duplicate check. Pending and Error show the plate and state
    // from the result itself, while NotFound shows the form's plate and the state that was
    // searched.
    private fun handleMatchResult(lpnSearchResult: LicensePlateMatch, state: String) {
        this.lpnSearchResult = lpnSearchResult
        when (lpnSearchResult.matchResult) {
            is MatchResult.Pending, is MatchResult.Error -> {
                melroTixAnalytics.trackConfirmationNotMatched(lpnSearchResult)
                mutableLpnSearchState.value =
                    LpnSearchState.Unmatched(lpnSearchResult.lpn, lpnSearchResult.state.abbreviation)
            }
            is MatchResult.NotFound -> {
                mutableLpnSearchState.value = LpnSearchState.NotFound(formState.licensePlateNumber, state)
                melroTixAnalytics.trackConfirmationNotFound()
            }
            is Found -> {
                val matchSuccess = lpnSearchResult.matchResult as Found
                trackMatchSuccess(matchSuccess)
                mutableLpnSearchState.value =
                    LpnSearchState.Matched(matchSuccess, formState.licensePlateNumber, state, tenant)
                updateVehicleSearchResult(matchSuccess)
            }
            else -> Unit
        }
    }

    // Every Found kind is tracked as a confirmation. Only the exact, ambiguous and fuzzy kinds
    // also track their pattern match, and PartialMatch does not.
    private fun trackMatchSuccess(matchSuccess: Found) {
        melroTixAnalytics.trackConfirmationYourVehicle()
        when (matchSuccess) {
            is Found.PartialMatch -> Unit
            is Found.ExactMatch,
            is Found.AmbiguousMatch,
            is Found.FuzzyMatch,
            -> melroTixAnalytics.trackPatternMatchSuccess(matchSuccess.match)
            else -> Unit
        }
    }

    // An existing vehicle takes precedence over the last detected one. Prefilled dates replace the
    // default, and a prefilled start date counts as chosen by the user.
    private fun buildFormState(
        vehicle: Vehicle?,
        prepopStartDate: Date?,
        prepopEndDate: Date?,
        lastDetectedVehicle: LastDetectedVehicle?,
        defaultStartDate: Calendar,
    ): AddVehicleFormState {
        val formState = AddVehicleFormState(startDate = defaultStartDate)
        if (vehicle != null) {
            formState.showIcon = true
            formState.state = vehicle.registration.state
            formState.licensePlateNumber = vehicle.registration.number
            when (val type = vehicle.type) {
                is VehicleType.Motorcycle -> {
                    formState.selectedPlateType = VehiclePlateType.MOTORCYCLE
                }
                is VehicleType.Vehicle -> {
                    formState.selectedPlateType = VehiclePlateType.VEHICLE
                    formState.selectedClass = type.vehicleClass
                    formState.selectedMake = type.make
                    formState.selectedModel = type.model
                }
                else -> Unit
            }
        } else if (lastDetectedVehicle != null) {
            formState.state = lastDetectedVehicle.regoState
            formState.licensePlateNumber = lastDetectedVehicle.regoNumber
        }
        if (prepopStartDate != null) {
            formState.startDate = Calendar.getInstance(DateFormatter.locale()).apply { time = prepopStartDate }
            formState.userSelectedStartDate = true
        }
        if (prepopEndDate != null) {
            formState.endDate = Calendar.getInstance(DateFormatter.locale()).apply { time = prepopEndDate }
        }
        return formState
    }

    // Each Found kind publishes a different VehicleSearchResult. PartialMatch only sets the plate
    // type to motorcycle and publishes nothing.
    private fun updateVehicleSearchResult(matchSuccess: Found) {
        // A failure while mapping a match, such as a FullMatch with no vehicle class, is logged.
        // In that case a manual search result is published instead.
        try {
            when (matchSuccess) {
                is Found.ExactMatch -> {
                    formState.selectedPlateType = VehiclePlateType.VEHICLE
                    mutableVehicleSearchResult.value = VehicleSearchResult.FullMatch(
                        matchSuccess.match.make,
                        matchSuccess.match.model ?: "",
                        vehicleDetailsSearchResultMapper.parseVehicleClass(matchSuccess.match.trim!!),
                        matchSuccess.match.color,
                        tenant,
                        isTaxi,
                        isVehicleEditable,
                    )
                }
                is Found.FuzzyMatch -> {
                    formState.selectedPlateType = VehiclePlateType.VEHICLE
                    mutableVehicleSearchResult.value = VehicleSearchResult.PartialMatchMakeModel(
                        matchSuccess.match.make,
                        matchSuccess.match.model ?: "",
                        matchSuccess.match.color,
                        matchSuccess.match.classes.map { vehicleDetailsSearchResultMapper.parseVehicleClass(it) },
                        tenant,
                        isTaxi,
                        isVehicleEditable,
                    )
                }
                is Found.AmbiguousMatch -> {
                    formState.selectedPlateType = VehiclePlateType.VEHICLE
                    mutableVehicleSearchResult.value = VehicleSearchResult.PartialMatchMake(
                        matchSuccess.match.make,
                        matchSuccess.match.color,
                        matchSuccess.match.models,
                        tenant,
                        isTaxi,
                        isVehicleEditable,
                    )
                }
                is Found.PartialMatch -> {
                    formState.selectedPlateType = VehiclePlateType.MOTORCYCLE
                }
                else -> Unit
            }
        } catch (e: Exception) {
            Timber.e(e)
            setManualVehicleSearchResult()
        }
    }

    // The checks are tried in this order: the taxi check, then the newer query when the
    // DISPLAY_LPN_LOOK_UP dev switch is on, then the default validator. Only the resulting error
    // type is kept.
    private suspend fun lpnValidation(state: State) {
        val validation = if (isTaxi) {
            validateTaxiUseCase.validateLpn(formState.licensePlateNumber)
        } else if (config.isDevSwitchOn(DevSwitch.DISPLAY_LPN_LOOK_UP)) {
            validateLPNUseCaseV2.execute(LpnValidationQuery.LpnValidationParams(state, formState.licensePlateNumber)).validation
        } else {
            validateLPNUseCase.validate(state, formState.licensePlateNumber)
        }
        vehicleValidation = VehicleValidation(validation.errorType)
    }

    // By default this checks the last search result. With no result yet it returns false, so
    // nothing counts as a duplicate.
    private suspend fun checkIfNonTaxiVehicleIsAlreadyAddedOrNot(
        lpnSearchResult: LicensePlateMatch? = this.lpnSearchResult,
    ): Boolean {
        if (lpnSearchResult == null) return false
        return checkIfVehicleIsAlreadyAddedUseCase.execute(
            LpnSearchDuplicateUseCase.LpnSearchDuplicateParams(lpnsAlreadyInUse, lpnSearchResult),
        )
    }

    // Always checks the plate as a VEHICLE plate type, whatever the form holds, and needs
    // formState.state to be set.
    private suspend fun checkIfManuallyAddedVehicleIsAlreadyAddedOrNot(): Boolean {
        return checkIfManuallyAddedVehicleIsAlreadyAddedUseCase.execute(
            LpnAddValidationUseCase.LpnAddValidationParams(
                formState.licensePlateNumber,
                formState.state!!,
                VehiclePlateType.VEHICLE,
                lpnsAlreadyInUse,
            ),
        )
    }

    // A motorcycle is looked up without make or model. For any other vehicle, a missing make or
    // model means no lookup is made.
    private suspend fun confirmLpn(make: String?, model: String?, isMotorcycle: Boolean) {
        if (isMotorcycle) {
            confirmMotorcycleLpn()
            return
        }
        if (make != null && model != null) {
            confirmVehicleLpn(make, model)
        }
    }

    private suspend fun confirmMotorcycleLpn() {
        confirmLpnUseCase.execute(VehicleRegistrationLookupUseCase.LookupRequest(null, null, true))
    }

    private suspend fun confirmVehicleLpn(make: String, model: String) {
        confirmLpnUseCase.execute(VehicleRegistrationLookupUseCase.LookupRequest(make, model, false))
    }

    // NONE maps to -1, which is not a resource id. Any error type not listed here falls back to
    // errorDefault.
    private fun getErrorMessageRes(): Int {
        return when (vehicleValidation.errorType) {
            VehicleValidation.ErrorType.NONE -> -1
            VehicleValidation.ErrorType.MOTORCYCLE -> StringResourceIds.errorMotorcycle
            VehicleValidation.ErrorType.STATE -> StringResourceIds.errorState
            VehicleValidation.ErrorType.CHARACTERS -> StringResourceIds.errorCharacters
            VehicleValidation.ErrorType.STATE_AND_CHARACTERS -> StringResourceIds.errorStateAndCharacters
            VehicleValidation.ErrorType.GENERIC -> StringResourceIds.errorGeneric
            VehicleValidation.ErrorType.TOO_SHORT -> StringResourceIds.errorTooShort
            VehicleValidation.ErrorType.TOO_LONG -> StringResourceIds.errorTooLong
            else -> StringResourceIds.errorDefault
        }
    }

    // The when has no else branch, so it only compiles while these three tenants cover every
    // Tenant. NSW shows the past-travel disclaimer only when both the feature flag and
    // allowsPastTravel are true.
    private suspend fun getDisclaimerText(tenant: Tenant): Int {
        return when (tenant) {
            Tenant.LINKT_VIC -> StringResourceIds.disclaimerVic
            Tenant.LINKT_QLD -> StringResourceIds.disclaimerQld
            Tenant.LINKT_NSW -> {
                if (mideVexChangesFeatureAvailabilityManager.get() && allowsPastTravel) {
                    StringResourceIds.disclaimerNswPastTravel
                } else {
                    StringResourceIds.disclaimerNsw
                }
            }
        }
    }

    // The tag choice sets isTagRequired: TravelWithTag sets it to true and TravelTagless to false.
    // A holder, a motorcycle or null leaves it as it was. The choice is stored so that
    // ConfirmDetails can carry it later.
    private suspend fun onVehicleConfirmation(tagOrderInformation: TagOrderInformation?) {
        val vehicleMakeModel = if (formState.selectedPlateType == VehiclePlateType.MOTORCYCLE) {
            VehicleClass.MOTORCYCLE.description
        } else {
            "${formState.selectedMake} ${formState.selectedModel}"
        }
        val disclaimerText = getDisclaimerText(tenant)

        when (tagOrderInformation) {
            is TagOrderInformation.TravelWithTag -> {
                mailingAddress = tagOrderInformation.mailingAddress
                formState.isTagRequired = true
            }
            is TagOrderInformation.TravelWithTagHolder -> {
                mailingAddress = tagOrderInformation.mailingAddress
            }
            is TagOrderInformation.TravelTagless -> {
                formState.isTagRequired = false
            }
            else -> Unit
        }
        this.tagOrderInformation = tagOrderInformation
        vehicleEndDatingAnalytics.trackConfirmationShown()

        mutableViewEvents.emit(
            ViewEvent.ConfirmVehicle(
                formState.licensePlateNumber,
                formState.state?.let { getStateAbbreviation(it) } ?: "",
                vehicleMakeModel,
                confirmDetailsDateTimeFormat.format(formState.startDate.time),
                formState.endDate?.let { confirmDetailsDateTimeFormat.format(it.time) },
                tagOrderInformation,
                disclaimerText,
            ),
        )
    }

    // Gives the plate positions to highlight for the current error type. Errors that apply to the
    // whole plate mark every index, so a 6-character plate gives 0 to 5. Character errors ask
    // ConfusingCharFinder, and all other types mark none.
    private fun lpnInvalidCharacterIndexes(): List<Int> {
        return when (vehicleValidation.errorType) {
            VehicleValidation.ErrorType.MOTORCYCLE,
            VehicleValidation.ErrorType.GENERIC,
            VehicleValidation.ErrorType.TOO_SHORT,
            VehicleValidation.ErrorType.TOO_LONG,
            -> {
                // highlight full LPN
                var indexes = emptyList<Int>()
                for (index in 0 until formState.licensePlateNumber.length) {
                    indexes = indexes + index
                }
                indexes
            }
            VehicleValidation.ErrorType.CHARACTERS, VehicleValidation.ErrorType.STATE_AND_CHARACTERS -> {
                getConfusingLPNCharIndexListUseCase.findConfusingCharIndices(formState.licensePlateNumber)
            }
            else -> emptyList()
        }
    }

    // ACT keeps its abbreviation, every other state is shown by its full name in upper case
    private fun getStateAbbreviation(state: State): String {
        return if (state == State.ACT) {
            state.abbreviation
        } else {
            state.fullName.uppercase(DateFormatter.locale())
        }
    }

    // The state caption comes from getStateAbbreviation, and an empty caption is used while no
    // state is chosen.
    private fun buildViewState(displayLpnWarning: Boolean = false): ViewState {
        return ViewState.VehicleViewState(
            formState.state?.let { getStateAbbreviation(it) } ?: "",
            formState.licensePlateNumber,
            // suppress the LPN warning while the custom number plate toggle is on
            if (isCustomNumberPlateToggleEnabled) false else displayLpnWarning,
            lpnInvalidCharacterIndexes(),
            hasStateError(),
            isCustomNumberPlateToggleEnabled,
        )
    }

    // Removes only the state part of an error. STATE_AND_CHARACTERS becomes CHARACTERS and STATE
    // becomes NONE. Other types are left unchanged.
    private fun resetVehicleValidation() {
        if (vehicleValidation.errorType == VehicleValidation.ErrorType.STATE_AND_CHARACTERS) {
            vehicleValidation = VehicleValidation(VehicleValidation.ErrorType.CHARACTERS)
        } else if (vehicleValidation.errorType == VehicleValidation.ErrorType.STATE) {
            vehicleValidation = VehicleValidation(VehicleValidation.ErrorType.NONE)
        }
    }

    // Every new search clears earlier dates. The start date returns to the default without the
    // past-travel check, the end date is removed, and datesReset tells the date pages.
    private suspend fun resetStartDateAndEndDate() {
        formState.startDate = getStartDateWithPastTravelCheckEnabled(false)
        formState.endDate = null
        mutableDatesReset.emit(true)
    }

    // Reset is set before the coroutine starts, so a stale match is hidden at once. A null state
    // falls back to formState.state, and if that is missing too, the throw ends up in the catch as
    // a search error.
    private fun searchLpn(state: State? = null) {
        mutableLpnSearchState.value = LpnSearchState.Reset

        viewModelScope.launch {
            try {
                resetStartDateAndEndDate()
                mutableSearchLoading.emit(true)

                val searchState = state ?: formState.state!!
                // For taxis, a plate the account already holds is never searched, and Cleared is
                // set instead.
                if (isTaxi && checkIfManuallyAddedVehicleIsAlreadyAddedOrNot()) {
                    mutableLpnSearchState.value = LpnSearchState.Cleared
                } else {
                    val searchResult = searchLpnUseCase.execute(
                        LpnSearchUseCase.LpnSearchParams(
                            formState.licensePlateNumber,
                            searchState.abbreviation,
                            TenantMapper.INSTANCE.mapToApiId(tenant),
                        ),
                    )
                    handleLpnSearchResult(searchResult, searchState.abbreviation)
                }
            } catch (e: Exception) {
                Timber.e(e)
                mutableLpnSearchError.emit(Unit)
            } finally {
                mutableSearchLoading.emit(false)
            }
        }
    }

    // Passes the past-travel flag and two readings of the current time to EffectiveDateUseCase,
    // which picks the start date. The result is then wrapped in a Calendar.
    private suspend fun getStartDateWithPastTravelCheckEnabled(isPastTravelCheckEnabled: Boolean): Calendar {
        val startDate = backDatingDefaultStartDateUseCase.execute(
            EffectiveDateUseCase.EffectiveDateParams(
                isPastTravelCheckEnabled,
                getCurrentDateWithPreSelectedTimeUseCase.execute(Unit),
                getCurrentDateWithoutSecondsAndMilliseconds.execute(Unit),
            ),
        )
        return Calendar.getInstance().apply { time = startDate }
    }

    // Called with the back-dating page's pastTravelChecked as userSelectedStartDate. The date is
    // published before the page moves, and datesReset is cleared only after that.
    private fun updateStartDateAndMoveToEndDate(
        userSelectedStartDate: Boolean,
        startDate: Calendar,
        isOptPastTravel: Boolean,
    ): Job {
        return viewModelScope.launch {
            formState.userSelectedStartDate = userSelectedStartDate
            formState.startDate = startDate
            this@CreateVehicleViewModelV2.isOptPastTravel = isOptPastTravel
            mutableStartDate.value = startDate.time
            mutableNextPage.emit(Unit)
            mutableDatesReset.emit(false)
        }
    }

    // Offers manual entry of the vehicle details, carrying tenant, taxi and editability flags.
    private fun setManualVehicleSearchResult() {
        mutableVehicleSearchResult.value = VehicleSearchResult.ManualMatch(tenant, isTaxi, isVehicleEditable)
    }

    // Returns early when the product does not need tags, which leaves agreements null. Any result
    // other than Loaded also publishes null.
    private fun fetchVehicleAgreementsAndEtags(tenant: Tenant, productType: ProductType) {
        viewModelScope.launch {
            if (!shouldFetchTagsForPTOTUseCase.execute(ProductAvailabilityQuery.ProductAvailabilityParams(tenant, productType))) {
                return@launch
            }
            when (val res = getVehiclesAndTagsUseCase.execute(ProfileAgreementQuery.ProfileParams(null, false))) {
                is ProfileAgreementQuery.ProfileAgreementResult.Loaded -> {
                    mutableAgreements.emit(AgreementsAndEtags(res.vehicleAgreements, res.etagDetails))
                }
                else -> {
                    mutableAgreements.emit(null)
                }
            }
        }
    }

    // The tag order is prompted only when the access query approves and past travel is allowed or
    // agreements have loaded. For example, approved with no past travel and no agreements gives
    // false. Without a prompt, motorcycles confirm with TravelWithMotorcycle and other vehicles
    // with null.
    private fun onVehicleDatesConfirmed(endDate: Calendar?) {
        viewModelScope.launch {
            formState.endDate = endDate
            shouldPromptTagOrder = isOrderToPromptTagAvailableUseCase.execute(
                ProductAccessQuery.ProductAccessParams(
                    tenant,
                    mutableProductType.value,
                    isFromPastTravel,
                    allowsPastTravel,
                    formState.selectedPlateType == VehiclePlateType.MOTORCYCLE,
                ),
            ) && (allowsPastTravel || agreements.value != null)

            if (shouldPromptTagOrder) {
                mutableNextPage.emit(Unit)
            } else {
                val motorcycle = if (formState.selectedPlateType == VehiclePlateType.MOTORCYCLE) {
                    TagOrderInformation.TravelWithMotorcycle.INSTANCE
                } else {
                    null
                }
                onVehicleConfirmation(motorcycle)
            }
        }
    }

    private fun updateViewState() {
        latestViewState = buildViewState(vehicleValidation.errorType != VehicleValidation.ErrorType.NONE)
    }

    // One formatter shared by every instance, for confirmation dates. The pattern gives the day
    // without a leading zero, the short month, the year, the 12-hour hour, the minutes and an
    // AM/PM marker.
    private companion object {
        private const val DATE_TIME_FORMAT = "d MMM yyyy, h:mma"

        private val confirmDetailsDateTimeFormat = SimpleDateFormat(DATE_TIME_FORMAT, DateFormatter.locale())
    }

    // The declaration order matters, because onPageLeft finds a page by its ordinal.
    enum class Page {
        SELECT_STATE,
        ENTER_VEHICLE_DETAILS,
        VEHICLE_TYPE_CONFIRMATION,
        VEHICLE_DETAILS_CONFIRMATION,
        ENTER_BACK_DATE,
        ENTER_END_DATE,
        TRAVEL_OPTIONS,
        SELECT_TAG,
    }

    class AgreementsAndEtags(
        val vehicleAgreements: List<VehicleAgreement>,
        val etagDetails: List<EtagDetails>,
    )

    // A mutable, Serializable snapshot of the form, so it can be returned through
    // getSerializableFormState and passed back to init. startDate has no default and must always
    // be supplied.
    data class AddVehicleFormState(
        var showIcon: Boolean = false,
        var state: State? = null,
        var selectedPlateType: VehiclePlateType = VehiclePlateType.VEHICLE,
        var licensePlateNumber: String = "",
        var selectedMake: String? = null,
        var selectedModel: String? = null,
        var selectedClass: VehicleClass? = null,
        var userSelectedStartDate: Boolean = false,
        var startDate: Calendar,
        var endDate: Calendar? = null,
        var deliveryDateRange: String? = null,
        var isTagRequired: Boolean = true,
    ) : Serializable {

        /**
         * The id is left null. This throws unless a state is set and, for a non-motorcycle, class,
         * make and model are all set.
         */
        fun toVehicle(): Vehicle {
            val type = if (selectedPlateType == VehiclePlateType.MOTORCYCLE) {
                VehicleType.Motorcycle()
            } else {
                VehicleType.Vehicle(selectedClass!!, selectedMake!!, selectedModel!!)
            }
            return Vehicle(
                null,
                type,
                VehicleRegistration(licensePlateNumber, state!!, selectedPlateType),
            )
        }
    }

    // Reset and Cleared carry no data. The other states carry the plate and the state abbreviation
    // to show.
    sealed class LpnSearchState {
        object Reset : LpnSearchState()

        class Unmatched(val lpn: String, val state: String) : LpnSearchState()

        class NotFound(val lpn: String, val state: String) : LpnSearchState()

        class Matched(
            val matchSuccessResult: Found,
            val lpn: String,
            val state: String,
            val tenant: Tenant,
        ) : LpnSearchState()

        object Cleared : LpnSearchState()
    }

    sealed class ViewEvent {
        class OpenUrl(val url: String) : ViewEvent()

        class SearchResultReady(val searchResult: LpnSearchUseCase.LpnSearchResult, val isTaxi: Boolean) : ViewEvent()

        class ConfirmDetails(
            val vehicle: Vehicle,
            val startDate: Date,
            val endDate: Date?,
            val isOptPastTravel: Boolean,
            val tagOrderInformation: TagOrderInformation?,
            val shouldPromptTagOrder: Boolean,
            val isTagRequired: Boolean,
            val isFromPastTravel: Boolean,
        ) : ViewEvent()

        /**
         * Only emitted when validation has found an error, so errorMessageRes is never the -1 used
         * for NONE.
         */
        class LpnValidationFailed(
            val lpn: String,
            val licencePlateCaptionText: String,
            val errorMessageRes: Int,
            val matchingStates: String?,
            val lpnInvalidCharacterIndexList: List<Int>,
            val displayStateWarning: Boolean,
        ) : ViewEvent()

        /**
         * licencePlateCaptionText comes from getStateAbbreviation. Both times are already
         * formatted with confirmDetailsDateTimeFormat, and the end time is null when no end date
         * was chosen.
         */
        class ConfirmVehicle(
            val lpn: String,
            val licencePlateCaptionText: String,
            val vehicleMakeModel: String,
            val trackingStartDateTime: String,
            val trackingEndDateTime: String?,
            val tagOrderInformation: TagOrderInformation? = null,
            val disclaimerText: Int,
        ) : ViewEvent()
    }

    sealed class ViewState {
        object Idle : ViewState()

        class LpnSelected(val lpn: String, val state: String) : ViewState()

        /**
         * Rebuilt whenever the state, plate or validation changes. Being a data class, an
         * identical rebuild compares equal, and a StateFlow does not re-emit an equal value.
         */
        data class VehicleViewState(
            val licensePlateState: String,
            val licensePlateNumber: String,
            val displayLPNWarning: Boolean,
            val lpnInvalidCharacterIndexList: List<Int>,
            val displayStateWarning: Boolean,
            val customNumberPlateToggleEnabled: Boolean,
        ) : ViewState()
    }
}
