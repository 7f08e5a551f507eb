/*
 * Keeps the rewards tab's state in flows the fragment collects, and takes no part in fetching. A
 * membership result passed to onMembershipResult either marks membership accepted and asks
 * mineTecComponent for rewards, or leads to the terms, a retry or a decline. Accepting the terms
 * writes the membership flag through the account store and raises a success toast. Rewards results
 * passed to onRewardsStateChanged become list states only while membership is accepted. Click
 * handlers emit navigation actions for the fragment instead of navigating, and analytics calls go
 * straight to the tracker.
 */
package com.calviren.citylink.features.minetec.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.analytics2.ScreenState
import app.rewards.membership.AccountDismiss
import app.rewards.membership.AccountStore
import app.rewards.membership.BriroNexStore
import app.rewards.membership.MembershipDismiss
import app.rewards.membership.MembershipRetry
import app.rewards.membership.RewardsTncStore
import app.rewards.usecases.AccountUseCase
import app.rewards.usecases.MineTecComponent
import app.rewards.usecases.RewardsSummaryUseCase
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.RewardsTenantMembershipConfigs
import com.calviren.citylink.features.brironex.domain.model.BriroNex
import com.calviren.lib.linktdomain.model.Account
import errorui.R as ErrorR
import gateway.AccountGateway
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import rewards.summary.ListItemType
import rewards.summary.RewardSummaryList

/**
 * State of the rewards tab. The shared [MineTecComponent] does the fetching; the fragment feeds
 * its results in through [onMembershipResult] and [onRewardsStateChanged], and this view model
 * turns them into what the screen shows. Rewards are only fetched once the membership terms are
 * accepted.
 */
class RewardListViewModel(
    private val mineTecComponent: MineTecComponent,
    private val profileRepository: AccountGateway,
    private val rewardsTncStore: RewardsTncStore,
    private val updateBriroNexStatusUseCase: AccountStore,
    private val accountUseCase: AccountUseCase,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    sealed class ViewState {
        class EmptyViewState : ViewState()

        object LoadingViewState : ViewState()

        /**
         * list is nullable, though buildRewardList always supplies a list in the shown code.
         */
        class MainViewState(val list: RewardSummaryList?) : ViewState()

        object ErrorViewState : ViewState()
    }

    sealed class MembershipState {
        object MembershipAccepted : MembershipState()

        object MembershipFailed : MembershipState()

        /**
         * Carries the terms to show and the membership whose acceptedVersion onTermsAccepted
         * writes back. onTermsDeclined matches this object by identity.
         */
        class MembershipTermsAndConditions(
            val terms: RewardsTenantMembershipConfigs.BriroNexConfig,
            val membership: BriroNex
        ) : MembershipState()

        object MembershipNotAccepted : MembershipState()

        object MembershipDeclined : MembershipState()
    }

    /** Not sealed: before the first event the flow holds null. */
    abstract class ToastEvent {
        class ErrorToast(@StringRes val message: Int) : ToastEvent()

        class WarningToast(@StringRes val message: Int) : ToastEvent()

        class SuccessToast(val isShown: Boolean) : ToastEvent()
    }

    sealed class RewardAction {
        class RewardClickedAction(val rewardId: String, val weblinkUrl: String) : RewardAction()

        object TopUpOrPayNowAction : RewardAction()

        class UrlClickedAction(val url: String) : RewardAction()
    }

    sealed class ProfileEvent {
        class AccountLoaded(val account: Account) : ProfileEvent()

        object Dismissed : ProfileEvent()
    }

    sealed class ErrorState {
        object ConnectionError : ErrorState()

        object ServiceError : ErrorState()

        object UnknownError : ErrorState()
    }

    /**
     * A plain class without equals, so every new LoadingState counts as a new value, and the state
     * flow emits it even when the flag has not changed.
     */
    class LoadingState(val isLoading: Boolean)

    /**
     * A replay of one lets a collector that subscribes late still receive the most recent list
     * state.
     */
    private val mutableViewState = MutableSharedFlow<ViewState>(replay = 1)
    val viewState: SharedFlow<ViewState> = mutableViewState.asSharedFlow()

    /**
     * Starts as MembershipFailed, the same state used when the tenant has no terms, and stays
     * there until onMembershipResult delivers a result.
     */
    private val mutableMembershipState = MutableStateFlow<MembershipState>(MembershipState.MembershipFailed)
    val membershipState: StateFlow<MembershipState> = mutableMembershipState.asStateFlow()

    /**
     * As a StateFlow, it keeps the last toast as its current value, so a new collector receives
     * that toast again.
     */
    private val mutableToastEvent = MutableStateFlow<ToastEvent?>(null)
    val toastEvent: StateFlow<ToastEvent?> = mutableToastEvent.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the action,
     * and an action emitted while nothing collects is lost.
     */
    private val mutableRewardAction = MutableSharedFlow<RewardAction>()
    val rewardAction: SharedFlow<RewardAction> = mutableRewardAction.asSharedFlow()

    private val mutableProfileEvent = MutableSharedFlow<ProfileEvent>()
    val profileEvent: SharedFlow<ProfileEvent> = mutableProfileEvent.asSharedFlow()

    private val mutableContentVisible = MutableStateFlow(false)
    val contentVisible: StateFlow<Boolean> = mutableContentVisible.asStateFlow()

    private val mutableLoadingState = MutableStateFlow(LoadingState(false))
    val loadingState: StateFlow<LoadingState> = mutableLoadingState.asStateFlow()

    /**
     * Like the action flows, this has no replay, so an error emitted with no collector is lost.
     */
    private val mutableErrorState = MutableSharedFlow<ErrorState>()
    val errorState: SharedFlow<ErrorState> = mutableErrorState.asSharedFlow()

    fun onScreenCreated() {
        analytics.trackScreenState(ScreenState("Rewards"))
    }

    fun onFaqClicked() {
        analytics.trackEvent(AnalyticsEvent("Rewards - faq", emptyMap()))
    }

    fun markTermsShown() {
        mutableContentVisible.value = false
    }

    fun trackTermsScreenView() {
        analytics.trackScreenState(ScreenState("Rewards - terms and conditions"))
    }

    /**
     * Fetching only turns loading on. Fetched is handled in a coroutine because onMembershipAction
     * is a suspend function.
     */
    fun onMembershipResult(status: MineTecComponent.MembershipStatus) {
        when (status) {
            is MineTecComponent.MembershipStatus.Fetching -> mutableLoadingState.value = LoadingState(true)
            is MineTecComponent.MembershipStatus.Fetched -> viewModelScope.launch {
                onMembershipAction(status.action)
            }
        }
    }

    private suspend fun onMembershipAction(action: BriroNexStore.MembershipAction) {
        when (action) {
            is BriroNexStore.MembershipAction.MembershipLoaded -> {
                val membership = action.briroNex
                // When the terms are accepted, loading is left on here; the rewards result that
                // follows, passed to onRewardsStateChanged, turns it off.
                if (membership.accepted) {
                    // Accepted is set before fetching so that the rewards result passes the
                    // membership check in onRewardsStateChanged.
                    mutableMembershipState.value = MembershipState.MembershipAccepted
                    mineTecComponent.fetchRewards()
                } else {
                    // Terms not accepted yet: show them when the tenant has any, else rewards stay
                    // unavailable.
                    val tnc = rewardsTncStore.execute(Unit)
                    mutableLoadingState.value = LoadingState(false)
                    mutableMembershipState.value = if (tnc is RewardsTncStore.RewardsTncAction.TncShown) {
                        MembershipState.MembershipTermsAndConditions(tnc.briroNexConfig, membership)
                    } else {
                        MembershipState.MembershipFailed
                    }
                }
            }

            is MembershipRetry -> {
                mutableLoadingState.value = LoadingState(false)
                mutableMembershipState.value = MembershipState.MembershipNotAccepted
            }

            is MembershipDismiss -> {
                mutableLoadingState.value = LoadingState(false)
                mutableMembershipState.value = MembershipState.MembershipDeclined
            }
        }
    }

    fun onRewardsStateChanged(status: MineTecComponent.RewardsStatus) {
        when (status) {
            is MineTecComponent.RewardsStatus.Fetching -> mutableLoadingState.value = LoadingState(true)
            is MineTecComponent.RewardsStatus.Fetched -> {
                mutableLoadingState.value = LoadingState(false)
                // Rewards arrive only after the terms are accepted; until then the summary is ignored.
                if (mutableMembershipState.value != MembershipState.MembershipAccepted) return
                val summary = status.summary
                // Loaded with an empty list and Disabled both give the empty state, while any
                // other summary gives the error state. A non-empty Loaded list gives the main
                // list.
                mutableViewState.tryEmit(
                    when (summary) {
                        is RewardsSummaryUseCase.RewardsSummaryState.Loaded ->
                            if (summary.rewards.data.isEmpty()) ViewState.EmptyViewState()
                            else ViewState.MainViewState(buildRewardList(summary.rewards.data))

                        is RewardsSummaryUseCase.RewardsSummaryState.Unavailable.Disabled -> ViewState.EmptyViewState()
                        else -> ViewState.ErrorViewState
                    }
                )
            }
        }
    }

    /** The first reward is shown large (type three), the rest as plain rows (type one). */
    private fun buildRewardList(items: List<RewardsSummaryUseCase.RewardsSummaryData.RewardItem>) =
        RewardSummaryList(
            items.mapIndexed { index, item ->
                val summary = item.summary
                // Each reward keeps its status and passes its summary fields in the order
                // RewardItemDetails takes them. For three rewards the types come out Three, One,
                // One.
                RewardSummaryList.RewardSummaryItem(
                    item.status,
                    RewardSummaryList.RewardSummaryItem.RewardItemDetails(
                        summary.id, summary.thumbnailUrl, summary.logoUrl, summary.subtitleText,
                        summary.titleText, summary.webviewUrl, summary.pillText,
                        if (index == 0) ListItemType.ListItemTypeThree.INSTANCE else ListItemType.ListItemTypeOne.INSTANCE
                    )
                )
            }
        )

    fun onTermsAccepted() {
        // Does nothing unless the terms are the current state. The state is captured before
        // launching, so the version written back belongs to the terms the user saw, even if the
        // state changes during the call.
        val state = mutableMembershipState.value as? MembershipState.MembershipTermsAndConditions ?: return
        viewModelScope.launch {
            mutableLoadingState.value = LoadingState(true)
            // Any exception while loading the profile or writing the flag becomes a null result,
            // which ends in the generic error toast.
            val result = try {
                val profile = profileRepository.getProfile().await()
                // The last two arguments are both true. The write counts as success only when the
                // result is AccountFlagSet with isEnabled set.
                updateBriroNexStatusUseCase.execute(
                    AccountStore.AccountState(
                        profile.account.accountId, profile.personId, profile.isLegacyUser,
                        state.membership.acceptedVersion, true, true
                    )
                )
            } catch (exception: Exception) {
                null
            }
            // Loading is turned off before branching, for success and failure alike.
            mutableLoadingState.value = LoadingState(false)
            when {
                result is AccountStore.AccountAction.AccountFlagSet && result.isEnabled -> {
                    mutableMembershipState.value = MembershipState.MembershipAccepted
                    // The fragment re-reads the membership on SuccessToast, which then loads the
                    // rewards.
                    mutableToastEvent.value = ToastEvent.SuccessToast(true)
                }

                // AccountDismiss leads to the no-connection warning. Every other result, including
                // null from an exception, leads to the generic error message.
                result is AccountDismiss -> mutableToastEvent.value =
                    ToastEvent.WarningToast(ErrorR.string.no_connection_message)

                else -> mutableToastEvent.value = ToastEvent.ErrorToast(R.string.rewards_generic_error_message)
            }
        }
    }

    fun onTermsDeclined(state: MembershipState.MembershipTermsAndConditions) {
        analytics.trackEvent(AnalyticsEvent("Rewards - terms declined", emptyMap()))
        // Compared by identity, so a decline takes effect only if the terms the caller showed are
        // still the current state; a newer state is left alone. The analytics event is logged
        // either way.
        if (mutableMembershipState.value === state) {
            mutableMembershipState.value = MembershipState.MembershipNotAccepted
        }
    }

    fun onRewardClicked(rewardId: String, weblinkUrl: String) {
        // emit suspends until collectors take the action, so it runs in a coroutine; the same
        // applies to the next two handlers.
        viewModelScope.launch {
            mutableRewardAction.emit(RewardAction.RewardClickedAction(rewardId, weblinkUrl))
        }
    }

    fun handleUrlClicked(url: String) {
        viewModelScope.launch {
            mutableRewardAction.emit(RewardAction.UrlClickedAction(url))
        }
    }

    fun onPayNowClicked() {
        viewModelScope.launch {
            mutableRewardAction.emit(RewardAction.TopUpOrPayNowAction)
        }
    }

    /**
     * The positive and negative loggers send the same event shape, and only the label tells them
     * apart.
     */
    fun logPromptPositiveAction(label: String, status: Account.Status) {
        analytics.trackEvent(AnalyticsEvent(label, mapOf("account_status" to status.toString())))
    }

    fun logPromptNegativeAction(label: String, status: Account.Status) {
        analytics.trackEvent(AnalyticsEvent(label, mapOf("account_status" to status.toString())))
    }

    fun onRewardAccepted(rewardId: String) {
        viewModelScope.launch {
            // The rewardId is not used; rewards are fetched again with the argument true.
            mineTecComponent.fetchRewards(true)
        }
    }

    /**
     * errorCode is the web view's EXTRA_ERROR (-1 or null when it closed without one). A locked
     * reward prompts a top-up or payment for the account.
     */
    fun onRewardWebViewCancelled(errorCode: Int?, rewardId: String) {
        // Every code other than null and -1 takes the same path. The account is loaded and emitted
        // as AccountLoaded, or ServiceError is emitted when the use case returns anything but
        // Available.
        if (errorCode == null || errorCode == -1) return
        viewModelScope.launch {
            when (val account = accountUseCase.execute(Unit)) {
                is AccountUseCase.AccountState.Available ->
                    mutableProfileEvent.emit(ProfileEvent.AccountLoaded(account.account))

                else -> mutableErrorState.emit(ErrorState.ServiceError)
            }
        }
    }
}
