/*
 * Drives the vehicle confirmation screen by watching the search result held by a shared view model
 * and turning each result into a MatchResult published as ViewState. The user can then fill in or
 * correct make, model and vehicle class. Taps and picks arrive through public methods and are
 * checked against the current ViewState. Each one either updates the MatchResult in place and
 * republishes a Success state, or emits a one-off VehicleEvent for the screen to act on. Each
 * state update also looks up purpose-of-use data and sets or clears the banner. sharedViewModel
 * must be assigned before initialise or trackSearchResultScreen runs, and until initialise
 * delivers a result the state stays Idle and every action is ignored.
 */
package com.calviren.citylink.features.vehicles.presentation

import analytics2.AddVehicleAnalytics2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.vehicles.confirmation.VehicleResultMapper
import app.vehicles.domain.VehicleClassLookupUseCase
import app.vehicles.domain.VehicleDetailsFlow
import app.vehicles.domain.VehicleModelQuery
import app.vehicles.domain.VehiclePurposeOfUseUseCase
import com.calviren.citylink.R
import com.calviren.citylink.features.vehicles.presentation.VehicleConfirmationViewModel.ViewState.VehicleDetails
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.VehicleSearchResult
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Tenant
import gateway.ConfigGateway
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewutil.VehicleClassHelper

/**
 * ViewModel for Vehicle Confirmation Screen
 */
class VehicleConfirmationViewModel(
    private val vehicleDetailsMapper: VehicleResultMapper,
    private val melroTixAnalytics: AddVehicleAnalytics2,
    private val getVehicleClassesUseCase: VehicleClassLookupUseCase,
    private val getVehicleModelsUseCase: VehicleModelQuery,
    private val configRepository: ConfigGateway,
    private val getPurposeOfUseMessageDataForVehicleUseCase: VehicleDetailsFlow,
    private val getAddVehiclePurposeOfUseMessageUseCase: VehiclePurposeOfUseUseCase
) : ViewModel() {

    /**
     * Must be assigned before initialise or trackSearchResultScreen is called; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: CreateVehicleViewModelV2
    /**
     * Tenant of the most recent search result, written by handleSearchResult.
     */
    private var tenant: Tenant? = null
    /**
     * Holds the running make-driven model lookup so the next make selection can cancel it;
     * model-driven class lookups are not tracked here.
     */
    private var modelLookupJob: Job? = null

    /**
     * Starts Idle, in which matchResult is null and every tap or selection handler does nothing.
     * Success is a plain class, so each new instance counts as a change and is re-emitted even
     * with identical content.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * No replay and no extra buffer, so an event emitted while nothing collects is lost; emit
     * suspends only until current collectors take it.
     */
    private val _viewEvents = MutableSharedFlow<VehicleEvent>()
    val viewEvents = _viewEvents.asSharedFlow()

    /**
     * Mirrors the vehicle class passed to the latest state update, null while none is chosen.
     */
    private val _vehicleClass = MutableStateFlow<VehicleClass?>(null)
    val vehicleClass: StateFlow<VehicleClass?> = _vehicleClass.asStateFlow()

    /**
     * Null means no banner, either because purpose-of-use data was cancelled or because the
     * message lookup did not succeed.
     */
    private val _banner = MutableStateFlow<Banner?>(null)
    val banner: StateFlow<Banner?> = _banner.asStateFlow()

    /**
     * Handle URL click event
     * */
    fun handleUrlClicked(url: String): Boolean {
        // The event is emitted in a coroutine, so the caller gets true before the screen receives
        // OpenUrl.
        viewModelScope.launch {
            _viewEvents.emit(VehicleEvent.OpenUrl(url))
        }
        return true
    }

    /**
     * Validate the current match result again
     * */
    fun onRetryValidation() {
        // Idle has no matchResult, so a retry before any search result arrives does nothing.
        _viewState.value.matchResult?.let {
            validateVehicleDetails(it)
        }
    }

    /**
     *  Track search result screen opened
     * */
    fun trackSearchResultScreen() {
        // Nothing is tracked while the shared search result is null; every non-manual match counts
        // as the confirm screen.
        sharedViewModel.vehicleSearchResult.value?.let { vehicleSearchResult ->
            if (vehicleSearchResult is VehicleSearchResult.ManualMatch) {
                melroTixAnalytics.openAddVehicleDetailScreen()
            } else {
                melroTixAnalytics.openConfirmVehicleScreen()
            }
        }
    }

    /**
     * Fetch vehicle models for the selected make and update the manual match result
     * @param matchResult search result from lpn or Manual
     * @param make manual result
     * */
    private fun updateMakeResultForManualMatch(
        matchResult: MatchResult,
        make: String?
    ) {
        // Cancelling an older lookup stops it from overwriting the newer make later.
        modelLookupJob?.cancel()
        modelLookupJob = viewModelScope.launch {
            // Make changes apply only to manual matches; other results are ignored and no state is
            // republished.
            if (matchResult !is MatchResult.ManualMatchResult) return@launch

            val vehicleModelParams = VehicleModelQuery.VehicleModelParams(
                matchResult.vehicleDetails.tenant,
                make,
                matchResult.vehicleDetails.isLegacy
            )
            // A new selection cancels the previous lookup, so only the latest result is applied.
            applyVehicleModelsResult(
                matchResult,
                make,
                getVehicleModelsUseCase.execute(vehicleModelParams)
            )

        }
    }

    /**
     * Apply vehicle model query result and emit updated vehicle details.
     */
    private fun applyVehicleModelsResult(
        matchResult: MatchResult.ManualMatchResult,
        make: String?,
        result: VehicleModelQuery.VehicleModelResult
    ) {
        // Any result other than Loaded leaves an empty model list, which makes a later Model tap
        // emit MakeSelected instead of a list of models.
        matchResult.modelList = when (result) {
            is VehicleModelQuery.VehicleModelResult.Loaded -> result.models
            else -> emptyList()
        }
        // A new make resets the model to null so a model from the old make is never kept; class
        // fields are left as they were.
        matchResult.vehicleDetails = matchResult.vehicleDetails.copy(
            make = make,
            model = null
        )
        updateVehicleDetailState(
            matchResult,
            matchResult.vehicleDetails.make,
            matchResult.vehicleDetails.model,
            matchResult.vehicleDetails.vehicleClass,
            matchResult.vehicleDetails.tenant
        )
    }

    /**
     * Fetch vehicle classes for the selected model and update the match result
     * @param matchResult search result from lpn or Manual
     * @param model manual result
     * */
    private fun updateModelResult(
        matchResult: MatchResult,
        model: String?
    ) {
        viewModelScope.launch {
            // Only make-only partial matches and manual matches can change model; full and
            // make-and-model matches return without any update.
            if ((matchResult !is MatchResult.PartialMatchMakeResult) &&
                (matchResult !is MatchResult.ManualMatchResult)
            ) return@launch
            // Without a make there is nothing to look up, so the coroutine ends silently and the
            // state is left unchanged.
            val make = matchResult.vehicleDetails.make ?: return@launch
            val vehicleClassParams = VehicleClassLookupUseCase.VehicleClassLookupParams(
                matchResult.vehicleDetails.tenant,
                make,
                model,
                matchResult.vehicleDetails.isLegacy
            )
            applyVehicleClassLookup(
                matchResult,
                model,
                getVehicleClassesUseCase.execute(vehicleClassParams)
            )
        }
    }

    /**
     * Apply vehicle class lookup result and update local vehicle detail state.
     */
    private fun applyVehicleClassLookup(
        matchResult: MatchResult,
        model: String?,
        result: VehicleClassLookupUseCase.VehicleClassLookupResult
    ) {
        // On success the returned classes become the list the user can pick from. A failed lookup
        // keeps the old list but clears the chosen class.
        if (result is VehicleClassLookupUseCase.VehicleClassLookupResult.VehicleClassSuccess) {
            matchResult.selectableVehicleList = result.vehicleClasses
            matchResult.vehicleDetails = matchResult.vehicleDetails.copy(
                model = model,
                vehicleClass = if (result.vehicleClasses.size == 1) {
                    result.vehicleClasses.first()
                } else {
                    null
                }
            )
        } else {
            matchResult.vehicleDetails = matchResult.vehicleDetails.copy(
                model = model,
                vehicleClass = null
            )
        }
        // Republishing as Success also clears any ModelError that led the user here.
        updateVehicleDetailState(
            matchResult,
            matchResult.vehicleDetails.make,
            matchResult.vehicleDetails.model,
            matchResult.vehicleDetails.vehicleClass,
            matchResult.vehicleDetails.tenant
        )
    }

    /**
     * Handle Vehicle Class button clicked
     * */
    private suspend fun handleVehicleClassClicked(matchResult: MatchResult) {
        // With no classes to choose from, the tap tries to submit details instead of opening class
        // selection.
        if (matchResult.selectableVehicleList.isEmpty()) {
            emitVehicleDetailsSubmit(matchResult.vehicleDetails)
        } else {
            emitVehicleClassSelection(
                matchResult.vehicleDetails,
                matchResult.selectableVehicleList
            )
        }
    }

    /**
     * Handle Make button clicked
     * */
    private suspend fun handleMakeClicked(matchResult: MatchResult) {
        // Only manual matches let the user change make; for every other match the tap is ignored.
        if (matchResult is MatchResult.ManualMatchResult) {
            emitBannerRequested(matchResult.vehicleDetails)
        }
    }

    /**
     * Handle Model button clicked
     * */
    private suspend fun handleModelClicked(matchResult: MatchResult) {
        // A make-only partial match always offers its models, even when the list is empty.
        if (matchResult is MatchResult.PartialMatchMakeResult) {
            emitVehicleModels(
                matchResult.vehicleDetails,
                matchResult.modelList
            )
        } else if (matchResult is MatchResult.ManualMatchResult) {
            // An empty list means no models were loaded for the make, so the user is sent back to
            // make selection.
            if (matchResult.modelList.isNotEmpty()) {
                emitVehicleModels(
                    matchResult.vehicleDetails,
                    matchResult.modelList
                )
            } else {
                emitMakeSelected(matchResult.vehicleDetails)
            }
        }
    }

    /**
     * Apply selected Vehicle Class result
     * */
    fun setVehicleClassResult(vehicleClass: VehicleClass?) {
        viewModelScope.launch {
            // A null selection, for example a cancelled picker, leaves everything unchanged.
            if (vehicleClass == null) return@launch

            // A class can be applied only over Success or ClassError; in other states the choice
            // is dropped.
            when (val stateValue = _viewState.value) {
                is ViewState.Success -> applyVehicleClass(
                    stateValue.matchResult,
                    vehicleClass
                )

                is ViewState.ClassError -> applyVehicleClass(
                    stateValue.matchResult,
                    vehicleClass
                )

                else -> Unit
            }
        }
    }

    /**
     * Apply selected Vehicle make result
     * */
    fun setVehicleMakeResult(make: String?) {
        viewModelScope.launch {
            if (make == null) return@launch

            // Only Success or MakeError accept a make, and the lookup below then further requires
            // a manual match.
            when (val stateValue = _viewState.value) {
                is ViewState.Success -> updateMakeResultForManualMatch(
                    stateValue.matchResult,
                    make
                )

                is ViewState.MakeError -> updateMakeResultForManualMatch(
                    stateValue.matchResult,
                    make
                )

                else -> Unit
            }
        }
    }

    /**
     * Apply selected Vehicle model result
     * */
    fun setVehicleModelResult(model: String?) {
        viewModelScope.launch {
            if (model == null) return@launch

            // Only Success or ModelError accept a model; a ModelError moves back to Success once
            // the class lookup finishes.
            when (val stateValue = _viewState.value) {
                is ViewState.Success -> updateModelResult(
                    stateValue.matchResult,
                    model
                )

                is ViewState.ModelError -> updateModelResult(
                    stateValue.matchResult,
                    model
                )

                else -> Unit
            }
        }
    }

    /**
     * Initialize By registering to set of data can be captured from search result
     * */
    fun initialise() {
        viewModelScope.launch {
            // The collection runs until viewModelScope is cleared, and each call to initialise
            // adds another collector. Every non-null result rebuilds the state from scratch, while
            // null results are skipped.
            sharedViewModel.vehicleSearchResult.collect { searchResult ->
                searchResult?.let {
                    handleSearchResult(it)
                }
            }
        }
    }

    /**
     * Handle vehicle class button clicked
     * */
    fun onVehicleClassClicked() {
        viewModelScope.launch {
            when (val stateValue = _viewState.value) {
                is ViewState.Success -> handleVehicleClassClicked(stateValue.matchResult)

                is ViewState.ClassError -> handleVehicleClassClicked(stateValue.matchResult)

                is ViewState.Idle,
                is ViewState.MakeError,
                is ViewState.ModelError -> {
                }
            }
        }
    }

    /**
     * Handle make button clicked
     * */
    fun onVehicleMakeClicked() {
        viewModelScope.launch {
            when (val stateValue = _viewState.value) {
                is ViewState.Success -> handleMakeClicked(stateValue.matchResult)

                is ViewState.MakeError -> handleMakeClicked(stateValue.matchResult)

                is ViewState.Idle,
                is ViewState.ModelError,
                is ViewState.ClassError -> {
                }
            }
        }
    }

    /**
     * Handle model button clicked
     * */
    fun onVehicleModelClicked() {
        viewModelScope.launch {
            when (val stateValue = _viewState.value) {
                is ViewState.Success -> handleModelClicked(
                    stateValue.matchResult
                )

                is ViewState.ModelError -> handleModelClicked(
                    stateValue.matchResult
                )

                is ViewState.Idle,
                is ViewState.MakeError,
                is ViewState.ClassError -> {
                }
            }
        }
    }

    /***
     * Map Search results to match result
     *  */
    private fun toMatchResult(
        searchResult: VehicleSearchResult,
        vehicleDetails: VehicleDetails
    ): MatchResult {
        // FullMatch offers only its own class. PartialMatchMakeModel offers the classes from the
        // search. PartialMatchMake offers no classes but carries the search's models.
        return when (searchResult) {
            is VehicleSearchResult.FullMatch -> {
                MatchResult.FullMatchResult(
                    vehicleDetails = vehicleDetails,
                    selectableVehicleList = listOf(searchResult.vehicleClass)
                )
            }

            is VehicleSearchResult.PartialMatchMakeModel -> {
                MatchResult.PartialMatchMakeModelResult(
                    vehicleDetails = vehicleDetails,
                    selectableVehicleList = searchResult.vehicleClassList
                )
            }

            is VehicleSearchResult.PartialMatchMake -> {
                MatchResult.PartialMatchMakeResult(
                    vehicleDetails = vehicleDetails,
                    selectableVehicleList = emptyList(),
                    modelList = searchResult.vehicleModelList
                )
            }

            else -> {
                // Every other search result becomes a manual match with nothing preselected, so
                // the user must pick make, model and class.
                MatchResult.ManualMatchResult(
                    vehicleDetails = vehicleDetails,
                    selectableVehicleList = emptyList(),
                    modelList = emptyList()
                )
            }
        }
    }

    /**
     * Handle Search result and map to Vehicle details
     *
     * @param searchResult
     * */
    private fun handleSearchResult(searchResult: VehicleSearchResult) {
        // The branches differ only in which of make, model and class are taken from the search
        // result for the first Success state.
        tenant = searchResult.tenant
        when (searchResult) {
            is VehicleSearchResult.FullMatch -> {
                toMatchResult(
                    searchResult,
                    vehicleDetailsMapper.toConfirmationModel(searchResult),
                ).let {
                    // A full match passes make, model and class, so the first state can already
                    // pass validation.
                    updateVehicleDetailState(
                        it,
                        searchResult.make,
                        searchResult.model,
                        searchResult.vehicleClass,
                        searchResult.tenant
                    )
                }
            }

            is VehicleSearchResult.PartialMatchMakeModel -> {
                toMatchResult(
                    searchResult,
                    vehicleDetailsMapper.toConfirmationModel(searchResult),
                ).let {
                    // Class is passed as null even though classes were found, so the user must
                    // still choose one of them.
                    updateVehicleDetailState(
                        it,
                        searchResult.make,
                        searchResult.model,
                        null,
                        searchResult.tenant
                    )
                }
            }

            is VehicleSearchResult.PartialMatchMake -> {
                toMatchResult(
                    searchResult,
                    vehicleDetailsMapper.toConfirmationModel(searchResult),
                ).let {
                    // Only make is known; model and class start as null.
                    updateVehicleDetailState(
                        it,
                        searchResult.make,
                        null,
                        null,
                        searchResult.tenant
                    )
                }
            }

            is VehicleSearchResult.ManualMatch -> {
                toMatchResult(
                    searchResult,
                    vehicleDetailsMapper.toConfirmationModel(searchResult),
                ).let {
                    // Only the tenant is known; make, model and class all start as null and are
                    // filled in by later selections.
                    updateVehicleDetailState(
                        it,
                        null,
                        null,
                        null,
                        searchResult.tenant
                    )
                }
            }
        }
    }

    /**
     * Update UI based on vehicle details and ui state
     *  */
    private fun updateVehicleDetailState(
        matchResult: MatchResult,
        make: String?,
        model: String?,
        vehicleClass: VehicleClass?,
        tenant: Tenant
    ) {
        viewModelScope.launch {
            // The matchResult is the same object later mutated by the selection handlers.
            // vehicleClassLabel is null when no class is set. The class resource is chosen knowing
            // whether both make and model are present.
            _viewState.value = ViewState.Success(
                matchResult = matchResult,
                vehicleClassLabel = vehicleClass?.let {
                    VehicleClassHelper.getVehicleClassLabel(
                        it,
                        tenant
                    )
                },
                makeRes = vehicleDetailsMapper.getMakeResId(
                    make
                ),
                modelRes =
                    vehicleDetailsMapper.getModelResId(
                        model
                    ),
                vehicleClassRes =
                    vehicleDetailsMapper.getVehicleClassResId(
                        vehicleClass,
                        make !=
                            null && model !=
                            null,
                    )
            )
            // Updated after viewState, so a collector of both sees the new state first.
            _vehicleClass.value = vehicleClass
            // Each state update starts a separate banner fetch for the current make, model and
            // class.
            fetchAddVehicleBanner(
                make,
                model,
                vehicleClass,
                tenant
            )
        }
    }

    /**
     * Fetch purpose-of-use data for the vehicle and load the banner when available
     * */
    private fun fetchAddVehicleBanner(
        make: String?,
        model: String?,
        vehicleClass: VehicleClass?,
        tenant: Tenant
    ): Job = viewModelScope.launch {
        // Submitted data leads to a message lookup, Cancelled clears the banner, and any other
        // outcome leaves the current banner as it is.
        when (
            val result = getPurposeOfUseMessageDataForVehicleUseCase.execute(
                VehicleDetailsFlow.VehicleDetailsInput(
                    make,
                    model,
                    vehicleClass,
                    tenant
                )
            )
        ) {
            is VehicleDetailsFlow.VehicleDetailsOutput.VehicleDetailsSubmitted -> {
                // Uses the make, model and class strings from the result, not the values passed
                // in, to pick the message.
                fetchAddVehicleBanner(
                    result.make,
                    result.model,
                    result.vehicleClass
                )
            }

            is VehicleDetailsFlow.VehicleDetailsOutput.VehicleDetailsCancelled -> {
                _banner.value = null
            }

            else -> Unit
        }
    }

    /***
     * Get Vehicle purpose banner
     *
     *@param make
     *@param model
     *@param vehicleClass
     * */
    private suspend fun fetchAddVehicleBanner(
        make: String,
        model: String,
        vehicleClass: String
    ) {
        // This overload takes non-null strings, so it runs only with data from a submitted
        // purpose-of-use result.
        val bannerMessageUseCaseResult
            =
            getAddVehiclePurposeOfUseMessageUseCase.execute(
                VehiclePurposeOfUseUseCase.VehiclePurposeParams(
                    make,
                    model,
                    vehicleClass
                )
            )

        // The banner takes its title and description from a successful lookup; any other result
        // removes the banner.
        when (bannerMessageUseCaseResult) {
            is VehiclePurposeOfUseUseCase.VehiclePurposeResult.VehiclePurposeSuccess -> {
                val success = bannerMessageUseCaseResult
                _banner.value =
                    Banner(success.banner.title, success.banner.description)
            }

            else -> {
                _banner.value = null
            }
        }
    }

    /**
     *  Emit event for Vehicle Class Selection
     *  @param vehicleDetails
     *  @param selectableVehicleList
     * */
    private suspend fun emitVehicleClassSelection(
        vehicleDetails: VehicleDetails,
        selectableVehicleList: List<VehicleClass>
    ) = _viewEvents.emit(
        VehicleEvent.VehicleClassSelection(
            tenant = vehicleDetails.tenant,
            isLegacy = vehicleDetails.isLegacy,
            isTaxi = vehicleDetails.isTaxi,
            vehicleClass = vehicleDetails.vehicleClass,
            selectableVehicleList = selectableVehicleList.map {
                // The screen receives class names, not class objects, so whatever handles the pick
                // must map a name back to a VehicleClass.
                it.name
            }
        )
    )

    /**
     *  Emit event for Vehicle Submission
     *  @param vehicleDetails
     * */
    private suspend fun emitVehicleDetailsSubmit(vehicleDetails: VehicleDetails) {
        // Without both make and model no submit event is sent; the check also lets both pass below
        // as non-null Strings.
        if (vehicleDetails.make == null || vehicleDetails.model == null) return
        _viewEvents.emit(
            VehicleEvent.VehicleDetailsSubmit(
                tenant = vehicleDetails.tenant,
                isLegacy = vehicleDetails.isLegacy,
                isTaxi = vehicleDetails.isTaxi,
                make = vehicleDetails.make,
                model = vehicleDetails.model
            )
        )
    }

    /**
     *  Emit event for Requesting a Banner
     *  @param vehicleDetails
     * */
    private suspend fun emitBannerRequested(vehicleDetails: VehicleDetails) =
        _viewEvents.emit(
            VehicleEvent.BannerRequested(
                tenant = vehicleDetails.tenant,
                isLegacy = vehicleDetails.isLegacy
            )
        )

    /**
     *  Emit event for Vehicle Model
     *  @param vehicleDetails
     *  @param vehicleModels
     * */
    private suspend fun emitVehicleModels(
        vehicleDetails: VehicleDetails,
        vehicleModels: List<String>
    ) = _viewEvents.emit(
        VehicleEvent.VehicleModelsLoaded(
            vehicleModels = vehicleModels,
            tenant = vehicleDetails.tenant,
            isLegacy = vehicleDetails.isLegacy
        )
    )

    /**
     *  Emit event for Selecting Make
     *  @param vehicleDetails
     * */
    private suspend fun emitMakeSelected(vehicleDetails: VehicleDetails) =
        _viewEvents.emit(
            VehicleEvent.MakeSelected(
                tenant = vehicleDetails.tenant,
                isLegacy = vehicleDetails.isLegacy,
                make = vehicleDetails.make
            )
        )

    /**
     *  Apply vehicle class into existing search result
     *  @param matchResult
     *  @param vehicleClass
     * */
    private fun applyVehicleClass(
        matchResult: MatchResult,
        vehicleClass: VehicleClass
    ) {
        // The MatchResult is updated in place, so the current state object sees the new class even
        // before the new Success replaces it.
        matchResult.vehicleDetails =
            matchResult.vehicleDetails.copy(
                vehicleClass = vehicleClass
            )
        updateVehicleDetailState(
            matchResult,
            matchResult.vehicleDetails.make,
            matchResult.vehicleDetails.model,
            matchResult.vehicleDetails.vehicleClass,
            matchResult.vehicleDetails.tenant
        )
    }

    /**
     * Validate Vehicle details
     *  */
    private fun validateVehicleDetails(matchResult: MatchResult) {
        viewModelScope.launch {
            val vehicleDetails = matchResult.vehicleDetails
            // Checks run in order make, model, class, and only the first missing field is
            // reported. For example, make "X", model null and class null gives ModelError, not
            // ClassError.
            when {
                vehicleDetails.make == null -> {
                    _viewState.value = ViewState.MakeError(
                        matchResult,
                        messageRes = R.string.secondary_validation_make_error
                    )
                }

                vehicleDetails.model == null -> {
                    _viewState.value = ViewState.ModelError(
                        matchResult,
                        messageRes = R.string.secondary_validation_model_error
                    )
                }

                vehicleDetails.vehicleClass == null -> {
                    _viewState.value = ViewState.ClassError(
                        matchResult,
                        messageRes = R.string.secondary_validation_vehicle_class_error
                    )
                }

                else -> {
                    // Reached only when all three are set, so the event carries non-null make,
                    // model and class.
                    _viewEvents.emit(
                        VehicleEvent.VehicleDetailsValidated(
                            vehicleDetails.make,
                            vehicleDetails.model,
                            vehicleDetails.vehicleClass
                        )
                    )
                }
            }
        }
    }

    /**
     * One-off instructions for the screen; unlike ViewState they are not kept, so a late collector
     * never sees them.
     */
    sealed class VehicleEvent {
        class OpenUrl(val url: String) : VehicleEvent()

        class BannerRequested(
            val tenant: Tenant,
            val isLegacy: Boolean
        ) : VehicleEvent()

        class VehicleClassSelection(
            val tenant: Tenant,
            val isLegacy: Boolean,
            val isTaxi: Boolean,
            val vehicleClass: VehicleClass?,
            val selectableVehicleList: List<String>
        ) : VehicleEvent()

        class VehicleDetailsSubmit(
            val tenant: Tenant,
            val isLegacy: Boolean,
            val isTaxi: Boolean,
            val make: String,
            val model: String
        ) : VehicleEvent()

        class VehicleModelsLoaded(
            val vehicleModels: List<String>,
            val tenant: Tenant,
            val isLegacy: Boolean
        ) : VehicleEvent()

        class MakeSelected(
            val tenant: Tenant,
            val isLegacy: Boolean,
            val make: String?
        ) : VehicleEvent()

        class VehicleDetailsValidated(
            val make: String,
            val model: String,
            val vehicleClass: VehicleClass
        ) : VehicleEvent()
    }

    sealed class ViewState {
        /**
         * Null only for Idle; each other state carries the MatchResult that handlers read and
         * change.
         */
        open val matchResult: MatchResult? = null

        object Idle : ViewState()

        /**
         * makeRes, modelRes and vehicleClassRes are resource ids chosen by the mapper from the
         * current values; vehicleClassLabel is null when no class is set.
         */
        class Success(
            override val matchResult: MatchResult,
            val vehicleClassLabel: Int?,
            val makeRes: Int,
            val modelRes: Int,
            val vehicleClassRes: Int
        ) : ViewState()

        class MakeError(
            override val matchResult: MatchResult,
            val messageRes: Int
        ) : ViewState()

        class ModelError(
            override val matchResult: MatchResult,
            val messageRes: Int
        ) : ViewState()

        class ClassError(
            override val matchResult: MatchResult,
            val messageRes: Int
        ) : ViewState()

        /**
         * Immutable details that handlers replace through copy; tenant and isLegacy go into every
         * lookup and most events.
         */
        data class VehicleDetails(
            val make: String?,
            val model: String?,
            val vehicleClass: VehicleClass?,
            val colour: String?,
            val tenant: Tenant,
            val isTaxi: Boolean,
            val isLegacy: Boolean
        )
    }

    /**
     * Kind of match the search produced. It decides which fields the user may change, and its
     * details and lists are vars changed in place by the handlers.
     */
    sealed class MatchResult {
        /**
         * Key vehicle information
         * */
        abstract var vehicleDetails: VehicleDetails

        /**
         * List of vehicle class can be registered
         * */
        abstract var selectableVehicleList: List<VehicleClass>

        /**
         * Lpn look up fully matched vehicles
         * */
        class FullMatchResult(
            override var vehicleDetails: VehicleDetails,
            override var selectableVehicleList: List<VehicleClass>
        ) : MatchResult()

        /**
         * Lpn look up partial matched vehicles with make and model
         * */
        class PartialMatchMakeModelResult(
            override var vehicleDetails: VehicleDetails,
            override var selectableVehicleList: List<VehicleClass>
        ) : MatchResult()

        /**
         * Lpn look up partial matched vehicles with Only make
         * */
        data class PartialMatchMakeResult(
            override var vehicleDetails: VehicleDetails,
            override var selectableVehicleList: List<VehicleClass>,
            var modelList: List<String>
        ) : MatchResult()

        /***
         * When LPN fails to identify vehicle, A manual vehicle search
         *
         * modelList: List of models available based on make and tenant
         */
        data class ManualMatchResult(
            override var vehicleDetails: VehicleDetails,
            override var selectableVehicleList: List<VehicleClass>,
            var modelList: List<String>
        ) : MatchResult()
    }

    /**
     * Purpose-of-use message shown on the screen; body comes from the banner's description.
     */
    class Banner(
        val title: String,
        val body: String
    )
}
