/*
 * Backs the More tab by loading the current profile and then that tenant's config, and turning the
 * pair into a screen state of menu callbacks, a loading state or a retryable error. Each callback
 * built into the content writes to one of the private LiveData streams, mostly the actions stream,
 * which the screen observes to navigate, open URLs or show a bottom sheet. The cashback items open
 * a bottom sheet whose three buttons each log an analytics event, and two of them also open a URL.
 * Construction tracks the screen, starts the fetch and records the MORE policy, while chat
 * availability is refreshed on every resume.
 */
package com.calviren.citylink.features.more.presentation

import account.SoftSignOut
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance2.BalanceViewModel
import app.contract.alpha.AlphaContract
import com.calviren.citylink.ColorResources
import com.calviren.citylink.StringResources
import com.calviren.citylink.config.domain.model.TenantConfig
import com.calviren.citylink.domain.model.Feature
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import deeplink.DeepLink
import gateway.AccountGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.PolicyGateway
import app.inappmessage.EventTrigger
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import app.messaging.throttleLoading
import app.auth.state.NavTarget
import resources.ResourceProvider
import app.rx.wrapInResultWithLoading
import app.analytics.AnalyticsTracker
import app.resources2.StringIds
import tracking.MessagingCoordinator
import ui2.SingleEventLiveData

/**
 * The injected gateways are called only from the methods below, and screenAnalytics is used once,
 * in init.
 */
class MoreViewModel(
    savedStateHandle: SavedStateHandle,
    screenAnalytics: AnalyticsTracker,
    private val analytics: MessagingCoordinator,
    private val authRepository: AuthGateway,
    private val profileRepository: AccountGateway,
    private val resources: ResourceProvider,
    private val configRepository: ConfigGateway,
    private val softSignOut: SoftSignOut,
    private val installationRepository: PolicyGateway,
    private val inAppMessagingComponent: EventTrigger,
    private val accountBalanceInitializerComponent: BalanceViewModel,
    private val chatAvailabilityManager: AlphaContract
) : ViewModel() {

    /**
     * Holds one bottom sheet: the message resource plus the three button handlers, each already
     * tied to its analytics call and URL by the cashback builders below.
     */
    data class BottomSheetViewState(
        val messageResId: Int,
        val onLearnMoreClicked: () -> Unit,
        val onContinueClicked: () -> Unit,
        val onCancelClicked: () -> Unit
    )

    /**
     * Content keeps every menu handler as a lambda, and a nullable one is null when its URL,
     * tenant or product conditions in buildContent fail.
     */
    sealed class ViewState2 {
        data class Content(
            val onLoginAndSecurityClicked: () -> Unit,
            val onNotificationsClicked: () -> Unit,
            val onLogOutClicked: () -> Unit,
            val onPayBelteRixClicked: () -> Unit,
            val onBuyPassClicked: (() -> Unit)?,
            val onCalculateTollClicked: (() -> Unit)?,
            val onTripCompareClicked: (() -> Unit)?,
            val onM5CashbackClicked: (() -> Unit)?,
            val onLtrvtrClicked: (() -> Unit)?,
            val onLinktWebsiteClicked: (() -> Unit)?,
            val onTermsClicked: (() -> Unit)?,
            val onPrivacyClicked: (() -> Unit)?,
            val payTollLabel: CharSequence
        ) : ViewState2()

        object Loading : ViewState2()
        data class Error(val errorState: FullScreenErrorView.ViewState) : ViewState2()
    }

    /**
     * Each action is a one-off request to the screen, posted from a click handler or a coroutine
     * in this class.
     */
    sealed class ViewAction {
        object ShowSignInPrompt : ViewAction()
        data class HelpCentre(val searchMode: HelpCentreEntry) : ViewAction()
        object NavigateToSignIn : ViewAction()
        object NotificationsEnabled : ViewAction()
        object NotificationsDisabled : ViewAction()
        object OpenNotificationSettings : ViewAction()
        data class ShowInBrowser(val url: String) : ViewAction()
        data class ShowInCustomTab(val url: String) : ViewAction()
    }

    /**
     * Set only with postValue from the subscription in fetchData, so the Rx callbacks may run on
     * any thread.
     */
    private val _viewState = MutableLiveData<ViewState2>()
    val viewState: LiveData<ViewState2> get() = _viewState

    /**
     * Set with .value, so the click handlers and coroutines that write it must run on the main
     * thread.
     */
    private val _actions = SingleEventLiveData<ViewAction>()
    val actions: LiveData<ViewAction> get() = _actions

    private val _bottomSheet = SingleEventLiveData<BottomSheetViewState>()
    val bottomSheet: LiveData<BottomSheetViewState> get() = _bottomSheet

    /**
     * Receives the NOTIFICATION_SETTINGS policy result each time onNotificationSettingsVisited
     * runs.
     */
    private val _notificationsEnabled = SingleEventLiveData<Boolean>()
    val notificationsEnabled: LiveData<Boolean> get() = _notificationsEnabled

    /**
     * Refreshed on every onResume from chatAvailabilityManager.
     */
    private val _chatAvailable = MutableLiveData<Boolean>()
    val chatAvailable: LiveData<Boolean> get() = _chatAvailable

    /**
     * Holds the latest fetch subscription so onCleared can dispose it, and each fetchData call
     * overwrites it.
     */
    private var job: Disposable? = null
    /**
     * Set when login and security is tapped without a refresh token, and later run by
     * runPendingRetry.
     */
    private var onRetry: (() -> Unit)? = null

    /**
     * Tracking happens first, with isTaxi falling back to false when there is no cached profile or
     * account data. Then the non-forced fetch starts and the MORE policy is recorded.
     */
    init {
        val deepLinkContext: DeepLink.DeepLinkContext? = savedStateHandle["deep_link_context_data"]
        val profile = profileRepository.getCurrentProfile()
        val isTaxi = profile?.account?.productType?.isTaxi ?: false
        screenAnalytics.trackMoreTab(deepLinkContext, isTaxi)
        fetchData()
        updateNotificationFeatureHasBeenViewed()
    }

    private fun buildContent(
        profile: Profile,
        config: TenantConfig
    ): ViewState2.Content {

        // Maps a null or blank URL to no handler. Otherwise the lambda captures the URL and emits
        // ShowInBrowser when tapped.
        fun buildUrlHandler(url: String?): (() -> Unit)? {
            if (url.isNullOrBlank()) return null
            return { _actions.value = ViewAction.ShowInBrowser(url) }
        }

        // Returns a handler only for the LINKT_NSW tenant and only when both URLs are non-blank.
        // For example, a different tenant with both URLs set still gets null. When tapped, the
        // handler logs two events and then posts the sheet.
        fun handleM5Cashback(): (() -> Unit)? {
            val url = config.urls.m5CashbackUrl
            val loginUrl = config.urls.m5CashbackLoginUrl
            return if (profile.tenant == Tenant.LINKT_NSW && !url.isNullOrBlank() && !loginUrl.isNullOrBlank()) {
                {
                    analytics.trackM5CashbackClicked()
                    analytics.trackM5CashbackSheetShown()
                    _bottomSheet.value = BottomSheetViewState(
                        messageResId = StringResources.m5CashbackMessage,
                        onLearnMoreClicked = {
                            analytics.trackCashbackLearnMoreClicked()
                            _actions.value = ViewAction.ShowInBrowser(url)
                        },
                        onContinueClicked = {
                            analytics.trackCashbackContinueClicked()
                            _actions.value = ViewAction.ShowInBrowser(loginUrl)
                        },
                        onCancelClicked = {
                            analytics.trackCashbackCancelClicked()
                        }
                    )
                }
            } else null
        }

        // Follows the same rules as handleM5Cashback but uses the Ltrvtr URLs, message and
        // analytics calls. The learn more, continue and cancel events are shared between the two
        // sheets.
        fun handleLtrvtrCashback(): (() -> Unit)? {
            val url = config.urls.ltrvtrCashbackUrl
            val loginUrl = config.urls.ltrvtrCashbackLoginUrl
            return if (profile.tenant == Tenant.LINKT_NSW && !url.isNullOrBlank() && !loginUrl.isNullOrBlank()) {
                {
                    analytics.trackLtrvtrCashbackClicked()
                    analytics.trackLtrvtrCashbackSheetShown()
                    _bottomSheet.value = BottomSheetViewState(
                        messageResId = StringResources.ltrvtrCashbackMessage,
                        onLearnMoreClicked = {
                            analytics.trackCashbackLearnMoreClicked()
                            _actions.value = ViewAction.ShowInBrowser(url)
                        },
                        onContinueClicked = {
                            analytics.trackCashbackContinueClicked()
                            _actions.value = ViewAction.ShowInBrowser(loginUrl)
                        },
                        onCancelClicked = {
                            analytics.trackCashbackCancelClicked()
                        }
                    )
                }
            } else null
        }

        val onBuyPass = buildUrlHandler(config.urls.buyAPassUrl)
        val onToll = buildUrlHandler(config.urls.tollCalculatorUrl)
        // The toll calculator is offered only to non-taxi accounts. A taxi profile gets null even
        // when tollCalculatorUrl is set.
        val onTollForTravel = if (!profile.account.productType.isTaxi) onToll else null
        val onTripCompare = buildUrlHandler(config.urls.tripCompareUrl)
        val onM5 = handleM5Cashback()
        val onLtr = handleLtrvtrCashback()
        val onSite = buildUrlHandler(config.urls.retailerWebsiteUrl)
        // Unlike buildUrlHandler, this checks only for null, so a blank terms URL still yields a
        // handler. The URL opens in a custom tab, not the browser.
        val onTerms = config.urls.termsOfUseUrl?.let { safeUrl -> {
            _actions.value = ViewAction.ShowInCustomTab(safeUrl)
        }
        }
        val onPrivacy = config.urls.privacyPolicyUrl?.let { safeUrl ->
            {
                _actions.value = ViewAction.ShowInCustomTab(safeUrl)
            }
        }
        // The pay-toll label is looked up per tenant through its state form, so different tenants
        // can show different text.
        val labelToll = resources.getTenantString(
            profile.tenant.toState(),
            StringResources.payTollLabel
        )

        // These four handlers are always present. The rest come from the nullable results computed
        // above.
        return ViewState2.Content(
            onLoginAndSecurityClicked = { onLoginAndSecurityClicked() },
            onNotificationsClicked = { onNotificationsClicked() },
            onLogOutClicked = { onLogoutClicked() },
            onPayBelteRixClicked = { _actions.value = ViewAction.OpenNotificationSettings },
            onBuyPassClicked = onBuyPass,
            onCalculateTollClicked = onTollForTravel,
            onTripCompareClicked = onTripCompare,
            onM5CashbackClicked = onM5,
            onLtrvtrClicked = onLtr,
            onLinktWebsiteClicked = onSite,
            onTermsClicked = onTerms,
            onPrivacyClicked = onPrivacy,
            payTollLabel = labelToll
        )
    }

    /**
     * Both branches offer a retry that forces a refresh. Only the icon and texts differ between
     * network or timeout failures and any other error.
     */
    private fun buildErrorState(error: Throwable): ViewState2.Error {
        return when (error) {
            is NoNetworkException, is TimeOutException -> {
                ViewState2.Error(
                    errorState = FullScreenErrorView.ViewState(
                        iconResourceId = ColorResources.noNetworkErrorIcon,
                        title = resources.getString(StringIds.noNetworkTitle),
                        message = resources.getString(StringIds.noNetworkMessage),
                        secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                            label = resources.getString(StringIds.retry),
                            action = { fetchData(force = true) }
                        )
                    )
                )
            }
            else -> {
                ViewState2.Error(
                    errorState = FullScreenErrorView.ViewState(
                        iconResourceId = ColorResources.genericErrorIcon,
                        title = resources.getString(StringIds.genericErrorTitle),
                        message = resources.getString(StringIds.genericErrorMessage),
                        secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                            label = resources.getString(StringIds.retry),
                            action = { fetchData(force = true) }
                        )
                    )
                )
            }
        }
    }

    /**
     * Loads the profile, then maps it to its tenant config with flatMap, so the config request
     * always uses the tenant of the loaded profile. The pair is wrapped into Loading, Success or
     * Error, and each state is posted as a ViewState2. force is passed to getProfile and is true
     * only for retries from the error view.
     */
    private fun fetchData(force: Boolean = false) {
        job = throttleLoading(
            profileRepository.getProfile(force).flatMap { profile ->
                configRepository
                    .observeTenantConfig(profile.tenant)
                    .map { config -> profile to config }
            }.wrapInResultWithLoading()
        ).subscribe(
            { state ->
                _viewState.postValue(
                    when (state) {
                        is Resource.Loading -> ViewState2.Loading
                        is Resource.Success -> {
                            // The balance component is told about loading on every successful
                            // emission, and the force flag is passed along.
                            accountBalanceInitializerComponent.showLoading(force)
                            // A Success here is expected to carry the profile and config pair
                            // built above.
                            val (profile, config) = state.data!!
                            buildContent(profile, config)
                        }
                        is Resource.Error -> buildErrorState(state.cause)
                    }
                )
            },
            { error ->
                _viewState.postValue(buildErrorState(error))
            }
        )
    }

    private fun onLoginAndSecurityClicked() {
        // If a refresh token is present, the action is emitted at once. Otherwise the sign-in
        // prompt is shown.
        if (authRepository.hasRefreshToken()) {
            _actions.value = ViewAction.NavigateToSignIn
        } else {
            // Retried once the user has signed in again
            onRetry = { onLoginAndSecurityClicked() }
            _actions.value = ViewAction.ShowSignInPrompt
        }
    }

    /**
     * Disposing here stops Rx callbacks from posting states after the ViewModel is gone, and the
     * coroutines end with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        job?.dispose()
    }

     /**
      * Runs on viewModelScope, so the result is set on the main thread and the launch is dropped
      * when the ViewModel is cleared.
      */
     private fun maintainChatFeatureAvailability() {
        viewModelScope.launch {
            _chatAvailable.value = chatAvailabilityManager.get()
        }
    }

    private fun checkNotificationSettingsVisited() = viewModelScope.launch {
        val isPolicyApplicable =
            installationRepository.isPolicyApplicable(NavTarget.NOTIFICATION_SETTINGS)
        _notificationsEnabled.value = isPolicyApplicable
    }

    /**
     * Signs out with softLogout set to true. No view state or action is emitted here.
     */
    private fun onLogoutClicked() = viewModelScope.launch {
        softSignOut.execute(softLogout = true)
    }

    /**
     * Picks the action from the TOGGLE_ROAD_ALERTS_ENABLED flag. If that lookup throws, the action
     * falls back to NotificationsEnabled, so the tap always yields an action.
     */
    private fun onNotificationsClicked() = viewModelScope.launch {
        _actions.value = try {
            if (configRepository.isFeatureEnabled(Feature.TOGGLE_ROAD_ALERTS_ENABLED)) {
                ViewAction.NotificationsEnabled
            } else {
                ViewAction.NotificationsDisabled
            }
        } catch (_: Exception) {
            ViewAction.NotificationsEnabled
        }
    }

    /**
     * Rechecks chat availability each time the screen resumes, so a change made while away shows
     * up on return.
     */
    fun onResume() {
        maintainChatFeatureAvailability()
    }

    /**
     * The Help Centre is always opened in AUTHENTICATED mode from this screen.
     */
    fun onHelpCentreClicked() {
        _actions.value = ViewAction.HelpCentre(searchMode = HelpCentreEntry.AUTHENTICATED)
    }

    /**
     * Exposes the private check so the screen can call it after returning from notification
     * settings.
     */
    fun onNotificationSettingsVisited() = checkNotificationSettingsVisited()

    /**
     * Applies the MORE policy with true only when it is not yet applicable. A second launch finds
     * it applicable and writes nothing.
     */
    private fun updateNotificationFeatureHasBeenViewed() = viewModelScope.launch {
        if (!installationRepository.isPolicyApplicable(NavTarget.MORE))
            installationRepository.applyPolicy(
                NavTarget.MORE,
                true
            )
    }

    /**
     * Does nothing when no retry is stored. onRetry is not reset after it runs, so each later call
     * repeats the login and security check.
     */
    fun runPendingRetry() = onRetry?.invoke()

    /**
     * Fires the MORE_SCREEN in-app messaging event with the program identifier attached, on
     * viewModelScope.
     */
    fun triggerMineTecInAppMessagingEvent() = viewModelScope.launch {
       inAppMessagingComponent.triggerEvent(
            messageKey = "MORE_SCREEN",
            attachProgramIdentifier = true
        )
    }
}
