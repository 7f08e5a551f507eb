/*
 * Drives the screen for finding and paying toll notices: it loads app config, then either restores
 * a saved RestorableState or starts from the state, registration or notice number passed to
 * initialise, and runs searches through SearchForTollNoticesUseCase. Screen state goes out through
 * LiveData (view state, enforcement state, search type, navigation and actions), while search
 * progress goes out through two RxJava BehaviorSubjects that replay their latest value to late
 * subscribers. initialise must be called first, and most handlers read enforcementState.value with
 * !!, so they need a state chosen; payment needs a finished search. A payment success that arrives
 * before config has loaded is held as a pending action and applied once initialisation completes.
 * The nested Parcelable types carry selections and saved screen state, each writing and reading
 * its fields in the same order.
 */
package com.calviren.citylink.features.belterix.presentation

import belterix.analytics.BelteRixAnalytics
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AuthStateProvider
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.Config
import com.calviren.citylink.features.belterix.domain.model.SearchType
import com.calviren.citylink.features.belterix.domain.usecase.SearchForTollNoticesUseCase
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.belterix.SearchParameters
import com.calviren.lib.core.domain.model.belterix.BelteRix
import com.calviren.lib.core.domain.model.belterix.BelteRixSearchResults
import com.calviren.lib.linktdomain.model.AuthState
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.DomainExtensionsKt.toTenant
import gateway.ConfigGateway
import gateway.PreferenceStore
import app.inappmessage.EventTrigger
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import timber.log.Timber
import app.analytics.events.NatAnalyticsTracker
import resources.ResourceProvider
import app.resources2.StringIds

/**
 * Keeps both the form state and the search lifecycle for one screen; it exposes only read-only
 * LiveData or hidden Observables, and all changes go through its public handlers. Most LiveData
 * values are set with setValue, which must run on the main thread; showPaymentScreen alone uses
 * postValue.
 */
class PayBelteRixViewModel constructor(
    private val authStateProvider: AuthStateProvider,
    private val searchForTollNoticesUseCase: SearchForTollNoticesUseCase,
    private val analytics: BelteRixAnalytics,
    private val appConfigRepository: ConfigGateway,
    private val natDebtAnalytics: NatAnalyticsTracker,
    private val resources: ResourceProvider,
    private val userRepository: PreferenceStore,
    private val inAppMessagingComponent: EventTrigger
) : ViewModel() {

    /**
     * Remembers a banner dismissal for signed-out users only; it lives in this object and in
     * RestorableState, while signed-in dismissals go to the PreferenceStore instead.
     */
    private var hasDismissedHowToAvoidTollsBannerInUnauthScope = false

    /**
     * This value and the next two are the arguments of the first initialise call, kept so
     * fetchConfigAndInitialiseState can use them again when retryFetchConfig runs after a failed
     * config load.
     */
    private var initialState: State? = null

    private var initialRegistration: VehicleRegistration? = null

    private var initialInvoiceNumber: String? = null

    /**
     * Saved screen state from the first initialise call; when it is non-null it takes precedence
     * over the three initial values above.
     */
    private var restorableState: RestorableState? = null

    /**
     * Set only when fetchConfig succeeds; onPaymentSuccess treats non-null as the sign that
     * initialisation has finished, and onPayTollInvoiceClicked reads the NSW pay URL from it.
     */
    var config: Config? = null

    /**
     * Filled from isTenantEnabled for LINKT_NSW after config loads and false until then;
     * isTenantLegacy reads it for LINKT_NSW only, so it decides the default search type and
     * whether NSW payment leaves the app.
     */
    private var nswIsLegacy = false

    /**
     * Guards initialise so a second call, for example from a re-created view on the same view
     * model, neither overwrites the stored arguments nor fetches config again.
     */
    private var hasInitialised: Boolean = false

    /**
     * A step that must wait for initialisation; onPaymentSuccess stores it, and
     * invokePendingAction runs it once and then clears it.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Last plate searched or restored; onStateChanged clears it when the enforcement state
     * changes, and createRestorableState saves it.
     */
    var vehicleRegistration: VehicleRegistration? = null
        private set

    /**
     * Last notice number searched or restored; it follows the same clearing and saving rules as
     * vehicleRegistration.
     */
    var invoiceNumber: String? = null

    /**
     * When true, onResume emits PaymentCompleted before checking anything else.
     */
    private var paymentCompleted: Boolean = false

    /**
     * Subscription of the running search; it is disposed before each new search and in onCleared,
     * so a superseded search stops emitting.
     */
    private var searchDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Parameters of the latest search; refreshSearch and showPaymentScreen depend on it, and a
     * restored search view state refills it.
     */
    private var searchParameters: SearchParameters? = null

    private val navigation = SingleEventLiveData<Navigation>()

    val navigationEvents: LiveData<Navigation> = navigation

    /**
     * Which screen the view shows: Loading, Search, Searching, Unavailable or ErrorLoadingConfig.
     */
    private val mutableViewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Carries BelteRixActions built by confirmSelectedNotices.
     */
    private val actions = SingleEventLiveData<ScreenAction>()

    val actionsLiveData: LiveData<ScreenAction> = actions

    /**
     * Selected enforcement state; handlers that read it use !!, so onStateChanged, initialisation
     * or restore must set it before they run.
     */
    private val mutableEnforcementState = MutableLiveData<State>()

    val enforcementState: LiveData<State> = mutableEnforcementState

    /**
     * Starts at NUMBER; onStateChanged switches it to LPN for legacy tenants and back to NUMBER
     * otherwise.
     */
    private val mutableSearchType = MutableLiveData<SearchType>().apply {
        value = SearchType.NUMBER
    }

    val searchType: LiveData<SearchType> = mutableSearchType

    /**
     * Latest search view state (form parameters or results). As a BehaviorSubject it hands a new
     * subscriber the current value at once, and createRestorableState saves that value whole.
     */
    private val searchStateSubject: io.reactivex.subjects.BehaviorSubject<SearchViewState> = io.reactivex.subjects.BehaviorSubject.create()

    /**
     * Read-only view of searchStateSubject, so subscribers cannot push values into it.
     */
    val searchState = searchStateSubject.hide()

    /**
     * Receives every SearchState from onSearchState before searchStateSubject is updated.
     */
    private val resultsSubject: io.reactivex.subjects.BehaviorSubject<SearchState> = io.reactivex.subjects.BehaviorSubject.create()

    /**
     * Every state of the running search (loading, results, failure), replayed to a results page
     * that subscribes late.
     */
    val resultsEvents = resultsSubject.hide()

    /**
     * Invoice ids paid in this session; because it is a set, paying the same id twice keeps one
     * entry. Restore replaces it with a copy, and createRestorableState passes the live instance.
     */
    var idsOfNoticesThatHaveBeenPaid = mutableSetOf<String>()

    /**
     * Notices the user picked, together with the enforcement state and parameters of the search
     * that produced them; it travels inside BelteRixActions and comes back in onPayNoticesSelected
     * or onNoticesConfirmed.
     */
    data class SelectedNotices(
        val tollNotices: List<BelteRix>,
        val enforcementState: State,
        val searchParameters: SearchParameters
    ): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count goes first so createFromParcel knows how many notices to read; two
            // notices, for example, write 2, then each notice, then the state name, then the
            // parameters.
            out.writeInt(tollNotices.size)
            tollNotices.forEach { out.writeParcelable(it, flags) }
            // The enum is stored by name and rebuilt with State.valueOf, which throws for a name
            // that no longer matches a constant.
            out.writeString(enforcementState.name)
            out.writeParcelable(searchParameters, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedNotices> = object: Parcelable.Creator<SelectedNotices> {
                override fun createFromParcel(parcel: Parcel): SelectedNotices =
                    with(parcel) {
                        // Reads in exactly the order writeToParcel wrote, so any change to one
                        // side must be mirrored on the other.
                        val numberOfNotices = readInt()
                        val tollNotices = (0 until numberOfNotices).map {
                            // Reads with this class's classLoader; the !! throws if an entry comes
                            // back null.
                            readParcelable<BelteRix>(SelectedNotices::class.java.classLoader)!!
                        }.toMutableList()
                        val enforcementState = State.valueOf(readString()!!)
                        val searchParameters =
                            readParcelable<SearchParameters>(SelectedNotices::class.java.classLoader)!!
                        SelectedNotices(tollNotices, enforcementState, searchParameters)
                    }

                override fun newArray(size: Int): Array<SelectedNotices?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation that needs to be handled by the View
     */
    sealed class Navigation {
        /**
         * Used for the contact-us and how-to-avoid-tolls pages.
         */
        data class ShowLinkInCustomTab(val uri: Uri) : Navigation()

        /**
         * Used for the store page, NSW payment, transfer, nomination and financial-difficulty
         * pages.
         */
        data class ShowLinkInExternalBrowser(val uri: Uri) : Navigation()

        /**
         * Carries the notices to pay, the parameters of the search that found them, and the NSW
         * legacy flag at the moment of navigation.
         */
        data class ShowPaymentScreen(
            val selectedNotices: List<BelteRix>,
            val searchParameters: SearchParameters,
            val nswIsLegacy: Boolean
        ) : Navigation()

        /**
         * Emitted by showSearch.
         */
        object ShowSearch : Navigation()

        /**
         * Emitted by dismiss, and by onResume when no other case applies.
         */
        object Dismiss : Navigation()

        /**
         * Emitted by onResume once the paymentCompleted flag from initialise is set.
         */
        object PaymentCompleted : Navigation()

        /**
         * Emitted by refresh.
         */
        object Refresh: Navigation()

        data class ShowDialer protected constructor(val number: String) : Navigation()
    }

    sealed class ScreenAction {
        /**
         * Wraps the confirmed selection built by confirmSelectedNotices.
         */
        data class BelteRixActions(val selectedNotices: SelectedNotices) : ScreenAction()
    }

    /**
     * What the search part of the screen shows; every subclass writes searchParameters first and
     * reads it back first.
     */
    sealed class SearchViewState : Parcelable {
        abstract val searchParameters: SearchParameters

        /**
         * The form with its parameters and no results; onSearchState emits it when a search fails.
         */
        class Params(override val searchParameters: SearchParameters) : SearchViewState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(searchParameters, flags)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Params> = object: Parcelable.Creator<Params> {
                    override fun createFromParcel(parcel: Parcel): Params =
                        with(parcel) {
                            val searchParameters =
                                readParcelable<SearchParameters>(Params::class.java.classLoader)!!
                            Params(searchParameters)
                        }

                    override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Results for one parameter set, emitted on Success; confirmSelectedNotices accepts
         * selections only while this subclass is current.
         */
        class Results(
            override val searchParameters: SearchParameters,
            val results: BelteRixSearchResults
        ) : SearchViewState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(searchParameters, flags)
                out.writeParcelable(results, flags)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Results> = object: Parcelable.Creator<Results> {
                    override fun createFromParcel(parcel: Parcel): Results =
                        with(parcel) {
                            val searchParameters =
                                readParcelable<SearchParameters>(Results::class.java.classLoader)!!
                            val results =
                                readParcelable<BelteRixSearchResults>(Results::class.java.classLoader)!!
                            Results(searchParameters, results)
                        }

                    override fun newArray(size: Int): Array<Results?> = arrayOfNulls(size)
                }
            }
        }

        class NoticeNumber(
            override val searchParameters: SearchParameters,
            val invoiceNumber: String?
        ) : SearchViewState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(searchParameters, flags)
                // writeString accepts null, so a missing number is read back as null by readString
                // in the creator.
                out.writeString(invoiceNumber)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NoticeNumber> = object: Parcelable.Creator<NoticeNumber> {
                    override fun createFromParcel(parcel: Parcel): NoticeNumber =
                        with(parcel) {
                            val searchParameters =
                                readParcelable<SearchParameters>(NoticeNumber::class.java.classLoader)!!
                            NoticeNumber(searchParameters, readString())
                        }

                    override fun newArray(size: Int): Array<NoticeNumber?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * State of the screen that can be saved and restored later
     */
    data class RestorableState(
        val enforcementState: State?,
        val selectedSearchType: SearchType?,
        val vehicleRegistration: VehicleRegistration?,
        val invoiceNumber: String?,
        val viewState: ViewState?,
        val searchViewState: SearchViewState?,
        val idsOfNoticesThatHaveBeenPaid: Set<String>,
        val hasDismissedHowToAvoidTollsBannerInUnauthScope: Boolean
    ) : Parcelable {
        /**
         * Fields are written in declaration order, and createFromParcel must read them in the same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // Nullable enums are written as a presence flag: 1 followed by the name, or only
                // 0, which createFromParcel checks before reading a name.
                enforcementState?.let {
                    writeInt(1)
                    writeString(enforcementState.name)
                } ?: writeInt(0)

                selectedSearchType?.let {
                    writeInt(1)
                    writeString(selectedSearchType.name)
                } ?: writeInt(0)

                // writeParcelable records null itself, so these nullable fields need no separate
                // flag.
                writeParcelable(vehicleRegistration, flags)
                writeString(invoiceNumber)
                writeParcelable(viewState, flags)
                writeParcelable(searchViewState, flags)
                // Count, then each id; three ids write 3 followed by three strings.
                writeInt(idsOfNoticesThatHaveBeenPaid.size)
                idsOfNoticesThatHaveBeenPaid.forEach {
                    out.writeString(it)
                }
                // Booleans travel as 1 or 0 and are read back as readInt() != 0.
                writeInt(if (hasDismissedHowToAvoidTollsBannerInUnauthScope) 1 else 0)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RestorableState> = object: Parcelable.Creator<RestorableState> {
                override fun createFromParcel(parcel: Parcel): RestorableState =
                    with(parcel) {
                        // A 0 flag means no name follows, so nothing more is read for this field.
                        val stateCode =
                            if (parcel.readInt() == 0) null else State.valueOf(parcel.readString()!!)
                        val selectedSearchType =
                            if (parcel.readInt() == 0) null else SearchType.valueOf(parcel.readString()!!)
                        val vehicleRegistration =
                            readParcelable<VehicleRegistration>(RestorableState::class.java.classLoader)
                        val invoiceNumber = readString()
                        val viewState =
                            readParcelable<ViewState>(RestorableState::class.java.classLoader)
                        val searchViewState =
                            readParcelable<SearchViewState>(RestorableState::class.java.classLoader)
                        val idsOfNoticesThatHaveBeenPaidSize = parcel.readInt()
                        // Rebuilds a mutable set of the stored size; duplicate strings, if any,
                        // collapse into one entry.
                        val idsOfNoticesThatHaveBeenPaid = mutableSetOf<String>().apply {
                            (0 until idsOfNoticesThatHaveBeenPaidSize).forEach {
                                add(readString()!!)
                            }
                        }
                        val hasDismissedHowToAvoidTollsBannerInUnauthScope = readInt() != 0
                        RestorableState(
                            stateCode,
                            selectedSearchType,
                            vehicleRegistration,
                            invoiceNumber,
                            viewState,
                            searchViewState,
                            idsOfNoticesThatHaveBeenPaid,
                            hasDismissedHowToAvoidTollsBannerInUnauthScope
                        )
                    }

                override fun newArray(size: Int): Array<RestorableState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry point from the view on each creation. Only the first call stores its arguments and
     * starts loading config, while every call fires the in-app messaging event; a null
     * paymentCompleted counts as false.
     */
    fun initialise(
        state: State?,
        vehicleRegistration: VehicleRegistration?,
        invoiceNumber: String?,
        paymentCompleted: Boolean?,
        restorableState: RestorableState?
    ) {
        if (!hasInitialised) {
            hasInitialised = true
            this.paymentCompleted = paymentCompleted ?: false
            this.initialState = state
            this.initialRegistration = vehicleRegistration
            this.initialInvoiceNumber = invoiceNumber
            this.restorableState = restorableState
            fetchConfigAndInitialiseState()
        }
        triggerInAppMessagingEvent()
    }

    /**
     * Picks what a returning screen shows from the current view state. A completed payment wins;
     * Search becomes Unavailable; Searching drops back to the Search form for the current
     * enforcement state; anything else, including Loading, Unavailable, errors and no value,
     * dismisses the screen.
     */
    fun onResume() {
        when {
            paymentCompleted ->
                navigation.value = Navigation.PaymentCompleted
            mutableViewState.value is ViewState.Search ->
                mutableViewState.value = ViewState.Unavailable
            mutableViewState.value is ViewState.Searching -> {
                val enforcementState = enforcementState.value!!
                val nswLegacyMode = isTenantLegacy(toTenant(enforcementState))
                mutableViewState.value =
                    ViewState.Search(mutableEnforcementState.value!!, nswLegacyMode)
            }
            else ->
                navigation.value = Navigation.Dismiss
        }
    }

    fun dismiss() {
        navigation.value = Navigation.Dismiss
    }

    fun showSearch() {
        navigation.value = Navigation.ShowSearch
    }

    fun refresh() {
        navigation.value = Navigation.Refresh
    }

    /**
     * Opens this app's store page, where an outdated version can be updated.
     */
    fun onUpdateAppClicked() {
        navigation.value = Navigation.ShowLinkInExternalBrowser(Uri.parse("market://details?id=com.calviren.citylink"))
    }

    fun onContactUsClicked() {
        // Reads the repository's config directly rather than the config field, and does nothing
        // while none is loaded or no contact URL is configured.
        val config = appConfigRepository.config ?: return

        config.helpCentre?.urls?.contactUsUrl?.let {
            navigation.value = Navigation.ShowLinkInCustomTab(Uri.parse(it))
        }
    }

    fun onFinancialDifficultyClicked() {
        // Tracked before the lookup, so the event is recorded even when no URL is configured.
        natDebtAnalytics.trackLinkAssist()
        // Throws if no enforcement state has been chosen yet.
        val enforcementState = enforcementState.value!!
        tenantConfigFor(enforcementState)?.urls?.financialDifficultyUrl?.let {
            navigation.value = Navigation.ShowLinkInExternalBrowser(Uri.parse(it))
        }
    }

    fun onHowToAvoidTollsBannerDismissed() {
        // A signed-in user's choice goes to the PreferenceStore flag that
        // shouldShowHowToAvoidTollsBanner reads; a signed-out user's choice is kept only in this
        // view model and its saved state.
        if (authStateProvider.authState == AuthState.LOGGED_IN) {
            userRepository.isFirstLaunch = true
        } else {
            hasDismissedHowToAvoidTollsBannerInUnauthScope = true
        }
    }

    fun onHowToAvoidTollsClicked() {
        // Looks up the tenant for the current enforcement state; nothing navigates if the tenant
        // config or URL is missing.
        val enforcementState = enforcementState.value!!
        tenantConfigFor(enforcementState)?.urls?.howToAvoidTollsUrl?.let {
            navigation.value = Navigation.ShowLinkInCustomTab(Uri.parse(it))
        }
    }

    fun onNominateClicked() {
        // Same pattern as onFinancialDifficultyClicked: analytics first, then the tenant's
        // nomination URL if one exists.
        natDebtAnalytics.trackNominateLti()

        val enforcementState = enforcementState.value!!
        tenantConfigFor(enforcementState)?.urls?.nominateTollInvoiceUrl?.let {
            navigation.setValue(Navigation.ShowLinkInExternalBrowser(Uri.parse(it)))
        }
    }

    /**
     * showPaymentScreen builds the navigation from the stored searchParameters of the last search,
     * not from the parameters inside selectedNotices.
     */
    fun onPayNoticesSelected(selectedNotices: SelectedNotices) {
        natDebtAnalytics.trackPayLti()
        analytics.trackSelectNoticeForLpn()
        showPaymentScreen(selectedNotices.tollNotices)
    }

    fun onPayTollInvoiceClicked(state: State) {
        // With nswIsLegacy false, choosing NSW opens the NSW pay URL outside the app; any other
        // state, or NSW with nswIsLegacy true, moves to the in-app search form through
        // onStateChanged.
        val isNswLpnOrInvoice = state == State.NSW && !nswIsLegacy
        if (isNswLpnOrInvoice) {
            val payTollInvoiceUrl = config?.nsw?.urls?.payTollInvoiceUrl
            when {
                payTollInvoiceUrl == null -> {
                    // A missing URL is logged, and the tap shows no visible change.
                    Timber.e(IllegalStateException("payTollInvoiceUrl is null on the nsw config. " +
                        "Cannot open PTN in browser"))
                }
                else -> {
                    navigation.value = Navigation.ShowLinkInExternalBrowser(Uri.parse(payTollInvoiceUrl))
                }
            }
        }
        else {
            onStateChanged(state)
        }
    }

    fun selectSearchType(selectedSearchType: SearchType) {
        mutableSearchType.value = selectedSearchType
    }

    /**
     * Choosing a different state drops the plate and notice number entered for the old one;
     * choosing the same state again keeps them.
     */
    fun onStateChanged(state: State) {
        if (mutableEnforcementState.value != state) {
            vehicleRegistration = null
            invoiceNumber = null
        }

        // When the tenant is LINKT_NSW and nswIsLegacy is false, this gives search type NUMBER and
        // Search(state, false); every other tenant counts as legacy, giving LPN and Search(state,
        // true).
        val tenant = toTenant(state)
        val nswLegacyMode = isTenantLegacy(tenant)
        // Set before viewState, so an observer reacting to the Search view state already reads the
        // new enforcement state.
        mutableEnforcementState.value = state
        mutableSearchType.value = if (nswLegacyMode) SearchType.LPN else SearchType.NUMBER
        mutableViewState.value = ViewState.Search(state, nswLegacyMode)
    }

    fun confirmSelectedNotices(selectedNoticeIds: Set<String>) {
        // Allowed only while results are shown; otherwise the method throws
        // IllegalArgumentException.
        val current = searchStateSubject.getValue()
        if (current is SearchViewState.Results) {
            val initialSelection = current.results.tollNotices
            val additionalSelectionOptions = current.results.additionalResults ?: listOf()
            // Main and additional results are joined, then filtered by invoice id in list order.
            // For example, results A, B plus additional C with ids {A, C} give [A, C]. Ids that
            // match nothing are ignored, and a null additionalResults counts as empty.
            val tollNotices = (initialSelection + additionalSelectionOptions)
                .filter { selectedNoticeIds.contains(it.invoiceId) }
            // The enforcement state comes from the search's own parameters, not from the current
            // enforcementState LiveData.
            actions.value = ScreenAction.BelteRixActions(
                SelectedNotices(
                    tollNotices,
                    current.searchParameters.enforcementState,
                    current.searchParameters)
            )
        }
        else {
            throw IllegalArgumentException("Toll notice selections can only be confirmed when viewing search results")
        }
    }

    fun onNoticesConfirmed(selectedNotices: SelectedNotices) {
        natDebtAnalytics.trackSearchLti()

        // Only a plate search supplies a registration, so a notice-number search opens the
        // transfer URL without query parameters.
        val enforcementState = selectedNotices.enforcementState
        val searchParameters = selectedNotices.searchParameters
        val vehicleRegistration =
            (searchParameters as? SearchParameters.VehicleRegistrationSearchParams)?.vehicleRegistration
        openTransferTollInvoice(enforcementState, vehicleRegistration)
    }

    /**
     * Only LINKT_NSW depends on config through nswIsLegacy; every other tenant is treated as
     * legacy.
     */
    fun isTenantLegacy(tenant: Tenant): Boolean =
        when(tenant) {
            Tenant.LINKT_NSW -> nswIsLegacy
            else -> true
        }

    /**
     * The plate search is offered beside the notice number search wherever the tenant searches
     * the legacy way.
     */
    fun isLpnSearchAvailable(tenant: Tenant): Boolean = isTenantLegacy(tenant)

    /**
     * Stops a search that is still running when the view model goes away.
     */
    override fun onCleared() {
        super.onCleared()
        searchDisposable?.dispose()
    }

    /**
     * The banner shows until dismissed: signed-in users see it while isFirstLaunch is false, and
     * signed-out users while no dismissal is recorded in this view model.
     */
    fun shouldShowHowToAvoidTollsBanner(): Boolean =
        if (authStateProvider.authState == AuthState.LOGGED_IN) {
            !userRepository.isFirstLaunch
        } else {
            !hasDismissedHowToAvoidTollsBannerInUnauthScope
        }

    /**
     * Stores the number for restore, then searches; throws if no enforcement state is set.
     */
    fun searchByInvoiceNumber(invoiceNumber: String) {
        this.invoiceNumber = invoiceNumber
        search(SearchParameters.NoticeNumberSearchParams(enforcementState.value!!, invoiceNumber))
    }

    fun searchByVehicleRegistration(
        lpn: String,
        registrationState: State,
        plateType: VehicleRegistration.VehiclePlateType
    ) {
        // The registration is stored before searching, so it is saved in RestorableState even if
        // the search fails.
        VehicleRegistration(lpn, registrationState, plateType).also {
            vehicleRegistration = it
            search(SearchParameters.VehicleRegistrationSearchParams(enforcementState.value!!, it))
        }
    }

    /**
     * Repeats the search with the last used search parameters.
     */
    fun refreshSearch() {
        // If we have no search parameters, calling search(null) will throw an exception
        search(null)
    }

    /**
     * Posted with postValue, so observers get the event on a later main-thread pass rather than
     * immediately; throws if no search has run yet.
     */
    private fun showPaymentScreen(tollNotices: List<BelteRix>) {
        val searchParameters = this.searchParameters
        when {
            searchParameters != null -> {
                val nswLegacyMode = nswIsLegacy
                navigation.postValue(Navigation.ShowPaymentScreen(tollNotices, searchParameters, nswLegacyMode))
                analytics.trackPayment()
            }
            else ->
                throw java.lang.IllegalArgumentException("Must have completed a search before going to payment")
        }
    }

    /**
     * @param searchParameters Search parameters to use. If null, the last used search parameters are used;
     *                         if there are none, `IllegalArgumentException` is thrown.
     */
    private fun search(searchParameters: SearchParameters?) {
        // Disposing first means a slower earlier search can no longer deliver results over the new
        // one.
        searchDisposable?.dispose()
        // Explicit parameters win, then the last stored ones; refreshSearch, for example, passes
        // null and repeats the previous query.
        val params = searchParameters ?: this.searchParameters ?:
            throw IllegalArgumentException("No search parameters provided and none to fall back to if this " +
                "was a refresh request")
        // Stored before subscribing, so refreshSearch and showPaymentScreen see this search even
        // while it is still running.
        this.searchParameters = params
        searchDisposable = searchForTollNoticesUseCase.execute(params)
            // Make sure we always show the searching view
            .doOnSubscribe { mutableViewState.value = ViewState.Searching }
            .subscribe {
                onSearchState(it)
            }
    }

    /**
     * Progress of one toll-notice search, as SearchForTollNoticesUseCase emits it. Failure holds the
     * qualified class name of the error.
     */
    sealed class SearchState {
        abstract val searchParameters: SearchParameters

        /**
         * Emitted while the search runs; onSearchState only forwards it to resultsEvents.
         */
        data class Loading(override val searchParameters: SearchParameters) : SearchState()

        /**
         * Becomes SearchViewState.Results in searchStateSubject.
         */
        data class Success(
            override val searchParameters: SearchParameters,
            val results: BelteRixSearchResults
        ) : SearchState()

        /**
         * errorType may be null; onSearchState logs it and returns the form with the same
         * parameters.
         */
        data class Failure(
            override val searchParameters: SearchParameters,
            val errorType: String?
        ) : SearchState()
    }

    /**
     * Results become the search view state; a failed search goes back to the search form with its
     * parameters. Loading needs nothing here, the view state is already Searching.
     */
    private fun onSearchState(state: SearchState) {
        // Forwarded first, so resultsEvents sees every state, Loading included, before searchState
        // changes.
        resultsSubject.onNext(state)
        when (state) {
            is SearchState.Success ->
                searchStateSubject.onNext(SearchViewState.Results(state.searchParameters, state.results))
            is SearchState.Failure -> {
                Timber.e("Toll notice search failed: ${state.errorType}")
                // Keeping the parameters leaves the form holding what was searched, and a later
                // refreshSearch still has them.
                searchStateSubject.onNext(SearchViewState.Params(state.searchParameters))
            }
            is SearchState.Loading -> Unit
        }
    }

    private fun invokePendingAction() {
        // Runs the action and then clears it, so a stored action runs at most once; a null action
        // does nothing.
        pendingAction?.invoke()
        pendingAction = null
    }

    private fun openTransferTollInvoice(enforcementState: State, vehicleRegistration: VehicleRegistration?) {
        // Returns without navigating when there is no tenant config or no transfer URL.
        val tenantConfig = tenantConfigFor(enforcementState) ?: return
        val transferTollInvoiceUrl = tenantConfig.urls?.transferTollInvoiceUrl
        if (transferTollInvoiceUrl == null) {
            return
        }

        when {
            vehicleRegistration != null -> {
                // The plate type becomes a 1 or 0 flag. A motorcycle plate ABC123, for example,
                // appends lpn=ABC123, the state abbreviation, and isPlateTypeM=1 to the URL's
                // existing query.
                val isMotorcyclePlateTypeStr =
                    if (vehicleRegistration.plateType == VehicleRegistration.VehiclePlateType.MOTORCYCLE) "1"
                    else "0"
                Uri.parse(transferTollInvoiceUrl).buildUpon()
                    .appendQueryParameter("lpn", vehicleRegistration.number)
                    .appendQueryParameter("state", vehicleRegistration.state.abbreviation)
                    .appendQueryParameter("isPlateTypeM", isMotorcyclePlateTypeStr)
                    .build()
            }
            else ->
                Uri.parse(transferTollInvoiceUrl)
        }
            .let { Navigation.ShowLinkInExternalBrowser(it) }
            .let { navigation.value = it }
    }

    /**
     * Null when config has not loaded or has no entry for the tenant of this state.
     */
    private fun tenantConfigFor(enforcementState: State) =
        appConfigRepository.config?.getTenantConfig(toTenant(enforcementState))

    private fun fetchConfigAndInitialiseState() {
        // Runs in viewModelScope, so it is cancelled with the view model; Loading shows first and
        // is replaced by whichever branch below runs.
        viewModelScope.launch {
            mutableViewState.value = ViewState.Loading
            try {
                config = appConfigRepository.fetchConfig()
                // Read right after config, so isTenantLegacy, used by the branches below, already
                // sees the loaded value.
                nswIsLegacy = appConfigRepository.isTenantEnabled(Tenant.LINKT_NSW)
                // Local copies of the mutable fields let the when branches below smart-cast them
                // to non-null.
                val restoredState = restorableState
                val initialState = initialState
                val initialReg = initialRegistration
                val initialInvoice = initialInvoiceNumber
                // A saved state wins over initial values, and initial values win over nothing.
                when {
                    // Restore a previously saved state
                    restoredState != null -> {
                        // Null fields in the saved state leave current values in place; a missing
                        // search type, for example, keeps NUMBER.
                        restoredState.enforcementState?.let {
                            mutableEnforcementState.value = it
                        }
                        restoredState.selectedSearchType?.let {
                            mutableSearchType.value = it
                        }
                        this@PayBelteRixViewModel.vehicleRegistration = restoredState.vehicleRegistration
                        invoiceNumber = restoredState.invoiceNumber
                        idsOfNoticesThatHaveBeenPaid =
                            restoredState.idsOfNoticesThatHaveBeenPaid.toMutableSet()
                        hasDismissedHowToAvoidTollsBannerInUnauthScope =
                            restoredState.hasDismissedHowToAvoidTollsBannerInUnauthScope
                        // Restoring the parameters lets refreshSearch repeat the saved search, and
                        // the subject replays the view state to late subscribers.
                        restoredState.searchViewState?.let {
                            searchParameters = it.searchParameters
                            searchStateSubject.onNext(it)
                        }
                        // A null saved view state, which createRestorableState writes for Loading
                        // and errors, leaves the Loading state set above.
                        restoredState.viewState?.let {
                            mutableViewState.value = it
                        }
                    }
                    // Initialise from the values given to initialise()
                    initialState != null -> {
                        // The state is set first because the searches below read
                        // enforcementState.value!!.
                        mutableEnforcementState.value = initialState
                        val nswLegacyMode = isTenantLegacy(toTenant(initialState))
                        mutableViewState.value =
                            ViewState.Search(initialState, nswLegacyMode)
                        when {
                            // A plate takes precedence over an invoice number; either one starts a
                            // search at once, which switches the view to Searching.
                            initialReg != null -> {
                                mutableSearchType.value = SearchType.LPN
                                vehicleRegistration = initialReg
                                initialReg.apply {
                                    searchByVehicleRegistration(number, state, plateType)
                                }
                            }
                            initialInvoice != null -> {
                                mutableSearchType.value = SearchType.NUMBER
                                invoiceNumber = initialInvoice
                                invoiceNumber!!.apply { searchByInvoiceNumber(this) }
                            }
                            else -> {
                                // Can't really do much here
                            }
                        }

                    }
                    // Nothing to restore or initialise from
                    else ->
                        mutableViewState.value = ViewState.Unavailable
                }

                // Runs a payment success that arrived while config was loading; this line is
                // reached only after a branch above completes without throwing.
                invokePendingAction()
            } catch (exception: Throwable) {
                // Missing network and timeouts get the no-network screen; any other failure,
                // including one thrown by the branches above, gets the generic config error.
                val errorLoadingConfig =
                    when (exception) {
                        is NoNetworkException, is TimeOutException -> {
                            ViewState.ErrorLoadingConfig(
                                R.drawable.ic_no_network_large,
                                StringIds.phtnNoNetworkHeadline,
                                StringIds.phtnNoNetworkHelpText
                            )
                        }
                        else -> {
                            ViewState.ErrorLoadingConfig(
                                R.drawable.ic_config_error,
                                StringIds.phtnGenericConfigErrorHeadline,
                                StringIds.phtnGenericConfigErrorHelpText
                            )
                        }
                    }

                mutableViewState.value =
                    errorLoadingConfig
            }
        }
    }

    /**
     * Reruns loading with the arguments kept from the first initialise call; hasInitialised stays
     * true, so initialise itself would not retry.
     */
    fun retryFetchConfig() {
        fetchConfigAndInitialiseState()
    }

    /**
     * Parcelable so the view state can be saved in RestorableState; each subclass's creator reads
     * exactly what its writeToParcel wrote.
     */
    sealed class ViewState : Parcelable {
        data class Search(
            val state: State,
            val showSearchOptions: Boolean
        ) : ViewState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                    // The state goes as its enum name, followed by showSearchOptions as 1 or 0.
                    writeString(state.name)
                    writeInt(if (showSearchOptions) 1 else 0)
                }
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Search> = object: Parcelable.Creator<Search> {
                    override fun createFromParcel(parcel: Parcel): Search =
                        with(parcel) {
                            val stateCode = State.valueOf(parcel.readString()!!)
                            val showSearchOptions = readInt() != 0
                            Search(stateCode, showSearchOptions)
                        }

                    override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
                }
            }
        }

        object Searching : ViewState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes one placeholder int, which the creator reads and discards before
                // returning the single instance; Loading and Unavailable do the same.
                out.writeInt(1)
            }

            override fun describeContents() = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Searching> = object: Parcelable.Creator<Searching> {
                override fun createFromParcel(parcel: Parcel): Searching =
                    with(parcel) {
                        readInt()
                        Searching
                    }

                override fun newArray(size: Int): Array<Searching?> = arrayOfNulls(size)
            }
        }

        /**
         * Holds the resource ids for icon, title and message that the catch block in
         * fetchConfigAndInitialiseState picks.
         */
        data class ErrorLoadingConfig(
            val iconResId: Int,
            val titleResId: Int,
            val messageResId: Int
        ): ViewState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                    writeInt(iconResId)
                    writeInt(titleResId)
                    writeInt(messageResId)
                }
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ErrorLoadingConfig> = object: Parcelable.Creator<ErrorLoadingConfig> {
                    override fun createFromParcel(parcel: Parcel): ErrorLoadingConfig =
                        with(parcel) {
                            ErrorLoadingConfig(readInt(), readInt(), readInt())
                        }

                    override fun newArray(size: Int): Array<ErrorLoadingConfig?> = arrayOfNulls(size)
                }
            }
        }

        object Loading : ViewState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents() = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object: Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading =
                    with(parcel) {
                        readInt()
                        Loading
                    }

                override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
            }
        }

        /**
         * Shown when there is nothing to restore or initialise from, and after onResume leaves the
         * Search form.
         */
        object Unavailable : ViewState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents() = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Unavailable> = object: Parcelable.Creator<Unavailable> {
                override fun createFromParcel(parcel: Parcel): Unavailable =
                    with(parcel) {
                        readInt()
                        Unavailable
                    }

                override fun newArray(size: Int): Array<Unavailable?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Snapshot for the view to save. Loading and ErrorLoadingConfig become null, so a restore
     * never reopens on a load or error screen and instead goes through
     * fetchConfigAndInitialiseState again.
     */
    fun createRestorableState() =
        RestorableState(
            mutableEnforcementState.value,
            mutableSearchType.value,
            vehicleRegistration,
            invoiceNumber,
            mutableViewState.value.let {
                when(it) {
                    is ViewState.Loading, is ViewState.ErrorLoadingConfig -> null
                    else -> it
                }
            },
            searchStateSubject.getValue(),
            idsOfNoticesThatHaveBeenPaid,
            hasDismissedHowToAvoidTollsBannerInUnauthScope
        )

    /**
     * The paid ids are applied through pendingAction: at once if config has loaded, otherwise
     * after fetchConfigAndInitialiseState finishes initialising.
     */
    fun onPaymentSuccess(noticeIds: List<String>) {
        // Re-emitting the unchanged search state lets subscribers redraw with the new ids in
        // idsOfNoticesThatHaveBeenPaid.
        pendingAction = {
            idsOfNoticesThatHaveBeenPaid.addAll(noticeIds)
            val existing = searchStateSubject.getValue()
            if (existing != null) {
                // Re-emit the current search state so subscribers pick up the paid notices
                searchStateSubject.onNext(existing)
            }
        }

        when {
            config != null -> {
                Timber.e("Activity is ready")
                invokePendingAction()
            }
            else -> {
                Timber.e("Activity still restoring, waiting to process payment success...")
            }
        }
    }

    /**
     * Fires on every initialise call; the event name and flag depend only on whether the user is
     * signed in.
     */
    private fun triggerInAppMessagingEvent() = viewModelScope.launch {
        when (authStateProvider.authState) {
            AuthState.LOGGED_IN ->
                inAppMessagingComponent.triggerEvent("PTN_AUTH_SELECT_CITY_SCREEN", true)
            else ->
                inAppMessagingComponent.triggerEvent("PTN_UNAUTH_SELECT_CITY_SCREEN", false)
        }
    }
}
