/*
 * Drives the account balance screen: it loads the profile through an RxJava chain, fans out to the
 * outstanding-notices, last auto-payment, brateRia and marketing-config sources, and merges them
 * into BalanceScreenData. That data is then mapped into a prepaid or postpaid
 * BalanceScreenViewState. Each profile load also starts coroutines for the last trip card and for
 * the add-vehicle banner, which report through their own LiveData and StateFlow. Fragment actions
 * arrive as the public on-methods; most of them read the stored balanceScreenData and answer with
 * one-shot BalanceEvent, Message, ModalEvent or AccountAlert values. Private flags shared by the
 * Rx chain and the coroutines decide when the refresh indicator hides, whether error messages or
 * the status alert repeat, and which banner result is emitted.
 */
package com.calviren.citylink.presentation.balance

import app.balance2.BalanceViewModel as BalanceViewModelComponent
import app.ui.navigation.AnalyticsTracker
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import autopayment.AutoPaymentTracker
import postpaid.balance.LastTripCardMapper
import postpaid.balance.PostpaidBalanceSummaryMapper
import app.account.balance.AutoPaymentReceiptUseCase
import app.account.balance.BalanceBrateRiaUseCase
import app.account.balance.FetchLastTripUseCase
import app.account.balance.OutstandingNoticesUseCase
import oblefen.HealthCheckCardMapper
import oblefen.MarketingCardMapper
import oblefen.NatDebtCardMapper
import oblefen.SetUpFastAuthCardMapper
import oblefen.ToolbarViewStateMapper
import chat.ChatAvailabilityManager
import com.calviren.citylink.R
import com.calviren.citylink.common.target.domain.model.BalanceBrateRiaPayload
import com.calviren.citylink.config.domain.model.MarketingConfig
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle
import com.calviren.citylink.features.banner.domain.model.BannerCallToAction
import com.calviren.citylink.features.home.balance.presentation.model.BalanceScreenViewState
import com.calviren.citylink.features.home.balance.presentation.model.LastTripCardViewData
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.AutoPaymentReceipt
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.TopUpSettings
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import app.resources2.StringIds
import deeplink.DeepLink
import deeplink.DeepLinkParser
import gateway.AccountStatusGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.AccountGateway
import gateway.VehicleGateway
import app.inappmessage.EventTrigger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import app.marketing.MarketingBannerTracker
import dialog.DialogHelper
import app.analytics.events.NatAnalyticsTracker
import app.balance.ShouldNotifyUserOfPushNotifications
import app.balance.ShouldNotifyUserOfRoadAlertsUseCase
import payment2.PaymentAnalytics
import app.payment.creditcard.PaymentNavigationUseCase
import app.session.UserPermissionsProvider
import prepaidcards.PrepaidAutoTopUpCardBuilder
import home.balance.presentation.PrepaidBalanceSummaryMapper
import home.balance.presentation.PrepaidLastAutoPaymentMapper
import home.balance.presentation.SetUpAutoPayMapper
import resources.ResourceProvider
import app.time2.DateFormatter
import app.time2.MelbourneClock
import app.vehicle.banner.AddVehicleBannerAnalytics
import app.vehicles.domain.EligibleEtagsUseCase
import app.vehicles.domain.EtagsByProfileUseCase
import app.vehicles.domain.LastDetectedVehiclesFlow
import app.vehicles.domain.LicensePlateLookup
import app.vehicles.domain.ProductEligibilityUseCase
import app.vehicles.domain.VehicleAgreementsUseCase
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * Every collaborator is injected through the constructor and none is created here. The gateways
 * supply profile, auth, config, session and vehicle state, the mappers turn that state into card
 * view data, and the trackers only record analytics. Because the view model holds mutable flags
 * and cached data, one instance must stay bound to one screen for the whole lifetime of its
 * ViewModelStore.
 */
class BalanceViewModel(
    private val resources: ResourceProvider,
    private val profileRepository: AccountGateway,
    private val authRepository: AuthGateway,
    private val configRepository: ConfigGateway,
    private val sessionRepository: AccountStatusGateway,
    private val userPermissionsRepository: UserPermissionsProvider,

    private val fetchLastAutoPayment: AutoPaymentReceiptUseCase,
    private val fetchNatDebtOutstandingNotices: OutstandingNoticesUseCase,
    private val fetchBrateRiaData: BalanceBrateRiaUseCase,

    // logic use cases
    private val fetchLastTripUseCase: FetchLastTripUseCase,
    private val paymentNavigationUseCase: PaymentNavigationUseCase,

    // builders
    private val prepaidAutoTopUpCardBuilder: PrepaidAutoTopUpCardBuilder,
    private val lastTripCardBuilder: LastTripCardMapper,
    private val prepaidLastAutoPaymentCardBuilder: PrepaidLastAutoPaymentMapper,
    private val showLastAutoPaymentBannerUseCase: AutoPaymentTracker,
    private val marketingCardBuilder: MarketingCardMapper,
    private val natDebtCardBuilder: NatDebtCardMapper,
    private val prepaidBalanceSummaryBuilder: PrepaidBalanceSummaryMapper,
    private val postpaidBalanceSummaryBuilder: PostpaidBalanceSummaryMapper,
    private val setUpAutoPayCardBuilder: SetUpAutoPayMapper,
    private val setUpFastAuthCardBuilder: SetUpFastAuthCardMapper,
    private val toolbarViewStateBuilder: ToolbarViewStateMapper,

    // analytics
    private val natDebtAnalytics: NatAnalyticsTracker,
    private val paymentAnalytics: PaymentAnalytics,
    private val addVehicleBannerAnalytics: AddVehicleBannerAnalytics,
    private val marketingBannerAnalytics: MarketingBannerTracker,
    private val analyticsService: AnalyticsTracker,

    // use cases
    private val shouldNotifyUserOfRoadAlertsUseCase: ShouldNotifyUserOfRoadAlertsUseCase,
    private val shouldNotifyUserOfPushNotifications: ShouldNotifyUserOfPushNotifications,
    private val getTagsForPromptToOrderTagUseCase: EtagsByProfileUseCase,
    private val getVehicleAgreementsUseCase: VehicleAgreementsUseCase,
    private val shouldAddVehicleViaTagUseCase: EligibleEtagsUseCase,
    private val shouldAddVehicleDueToNoVehiclesUseCase: ProductEligibilityUseCase,
    private val updateVehiclesToAddUseCase: LicensePlateLookup,
    private val getRemainingVehicleFromDismissedListUseCase: LastDetectedVehiclesFlow,

    private val vehicleRepo: VehicleGateway,

    // components
    private val inAppMessagingComponent: EventTrigger,
    private val accountBalanceInitializerComponent: BalanceViewModelComponent,
    private val chatAvailabilityManager: ChatAvailabilityManager

) : ViewModel() {

    // Snapshot of one successful load. The profile is always present, but each secondary source is
    // kept as a Resource, so a failed source travels as Resource.Error instead of failing the
    // whole load. onBalanceDataLoaded may swap an errored Resource for the previous successful one
    // before the snapshot is stored.
    data class BalanceScreenData(
        val profile: Profile,
        val natDebtInfoResource: Resource<OutstandingNotices>,
        val lastAutoPaymentResource: Resource<AutoPaymentReceipt>,
        val brateRiaResource: Resource<BalanceBrateRiaPayload>,
        val marketingScreenConfig: MarketingConfig
    )

    /**
     * Events from the viewmodel to be handled by the fragment
     */
    sealed class BalanceEvent {
        object AccountClicked : BalanceEvent()
        /**
         * Both values are copied from the account's topUpSettings and are null when those settings
         * or fields are missing. For a prepaid account this event is only chosen when both are
         * set; otherwise SetUpAutoPay is sent instead.
         */
        data class AddAutoPaymentMethod(val trigger: BigDecimal?, val amount: BigDecimal?) : BalanceEvent()
        /**
         * Emitted by runIfAuthenticated when no refresh token exists. The blocked action stays in
         * pendingAction until onPendingActionRetry runs it.
         */
        object LoginRequired : BalanceEvent()
        object ReceivePushNotificationsModal : BalanceEvent()
        object DismissModal : BalanceEvent()
        /**
         * includeUpdateCardOption comes from the profile's legacy-user flag, while
         * includePaymentSettingsOption is passed straight through from onEditAutoPayClicked.
         */
        data class EditCardBottomSheet(
            val includeUpdateCardOption: Boolean,
            val includePaymentSettingsOption: Boolean
        ) : BalanceEvent()

        data class FollowDeepLink(val deepLink: DeepLink) : BalanceEvent()
        data class HealthCheckVerifyDetails(val email: String, val mobile: String) : BalanceEvent()
        data class HelpCentre(val searchMode: HelpCentreEntry) : BalanceEvent()

        /**
         * vehicle is set only when the flow starts from the detected-vehicle banner. The
         * no-vehicle banner leaves it at the null default.
         */
        class AddVehicle(
            val tenant: Tenant,
            val legacyUser: Boolean,
            val productType: ProductType,
            val vehicle: LastDetectedVehicle? = null
        ) : BalanceEvent()

        class OpenLastKnownVehicle(val lastKnownVehicleUrl: String) : BalanceEvent()
        object ShowPayments : BalanceEvent()
        object DismissRoadAlert : BalanceEvent()
        data class OpenInBrowser(val url: String) : BalanceEvent()
        object DismissPushPrompt : BalanceEvent()
        object PrepaidBankAccount : BalanceEvent()
        object ShowDownloads : BalanceEvent()
        /**
         * Built only when the payment navigation use case returns QUICK_PAYMENT for the account.
         * It carries the account's current top-up settings and favourite card, and either may be
         * null.
         */
        data class QuickTopUp(
            val topUpSettings: TopUpSettings?,
            val manualCard: CreditCard?,
        ) : BalanceEvent()

        /**
         * explicitlyPreventSwitchingPaymentMethods is true whenever a new top-up amount is
         * supplied, or when the product is RX_TGLSS. With a null amount on any other product it is
         * false.
         */
        data class ReplaceCreditCard(
            val amountToPayAfterReplacement: BigDecimal?,
            val explicitlyPreventSwitchingPaymentMethods: Boolean,
        ) : BalanceEvent()

        object EditBankAccount : BalanceEvent()
        object SetUpAutoPay : BalanceEvent()
        object RefreshBalance : BalanceEvent()
        data class TripDetailsScreen(val tripTransaction: FinancialTransaction.Trip) : BalanceEvent()
        data class UnpaidTollNotices(val tenant: Tenant, val outstandingNotices: OutstandingNotices) : BalanceEvent()
        data class UpdateCreditCardExpiry(val amountToPayAfterUpdate: BigDecimal?) : BalanceEvent()
    }

    // Sent through modalEvents by the two notification checks, which run in separate coroutines.
    // The two modals may therefore arrive in either order, or not at all.
    sealed class ModalEvent {
        object ShowRoadAlertModal : ModalEvent()
        object ShowPushNotificationModal : ModalEvent()
    }

    // Produced only by showAccountStatusAlert, at most once per view model instance.
    sealed class AccountAlert {

        /**
         * titleRes is a string resource for OVERDRAWN, SUSPENDED or OVERDUE. For any other status
         * it is -1, which is not a valid resource id.
         */
        data class SuspensionAlert(
            val titleRes: Int,
            val tenant: Tenant
        ) : AccountAlert()

        object LowBalanceAlert : AccountAlert()
        object OverdrawnAlert : AccountAlert()
        object SuspendedAlert : AccountAlert()
    }

    // Both subclasses pass their constructor flag into isDismissed. A null state in the flow means
    // neither banner result currently applies.
    sealed class AddVehicleBannerResult(open val isDismissed: Boolean) {
        class ShowAddVehicleBanner(
            val vehicle: LastDetectedVehicle,
            dismissed: Boolean
        ) : AddVehicleBannerResult(dismissed)

        class AddVehicleBannerDone(dismissed: Boolean) : AddVehicleBannerResult(dismissed)
    }

    /**
     * Keys of the secondary data sources fetched alongside the profile.
     */
    private enum class ResourceMapKeys {
        KEY_NAT_DEBT,
        KEY_LAST_AUTO,
        /**
         * This key tracks brateRiaResource, alongside KEY_NAT_DEBT for the outstanding notices and
         * KEY_LAST_AUTO for the last auto payment.
         */
        KEY_TARGET
    }

    //region LiveData
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // Moves from Loading to either Content or Error. Once it holds Content, later loads show the
    // smaller loadingState indicator instead, and errors arrive as transient messages instead of a
    // full-screen error.
    private val screenState = MutableLiveData<BalanceScreenViewState>()
    // Set true only when a load starts while Content is already shown. It is reset through
    // hideLoadingIfIdle once both the details load and the last-trip load have finished.
    private val loadingState = MutableLiveData<Boolean>()
    private val accountNumberState = SingleEventLiveData<String>()
    private val lastTripCardState = MutableLiveData<LastTripCardViewData>()
    internal val messages = SingleEventLiveData<Message>()
    // Written with value from main-thread callers and with postValue from coroutines, so observers
    // see events in the order they are dispatched on the main thread.
    internal val events = SingleEventLiveData<BalanceEvent>()
    private val chatEvents = MutableLiveData<String>()
    private val chatEventsLiveData: LiveData<String> = chatEvents
    private val alerts = SingleEventLiveData<AccountAlert>()
    internal val modalEvents = SingleEventLiveData<ModalEvent>()
    // Starts at null. It is written by the banner coroutines through emit and directly through
    // value by onAddVehicleBannerClosed, so the last writer wins.
    private val addVehicleBannerState: MutableStateFlow<AddVehicleBannerResult?> = MutableStateFlow(null)
    private val chatAvailableState = MutableLiveData<Boolean>()
    //endregion

    val screenStateLiveData: LiveData<BalanceScreenViewState>
        get() = screenState
    val loadingStateLiveData: LiveData<Boolean>
        get() = loadingState
    val accountNumberStateLiveData: LiveData<String>
        get() = accountNumberState
    val lastTripCardStateLiveData: LiveData<LastTripCardViewData>
        get() = lastTripCardState
    val messagesLiveData: LiveData<Message>
        get() = messages
    val eventsLiveData: LiveData<BalanceEvent>
        get() = events
    val alertsLiveData: LiveData<AccountAlert>
        get() = alerts
    val modalEventsLiveData: LiveData<ModalEvent>
        get() = modalEvents
    val addVehicleBannerStateFlow: StateFlow<AddVehicleBannerResult?> = addVehicleBannerState.asStateFlow()
    val chatAvailableStateLiveData: LiveData<Boolean>
        get() = chatAvailableState

    //region Storage
    private var balanceScreenData: BalanceScreenData? = null
    // Set by fetchLastTrip from the latest successful result. It stays null, so onLastTripClicked
    // does nothing, when no trip was found or the fetch failed before returning.
    private var lastTripTransaction: FinancialTransaction.Trip? = null

    // This flag and fetchingDetails together gate the refresh indicator: it hides only when both
    // are false. Each flag is cleared by its own loader before that loader calls
    // hideLoadingIfIdle.
    private var lastTripLoading = false
    private var fetchingDetails = false
    // After the first completed load this flag is true. From then on, a last auto-payment failure
    // is reported only when the user triggered the refresh.
    private var errorShown = false
    // It is set before the status is checked. A load whose status is not allowed therefore still
    // prevents any alert on later loads for this instance.
    private var suspensionAlertShown = false
    // Written by handleVehicleAgreementsSuccess before any banner logic runs, then read by both
    // banner helpers to decide whether the no-vehicle banner can replace the detected-vehicle one.
    private var hasNoVehicles = false

    // The same list instance is cleared and refilled with the eligible detected vehicles, then
    // handed to the remaining-vehicle check each time a vehicle is looked up.
    private val dismissedVehicles = mutableListOf<LastDetectedVehicle>()
    //endregion

    private var pendingAction: (() -> Unit)? = null

    // Computed fresh on every read from the current calendar. For example, current month March
    // (index 2) minus 6 gives -4, which a lenient Calendar rolls back to September of the previous
    // year. The day of month and time are kept.
    private val lastSixMonthsDate: Date
        get() {
            val currentCalendar = MelbourneClock.INSTANCE.currentCalendar()
            // Subtracting through set instead of add depends on the calendar normalising
            // out-of-range month values.
            currentCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH) - 6)
            return currentCalendar.time
        }

    // Every card comes from balanceScreenData, so this can be rerun at any time to rebuild the
    // screen. The postpaid summary, unlike the prepaid one, also takes the last auto-payment data
    // and the legacy-user flag.
    private fun buildPostpaidContent(data: BalanceScreenData): BalanceScreenViewState.Content {
        val toolbar = toolbarViewStateBuilder.mapToolbarViewState(data.profile)
        // Only the data of the last auto-payment Resource is passed here, so an errored or missing
        // receipt arrives as null.
        val summary = postpaidBalanceSummaryBuilder.summarize(
            data.profile,
            data.lastAutoPaymentResource.data,
            data.profile.isLegacyUser
        )
        val natDebtCard = natDebtCardBuilder.mapNatDebtCard(data.profile, data.natDebtInfoResource.data)
        val setUpFastAuthCard = setUpFastAuthCardBuilder.mapSetUpFastAuthCard()
        val healthCheckCard = HealthCheckCardMapper.INSTANCE.mapHealthCheckCard(data.profile.personalInfo)
        val marketingCard = marketingCardBuilder.mapMarketingCard(
            data.profile.account.productType,
            data.marketingScreenConfig,
            MarketingCardMapper.MarketingScreen.BALANCE
        )
        val brateRia = data.brateRiaResource.data
        // Profiles with two or more accounts show the switcher only while a refresh token exists
        // (see hasMultipleAccounts).
        val showAccountSwitcher = hasMultipleAccounts(data.profile.accountsList.size)
        return BalanceScreenViewState.Content.Postpaid(
            toolbar, natDebtCard, setUpFastAuthCard, healthCheckCard, marketingCard, brateRia,
            showAccountSwitcher, summary
        )
    }

    // Produces the prepaid layout. It adds the last auto-payment, set-up-auto-pay and auto top-up
    // cards, and uses the profile-only prepaid summary. The positional argument order of
    // Content.Prepaid differs from Content.Postpaid, so keep it in step with that constructor.
    private fun buildPrepaidContent(data: BalanceScreenData): BalanceScreenViewState.Content {
        val toolbar = toolbarViewStateBuilder.mapToolbarViewState(data.profile)
        val summary = prepaidBalanceSummaryBuilder.map(data.profile)
        val natDebtCard = natDebtCardBuilder.mapNatDebtCard(data.profile, data.natDebtInfoResource.data)
        val setUpFastAuthCard = setUpFastAuthCardBuilder.mapSetUpFastAuthCard()
        // Unlike the other mappers, this card receives the whole Resource, so it can tell a failed
        // fetch apart from an empty one.
        val lastAutoPaymentCard = prepaidLastAutoPaymentCardBuilder.map(
            data.profile.account.topUpSettings,
            data.lastAutoPaymentResource
        )
        val setUpAutoPayCard = setUpAutoPayCardBuilder.map(data.profile.account)
        val autoTopUpCard = prepaidAutoTopUpCardBuilder.build(data.profile.account, data.lastAutoPaymentResource.data)
        val healthCheckCard = HealthCheckCardMapper.INSTANCE.mapHealthCheckCard(data.profile.personalInfo)
        val marketingCard = marketingCardBuilder.mapMarketingCard(
            data.profile.account.productType,
            data.marketingScreenConfig,
            MarketingCardMapper.MarketingScreen.BALANCE
        )
        val brateRia = data.brateRiaResource.data
        val showAccountSwitcher = hasMultipleAccounts(data.profile.accountsList.size)
        // brateRia is passed as the stored payload, even after onBrateRiaClosed has removed it
        // from the displayed state.
        return BalanceScreenViewState.Content.Prepaid(
            toolbar, healthCheckCard, marketingCard, natDebtCard, setUpFastAuthCard, brateRia,
            showAccountSwitcher, summary, lastAutoPaymentCard, setUpAutoPayCard, autoTopUpCard
        )
    }

    /** Hides the refresh indicator once no fetch is in progress */
    private fun hideLoadingIfIdle() {
        // postValue is used because this can be called from the Rx doFinally callback as well as
        // from the last-trip coroutine.
        if (!lastTripLoading && !fetchingDetails) loadingState.postValue(false)
    }

    // Asks the dismissed-list use case what to show for the given vehicles. A selected vehicle
    // becomes a ShowAddVehicleBanner result with dismissed = true. When every vehicle is
    // dismissed, it falls back to the no-vehicle banner or clears the state.
    private suspend fun checkRemainingVehicleFromDismissedList(remainingVehicles: List<LastDetectedVehicle>) {
        when (val result = getRemainingVehicleFromDismissedListUseCase.execute(
            LastDetectedVehiclesFlow.LastDetectedVehiclesInput(remainingVehicles)
        )) {
            is LastDetectedVehiclesFlow.LastDetectedVehiclesOutput.LastDetectedVehiclesDismissed -> {
                val profile = profileRepository.getCurrentProfile()
                // The no-vehicle fallback needs both a cached profile and an account flagged by
                // handleVehicleAgreementsSuccess as having no vehicle agreements.
                if (hasNoVehicles && profile != null) {
                    val eligibleToAddNoVehicleBanner = shouldAddVehicleDueToNoVehiclesUseCase.execute(
                        ProductEligibilityUseCase.ProductEligibilityParams(
                            profile.account.productType,
                            profile.account.status,
                        )
                    )
                    if (eligibleToAddNoVehicleBanner) {
                        addVehicleBannerState.emit(
                            AddVehicleBannerResult.AddVehicleBannerDone(
                                dismissed = true
                            )
                        )
                        return
                    }
                }
                // Reached when the account has vehicles, when no profile is cached, or when the
                // product is not eligible; the banner state is cleared in all three cases.
                addVehicleBannerState.emit(null)
            }

            is LastDetectedVehiclesFlow.LastDetectedVehiclesOutput.LastDetectedVehicleSelected -> {
                // The selected vehicle replaces whatever banner was shown before.
                addVehicleBannerState.emit(
                    AddVehicleBannerResult.ShowAddVehicleBanner(
                        vehicle = result.vehicle,
                        dismissed = true
                    )
                )
            }
        }
    }

    // The lookup runs first, then the shared dismissedVehicles list is evaluated again. Both steps
    // run in order inside one coroutine, so the re-check sees the lookup's effect.
    fun checkRemainingVehicles(vehicle: LastDetectedVehicle) {
        viewModelScope.launch {
            updateVehiclesToAddUseCase.execute(LicensePlateLookup.LicensePlateLookupParams(vehicle.regoNumber, vehicle.regoState))
            // dismissedVehicles is the list filled by the last successful eligible-etag result,
            // not a list built from this vehicle alone.
            checkRemainingVehicleFromDismissedList(dismissedVehicles)
        }
    }

    // Analytics are sent before the type is checked, so even a CTA with no type is tracked. A
    // DEEP_LINK or URL CTA with null data is tracked and then ignored.
    private fun handleBannerCallToAction(callToAction: BannerCallToAction) {
        callToAction.analyticsEvent?.let { event ->
            analyticsService.trackRawEvent(event)
        }

        val type = callToAction.type
        if (type == null) {
            timber.log.Timber.w("Banner CTA invoked but no type was provided")
        } else if (type == BannerCallToAction.Type.DEEP_LINK && callToAction.data != null) {
            // The product type is read from stored data and is null before the first successful
            // load; the parser receives that null as is.
            val deepLink = DeepLinkParser.parseUri(Uri.parse(callToAction.data), balanceScreenData?.profile?.account?.productType)
            events.value = BalanceEvent.FollowDeepLink(deepLink)
        } else if (type == BannerCallToAction.Type.URL && callToAction.data != null) {
            // data was checked non-null in the same condition, so the assertion only restates that
            // check.
            events.value = BalanceEvent.OpenInBrowser(callToAction.data!!)
        }
    }

    /** Wrapper to conditionally queue login requests */
    private fun runIfAuthenticated(action: () -> Unit) {
        // With a refresh token the queued slot is cleared and the action runs at once. Without
        // one, only the latest action is kept, and the login event asks the fragment to
        // authenticate first.
        if (authRepository.hasRefreshToken()) {
            pendingAction = null
            action()
        } else {
            // A second blocked action replaces the first; pendingAction never holds more than one
            // action.
            pendingAction = action
            events.value = BalanceEvent.LoginRequired
        }
    }

    // Loads the profile first, then the remaining balance data sources in parallel.
    private fun fetchDetails(refreshFirst: Boolean = false) {
        // Disposes any previous in-flight load, so only the latest subscription can deliver data
        // or errors. Pull-to-refresh during a load therefore restarts the chain instead of running
        // two.
        disposables.clear()
        fetchingDetails = true
        // Order of work: the profile Single runs on the io scheduler; on success it starts the
        // coroutine loaders, then the four secondary Singles are zipped into BalanceScreenData,
        // and the result is delivered on the main thread.
        val disposable: io.reactivex.disposables.Disposable = profileRepository.getProfile(refreshFirst)
            .doOnSuccess { profile ->
                if (!isPrepaidAccount(profile.account.productType)) {
                    // Only products that isPrepaidAccount rejects load a last trip. Prepaid
                    // layouts never start this loader, so lastTripLoading stays false for them.
                    fetchLastTrip(profile, refreshFirst)
                }
                accountBalanceInitializerComponent.showLoading(refreshFirst)
                // Launched into viewModelScope from the io thread; the coroutine itself runs on
                // the main dispatcher, in parallel with the zipped Singles below.
                fetchVehicleAndTags(profile, refreshFirst)
            }
            .flatMap { profile ->
                val brateRia = fetchBrateRiaData.execute(refreshFirst)
                val natDebtInfo = fetchNatDebtOutstandingNotices.execute(profile, refreshFirst)
                val lastAutoPayment = fetchLastAutoPayment.execute(profile, refreshFirst)
                val marketingConfig = configRepository.observeTenantConfig(profile.tenant).map { it.marketingConfig }
                // zip waits for all four sources. Sources that report through Resource.Error still
                // complete, but any Single that errors sends the whole load to onBalanceLoadError.
                io.reactivex.Single.zip(natDebtInfo, lastAutoPayment, brateRia, marketingConfig) { natDebt, lastAuto, banner, marketing ->
                    BalanceScreenData(profile, natDebt, lastAuto, banner, marketing)
                }
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This callback runs when subscribe is called, before any io work. It chooses
                // between the small refresh indicator, when content is already on screen, and the
                // full Loading state.
                if (screenState.value is BalanceScreenViewState.Content) {
                    loadingState.value = true
                } else {
                    screenState.value = BalanceScreenViewState.Loading
                }
            }
            .doFinally {
                // Runs on success, error and disposal alike, so the flag cannot stay set after a
                // cancelled load.
                fetchingDetails = false
                hideLoadingIfIdle()
            }
            .subscribe({ data -> onBalanceDataLoaded(data, refreshFirst) }, ::onBalanceLoadError)
        disposables.add(disposable)
    }

    // All three error states share the same retry action, which calls onRetryFetchClicked and
    // forces a refreshing fetch.
    private fun genericErrorViewData() = FullScreenErrorView.ViewState(
        iconResourceId = R.drawable.ic_error_generic,
        title = resources.getString(StringIds.error_generic_title),
        message = resources.getString(StringIds.error_generic_message),
        primaryAction = FullScreenErrorView.ViewState.CallToAction(
            label = resources.getString(R.string.error_retry),
            action = { onRetryFetchClicked() }
        )
    )

    private fun noNetworkErrorViewData() = FullScreenErrorView.ViewState(
        iconResourceId = R.drawable.ic_error_connection,
        title = resources.getString(StringIds.error_no_network_title),
        message = resources.getString(StringIds.error_no_network_message),
        primaryAction = FullScreenErrorView.ViewState.CallToAction(
            label = resources.getString(R.string.error_retry),
            action = { onRetryFetchClicked() }
        )
    )

    private fun timeoutErrorViewData() = FullScreenErrorView.ViewState(
        iconResourceId = R.drawable.ic_error_connection,
        title = resources.getString(StringIds.error_timeout_title),
        message = resources.getString(StringIds.error_timeout_message),
        primaryAction = FullScreenErrorView.ViewState.CallToAction(
            label = resources.getString(R.string.error_retry),
            action = { onRetryFetchClicked() }
        )
    )

    // Rebuilds the whole content state from balanceScreenData. usePostValue is set by
    // onBalanceDataLoaded; the click handlers use the synchronous setter on the main thread.
    private fun updateScreenState(usePostValue: Boolean = false) {
        // Precondition: a load must have succeeded. Click handlers such as the fast-auth ones call
        // this without checking, so calling them before the first load throws
        // IllegalArgumentException.
        val data = requireNotNull(balanceScreenData) { "Must fetch balance screen data first." }
        val content = if (isPrepaidAccount(data.profile.account.productType)) {
            buildPrepaidContent(data)
        } else {
            buildPostpaidContent(data)
        }
        // postValue applies the state later on the main thread, while value applies it at once.
        if (usePostValue) {
            screenState.postValue(content)
        } else {
            screenState.value = content
        }
    }

    // Besides types reporting isPrepaid, the legacy CL_ACCES and CL_PAYG types also get the
    // prepaid layout. Other checks in this class call isPrepaid alone, so those two types follow
    // postpaid rules there.
    private fun isPrepaidAccount(type: ProductType): Boolean =
        type.isPrepaid() || type == ProductType.LegacyProductType.CL_ACCES ||
            type == ProductType.LegacyProductType.CL_PAYG

    // Runs after every successful load, but only the first call can raise an alert. The alert is
    // built only when the session gateway allows the status for this product.
    private fun showAccountStatusAlert(account: Account, tenant: Tenant) {
        if (suspensionAlertShown) return
        // Set before the status check, so a load with a disallowed status still consumes the one
        // chance.
        suspensionAlertShown = true
        if (sessionRepository.isStatusAllowed(account.status, account.productType)) {
            // Taxi products map LOW_BALANCE, OVERDRAWN and SUSPENDED to their own alerts after the
            // status is tracked. Any other status reaches error() and throws IllegalStateException
            // inside the success callback.
            val alert = if (account.productType.isTaxi) {
                analyticsService.trackAlert(resources.getString(R.string.analytics_taxi_account_alert), account.status.name)
                when (account.status) {
                    Account.Status.LOW_BALANCE -> AccountAlert.LowBalanceAlert
                    Account.Status.OVERDRAWN -> AccountAlert.OverdrawnAlert
                    Account.Status.SUSPENDED -> AccountAlert.SuspendedAlert
                    else -> error(
                        "Invalid Account status received on taxi balance screen :${account.status}"
                    )
                }
            } else {
                val titleRes = when (account.status) {
                    Account.Status.OVERDRAWN -> R.string.account_overdrawn_title
                    Account.Status.SUSPENDED -> R.string.account_suspended_title
                    Account.Status.OVERDUE -> R.string.account_overdue_title
                    else -> {
                        // Non-taxi statuses other than the three above are logged, and the alert
                        // is still sent with a -1 title.
                        timber.log.Timber.e("showing account suspension warning for wrong status: ${account.status}")
                        -1
                    }
                }
                AccountAlert.SuspensionAlert(titleRes, tenant)
            }
            // The refresh state is reset before the alert is posted, whatever the alert type.
            authRepository.resetRefreshState()
            alerts.postValue(alert)
        }
    }

    // Reacts to the eligible-etag check. Success stores the eligible vehicles and re-evaluates
    // which one to show. An empty result shows or clears the no-vehicle banner. Any other result
    // leaves the banner state unchanged.
    private suspend fun handleAddVehicleBannerResult(
        resultFromCheckTag: EligibleEtagsUseCase.EligibleEtagsResult,
        product: ProductType,
        accountStatus: Account.Status
    ) {
        if (resultFromCheckTag is EligibleEtagsUseCase.EligibleEtagsResult.EligibleEtagsSuccess) {
            // Replaces the previous list rather than appending, so vehicles from an older load do
            // not linger.
            dismissedVehicles.clear()
            dismissedVehicles.addAll(resultFromCheckTag.vehicles)
            // The shown-banner analytics and the vehicle refresh happen only when the repository
            // reports no vehicles at all.
            if (!vehicleRepo.hasVehicles()) {
                onAddVehicleBannerShown(resultFromCheckTag.vehicles.size)
                vehicleRepo.refreshVehicles()
            }
            checkRemainingVehicleFromDismissedList(dismissedVehicles)
        } else if (resultFromCheckTag is EligibleEtagsUseCase.EligibleEtagsResult.EligibleEtagsEmptyResult) {
            // In this branch the dismissed flag of the Done result is the product eligibility
            // answer. The dismissed-list path, by contrast, emits Done only when eligible and then
            // always with true.
            if (hasNoVehicles) {
                val eligibleToAddNoVehicleBanner = shouldAddVehicleDueToNoVehiclesUseCase.execute(
                    ProductEligibilityUseCase.ProductEligibilityParams(product, accountStatus)
                )
                addVehicleBannerState.emit(
                    AddVehicleBannerResult.AddVehicleBannerDone(dismissed = eligibleToAddNoVehicleBanner)
                )
            } else {
                addVehicleBannerState.emit(null)
            }
        }
    }

    // hasNoVehicles must be set before the tag lookup, because both banner helpers read it. A
    // failed tag lookup leaves the banner state untouched.
    private suspend fun handleVehicleAgreementsSuccess(
        vehicleAgreements: List<VehicleAgreement>,
        profile: Profile,
        refreshFirst: Boolean,
    ) {
        // An empty agreement list marks the account as having no vehicles, for example an account
        // whose agreements call returned an empty list.
        hasNoVehicles = vehicleAgreements.isEmpty()
        val resultOfGetTags = getTagsForPromptToOrderTagUseCase.execute(
            EtagsByProfileUseCase.EtagsByProfileParams(profile, refreshFirst)
        )
        // Only a successful tag lookup leads to the eligibility check; the etag values are taken
        // out of their wrappers first.
        if (resultOfGetTags is EtagsByProfileUseCase.EtagsByProfileResult.EtagsByProfileSuccess) {
            val product = profile.account.productType
            val accountStatus = profile.account.status
            val etags = resultOfGetTags.etags.map { it.etag }
            val itemResult = shouldAddVehicleViaTagUseCase.execute(
                EligibleEtagsUseCase.EligibleEtagsParams(product, accountStatus, etags, vehicleAgreements)
            )
            handleAddVehicleBannerResult(itemResult, profile.account.productType, profile.account.status)
        }
    }

    // Sends the event when the permission holds. Otherwise it posts a denial prompt whose action
    // opens the account screen through AccountClicked.
    private fun emitEditPaymentEvent(
        event: BalanceEvent,
        account: Account,
        permitted: Boolean,
        deniedMessageRes: Int
    ) {
        if (permitted) {
            events.value = event
        } else {
            // The prompt's callback sets events directly, so it must be invoked on the main
            // thread.
            val prompt = DialogHelper.createPrompt(resources, account, deniedMessageRes) {
                events.value = BalanceEvent.AccountClicked
            }
            messages.postValue(prompt)
        }
    }

    // Merges a fresh load with the previous one. Each secondary source that failed now but
    // succeeded before keeps its old data, and the user gets at most one transient message
    // describing the failures.
    private fun onBalanceDataLoaded(data: BalanceScreenData, userTriggered: Boolean) {
        val previousNatDebt = balanceScreenData?.natDebtInfoResource
        val previousLastAutoPayment = balanceScreenData?.lastAutoPaymentResource
        val previousBrateRia = balanceScreenData?.brateRiaResource

        val fetchedResources = mapOf(
            ResourceMapKeys.KEY_NAT_DEBT to data.natDebtInfoResource,
            ResourceMapKeys.KEY_LAST_AUTO to data.lastAutoPaymentResource,
            ResourceMapKeys.KEY_TARGET to data.brateRiaResource,
        )
        // A LinkedHashMap keeps the key order of fetchedResources, so errors are logged in the
        // order notices, auto payment, brateRia.
        val errors = LinkedHashMap<ResourceMapKeys, Resource.Error<*>>()
        for ((key, resource) in fetchedResources) {
            if (resource is Resource.Error<*>) {
                errors[key] = resource
            }
        }
        errors.values.forEach { timber.log.Timber.e(it.cause) }

        // failed sources that still have previously loaded data to fall back on
        val errorsWithFallback = errors.filterKeys { key ->
            when (key) {
                ResourceMapKeys.KEY_NAT_DEBT -> previousNatDebt is Resource.Success<*>
                ResourceMapKeys.KEY_LAST_AUTO -> previousLastAutoPayment is Resource.Success<*>
                ResourceMapKeys.KEY_TARGET -> previousBrateRia is Resource.Success<*>
            }
        }

        // && binds tighter than ||. The generic refresh error is shown when two or more sources
        // fell back, or when the user refreshed and the notices or brateRia fell back. Example: a
        // user refresh where only the notices failed after an earlier success gives
        // balance_refresh_error.
        val messageRes = if (errorsWithFallback.size > 1 || userTriggered &&
            (ResourceMapKeys.KEY_NAT_DEBT in errorsWithFallback.keys ||
                ResourceMapKeys.KEY_TARGET in errorsWithFallback.keys)
        ) {
            R.string.balance_refresh_error
        } else if (data.lastAutoPaymentResource is Resource.Error<*> && (!errorShown || userTriggered)) {
            if (data.profile.account.productType.isPrepaid()) {
                R.string.last_auto_top_up_error
            } else {
                R.string.last_auto_payment_error
            }
        } else {
            null
        }
        messageRes?.let { messages.postValue(Message.Transient(Textual.Res(it))) }
        // Set whether or not a message was shown, so the automatic last auto-payment message can
        // appear at most once.
        errorShown = true

        // The !! cannot fail: a key is in errorsWithFallback only when its previous Resource was a
        // Success, so the previous value is non-null.
        val natDebtInfoResource = data.natDebtInfoResource
            .takeUnless { ResourceMapKeys.KEY_NAT_DEBT in errorsWithFallback.keys } ?: previousNatDebt!!
        val lastAutoPaymentResource = data.lastAutoPaymentResource
            .takeUnless { ResourceMapKeys.KEY_LAST_AUTO in errorsWithFallback.keys } ?: previousLastAutoPayment!!
        val brateRiaResource = data.brateRiaResource
            .takeUnless { ResourceMapKeys.KEY_TARGET in errorsWithFallback.keys } ?: previousBrateRia!!

        // Only the three secondary Resources are replaced; the profile and marketing config always
        // come from the new load.
        balanceScreenData = data.copy(
            natDebtInfoResource = natDebtInfoResource,
            lastAutoPaymentResource = lastAutoPaymentResource,
            brateRiaResource = brateRiaResource
        )
        // postValue is used even though this runs on the main thread; the new content therefore
        // lands after this method returns.
        updateScreenState(usePostValue = true)
        triggerFirebaseInAppMessageEvent()
        // Alert and account-status updates follow the screen update and use the fresh profile,
        // never the fallback data.
        showAccountStatusAlert(
            account = data.profile.account,
            tenant = data.profile.tenant
        )
        authRepository.setAccountStatus(data.profile.account.status)
    }

    // Handles failures of the profile load or of the zipped Singles. Before any content exists it
    // shows a full-screen error with retry; after that it keeps the content and posts a transient
    // message.
    private fun onBalanceLoadError(error: Throwable) {
        // Only unexpected errors are logged in this branch; network and timeout errors pick their
        // own views silently.
        if (screenState.value !is BalanceScreenViewState.Content) {
            val viewData = when (error) {
                is NoNetworkException -> noNetworkErrorViewData()
                is TimeOutException -> timeoutErrorViewData()
                else -> {
                    timber.log.Timber.e(error, "Error retrieving account info.")
                    genericErrorViewData()
                }
            }
            screenState.postValue(BalanceScreenViewState.Error(viewData))
        } else {
            // The same three error classes map to dialog messages here, and the stale content
            // stays visible.
            val message = when (error) {
                is NoNetworkException -> DialogHelper.noNetworkMessage()
                is TimeOutException -> DialogHelper.timeoutMessage()
                else -> {
                    timber.log.Timber.e(error, "Error retrieving account info.")
                    Message.Transient(Textual.Res(R.string.balance_refresh_error))
                }
            }
            messages.postValue(message)
        }
    }

    // Enabling asks the fragment for the push modal. Disabling shows a prompt whose cancel button
    // does nothing and whose settings button sends DismissModal.
    fun onReceivePushNotificationsClicked(enabled: Boolean) {
        if (enabled) {
            events.value = BalanceEvent.ReceivePushNotificationsModal
        } else {
            messages.value = Message.Prompt.Builder()
                .title(R.string.push_notifications_prompt_title)
                .message(R.string.push_notifications_prompt_message)
                .actions(
                    CallToAction.ActionBlock(Textual.Res(android.R.string.cancel), action = {}),
                    CallToAction.ActionBlock(
                        Textual.Res(R.string.push_notifications_prompt_settings),
                        action = { events.value = BalanceEvent.DismissModal }
                    )
                ).build()
        }
        // Tracked on both paths, whatever the chosen value.
        analyticsService.trackResourceEvent(
            R.string.analytics_balance_screen,
            R.string.analytics_push_notifications_action,
            R.string.analytics_push_notifications_label
        )
    }

    /**
     * Retries loading the balance screen after an error.
     */
    fun onRetryFetchClicked() {
        analyticsService.trackResourceEvent(
            R.string.analytics_balance_screen,
            R.string.analytics_retry_action,
            R.string.analytics_retry_label
        )
        // Always refreshes, so a retry never returns the cached result that caused the error.
        fetchDetails(true)
    }

    fun onSetUpFastAuthDismissed() {
        analyticsService.trackResourceEvent(
            R.string.analytics_balance_screen,
            R.string.analytics_fast_auth_dismiss_action,
            R.string.analytics_fast_auth_dismiss_label
        )
        // The auth gateway's background hook runs before the rebuild, so the rebuild calls
        // mapSetUpFastAuthCard after that change.
        authRepository.onAppBackground()
        // Requires loaded data; see the precondition in updateScreenState.
        updateScreenState()
    }

    // Tokens are cleared, the user is told set-up finished, and the screen is rebuilt from the
    // stored data.
    fun onFastAuthSetUpComplete() {
        authRepository.clearTokens()
        messages.value = Message.Transient(Textual.Res(R.string.fast_auth_set_up_complete))
        updateScreenState()
    }

    fun onHealthCheckClicked() {
        // Does nothing until a profile with personal info has loaded; the mobile number is read
        // from the contact numbers.
        balanceScreenData?.profile?.personalInfo?.let { personalInfo ->
            events.value = BalanceEvent.HealthCheckVerifyDetails(
                personalInfo.emailAddress,
                personalInfo.contactNumbers.mobileNumber
            )
        }
    }

    fun onHelpCentreClicked() {
        analyticsService.trackResourceEvent(R.string.analytics_balance_screen, R.string.analytics_help_centre_action, null)
        events.value = BalanceEvent.HelpCentre(HelpCentreEntry.BALANCE)
    }

    fun onLastAutoPaymentBannerClosed() {
        analyticsService.trackResourceEvent(
            R.string.analytics_balance_screen,
            R.string.analytics_close_last_auto_payment_action,
            null
        )
        // Passes the stored receipt, which may be null if the fetch failed and no earlier data
        // exists, and then rebuilds so the banner card is mapped again.
        showLastAutoPaymentBannerUseCase.updateLastPaymentTime(balanceScreenData?.lastAutoPaymentResource?.data)
        updateScreenState()
    }

    // Silent when no trip was stored; see lastTripTransaction.
    fun onLastTripClicked() {
        lastTripTransaction?.let { trip ->
            events.value = BalanceEvent.TripDetailsScreen(trip)
        }
    }

    fun onMarketingClicked(marketingUrl: String) {
        marketingBannerAnalytics.trackBannerClick(marketingUrl)
        events.value = BalanceEvent.OpenInBrowser(marketingUrl)
    }

    // Both checks launch their own coroutines, so this returns before either decision is made.
    fun showNotificationPromptsIfNecessary() {
        displayRoadAlertNotificationIfNecessary()
        displayReceivePushNotificationsModalIfNecessary()
    }

    fun onDismissPushPromptClicked() {
        events.value = BalanceEvent.DismissPushPrompt
        onDismissReceivePushNotificationsModal()
    }

    // Each call restarts the details load and re-checks chat availability in a separate coroutine.
    fun loadBalance(refreshFirst: Boolean) {
        fetchDetails(refreshFirst)
        maintainChatFeatureAvailability()
    }

    fun onTopUpAmountChanged(newTopUpAmount: BigDecimal?) {
        paymentAnalytics.trackAutoTopUpSettings()
        // Example: an amount of 20 gives true on any product, while a null amount gives true only
        // for RX_TGLSS.
        val explicitlyPreventSwitchingPaymentMethods = newTopUpAmount != null ||
            balanceScreenData?.profile?.account?.productType == ProductType.LegacyProductType.RX_TGLSS
        events.value = BalanceEvent.ReplaceCreditCard(
            amountToPayAfterReplacement = newTopUpAmount,
            explicitlyPreventSwitchingPaymentMethods = explicitlyPreventSwitchingPaymentMethods,
        )
    }

    fun onEditPaymentClicked() {
        analyticsService.trackResourceEvent(
            R.string.analytics_balance_screen,
            R.string.analytics_edit_payment_action,
            R.string.analytics_edit_payment_label
        )
        // The account is read before the auth check. If data is missing, a deferred action later
        // emits nothing.
        val account = balanceScreenData?.profile?.account
        // Tracking happens before authentication, so an unauthenticated tap is still recorded.
        runIfAuthenticated {
            account?.let { events.value = BalanceEvent.AccountClicked }
        }
    }

    fun onDismissRoadAlertClicked() {
        events.value = BalanceEvent.DismissRoadAlert
        onDismissRoadAlert()
    }

    fun onBrateRiaClosed() {
        // Only the displayed copy loses the banner. balanceScreenData keeps it, so any later
        // updateScreenState passes the stored banner data again.
        val content = screenState.value as? BalanceScreenViewState.Content
        if (content != null) {
            screenState.value = when (content) {
                is BalanceScreenViewState.Content.Prepaid -> content.copy(brateRia = null)
                is BalanceScreenViewState.Content.Postpaid -> content.copy(brateRia = null)
            }
        }
        // Closing is tracked only when the loaded payload defines a close analytics event.
        val event = balanceScreenData?.brateRiaResource?.data?.bannerPayload
            ?.bannerCtas?.closeCallToActionAnalyticsEvent

        event?.let { rawEvent -> analyticsService.trackRawEvent(rawEvent) }
    }

    fun onBrateRiaPrimaryClicked() {
        val primaryCTA = balanceScreenData?.brateRiaResource?.data?.bannerPayload
            ?.bannerCtas?.primaryCallToAction

        // Handled like the secondary CTA: analytics first, then a deep link or browser event,
        // depending on type.
        primaryCTA?.let { cta -> handleBannerCallToAction(cta) }
    }

    fun onBrateRiaSecondaryClicked() {
        val secondaryCTA = balanceScreenData?.brateRiaResource?.data?.bannerPayload
            ?.bannerCtas?.secondaryCallToAction

        secondaryCTA?.let { cta -> handleBannerCallToAction(cta) }
    }

    fun onMakePaymentClicked() {
        analyticsService.trackResourceEvent(
            R.string.analytics_balance_screen,
            R.string.analytics_make_payment_action,
            R.string.analytics_payment_label
        )
        events.value = BalanceEvent.ShowPayments
    }

    fun onTopUpClicked() {
        analyticsService.trackResourceEvent(
            R.string.analytics_balance_screen,
            R.string.analytics_top_up_action,
            R.string.analytics_payment_label
        )
        // Nothing happens before the first load. The payment navigation use case chooses between
        // the payments screen and a quick top-up that carries the account's settings and favourite
        // card.
        balanceScreenData?.profile?.account?.let { account ->
            val event = when (paymentNavigationUseCase.getTopUpFlow(account)) {
                TopUpFlow.MANUAL_PAYMENT -> BalanceEvent.ShowPayments
                TopUpFlow.QUICK_PAYMENT ->
                    BalanceEvent.QuickTopUp(
                        topUpSettings = account.topUpSettings,
                        manualCard = account.favouriteCreditCard,
                    )
            }
            events.value = event
        }
    }

    fun onUnpaidNoticesClicked() {
        natDebtAnalytics.trackBalanceBanner()
        // Throws IllegalArgumentException if data is loaded but the notice info is missing, since
        // the banner is expected only when notices exist.
        balanceScreenData?.let { content ->
            val nonNullOutstandingNotices = requireNotNull(content.natDebtInfoResource.data) {
                "Must have nat debt info if unpaid notices was clicked"
            }
            events.value = BalanceEvent.UnpaidTollNotices(
                tenant = content.profile.tenant,
                outstandingNotices = nonNullOutstandingNotices,
            )
        }
    }

    fun onUpdateCardExpiry(amountToPayAfterUpdate: BigDecimal?) {
        paymentAnalytics.trackCcUpdate()
        val event = BalanceEvent.UpdateCreditCardExpiry(
            amountToPayAfterUpdate = amountToPayAfterUpdate,
        )
        events.value = event
    }

    fun onDownloadsClicked() {
        events.value = BalanceEvent.ShowDownloads
    }

    // Re-checks authentication instead of running the action directly. Without a token the action
    // stays queued and LoginRequired fires again.
    fun onPendingActionRetry() {
        val action = pendingAction
        if (action != null) {
            runIfAuthenticated(action)
        }
    }

    fun onRefreshBalanceClicked() {
        events.value = BalanceEvent.RefreshBalance
    }

    fun onFastAuthSetUpCancelled() {
        authRepository.onAppForeground()
        updateScreenState()
    }

    override fun onCleared() {
        super.onCleared()
        // dispose, unlike clear, also disposes anything added later, so a late fetchDetails cannot
        // leak a subscription.
        disposables.dispose()
    }

    fun onAddPaymentClicked() {
        val account = balanceScreenData?.profile?.account
        // Ignored before data loads or while the account is ACCOUNT_PENDING; tracking happens only
        // for accepted taps.
        if (account != null && account.status != Account.Status.ACCOUNT_PENDING) {
            analyticsService.trackResourceEvent(
                R.string.analytics_balance_screen,
                R.string.analytics_add_payment_action,
                R.string.analytics_add_payment_label
            )
            events.value = BalanceEvent.AccountClicked
        }
    }

    fun onPaymentMethodClicked() {
        val account = balanceScreenData?.profile?.account
        if (account != null && account.status != Account.Status.ACCOUNT_PENDING) {
            analyticsService.trackResourceEvent(
                R.string.analytics_balance_screen,
                R.string.analytics_payment_method_action,
                R.string.analytics_payment_method_label
            )
            events.value = BalanceEvent.AccountClicked
        }
    }

    // Reads the current profile in a coroutine. Analytics are tracked even when no profile is
    // cached and no event is sent.
    fun onAddVehicleClickedOnAddVehicleBanner(vehicle: LastDetectedVehicle) = viewModelScope.launch {
        addVehicleBannerAnalytics.trackAddVehicleTagDetected()
        profileRepository.getCurrentProfile()?.let { profile ->
            events.value = BalanceEvent.AddVehicle(
                tenant = profile.tenant,
                legacyUser = profile.isLegacyUser,
                productType = profile.account.productType,
                vehicle = vehicle
            )
        }
    }

    fun onEditAutoPayClicked(includePaymentSettingsOption: Boolean) {
        // The snapshot is taken before authentication, so a deferred action acts on the data as it
        // was at tap time.
        val eventData = balanceScreenData ?: return

        // Dispatches on the auto top-up payment method: a card, a bank account, or none. Each path
        // checks the matching payment permission through emitEditPaymentEvent.
        runIfAuthenticated {
            val permissions = userPermissionsRepository.getPayments(eventData.profile.account)
            val account = eventData.profile.account

            when (val paymentMethod = account.topUpSettings?.autoTopUpPaymentMethod) {
                is CreditCard -> emitEditPaymentEvent(
                    BalanceEvent.EditCardBottomSheet(
                        includeUpdateCardOption = eventData.profile.isLegacyUser,
                        includePaymentSettingsOption = includePaymentSettingsOption
                    ), account, permissions.editAutoCard, R.string.edit_auto_payment_denied
                )
                is BankAccount -> {
                    // The bank event is chosen by the layout currently shown, not by product type.
                    // A Loading or Error screen takes the prepaid branch.
                    if (screenState.value is BalanceScreenViewState.Content.Postpaid) {
                        emitEditPaymentEvent(
                            BalanceEvent.EditBankAccount, account, permissions.editAutoBank,
                            R.string.edit_auto_payment_denied
                        )
                    } else {
                        emitEditPaymentEvent(
                            BalanceEvent.PrepaidBankAccount, account, permissions.editAutoBank,
                            R.string.edit_auto_payment_denied
                        )
                    }
                }
                null -> {
                    // A prepaid account missing either the trigger or the amount goes to set-up.
                    // Example: trigger 10 with amount null gives SetUpAutoPay, while a postpaid
                    // account always gets AddAutoPaymentMethod, even with null values.
                    val event = if (account.productType.isPrepaid() &&
                        (account.topUpSettings?.topUpTrigger == null || account.topUpSettings?.topUpAmount == null)
                    ) {
                        BalanceEvent.SetUpAutoPay
                    } else {
                        // The trigger and amount may be null here for non-prepaid products.
                        BalanceEvent.AddAutoPaymentMethod(
                            account.topUpSettings?.topUpTrigger,
                            account.topUpSettings?.topUpAmount
                        )
                    }
                    emitEditPaymentEvent(
                        event, account, permissions.addAutoPay, R.string.add_auto_payment_denied
                    )
                }
                else -> error("Invalid payment method type: ${paymentMethod::class.simpleName}")
            }
        }
    }

    fun onAddVehicleBannerClosed(vehicle: LastDetectedVehicle) {
        // Sets the StateFlow synchronously with dismissed = false, replacing whatever a running
        // banner coroutine emitted before.
        addVehicleBannerState.value = AddVehicleBannerResult.ShowAddVehicleBanner(vehicle = vehicle, dismissed = false)
        addVehicleBannerAnalytics.trackDismiss()
    }

    // Example: three accounts without a refresh token gives false, and two accounts with one gives
    // true.
    private fun hasMultipleAccounts(accountCount: Int): Boolean =
        accountCount > 1 && authRepository.hasRefreshToken()

    // The use case is invoked as a suspend function; the modal is sent only when it returns true.
    private fun displayReceivePushNotificationsModalIfNecessary() {
        viewModelScope.launch {
            // modalEvents is set directly because viewModelScope resumes on the main dispatcher.
            if (shouldNotifyUserOfPushNotifications()) {
                modalEvents.value = ModalEvent.ShowPushNotificationModal
            }
        }
    }

    private fun displayRoadAlertNotificationIfNecessary() {
        viewModelScope.launch {
            if (shouldNotifyUserOfRoadAlertsUseCase()) {
                modalEvents.value = ModalEvent.ShowRoadAlertModal
            }
        }
    }

    // Loads trips from six months ago up to now. Loading is shown only on the first load, and
    // earlier content or empty data survives a failed refresh.
    private fun fetchLastTrip(profile: Profile, refreshFirst: Boolean) {
        viewModelScope.launch {
            // The value read before the fetch decides both whether to show Loading and whether a
            // failure may replace the card.
            val oldViewData = lastTripCardState.value
            // render loading state only if the data is not loaded yet
            if (oldViewData == null) {
                lastTripCardState.value = LastTripCardViewData.Loading
            }
            lastTripLoading = true
            // Every Throwable, including coroutine cancellation, is turned into the Error card.
            val newViewData: LastTripCardViewData = try {
                val result = fetchLastTripUseCase.execute(
                    profile,
                    refreshFirst,
                    DateFormatter.format(lastSixMonthsDate),
                    DateFormatter.format(Date())
                )
                // Updated before mapping, so a null result clears the stored trip.
                lastTripTransaction = result?.transaction
                lastTripCardBuilder.toLastTripCardViewData(profile.account.productType, result)
            } catch (exception: Throwable) {
                timber.log.Timber.e(exception, "Error fetching last trip")
                LastTripCardViewData.Error
            }
            lastTripLoading = false
            // Example: previous Content and a failed refresh keep the old card and show
            // last_trip_refresh_error; the same failure on a non-refresh load keeps the card
            // silently. An Error or Loading previous state is replaced.
            if ((oldViewData is LastTripCardViewData.Content || oldViewData is LastTripCardViewData.Empty) &&
                newViewData is LastTripCardViewData.Error
            ) {
                // keep the previously loaded trip and only report the failure on a user refresh
                if (refreshFirst) {
                    messages.value = Message.Transient(Textual.Res(R.string.last_trip_refresh_error))
                }
            } else {
                lastTripCardState.value = newViewData
            }
            // Called after the flag is cleared; the indicator then hides only if the details load
            // has also finished.
            hideLoadingIfIdle()
        }
    }

    // userTriggered carries fetchDetails' refreshFirst, so the agreements and tag lookups refresh
    // only on user-triggered loads.
    private fun fetchVehicleAndTags(profile: Profile, userTriggered: Boolean) {
        viewModelScope.launch {
            val resultOfVehicles = getVehicleAgreementsUseCase.execute(VehicleAgreementsUseCase.VehicleAgreementsParams(userTriggered))
            // Any non-success agreements result stops here, and hasNoVehicles keeps its old value.
            if (resultOfVehicles is VehicleAgreementsUseCase.VehicleAgreementsResult.VehicleAgreementsSuccess) {
                handleVehicleAgreementsSuccess(resultOfVehicles.vehicleAgreements, profile, userTriggered)
            }
        }
    }

    // Sent after every successful load, with the fixed event name and a true flag.
    private fun triggerFirebaseInAppMessageEvent() = viewModelScope.launch {
        inAppMessagingComponent.trigger("BALANCE_SCREEN", true)
    }

    private fun maintainChatFeatureAvailability() {
        viewModelScope.launch {
            // Written on the main dispatcher; each loadBalance starts a new check.
            chatAvailableState.value = chatAvailabilityManager.isChatAvailable()
        }
    }

    internal fun onAddVehicleBannerShown(vehicleCount: Int) {
        addVehicleBannerAnalytics.trackLkpAddVehicle(vehicleCount)
    }

    // onDismissRoadAlertClicked emits DismissRoadAlert before this launches the sign-out call.
    fun onDismissRoadAlert() {
        viewModelScope.launch {
            authRepository.signOut()
        }
    }

    // refreshFirst defaults to false here, so this is not treated as user-triggered for error
    // messages or last-trip refresh.
    fun reload() {
        fetchDetails()
    }

    // The learn-more event is always tracked. The browser event is sent only when a profile is
    // cached and the tenant config has a URL.
    fun onLearnMoreClickedForAddVehicleBanner(): Job = viewModelScope.launch {
        val currentProfile = profileRepository.getCurrentProfile()
        if (currentProfile == null) {
            // Tracked even on this early exit without a profile.
            addVehicleBannerAnalytics.trackLearnMoreTagDetected()
            return@launch
        }
        val lastKnownVehicleUrl = configRepository.fetchTenantConfig(currentProfile.tenant).urls.lastKnownVehicleUrl
        if (lastKnownVehicleUrl != null) {
            events.postValue(BalanceEvent.OpenLastKnownVehicle(lastKnownVehicleUrl))
        }
        addVehicleBannerAnalytics.trackLearnMoreTagDetected()
    }

    // Same flow as the detected-vehicle learn-more, but it uses the no-vehicles URL while reusing
    // the OpenLastKnownVehicle event.
    fun onLearnMoreClickedForNoVehicleBanner(): Job = viewModelScope.launch {
        val currentProfile = profileRepository.getCurrentProfile()
        if (currentProfile == null) {
            addVehicleBannerAnalytics.trackLearnMoreNoVehicle()
            return@launch
        }
        val noVehiclesOnAccountUrl = configRepository.fetchTenantConfig(currentProfile.tenant).urls.noVehiclesOnAccountUrl
        if (noVehiclesOnAccountUrl != null) {
            events.postValue(BalanceEvent.OpenLastKnownVehicle(noVehiclesOnAccountUrl))
        }
        addVehicleBannerAnalytics.trackLearnMoreNoVehicle()
    }

    fun onPrepaidBankAccountClicked() {
        events.value = BalanceEvent.PrepaidBankAccount
    }

    fun onPullToRefresh() {
        fetchDetails(true)
    }

    // Does nothing until an account id is loaded. postValue delivers the number on the main thread
    // afterwards.
    fun onAccountNumberClicked(): Job = viewModelScope.launch {
        balanceScreenData?.profile?.account?.accountId?.also { accountNumber ->
            accountNumberState.postValue(accountNumber)
        }
    }

    // Starts the add-vehicle flow without a pre-filled vehicle. Analytics are tracked even when no
    // profile is cached.
    fun onAddVehicleClickedOnNoVehicleBanner(): Job = viewModelScope.launch {
        addVehicleBannerAnalytics.trackAddVehicleNoVehicle()
        profileRepository.getCurrentProfile()?.let { profile ->
            events.value = BalanceEvent.AddVehicle(
                tenant = profile.tenant,
                legacyUser = profile.isLegacyUser,
                productType = profile.account.productType
            )
        }
    }

    // Also reached from onDismissPushPromptClicked; the session check runs in its own coroutine.
    fun onDismissReceivePushNotificationsModal() {
        viewModelScope.launch {
            authRepository.validateSession()
        }
    }
}
