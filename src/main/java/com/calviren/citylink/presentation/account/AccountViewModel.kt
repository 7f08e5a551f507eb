/*
 * Drives the account tab screen. It loads the current profile and the remote config together and
 * turns them into one AccountViewState for the header, details, addresses and marketing card. The
 * vehicle list is loaded separately into VehiclesViewState. Taps are tracked in analytics. Actions
 * that need a session go through runWhenLoggedIn, which either runs them or parks them in
 * pendingLoginAction until retryPendingAction is called after login. Results reach the screen
 * through LiveData and StateFlow fields: view and vehicle states, one-off events, dialog messages,
 * a blocking-loading flag, the section toggle and chat availability. The stored profile is set by
 * each successful load and read by most later actions, so those actions depend on a load having
 * finished.
 */
package com.calviren.citylink.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.Config
import com.calviren.citylink.features.home.balance.presentation.model.MarketingCardViewData
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.citylink.features.vehicles.domain.exception.VehicleAgreementStartsInFutureException
import com.calviren.citylink.presentation.home.HomeActivity
import com.calviren.lib.bff.accountmanagement.exception.AccountErrorException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry as QuickSearchMode
import com.calviren.lib.linktcore.domain.model.UserPermissions
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.AccountSummary
import com.calviren.lib.linktdomain.model.Addresses
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.TopUpSettings
import account.SwitchAccount
import app.common2.SpacedTextKt
import account.analytics.MyAccountAnalytics
import app.ui.navigation.AnalyticsTracker
import app.contract.alpha.AlphaContract
import deeplink.DeepLink
import dialog.DialogHelper
import gateway.AccountGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import app.inappmessage.EventTrigger
import ui2.SingleEventLiveData
import app.navigation.PromptFactory
import oblefen.MarketingCardMapper
import app.marketing.MarketingBannerTracker
import app.analytics.events.NatAnalyticsTracker
import app.payment.creditcard.PaymentNavigationUseCase
import app.session.UserPermissionsProvider
import personalinfo.fullName
import app.analytics.AnalyticsTracker as ScreenAnalytics
import resources.ResourceProvider
import app.etags.InitEtagsSilentlyUseCase
import app.etags.ProductTypeRules
import analytics2.RemoveVehicleAnalytics
import app.agreements.VehicleListUseCase
import app.vehicles.domain.PurposeOfUseQuery
import vehicles.RemoveVehicleMessages
import app.vehicles.domain.RemoveVehicleUseCase
import app.vehicles.domain.TenantCheckUseCase
import coreui.R as CoreR
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * All loads run in viewModelScope, so their coroutines are cancelled when the ViewModel is
 * cleared.
 */
class AccountViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthGateway,
    private val analyticsService: AnalyticsTracker,
    internal val accountAnalytics: MyAccountAnalytics,
    private val removeVehicleAnalytics: RemoveVehicleAnalytics,
    internal val configRepository: ConfigGateway,
    private val loginMessages: PromptFactory,
    private val natDebtAnalytics: NatAnalyticsTracker,
    private val permissionsRepository: UserPermissionsProvider,
    private val profileRepository: AccountGateway,
    private val getVehicleListData: VehicleListUseCase,
    private val resources: ResourceProvider,
    private val removeVehicleUseCase: RemoveVehicleUseCase,
    private val switchAccount: SwitchAccount,
    private val paymentNavigationUseCase: PaymentNavigationUseCase,
    private val personalDetailsCardBuilder: PersonalInfoMapper,
    private val addressesCardBuilder: AddressMapper2,
    private val marketingCardBuilder: MarketingCardMapper,
    private val initEtagsSilentlyUseCase: InitEtagsSilentlyUseCase,
    private val shouldFetchPurposeOfUseMessageForVehiclesUseCase: TenantCheckUseCase,
    private val getManageVehiclesPurposeOfUseMessageUseCase: PurposeOfUseQuery,
    private val marketingBannerAnalytics: MarketingBannerTracker,
    private val inAppMessagingComponent: EventTrigger,
    internal val screenAnalytics: ScreenAnalytics,
    private val chatAvailabilityManager: AlphaContract
) : ViewModel() {

    var pendingAction: HomeActivity.Companion.HighlightedFeature? = null

    var accountsLoaded = false

    /** The profile of the last successful load */
    internal var profile: Profile? = null

    /**
     * Filled from the permissions provider on each successful profile load. While it is null, as
     * before the first load, onAddVehicleClicked treats adding as not permitted and shows the top
     * up prompt.
     */
    internal var vehiclePermissions: UserPermissions.Vehicles? = null

    /**
     * Used cache this state on click and resume after successful Login / Refresh Token
     */
    private var pendingLoginAction: (() -> Unit)? = null

    /**
     * Goes to Loading in fetchDetails, to Content in onProfileSuccess and to Error in
     * showFullScreenError. hasContent reads it to choose between a full-screen error and a dialog.
     */
    internal val viewState = MutableLiveData<AccountViewState>()

    /**
     * whether a blocking operation (account switch, vehicle removal) is in progress
     */
    internal val loadingState = MutableLiveData<Boolean>()
    /**
     * Written only by fetchVehiclesData. onAddVehicleClicked reads it to collect registrations,
     * and onProfileSuccess reloads vehicles whenever it does not hold Content.
     */
    internal val vehiclesState = MutableLiveData<VehiclesViewState>()
    /**
     * Starts at NONE, so the first back press is left to the screen. Only toggleVehiclesSection
     * and onBackPressed write it.
     */
    private val sectionState = MutableLiveData<AccountSection>().apply { value = AccountSection.NONE }

    internal val events = SingleEventLiveData<AccountEvent>()
    /**
     * Carries prompts and transient messages as well as errors, including the remove vehicle
     * confirmation and the top up prompt.
     */
    internal val errorEvents = SingleEventLiveData<Message>()
    internal val accountNumberEvents = SingleEventLiveData<String>()
    /**
     * The same object as accountNumberEvents, typed as plain LiveData and handed out by
     * getAccountNumberEvents so callers get no setter.
     */
    private val _accountNumberEvents: LiveData<String> = accountNumberEvents

    /**
     * Holds null while no banner is shown. fetchDraleTec emits a value for a Banner result and
     * null for Empty.
     */
    internal val draleTec = MutableStateFlow<DraleTec?>(null)

    /**
     * the [StateFlow] of what the purpose of use banner displays, updated by [fetchDraleTec]
     */
    val _draleTec: StateFlow<DraleTec?> = draleTec.asStateFlow()

    /**
     * signals if the chat feature is available
     */
    internal val chatAvailability = MutableLiveData<Boolean>()

    init {
        // Reads the deep link context saved under this key, or null when there is none. It is only
        // passed to screen analytics.
        val deepLinkContext = savedStateHandle.get<DeepLink.DeepLinkContext>("deep_link_context_data")
        // Uses the profile the gateway already holds, since nothing has been loaded here yet. With
        // no profile, account or product type, the screen is tracked as not taxi.
        val isTaxi = profileRepository.getCurrentProfile()?.account?.productType?.isTaxi ?: false
        screenAnalytics.trackMyAccountTab(deepLinkContext, isTaxi)

        // Starts a full reload at creation, so the first states the screen sees come from Loading
        // and then Content or Error.
        fetchDetails()
    }

    /**
     * Opens the Help Centre Contact Us url, if one is configured
     */
    private fun fetchHelpCentreContactUs() {
        // Any missing link from config to URL yields null and no event, so a contact us action
        // offered in a dialog then does nothing.
        val helpCentreUrl = configRepository.getConfig()?.helpCentre?.urls?.contactUsUrl

        if (helpCentreUrl != null) {
            events.setValue(AccountEvent.OpenUrlInCustomTab(helpCentreUrl))
        }
    }

    private fun onNewAccountSelected(account: AccountSummary) {
        // Picking the account already shown returns without a switch or reload. A loaded profile
        // is required here, as it is for building the switcher.
        if (account.accountId == profile!!.account.accountId) {
            return
        }
        viewModelScope.launch {
            // Raised before the switch and cleared after the result has been handled.
            loadingState.value = true
            // The current profile and the chosen summary go to the switcher. Its result decides
            // whether to reload, report a failure or do nothing.
            when (val result = switchAccount.execute(profile!!, account)) {
                is SwitchAccount.SwitchResult.SwitchFailed -> {
                    val error = result.reason
                    // Network and timeout failures share the no network dialog. An account error
                    // offers contact us for that account's id.
                    errorEvents.value = when (error) {
                        is NoNetworkException, is TimeOutException -> DialogHelper.noNetwork()
                        is AccountErrorException -> loginMessages.accountContactUsPrompt(
                            error.accountId,
                            { fetchHelpCentreContactUs() }
                        )
                        else -> DialogHelper.unknownError()
                    }
                    // Reloads after a failure too, so the screen shows whichever account the
                    // gateway now treats as current.
                    fetchDetails()
                }
                SwitchAccount.SwitchResult.Switched -> {
                    // The reload is launched before the switched event is emitted, so the event
                    // reaches the screen while the new account is still loading.
                    fetchDetails()
                    events.value = AccountEvent.AccountSwitchedEvent
                }
                // AlreadySelected leaves the screen as it is; only the loading flag is cleared
                // below.
                SwitchAccount.SwitchResult.AlreadySelected -> Unit
            }
            loadingState.value = false
        }
    }

    /**
     * Failed full loads and refreshes end here. Only the no-network and timeout branches check
     * whether content is already shown.
     */
    private fun handleProfileError(error: Throwable) {
        Timber.e(error)
        // Example: on pull-to-refresh with content shown, no network gives a dialog over the old
        // content, while a timeout in the same case leaves only the log entry.
        if (error is NoNetworkException) {
            showNoNetworkError()
        } else if (error is TimeOutException) {
            showTimeoutError()
        } else {
            showFullScreenError(
                error = resources.getString(CoreR.string.sc_generic_error)
            )
        }
    }

    /**
     * Runs after the user confirms the removal prompt and a refresh token exists.
     */
    private fun onRemoveVehicleConfirmed(profile: Profile, vehicleId: String) {
        // Set outside the coroutine so the flag is up before the removal starts. The finally block
        // below clears it whether removal succeeds or fails.
        loadingState.value = true
        viewModelScope.launch {
            try {
                val agreement = removeVehicleUseCase.execute(profile, vehicleId)
                // Reloads vehicles silently with the list expanded, in its own coroutine, so the
                // receipt below is emitted without waiting for the new list.
                fetchVehiclesData(true, expandVehicle = true)
                // The receipt carries the agreement returned by the removal, plus the tenant and
                // product type of the profile used for it.
                events.value = AccountEvent.VehicleRemovedReceipt(
                    profile.tenant,
                    agreement,
                    profile.account.productType
                )
            } catch (error: Throwable) {
                // Each removal failure is tracked once, before its message is chosen.
                removeVehicleAnalytics.trackRemoveFailed()
                // An agreement that starts in the future gets its own message whose action opens
                // contact us. Unlike account switching, a timeout here has its own dialog.
                errorEvents.value = when (error) {
                    is VehicleAgreementStartsInFutureException ->
                        RemoveVehicleMessages.agreementStartsInFuture { fetchHelpCentreContactUs() }
                    is NoNetworkException -> DialogHelper.noNetwork()
                    is TimeOutException -> DialogHelper.timeoutError()
                    else -> DialogHelper.unknownError()
                }
            } finally {
                loadingState.value = false
            }
        }
    }

    internal fun showRemoveVehiclePrompt(profile: Profile, vehicleId: String) {
        // Tracked when the prompt is built, before the user chooses.
        removeVehicleAnalytics.trackRemoveConfirmationViewed()
        // The confirm action goes through runWhenLoggedIn, so without a session the removal is
        // parked and the login event is sent instead. Cancel does nothing.
        val prompt = Message.Prompt.Builder()
            .title(R.string.remove_vehicle_title)
            .message(R.string.remove_vehicle_message)
            .actions(
                CallToAction.ActionBlock(
                    title = Textual.Res(R.string.remove_vehicle_confirm),
                    args = removeVehicleAnalytics.removeVehicleViewScreenContent(),
                    action = { runWhenLoggedIn { onRemoveVehicleConfirmed(profile, vehicleId) } }
                ),
                CallToAction.ActionBlock(
                    title = Textual.Res(android.R.string.cancel),
                    args = removeVehicleAnalytics.removeVehicleViewScreenContent(),
                    action = {}
                )
            )
            .build()
        // Sent through errorEvents, the same channel used for dialogs.
        errorEvents.value = prompt
    }

    private fun showFullScreenError(
        error: CharSequence,
        errorDesc: CharSequence? = null,
        icon: Int = R.drawable.ic_error_generic
    ) {
        // Replaces the whole screen. Its retry button tracks the click and starts a full reload,
        // which sets Loading first.
        viewState.value = AccountViewState.Error(
            FullScreenErrorView.ViewState(
                iconResourceId = icon,
                title = error,
                message = errorDesc,
                primaryAction = FullScreenErrorView.ViewState.CallToAction(
                    label = resources.getString(CoreR.string.sc_retry_button),
                    action = {
                        analyticsService.trackResourceEvent(
                            R.string.uis_account_personal_details,
                            R.string.full_screen_error_retry,
                            R.string.retry_clicked
                        )
                        fetchDetails()
                    }
                )
            )
        )
    }

    private fun showNoNetworkError() {
        // With no content yet, the no internet page replaces the screen. With content shown, only
        // a dialog appears and the content stays.
        if (!hasContent()) {
            showFullScreenError(
                error = resources.getString(CoreR.string.sc_no_internet_error),
                errorDesc = resources.getString(CoreR.string.sc_no_internet_error_desc),
                icon = R.drawable.ic_error_no_internet
            )
        } else {
            errorEvents.value = DialogHelper.noNetwork()
        }
    }

    /**
     * Runs [action] right away when logged in, else keeps it for [retryPendingAction] and asks for login
     */
    internal fun runWhenLoggedIn(action: () -> Unit) {
        // A refresh token is the only check. When one exists, any parked action is dropped so
        // retryPendingAction cannot run it a second time.
        if (authRepository.hasRefreshToken()) {
            pendingLoginAction = null
            action()
        } else {
            // Only the latest action is kept; a second tap before login replaces the first.
            pendingLoginAction = action
            events.setValue(AccountEvent.LoginRequiredEvent)
        }
    }

    private fun showTimeoutError() {
        // With content on screen a timeout is only logged. Without content, the generic
        // full-screen error is shown.
        if (!hasContent()) {
            showFullScreenError(error = resources.getString(CoreR.string.sc_generic_error))
        }
    }

    /**
     * Opens the specified [url] in an in-app tab via a custom tab intent.
     *
     * @param url the URL to open
     * @return always true, the click is handled
     */
    fun openUrlInCustomTab(url: String): Boolean {
        // Each custom tab open is tracked as a banner click, including opens from
        // onMarketingBannerClicked.
        marketingBannerAnalytics.trackBannerClick(url)
        events.value = AccountEvent.OpenUrlInCustomTab(url)
        return true
    }

    fun onAddVehicleClicked() {
        // Copied to a local so the null check, the permission check and the use below all see one
        // value.
        val permissions = vehiclePermissions
        // Example: permissions loaded with addVehicle false, and permissions not loaded yet, both
        // open the top up prompt with the not permitted message.
        if (permissions != null && permissions.addVehicle) {
            accountAnalytics.trackAddVehicle()
            runWhenLoggedIn {
                // Does nothing until vehicles have loaded as Content.
                val content = vehiclesState.value as? VehiclesViewState.Content
                    ?: return@runWhenLoggedIn
                // Collects the registrations of the vehicles in the expanded list and passes them
                // along with the add vehicle event.
                val lpnsInUse: List<VehicleRegistration> =
                    content.expanded.vehicles.map { it.agreement.vehicle.registration }

                // Content in vehiclesState implies that fetchVehiclesData found a stored profile,
                // so profile is set here.
                viewModelScope.launch {
                    events.value = AccountEvent.AddVehicle(
                        profile = profile!!,
                        lpnsInUse = lpnsInUse
                    )
                }
            }
        } else {
            navigateToTopUp(R.string.add_vehicle_not_permitted)
        }
    }

    /**
     * Tracked on every tap, even when login is required next.
     */
    fun onEditPersonalDetailsClicked() {
        analyticsService.trackResourceEvent(
            R.string.uis_account_personal_details,
            R.string.ui_edit_personal_details,
            R.string.ga_user_action_clicked
        )
        runWhenLoggedIn {
            events.setValue(AccountEvent.EditPersonalDetailsEvent)
        }
    }

    fun onHelpCentreClicked() {
        analyticsService.trackResourceEvent(
            R.string.uis_main_helpcentre,
            R.string.navigate_helpcentre_main,
            R.string.ga_user_action_view_content
        )
        // Opens the help centre in authenticated mode without a session check.
        events.setValue(
            AccountEvent.HelpCentre(QuickSearchMode.AUTHENTICATED)
        )
    }

    fun onVehiclesClicked() {
        analyticsService.trackResourceEvent(
            R.string.uis_account_personal_details,
            R.string.tap_vehicle_manage_rego,
            R.string.ga_user_action_manage_rego
        )
        // Sends the FAQ event only once a session exists, parking it otherwise.
        runWhenLoggedIn {
            events.setValue(AccountEvent.OpenFaqEvent)
        }
    }

    /**
     * Opens the specified [url] in the browser.
     *
     * @param url the URL to open
     */
    fun openUrlInBrowser(url: String) {
        // Tracked the same way as openUrlInCustomTab, but returns nothing.
        marketingBannerAnalytics.trackBannerClick(url)
        events.value = AccountEvent.OpenUrlInBrowser(url)
    }

    fun showTransientMessage() {
        // Refreshes without forcing Loading when content is shown, so the success message appears
        // over the current screen.
        fetchDetails(false)
        errorEvents.value = Message.Transient(Textual.Res(R.string.activate_flow_success_msg))
    }

    fun onRefreshVehicles() {
        analyticsService.trackResourceEvent(
            R.string.uis_account_personal_details,
            R.string.vehicle_details_update,
            R.string.vehicle_details_update_clicked
        )
        // The only vehicle reload here that shows Loading and error states.
        fetchVehiclesData(false, false, false)
    }

    fun buildAccountSwitcher() {
        // Built from the gateway's summaries at call time. A loaded profile is required, since
        // each item compares against its account id to mark the selected one.
        events.setValue(
            AccountEvent.ShowAccountSwitcher(
                options = profileRepository.getAccountSummaries().map { summary ->
                    AccountListItem(
                        accountSummary = summary,
                        isSelected = summary.accountId == profile!!.account.accountId,
                        onClicked = { onNewAccountSelected(summary) }
                    )
                }
            )
        )
    }

    fun retryPendingAction() {
        // Runs the parked action through runWhenLoggedIn again. If login left no refresh token,
        // the action stays parked and login is requested once more.
        val action = pendingLoginAction
        if (action != null) {
            runWhenLoggedIn(action)
        }
    }

    fun toggleVehiclesSection() {
        analyticsService.trackResourceEvent(
            R.string.uis_account_personal_details,
            R.string.vehicle_section_toggle,
            R.string.vehicle_section_toggle_clicked
        )

        // Example: NONE or an unset value becomes VEHICLES, and VEHICLES becomes NONE.
        val active = sectionState.value
        sectionState.value =
            if (active == AccountSection.VEHICLES) AccountSection.NONE else AccountSection.VEHICLES
    }

    fun onEditAddressClicked() {
        analyticsService.trackResourceEvent(
            R.string.uis_account_personal_details,
            R.string.edit_address,
            R.string.tap_edit_address
        )
        runWhenLoggedIn {
            // Needs a loaded profile with addresses. The profile is read when the action runs, so
            // a parked action uses the profile current after login.
            events.value = AccountEvent.EditPrimaryAddress(
                addresses = profile!!.account.addresses!!,
                accountId = profile!!.account.accountId,
                accountStatus = profile!!.account.status,
                isPrePaid = profile!!.account.productType.isPrepaid
            )
        }
    }

    fun onUnpaidNoticesClicked() {
        analyticsService.trackResourceEvent(
            R.string.uis_account_personal_details,
            R.string.unpaid_notices,
            R.string.unpaid_notices_clicked
        )
        // Unlike most entries that open another screen, this one has no session check.
        events.setValue(AccountEvent.UnpaidNoticesEvent)
    }

    /**
     * Back closes the expanded vehicles section first; returns true when it did, false when back
     * is left to the screen.
     */
    fun onBackPressed(): Boolean {
        if (sectionState.value == AccountSection.VEHICLES) {
            sectionState.value = AccountSection.NONE
            return true
        }
        return false
    }

    /**
     * Opens the marketing banner's link in an in-app tab; a banner without a link does nothing.
     */
    fun onMarketingBannerClicked(url: String?) {
        url?.let { openUrlInCustomTab(it) }
    }

    /**
     * Records a click on a vehicle's unpaid notices banner, the same event as the unpaid notices
     * entry of the screen.
     */
    internal fun trackUnpaidNoticesClicked() {
        analyticsService.trackResourceEvent(
            R.string.uis_account_personal_details,
            R.string.unpaid_notices,
            R.string.unpaid_notices_clicked
        )
    }

    fun onResume() {
        viewModelScope.launch {
            // Runs in the background on each resume; its result is not observed here.
            initEtagsSilentlyUseCase.execute()
        }
        // Re-reads chat availability on each resume, so the flag follows changes made while the
        // screen was away.
        maintainChatFeatureAvailability()
    }

    /**
     * Shows the purpose of use banner for manage vehicles of the given [profile] through [draleTec]
     */
    private fun fetchDraleTec(profile: Profile) {
        viewModelScope.launch {
            // Each result replaces whatever banner draleTec held before.
            when (val result =
                getManageVehiclesPurposeOfUseMessageUseCase.execute(PurposeOfUseQuery.PurposeOfUseParams(profile))) {
                is PurposeOfUseQuery.PurposeOfUseResult.Banner -> draleTec.emit(
                    DraleTec(
                        title = result.banner.title,
                        body = result.banner.description
                    )
                )

                is PurposeOfUseQuery.PurposeOfUseResult.Empty -> draleTec.emit(null)
            }
        }
    }

    /**
     * Loads the vehicles of the current profile; when [showMondoLoding] is true no loading or error state is shown
     */
    private fun fetchVehiclesData(
        showMondoLoding: Boolean,
        fromUserAccess: Boolean = false,
        expandVehicle: Boolean = false
    ) {
        viewModelScope.launch {
            // Reads the stored profile when the coroutine runs. Before the first successful load
            // there is nothing to fetch, and the vehicle state is left as it is.
            val profile = this@AccountViewModel.profile
                ?: return@launch
            try {
                // A reload that shows progress sets Loading and hides the old list first. Silent
                // reloads keep the list visible until the new one arrives.
                if (!showMondoLoding) {
                    vehiclesState.value = VehiclesViewState.Loading
                }
                // The use case returns an Rx source that await suspends on. A
                // VehicleActionListener built from this ViewModel and the profile goes with the
                // request.
                vehiclesState.value = getVehicleListData.getVehicleListItems(
                    profile,
                    VehicleActionListener(this@AccountViewModel, profile),
                    fromUserAccess,
                    expandVehicle
                ).await()
            } catch (t: Throwable) {
                // Silent reloads swallow failures and leave the earlier state. Otherwise the
                // failure maps to a message resource; for example, a timeout shows the server
                // issue text.
                if (!showMondoLoding) {
                    vehiclesState.value = VehiclesViewState.Error(
                        when (t) {
                            is NoNetworkException -> CoreR.string.sc_no_internet_error_desc
                            is TimeOutException -> CoreR.string.sc_server_issue
                            else -> R.string.vehicles_generic_error
                        }
                    )
                }
            }
        }
    }

    private fun hasContent(): Boolean {
        // Only Content counts, so both Loading and Error let a full-screen error replace the
        // screen.
        return viewState.value is AccountViewState.Content
    }

    private fun maintainChatFeatureAvailability() {
        viewModelScope.launch {
            // The LiveData is updated only after the availability manager returns.
            chatAvailability.value = chatAvailabilityManager.get()
        }
    }

    /**
     * The third argument receives the refreshAccount flag of fetchDetails.
     */
    private fun onProfileSuccess(profile: Profile, config: Config, navigateToTopUp: Boolean) {
        viewModelScope.launch {
            // Stored before vehicles are fetched, because fetchVehiclesData reads this field
            // rather than taking the profile as a parameter.
            this@AccountViewModel.profile = profile
            vehiclePermissions = permissionsRepository.getVehicles(profile.account)
            // The banner is fetched only for tenants the check allows. For other tenants draleTec
            // keeps any earlier value.
            if (shouldFetchPurposeOfUseMessageForVehiclesUseCase.execute(profile.tenant)) {
                fetchDraleTec(profile)
            }
            // Example: a full reload always refetches vehicles, while pull-to-refresh with
            // vehicles already loaded keeps the current list.
            if (navigateToTopUp || vehiclesState.value !is VehiclesViewState.Content) {
                fetchVehiclesData(false)
            }
            // An account without addresses gets a null addresses card.
            val addresses = profile.account.addresses?.let { addressesCardBuilder.mapAddresses(it) }
            // Example: with two account summaries the switch account button shows, and with one it
            // does not. The vehicles card always starts collapsed. The marketing card uses the
            // marketing config of the profile's tenant.
            val contentState = AccountViewState.Content(
                accountName = profile.personalInfo.fullName(),
                accountType = resources.getString(
                    R.string.account_type_format,
                    profile.account.productType.displayName
                ),
                accountId = resources.getString(R.string.account_number_format, profile.account.accountId),
                accountIdAccessibilityText = resources.getString(
                    R.string.account_number_accessibility_format,
                    SpacedTextKt.joinCharsWithSpaces(profile.account.accountId)
                ),
                showSwitchAccountButton = profileRepository.getAccountSummaries().size > 1,
                personalAndBusinessDetails = personalDetailsCardBuilder.mapPersonalInfo(
                    profile.personalInfo,
                    profile.account.businessDetails
                ),
                addresses = addresses,
                vehicles = AccountViewState.Content.Vehicles(isExpanded = false),
                showTags = ProductTypeRules.INSTANCE.isSupportedProduct(profile.account.productType),
                marketingCardViewData = marketingCardBuilder.mapMarketingCard(
                    profile.account.productType,
                    config.getTenantConfig(profile.tenant).marketingConfig,
                    MarketingCardMapper.MarketingScreen.ACCOUNT
                )
            )
            // Set last, after the vehicle reload is launched, so vehicles may still be loading
            // when the content appears.
            viewState.value = contentState
        }
    }

    /**
     * Shows [messageRes] with an action that starts the top up flow of the current account
     */
    internal fun navigateToTopUp(messageRes: Int) {
        // The prompt is built from the profile held now, while its action reads the profile again
        // when pressed.
        errorEvents.value = DialogHelper.createPrompt(
            resources,
            profile!!.account,
            messageRes,
            {
                val flow = paymentNavigationUseCase.getTopUpFlow(profile!!.account)
                // Manual payment gets its own event, and quick payment carries the account's top
                // up settings and favourite card.
                events.value = when (flow) {
                    TopUpFlow.MANUAL_PAYMENT -> AccountEvent.ManualTopUpEvent
                    TopUpFlow.QUICK_PAYMENT -> AccountEvent.QuickTopUp(
                        topUpSettings = profile!!.account.topUpSettings,
                        favouriteCreditCard = profile!!.account.favouriteCreditCard
                    )
                }
            }
        )
    }

    /**
     * Creation, retry and account switching use the default true. Pull-to-refresh, reset and
     * showTransientMessage pass false.
     */
    private fun fetchDetails(refreshAccount: Boolean = true) {
        viewModelScope.launch {
            // A full reload, or any fetch without content on screen, replaces the view state with
            // Loading first; pull-to-refresh keeps the content shown.
            if (refreshAccount || !hasContent()) {
                viewState.value = AccountViewState.Loading
            }
            try {
                coroutineScope {
                    // Profile and config load in parallel. Inside coroutineScope, a failure of
                    // either cancels the other and is rethrown to the catch below. The first
                    // argument is the inverse of refreshAccount.
                    val profile = async { profileRepository.getProfile2(!refreshAccount, false).await() }
                    val config = async { configRepository.fetchConfig() }
                    // onProfileSuccess launches its own coroutine, so failures inside it are not
                    // caught here.
                    onProfileSuccess(profile.await(), config.await(), refreshAccount)
                }
            } catch (t: Throwable) {
                // Example: a full reload without network first shows Loading, so hasContent is
                // false and the no internet page replaces it.
                handleProfileError(t)
            }
        }
    }

    fun getAccountNumberEvents(): LiveData<String> {
        return _accountNumberEvents
    }

    fun getSectionState(): LiveData<AccountSection> {
        return sectionState
    }

    fun getErrorEvents(): LiveData<Message> {
        return errorEvents
    }

    /**
     * The same object as events, exposed as read-only LiveData.
     */
    val accountEvent: LiveData<AccountEvent>
        get() = events

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun getChatAvailability(): LiveData<Boolean> {
        return chatAvailability
    }

    fun getVehiclesState(): LiveData<VehiclesViewState> {
        return vehiclesState
    }

    fun getViewState(): LiveData<AccountViewState> {
        return viewState
    }

    fun onAccountNumberClicked(): Job {
        return viewModelScope.launch {
            // Posts the account id only when a profile has been loaded; postValue also allows
            // calls off the main thread.
            profile?.let { profile ->
                accountNumberEvents.postValue(profile.account.accountId)
            }
        }
    }

    fun onPullToRefresh() {
        fetchDetails(false)
    }

    fun isLoading(): Boolean {
        // False when no blocking operation has set the flag yet.
        return loadingState.value ?: false
    }

    fun onReset() {
        fetchDetails(false)
    }

    fun reloadVehicles() {
        // Silent reload with fromUserAccess and expandVehicle both false.
        fetchVehiclesData(true, false, false)
    }

    fun reloadAll() {
        // Silent reload with fromUserAccess and expandVehicle both true.
        fetchVehiclesData(true, true, true)
    }

    fun refreshDetailsWithVehicles() {
        // Silent reload with the list expanded but fromUserAccess false.
        fetchVehiclesData(true, false, true)
    }

    fun onNotificationsClicked() {
        runWhenLoggedIn {
            events.setValue(AccountEvent.ViewTollNoticesEvent)
        }
    }

    /**
     * Triggers the in-app messages associated with the accounts screen.
     */
    fun triggerFirebaseInAppMessagingEvent(): Job {
        return viewModelScope.launch {
            // Fires the screen's in-app messaging event. The returned Job lets callers wait for it
            // or cancel it.
            inAppMessagingComponent.triggerEvent("ACCOUNTS_SCREEN", true)
        }
    }

    /**
     * One row of the account switcher: isSelected marks the account shown now, and onClicked
     * switches to this summary.
     */
    data class AccountListItem(
        val accountSummary: AccountSummary,
        val isSelected: Boolean,
        val onClicked: () -> Unit
    )

    enum class AccountSection {
        NONE, VEHICLES
    }

    /**
     * One-off actions for the screen to carry out, mostly navigation. The data classes carry what
     * the next screen needs.
     */
    sealed class AccountEvent {
        data class AddVehicle(val profile: Profile, val lpnsInUse: List<VehicleRegistration>) : AccountEvent()
        data class AddVehicleWithOutDisplayingVehicleIcon(
            val profile: Profile,
            val lpnsInUse: List<VehicleRegistration>
        ) : AccountEvent()

        object LoginRequiredEvent : AccountEvent()
        object AccountSwitchedEvent : AccountEvent()
        object EditPersonalDetailsEvent : AccountEvent()

        data class EditPrimaryAddress(
            val addresses: Addresses,
            val accountId: String,
            val accountStatus: Account.Status,
            val isPrePaid: Boolean
        ) : AccountEvent()

        data class EditVehicle(val id: String) : AccountEvent()
        data class EditVehicleWithNoVehicleIcon(val id: String) : AccountEvent()

        data class HelpCentre(val quickSearchMode: QuickSearchMode) : AccountEvent()
        object ManualTopUpEvent : AccountEvent()
        data class OpenUrlInBrowser(val url: String) : AccountEvent()
        data class OpenUrlInCustomTab(val url: String) : AccountEvent()
        object OpenFaqEvent : AccountEvent()

        data class QuickTopUp(val topUpSettings: TopUpSettings?, val favouriteCreditCard: CreditCard?) : AccountEvent()

        data class ShowAccountSwitcher(val options: List<AccountListItem>) : AccountEvent()
        object UnpaidNoticesEvent : AccountEvent()
        object ViewTollNoticesEvent : AccountEvent()
        data class UnpaidNotices(val tenant: Tenant, val outstandingNotices: OutstandingNotices) : AccountEvent()
        data class VehicleRemovedReceipt(
            val tenant: Tenant,
            val vehicleAgreement: VehicleAgreement,
            val productType: ProductType
        ) : AccountEvent()

        data class ViewVehicle(val id: String) : AccountEvent()
        data class ViewVehicleWithNoVehicleIcon(val id: String) : AccountEvent()
    }

    /**
     * Title and body of the purpose of use banner, copied from the banner's title and description.
     */
    class DraleTec(val title: String, val body: String)

    /**
     * States of a load in order: Loading, then Content on success or Error with a retry action on
     * failure.
     */
    sealed class AccountViewState {
        data class Content(
            val accountName: CharSequence,
            val accountType: CharSequence,
            val accountId: CharSequence,
            val accountIdAccessibilityText: CharSequence,
            val showSwitchAccountButton: Boolean,
            val personalAndBusinessDetails: Content.PersonalAndBusinessDetails,
            val addresses: Content.Addresses?,
            val vehicles: Content.Vehicles,
            val showTags: Boolean,
            val marketingCardViewData: MarketingCardViewData?
        ) : AccountViewState() {

            data class Addresses(val primaryAddress: CharSequence, val mailingAddress: CharSequence?)

            data class PersonalAndBusinessDetails(
                val cardTitle: CharSequence,
                val businessName: CharSequence?,
                val email: CharSequence,
                val mobile: CharSequence?
            )

            /**
             * Always false when built by onProfileSuccess.
             */
            data class Vehicles(val isExpanded: Boolean)
        }

        data class Error(val errorState: FullScreenErrorView.ViewState) : AccountViewState()

        object Loading : AccountViewState()
    }
}
