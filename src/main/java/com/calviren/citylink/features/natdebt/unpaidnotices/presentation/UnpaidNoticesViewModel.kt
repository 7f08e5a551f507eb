/*
 * Drives the unpaid toll notices screen, starting from notices that have already been loaded. It
 * exposes LiveData for the screen content, the loading flag, prompts and toasts, one-shot
 * navigation events, feature gates and chat availability. onNoticesLoaded has to run first because
 * it sets accountTenant, which showClearLti and onLearnMoreClicked read. The pay flow goes from
 * launchBelteRixFlow, optionally through a FeatureGate, to payBelteRix. That step either offers an
 * external pay link for a disabled NSW tenant or routes in-app after a version check. Clearing
 * notices runs an RxJava chain whose subscription is kept in disposable and disposed in onCleared.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation

import app.analytics.events.NatAnalyticsTracker
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.ChatAvailabilityManager
import com.calviren.citylink.CodeConstants
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.config.domain.model.TenantConfig
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices
import com.calviren.lib.core.domain.model.belterix.RegistrationWithOutstandingNotices
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus
import com.calviren.lib.linktdomain.model.toTenant
import app.resources2.DrawableIds
import app.resources2.StringIds
import dialog.DialogHelper
import app.feature.FeatureGate
import gateway.AccountGateway
import account.AppVersionGate
import gateway.ConfigGateway
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import timber.log.Timber
import app.velvania.VelvaNiaFeatureChecker
import resources.ResourceProvider
import app.ixdania.BelteRixRepository

class UnpaidNoticesViewModel(
    private val resources: ResourceProvider,
    private val appConfigRepo: ConfigGateway,
    private val profileRepository: AccountGateway,
    private val belteRixRepository: BelteRixRepository,
    private val natDebtAnalytics: NatAnalyticsTracker,
    private val isVelvaNiaFeatureEnabledUseCase: VelvaNiaFeatureChecker,
    private val chatAvailabilityManager: ChatAvailabilityManager,
) : ViewModel(), LifecycleObserver {

    /**
     * Holds the subscription from the latest loadTollNotices call so onCleared can dispose it;
     * coroutine work is tied to viewModelScope instead.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Set only on the first onNoticesLoaded call; showClearLti and onLearnMoreClicked throw
     * UninitializedPropertyAccessException if they are used before that.
     */
    private lateinit var accountTenant: Tenant

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    /**
     * message, uiEvents and featureGate use SingleEventLiveData, while viewState, loading and
     * chatAvailable are plain MutableLiveData that keep their latest value.
     */
    private val _message = SingleEventLiveData<Message>()
    val message: LiveData<Message> = _message
    private val _uiEvent = SingleEventLiveData<UiEvent>()
    val uiEvents: LiveData<UiEvent> = _uiEvent
    private val _featureGate = SingleEventLiveData<FeatureGate>()
    val featureGate: LiveData<FeatureGate> = _featureGate
    private val _chatAvailable = MutableLiveData<Boolean>()
    val chatAvailable: LiveData<Boolean> = _chatAvailable

    /**
     * Guards against rebuilding: later onNoticesLoaded calls are ignored, even with a different
     * tenant. The error retry calls fetchData directly and so is not blocked.
     */
    private var fetched = false

    fun onNoticesLoaded(
        accountTenant: Tenant,
        outstandingNotices: OutstandingNotices
    ) {
        if (!fetched) {
            fetched = true
            this.accountTenant = accountTenant
            fetchData(accountTenant, outstandingNotices)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun launchBelteRixFlow(
        state: State,
        vehicleRegistration: VehicleRegistration? = null,
    ) {
        // The check runs inside the coroutine so the feature checker may suspend.
        viewModelScope.launch {
            val tenant = state.toTenant()
            // Wrapping payBelteRix in a lambda lets it run at once, or be handed to the observer
            // inside a FeatureGate keyed PAY_TOLL_INVOICE, which decides whether to invoke it.
            val gatedAction = {
                payBelteRix(state, tenant, vehicleRegistration)
            }
            if (isVelvaNiaFeatureEnabledUseCase.isFeatureEnabled()) {
                _featureGate.setValue(
                    FeatureGate(
                        tenant,
                        SystemStatus.FeatureKey.PAY_TOLL_INVOICE,
                        gatedAction
                    )
                )
            } else {
                gatedAction()
            }
        }
    }

    fun onDismiss() {
        _uiEvent.setValue(UiEvent.Dismiss)
    }

    fun showClearLti() {
        natDebtAnalytics.trackClearLti()
        // Plain value assignment, so this must be called on the main thread.
        _message.value = Message.Prompt.Builder()
            .title(StringResourceIds.clearNoticesPromptTitle)
            .message(
                resources.getStateText(
                    accountTenant.toState(),
                    StringResourceIds.clearNoticesPromptMessage,
                )
            )
            .actions(
                CallToAction.ActionBlock(Textual.Res(StringResourceIds.clearNoticesPromptConfirm)) {
                    // Only the confirm action starts clearing; cancel leaves everything as it is.
                    loadTollNotices()
                },
                CallToAction.ActionBlock(Textual.Res(StringResourceIds.cancel)) {
                    /* no-op */
                }
            )
            .build()
    }

    private fun showPayTollInvoiceDialog(
        config: TenantConfig,
        vehicleRegistration: VehicleRegistration?,
    ) {
        _message.setValue(
            Message.Prompt.Builder()
                .title(StringResourceIds.payTollInvoicePromptTitle)
                .message(StringResourceIds.payTollInvoicePromptMessage)
                .actions(
                    CallToAction.ActionBlock(Textual.Res(StringResourceIds.payTollInvoicePromptAction)) {
                        natDebtAnalytics.trackNesSearchLti()
                        // With a registration, the pay URL gets lpn, the state abbreviation and
                        // isPlateTypeM. For example, a motorcycle plate yields isPlateTypeM=1 and
                        // any other plate type yields 0. Without a registration, the configured
                        // URL is opened unchanged.
                        val uriBuilder = Uri.parse(config.urls.payTollInvoiceUrl).buildUpon()

                        if (vehicleRegistration != null) {
                            uriBuilder.appendQueryParameter("lpn", vehicleRegistration.number)
                                .appendQueryParameter("state", vehicleRegistration.state.abbreviation)
                                .appendQueryParameter("isPlateTypeM", if (vehicleRegistration.plateType == VehicleRegistration.VehiclePlateType.MOTORCYCLE) "1" else "0")
                        }

                        val uri = uriBuilder.build()
                        _uiEvent.setValue(UiEvent.ShowLinkInExternalBrowser(uri))
                    },
                    CallToAction.ActionBlock(Textual.Res(StringResourceIds.cancel)) {}
                )
                .build()
        )
    }

    /**
     * Runs behind the loading flag, so a failing config fetch becomes a toast rather than a crash.
     */
    private fun payBelteRix(state: State, tenant: Tenant, vehicleRegistration: VehicleRegistration?) {
        doBehindLoading {
            val appConfig = appConfigRepo.fetchTenantConfig(tenant)
            // Every tenant other than LINKT_NSW goes straight to the version check. NSW does so
            // only when it is enabled; a disabled NSW gets the external pay-link prompt instead.
            if (tenant != Tenant.LINKT_NSW) {
                routeAfterVersionCheck(appConfig, state, vehicleRegistration)
            } else if (!appConfigRepo.isTenantEnabled(tenant)) {
                showPayTollInvoiceDialog(appConfig, vehicleRegistration)
            } else {
                routeAfterVersionCheck(appConfig, state, vehicleRegistration)
            }
        }
    }

    private fun routeAfterVersionCheck(
        appConfig: TenantConfig,
        state: State,
        vehicleRegistration: VehicleRegistration?,
    ) {
        // Routing happens only when the tenant config's version rules allow the running build.
        when (val versionResult = AppVersionGate.INSTANCE.checkVersion(appConfig.versionConfig, CodeConstants.VERSION_CODE.toInt())) {
            is AppVersionGate.VersionCheckResult.Allowed -> {
                natDebtAnalytics.trackSearchLti()
                // A known registration skips the search form via SearchImmediately; otherwise the
                // user starts from PreselectCity for the state.
                if (vehicleRegistration != null) {
                    _uiEvent.setValue(UiEvent.PayTollRoute.SearchImmediately(state, vehicleRegistration))
                } else {
                    _uiEvent.setValue(UiEvent.PayTollRoute.PreselectCity(state))
                }
            }
            else -> showUpdateRequiredPrompt(versionResult as AppVersionGate.VersionCheckResult.VersionBlocked)
        }
    }

    private fun showUpdateRequiredPrompt(blocked: AppVersionGate.VersionCheckResult.VersionBlocked) {
        // Uses postValue, unlike the other prompts, so delivery happens asynchronously on the main
        // thread.
        _message.postValue(
            Message.Prompt.Builder()
                .icon(DrawableIds.appUpdate)
                .title(blocked.title)
                .message(blocked.message)
                .id(5)
                .actions(
                    CallToAction.ActionBlock(Textual.Res(StringIds.updateAction)) {
                        // The update action only emits an event; the host opens the store.
                        _uiEvent.setValue(UiEvent.OpenAppStore)
                    },
                    CallToAction.ActionBlock(Textual.Res(StringIds.notNowAction)) { /* no-op */ }
                )
                .build()
        )
    }

    fun onLearnMoreClicked() {
        natDebtAnalytics.trackHelpArticle()
        // A tenant config without the learn-more URL throws IllegalArgumentException.
        // doBehindLoading logs it and shows the generic error toast.
        doBehindLoading {
            val url = appConfigRepo.fetchTenantConfig(accountTenant).urls
                .learnMoreAboutOutstandingTollNoticesUrl
                ?: throw IllegalArgumentException(
                    "learnMoreAboutOutstandingTollNoticesUrl not found in $accountTenant config"
                )
            _uiEvent.setValue(UiEvent.ShowLinkInCustomTab(url))
        }
    }

    private fun fetchData(accountTenant: Tenant, outstandingNotices: OutstandingNotices) {
        // Toggles loading around the build and always publishes either Content or Error, so the
        // screen never stays empty after a failure.
        viewModelScope.launch {
            _loading.value = true
            _viewState.value = try {
                buildViewState(accountTenant, outstandingNotices)
            } catch (t: Throwable) {
                // NoNetworkException and TimeOutException get the no-connection layout; every
                // other throwable gets the generic one.
                val isConnection = t is NoNetworkException || t is TimeOutException
                // Retry re-runs fetchData with the same tenant and notices, not onNoticesLoaded,
                // so the fetched guard does not stop it.
                val action = FullScreenErrorView.ViewState.CallToAction(
                    label = resources.getText(StringIds.retryAction),
                    action = {
                        fetchData(
                            accountTenant = accountTenant,
                            outstandingNotices = outstandingNotices
                        )
                    },
                )
                val errorViewState = if (isConnection) {
                    FullScreenErrorView.ViewState(
                        iconResourceId = IntResourceIdsC.noConnectionIcon,
                        title = resources.getText(StringIds.connectionErrorTitle),
                        message = resources.getText(StringIds.connectionErrorMessage),
                        primaryAction = action,
                    )
                } else {
                    FullScreenErrorView.ViewState(
                        iconResourceId = IntResourceIdsC.genericErrorIcon,
                        title = resources.getText(StringIds.genericErrorTitle),
                        message = resources.getText(StringIds.genericErrorMessage),
                        primaryAction = action,
                    )
                }
                ViewState.Error(errorViewState)
            } finally {
                // Clears loading on both success and failure.
                _loading.value = false
            }
        }
    }

    /**
     * Splits tenants by whether their enabled flag equals the account tenant's. Same-flag tenants
     * get notice cards and the rest feed the "travelled in other states" banner.
     */
    suspend fun buildViewState(
        accountTenant: Tenant,
        outstandingNotices: OutstandingNotices,
    ): ViewState.Content {
        val isAccountTenantEnabled = appConfigRepo.isTenantEnabled(accountTenant)
        // Holds NSW's own enabled flag, whichever group NSW lands in. It later decides whether NSW
        // content is shown as an external link.
        var isNsw = false
        // LinkedHashSet keeps Tenant.values() declaration order, which fixes the order of
        // abbreviations in the banner text.
        val currentTenantList = LinkedHashSet<Tenant>()
        val otherStateTenants = LinkedHashSet<Tenant>()
        Tenant.values().forEach {
            val isEnabled = appConfigRepo.isTenantEnabled(it)
            // Example: the account tenant and QLD are enabled and NSW is not. NSW goes to
            // otherStateTenants and the other two go to currentTenantList. If the account tenant
            // is itself disabled, all disabled tenants become the current group.
            if (isAccountTenantEnabled == isEnabled) {
                currentTenantList.add(it)
            } else {
                otherStateTenants.add(it)
            }
            if (it == Tenant.LINKT_NSW) {
                isNsw = isEnabled
            }
        }
        // The banner appears only when at least one tenant's flag differs; its message joins each
        // group's abbreviations with " and ".
        val otherStatesBanner = if (otherStateTenants.isNotEmpty()) {
            ViewState.Content.TravelledInOtherStatesBanner(
                title = resources.getText(StringResourceIds.travelledInOtherStatesTitle),
                message = resources.getFormattedText(
                    StringResourceIds.travelledInOtherStatesMessage,
                    currentTenantList.joinToString(" and ") { it.toState().abbreviation },
                    otherStateTenants.joinToString(" and ") { it.toState().abbreviation }
                ),
                showOtherStateNsw = otherStateTenants.contains(Tenant.LINKT_NSW),
                showNswAsExternalLink = !isNsw,
                showOtherStateVic = otherStateTenants.contains(Tenant.LINKT_VIC),
                showOtherStateQld = otherStateTenants.contains(Tenant.LINKT_QLD),
            )
        } else null
        val state = accountTenant.toState()
        return ViewState.Content(
            screenTitle = resources.getStateText(state, StringResourceIds.unpaidNoticesScreenTitle),
            explainerCardTitle = resources.getStateText(state, StringResourceIds.explainerCardTitle),
            explainerCardMessage = resources.getStateText(state, StringResourceIds.explainerCardMessage),
            nsw = if (currentTenantList.contains(Tenant.LINKT_NSW)) {
                // The NSW card offers open-in-browser only when NSW is disabled, which can happen
                // when the account tenant is disabled too.
                invoicesFoundForState(Tenant.LINKT_NSW, outstandingNotices.nes, !isNsw)
            } else null,
            vic = if (currentTenantList.contains(Tenant.LINKT_VIC)) {
                // VIC and QLD cards never offer open-in-browser.
                invoicesFoundForState(Tenant.LINKT_VIC, outstandingNotices.ves, false)
            } else null,
            qld = if (currentTenantList.contains(Tenant.LINKT_QLD)) {
                invoicesFoundForState(Tenant.LINKT_QLD, outstandingNotices.qes, false)
            } else null,
            travelledInOtherStates = otherStatesBanner,
        )
    }

    /**
     * Returns null for an empty list, so a state in the current group with no notices shows no
     * card. The title is formatted with the state's full name.
     */
    private fun invoicesFoundForState(
        accountTenant: Tenant,
        noticeAmount: List<RegistrationWithOutstandingNotices>,
        showOpenInBrowser: Boolean,
    ) = when {
        noticeAmount.isNotEmpty() -> {
            val state = accountTenant.toState()
            ViewState.Content.InvoicesFoundForState(
                title = resources.getFormattedStateText(state, StringResourceIds.invoicesFoundForStateTitle, state.fullName),
                registrations = noticeAmount.map { it.vehicleRegistration },
                showOpenInBrowser = showOpenInBrowser,
            )
        }
        else -> null
    }

    /**
     * Shared wrapper for user actions. It raises loading, runs the block and turns any throwable
     * into a transient toast. Connection errors get the connection toast; all others are logged
     * with Timber and get the generic toast.
     */
    private fun doBehindLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            _loading.value = true
            try {
                block()
            } catch (throwable: Throwable) {
                _message.setValue(
                    Message.Transient(
                        Textual.Res(
                            when (throwable) {
                                is NoNetworkException, is TimeOutException -> StringIds.connectionErrorToast
                                else -> {
                                    Timber.e(throwable)
                                    StringIds.genericErrorToast
                                }
                            }
                        )
                    )
                )
            } finally {
                _loading.value = false
            }
        }
    }

    private fun maintainChatFeatureAvailability() {
        viewModelScope.launch {
            // Re-queried on every onResume, so the flag reflects the latest answer from
            // chatAvailabilityManager.
            _chatAvailable.value = chatAvailabilityManager.get()
        }
    }

    /**
     * Clears notices by requesting a document for the profile's account. Legacy users get the
     * receipt document and all others get the notice document. Completion navigates back.
     */
    private fun loadTollNotices() {
        // Trigger analytic
        natDebtAnalytics.trackRemoveConfirmationAlert()
        // Load toll notices
        disposable = profileRepository.getProfile()
            .flatMapCompletable { profile ->
                if (profile.isLegacyUser) {
                    belteRixRepository.getReceiptDocument(
                        profile.account.accountId
                    )
                } else {
                    belteRixRepository.getNoticeDocument(
                        profile.account.accountId
                    )
                }
            }
            .doOnSubscribe { _loading.value = true }
            .doFinally { _loading.postValue(false) }
            .subscribe(
                {
                    // postValue is used because completion may arrive off the main thread.
                    _uiEvent.postValue(UiEvent.NavigateBack)
                },
                { throwable ->
                    _message.postValue(
                        when (throwable) {
                            is NoNetworkException -> DialogHelper.noNetworkMessage()
                            is TimeOutException -> DialogHelper.timeoutMessage()
                            else -> Message.Transient(Textual.Res(StringResourceIds.clearNoticesError))
                        }
                    )
                }
            )
    }

    /**
     * Not lifecycle-annotated, unlike onStart, so the host must call it itself.
     */
    fun onResume() = maintainChatFeatureAvailability()

    /**
     * Only fires if this ViewModel has been added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        natDebtAnalytics.trackTollNoticesList()
    }

    sealed class ViewState {

        /**
         * A null nsw, vic, qld or travelledInOtherStates means that section is not shown.
         */
        data class Content(
            val screenTitle: CharSequence,
            val explainerCardTitle: CharSequence,
            val explainerCardMessage: CharSequence,
            val nsw: InvoicesFoundForState?,
            val vic: InvoicesFoundForState?,
            val qld: InvoicesFoundForState?,
            val travelledInOtherStates: TravelledInOtherStatesBanner?,
        ) : ViewState() {

            data class InvoicesFoundForState(
                val title: CharSequence,
                val registrations: List<VehicleRegistration>,
                val showOpenInBrowser: Boolean,
            )

            data class TravelledInOtherStatesBanner(
                val title: CharSequence,
                val message: CharSequence,
                val showOtherStateNsw: Boolean,
                val showNswAsExternalLink: Boolean,
                val showOtherStateVic: Boolean,
                val showOtherStateQld: Boolean,
            )
        }

        /**
         * Wraps the full-screen error, with its retry action, built in fetchData.
         */
        data class Error(
            val errorState: FullScreenErrorView.ViewState,
        ) : ViewState()
    }

    sealed class UiEvent {
        object NavigateBack : UiEvent()
        object Dismiss : UiEvent()
        object OpenAppStore : UiEvent()
        data class ShowLinkInCustomTab(val url: String) : UiEvent()
        data class ShowLinkInExternalBrowser(val uri: Uri) : UiEvent()

        /**
         * enforcementState is the State passed to launchBelteRixFlow, not necessarily the account
         * tenant's state.
         */
        sealed class PayTollRoute : UiEvent() {
            data class PreselectCity(val enforcementState: State) : PayTollRoute()
            data class SearchImmediately(
                val enforcementState: State,
                val vehicleRegistration: VehicleRegistration,
            ) : PayTollRoute()
        }
    }
}
