/*
 * Drives the notification settings screen by loading the account profile and notification
 * preferences, publishing them as a ViewState through LiveData, and saving each toggle change
 * through the preferences use case. Each toggle first stores the current preferences in
 * `preferences` as a snapshot, applies the change to the Main state, and then saves in a
 * coroutine. If the save fails, or the state is not Main, `savePreferences` puts the snapshot back
 * and posts a message. After every load, save and restore, the road alert summary is rebuilt by
 * the injected mappers. Messages, save triggers and road alert events go out through
 * SingleEventLiveData, and creating the view model records a visit to the settings screen through
 * PolicyGateway.
 */
package com.calviren.citylink.features.notification.presentation.management

import notifications.analytics.NotificationsAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResources
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences
import gateway.AccountGateway
import gateway.NotificationGateway
import gateway.PolicyGateway
import app.inappmessage.EventTrigger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import ui2.SingleEventLiveData
import timber.log.Timber
import app.auth.state.NavTarget
import notification.NotificationPreferencesUseCase
import resources.ResourceProvider
import app.renrania.RoadAssetCounter
import app.renrania.RoadNotificationChecker
import app.renrania.RoadNotificationSummary
import app.renrania.ScheduleFormatter
import app.resources2.StringIds

/**
 * View model for the notification management screen.
 */
class NotificationManagementViewModel(
    private val profileRepository: AccountGateway,
    private val notificationPreferenceUseCase: NotificationPreferencesUseCase,
    private val notificationsRepository: NotificationGateway,
    private val resources: ResourceProvider,
    private val analytics: NotificationsAnalytics,
    private val numberOfRoadsSelectedForNotificationsMapper: RoadAssetCounter,
    private val daysAndTimeSelectedForNotificationsMapper: ScheduleFormatter,
    private val shouldDisplayDayAndTimeForRoadAlertNotificationsMapper: RoadNotificationChecker,
    private val presetsSelectedForNotificationsMapper: RoadNotificationSummary,
    private val installationRepository: PolicyGateway,
    private val inAppMessagingComponent: EventTrigger
) : ViewModel() {

    /**
     * Summary of road alert settings built by `updateRoadAlertSettings` from three mappers: the
     * count of road assets, the schedule text and the presets text.
     */
    class RoadAlertSettings(
        val numberOfRoads: Int,
        val daysSelectedForRoadNotifications: String,
        val presetsSelectedForRoadNotifications: String
    )

    /**
     * Sealed class of view states for the notification management screen.
     */
    sealed class ViewState {
        /**
         * Full screen error state.
         * @property errorState View state for a full screen error screen.
         */
        data class FullScreenError(
            val errorState: FullScreenErrorView.ViewState
        ) : ViewState()

        /** Loading state. */
        object LoadingState : ViewState()

        /**
         * Main notification management state.
         * @property prefs Set of notification group preferences.
         * @property hasPermission Whether push notifications permission is granted.
         */
        data class Main(
            val prefs: Set<NotificationPreference>,
            val hasPermission: Boolean,
            val lowBalanceSettingVisible: Boolean,
            val paymentOccurringSoonSettingVisible: Boolean
        ) : ViewState() {

            /** Whether account warning notifications are enabled by the user. */
            val isAccountWarningEnabled: Boolean
                get() = isGroupEnabled(NotificationPreference.NotificationGroup.AccountWarning)

            /** Whether low balance notifications are enabled by the user. */
            val isLowBalanceEnabled: Boolean
                get() = isGroupEnabled(NotificationPreference.NotificationGroup.LowBalance)

            /** Whether payment occurring soon notifications are enabled by the user. */
            val isPaymentOccurringSoonEnabled: Boolean
                get() = isGroupEnabled(NotificationPreference.NotificationGroup.PaymentOccurringSoon)

            /** Whether promotions and events notifications are enabled by the user. */
            val isPromotionsAndEventsEnabled: Boolean
                get() = isGroupEnabled(NotificationPreference.NotificationGroup.PromotionsAndEvents)

            /** Whether road notifications are enabled by the user. */
            val isRoadEnabled: Boolean
                get() = isGroupEnabled(NotificationPreference.NotificationGroup.Road)


            /**
             * True only when a Road preference exists and its roadNotificationPreferences report
             * isSetup. A missing preference or null road preferences gives false.
             */
            val isRoadSetUp: Boolean
                get() = isGroupSetUp(NotificationPreference.NotificationGroup.Road)

            /**
             * Derived from hasPermission, so a copy with a new hasPermission from `syncPermission`
             * flips this too.
             */
            val isPermissionMissing: Boolean
                get() = !hasPermission

            /**
             * Takes the first preference whose group matches. A group absent from prefs counts as
             * disabled rather than raising an error.
             */
            private fun isGroupEnabled(group: NotificationPreference.NotificationGroup): Boolean {
                return prefs.find { it.group == group }?.enabled ?: false
            }

            /**
             * Mirrors isGroupEnabled but reads the nested road setup flag, falling back to false
             * at each null step.
             */
            private fun isGroupSetUp(group: NotificationPreference.NotificationGroup.Road): Boolean {
                return prefs.find { it.group == group }?.roadNotificationPreferences?.isSetup
                    ?: false
            }
        }
    }

    /**
     * One-off road alert actions posted on roadAlertEvent: an enabled-state change, or the current
     * list of road asset preferences for display.
     */
    sealed class RoadAlertEvent {
        class RoadAlertEnabledChanged(val enabled: Boolean) : RoadAlertEvent()
        class RoadAssetsChanged(
            val roadAssetPreferences: List<RoadNotificationPreferences.RoadAssetPreference>
        ) : RoadAlertEvent()
    }

    // ***************************************
    // region Properties
    // ***************************************

    private val mutableViewState = MutableLiveData<ViewState>()

    /** Current view state for the screen. */
    val viewState: LiveData<ViewState> =
        mutableViewState.distinctUntilChanged()

    /**
     * The public fields below expose these private holders as read-only LiveData, so only this
     * class can post to them.
     */
    private val mutableMessage = SingleEventLiveData<Message>()

    /** Latest message to be shown to the user. */
    val message: LiveData<Message> = mutableMessage

    private val mutableRoadAlertSettings =
        SingleEventLiveData<RoadAlertSettings>()

    /** Latest Road Alerts settings to be shown to the user. */
    val roadAlertSettings: LiveData<RoadAlertSettings> = mutableRoadAlertSettings

    private val mutableSaveTrigger = SingleEventLiveData<Unit>()

    /** Triggered on each save action. */
    val saveTrigger: LiveData<Unit> = mutableSaveTrigger

    private val mutableRoadAlertEvent = SingleEventLiveData<RoadAlertEvent>()

    /** Latest road alert event. */
    val roadAlertEvent: LiveData<RoadAlertEvent> = mutableRoadAlertEvent

    private val mutableRoadAlertInstalled = SingleEventLiveData<Boolean>()

    /** Whether the road alert feature is installed. */
    val roadAlertInstalled: LiveData<Boolean> = mutableRoadAlertInstalled

    private val mutableShouldDisplayDayAndTime = SingleEventLiveData<Boolean>()

    /** Whether to display the days and times settings */
    val shouldDisplayDayAndTime: LiveData<Boolean> = mutableShouldDisplayDayAndTime

    /**
     * Assigned in `getPreferences` once the profile call succeeds, before `showPreferences` runs.
     */
    private lateinit var profile: Profile

    /**
     * Snapshot of the preferences before the most recent toggle. It is set on load and before
     * every change, and `savePreferences` copies it back. It stays null until the first successful
     * load.
     */
    private var preferences: Set<NotificationPreference>? = null

    // endregion

    // ***************************************
    // region Initialization
    // ***************************************

    init {
        // Runs once per view model. The launched job is tied to viewModelScope and is cancelled
        // when the view model is cleared.
        updateNotificationSettingsVisit()
    }

    // endregion

    // ***************************************
    // region Functions
    // ***************************************

    private fun syncPermission() {
        // Only a loaded Main state carries a permission flag. In Loading or error states this does
        // nothing, and `showPreferences` reads the permission itself when a load finishes.
        val state = (mutableViewState.value as? ViewState.Main) ?: return

        // Because the stored flag differs from the system value, negating it equals the current
        // system value. For example, false stored and true reported gives a copy with true.
        if (state.hasPermission != isNotificationsEnabled()) {
            mutableViewState.value = state.copy(hasPermission = !state.hasPermission)
        }
    }

    /**
     * Updates the road alert settings.
     *
     * The settings are only posted when the days and time should be displayed.
     */
    private fun updateRoadAlertSettings(
        preferences: Set<NotificationPreference>
    ) {
        // The display flag is posted on every call, so the UI can hide the day and time section
        // even when no new settings are posted.
        val shouldDisplay = shouldDisplayDayAndTimeForRoadAlertNotificationsMapper
            .isRoadEnabledAndSetup(preferences)
        mutableShouldDisplayDayAndTime.value = shouldDisplay

        if (shouldDisplay) {

            // Each mapper reads the same preference set, so count, schedule and presets always
            // describe one consistent snapshot.
            val roads = numberOfRoadsSelectedForNotificationsMapper.countRoadAssets(preferences)
            val daysAndTime = daysAndTimeSelectedForNotificationsMapper.describeSchedule(preferences)
            val presets = presetsSelectedForNotificationsMapper.buildRoadSummary(preferences)

            mutableRoadAlertSettings.value =
                RoadAlertSettings(roads, daysAndTime, presets)
        }
    }

    /**
     * The `return` inside forEach is a non-local return from this function, because forEach is
     * inline. The first Road preference found decides the result.
     */
    private fun getRoadAssetPreferences(): List<RoadNotificationPreferences.RoadAssetPreference> {
        (mutableViewState.value as? ViewState.Main)?.prefs
            ?.toList()
            ?.forEach {
                if (it.group == NotificationPreference.NotificationGroup.Road) {
                    // A Road preference without road settings yields an empty list, the same as
                    // having no Road preference at all.
                    return it.roadNotificationPreferences?.assetPreferences ?: emptyList()
                }
            }
        // Reached when the state is not Main or no preference belongs to the Road group.
        return emptyList()
    }

    /**
     * Changes only the local view state and analytics. Callers must follow with
     * `updatePreferences` for the change to be saved.
     */
    private fun updatePreferenceEnabled(
        group: NotificationPreference.NotificationGroup,
        enabled: Boolean,
        labelId: Int
    ) {
        val state = mutableViewState.value as? ViewState.Main
        if (state != null) {
            val newPreferences =
                state.prefs
                    .map {
                        // Groups other than the target are kept unchanged, so exactly one group's
                        // enabled flag changes when a matching preference exists, and none changes
                        // otherwise.
                        if (it.group == group) { it.copy(enabled = enabled) }
                        else { it }
                    }
                    .toSet()

            // The pre-change set is kept so that `savePreferences` can undo this toggle if the
            // save fails.
            preferences = state.prefs.toSet()
            mutableViewState.value = state.copy(prefs = newPreferences)
            // The label resource is formatted with the localized enabled or disabled word, so
            // every toggle reports one readable string to analytics.
            analytics.trackToggleChanged(
                resources.formatString(
                    labelId,
                    if (enabled) {
                        resources.getString(StringResources.enabledLabel)
                    } else resources.getString(StringResources.disabledLabel)
                )
            )
        } else {
            // A toggle arriving outside the Main state cannot be applied, so the screen switches
            // to a generic error whose retry reloads everything.
            Timber.w("View state should be main but instead ${mutableViewState.value?.javaClass}")
            mutableViewState.value = ViewState.FullScreenError(
                FullScreenErrorView.ViewState(
                    iconResourceId = IntResourceIdsC.errorIcon,
                    title = resources.getString(StringIds.genericErrorTitle),
                    message = resources.getString(StringIds.genericErrorMessage),
                    secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resources.getString(StringIds.retryLabel),
                        action = { reloadPreferences() }
                    )
                )
            )
        }
    }

    /**
     * Maps a failed load to a full-screen error. Both branches differ only in icon and text, and
     * both retry through `reloadPreferences`.
     */
    private fun showLoadError(exception: Throwable) {
        if (exception is NoNetworkException) {
            mutableViewState.value = ViewState.FullScreenError(
                FullScreenErrorView.ViewState(
                    iconResourceId = IntResourceIdsC.noNetworkIcon,
                    title = resources.getString(StringIds.noNetworkTitle),
                    message = resources.getString(StringIds.noNetworkMessage),
                    secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resources.getString(StringIds.retryLabel),
                        action = { reloadPreferences() }
                    )
                )
            )
        } else {
            mutableViewState.value = ViewState.FullScreenError(
                FullScreenErrorView.ViewState(
                    iconResourceId = IntResourceIdsC.errorIcon,
                    title = resources.getString(StringIds.genericErrorTitle),
                    message = resources.getString(StringIds.genericErrorMessage),
                    secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resources.getString(StringIds.retryLabel),
                        action = { reloadPreferences() }
                    )
                )
            )
        }
    }

    /**
     * Builds the Main state from freshly loaded data and decides which optional toggles the
     * account may see.
     */
    private fun showPreferences(
        profile: Profile,
        preferences: List<NotificationPreference>
    ) {
        // Low balance is shown only for prepaid accounts with top-up settings whose auto top-up is
        // off. Null topUpSettings makes `null == false` evaluate to false, which hides it.
        val isLowBalanceVisible = when (profile.account.productType.isPrepaid) {
            true -> profile.account.topUpSettings?.isAutoTopUp == false
            false -> false
        }

        // Payment occurring soon is shown only for non-prepaid accounts that meet all three
        // conditions below. For example, auto top-up on, tenant LINKT_VIC and product CL_PAYG
        // gives true, while any other tenant gives false.
        val isPaymentOccurringSoonVisible = when (profile.account.productType.isPrepaid) {
            false -> {
                // Missing top-up settings count as auto top-up off.
                val isAutoTopUpOn = profile.account.topUpSettings?.isAutoTopUp ?: false
                val isVictorian = profile.tenant == Tenant.LINKT_VIC
                val isLegacyPaidAs = (
                    profile.account.productType == ProductType.LegacyProductType.CL_ACCES ||
                        profile.account.productType == ProductType.LegacyProductType.CL_PAYG
                    )

                isAutoTopUpOn && isVictorian && isLegacyPaidAs
            }

            true -> false
        }

        // The loaded set becomes the first snapshot, so a failed save before any snapshot is
        // retaken still has a set to restore.
        this.preferences = preferences.toSet()
        mutableViewState.value = ViewState.Main(
            prefs = this.preferences ?: emptySet(),
            hasPermission = isNotificationsEnabled(),
            lowBalanceSettingVisible = isLowBalanceVisible,
            paymentOccurringSoonSettingVisible = isPaymentOccurringSoonVisible
        )

        // The road summary is refreshed from the same set that was just published.
        updateRoadAlertSettings(this.preferences.orEmpty())
    }

    /**
     * Restores the preferences taken before the last change and tells the user about it.
     */
    private fun savePreferences() {
        try {
            // Observers of saveTrigger are notified before the state is rolled back.
            mutableSaveTrigger.setValue(Unit)
            if (preferences != null) {
                // requireNotNull throws when the state is not Main, which leads to the catch
                // branch and the restore error screen.
                val oldState =
                    requireNotNull(mutableViewState.value as? ViewState.Main)
                mutableViewState.value =
                    oldState.copy(prefs = preferences!!)
            }

            // Tells the user that the previous values are back in place.
            mutableMessage.setValue(
                Message.Transient(
                    Textual.Text(
                        resources.getString(StringIds.preferencesRestoredMessage)
                    )
                )
            )

            // With no snapshot this throws, and the catch below then shows the restore error
            // instead of the summary.
            updateRoadAlertSettings(this.preferences!!)
        } catch (e: Exception) {
            // Uses the restore-specific error message so the user knows the rollback itself did
            // not complete.
            mutableViewState.value = ViewState.FullScreenError(
                FullScreenErrorView.ViewState(
                    iconResourceId = IntResourceIdsC.errorIcon,
                    title = resources.getString(StringIds.genericErrorTitle),
                    message = resources.getString(StringIds.restoreErrorMessage),
                    secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resources.getString(StringIds.retryLabel),
                        action = { reloadPreferences() }
                    )
                )
            )
            Timber.e(e)
        }
    }

    /**
     * Enables or disables account warning notifications.
     * @param enabled Whether account warning notifications are enabled.
     */
    fun setAccountWarningEnabled(enabled: Boolean) {
        // Each public toggle follows the same two steps: change the local state, then save without
        // posting a road event.
        updatePreferenceEnabled(
            NotificationPreference.NotificationGroup.AccountWarning,
            enabled,
            StringResources.accountWarningToggleLabel
        )

        updatePreferences(false)
    }

    /**
     * Enables or disables low balance notifications.
     * @param enabled Whether low balance notifications are enabled.
     */
    fun setLowBalanceEnabled(enabled: Boolean) {
        updatePreferenceEnabled(
            NotificationPreference.NotificationGroup.LowBalance,
            enabled,
            StringResources.lowBalanceToggleLabel
        )

        updatePreferences(false)
    }

    /**
     * Enables or disables payment occurring soon notifications.
     * @param enabled Whether payment occurring soon notifications are enabled.
     */
    fun setPaymentOccurringSoonEnabled(enabled: Boolean) {
        updatePreferenceEnabled(
            NotificationPreference.NotificationGroup.PaymentOccurringSoon,
            enabled,
            StringResources.paymentOccurringSoonToggleLabel
        )

        updatePreferences(false)
    }

    /**
     * Enables or disables promotions and events notifications.
     * @param enabled Whether promotions and events notifications are enabled.
     */
    fun setPromotionsAndEventsEnabled(enabled: Boolean) {
        updatePreferenceEnabled(
            NotificationPreference.NotificationGroup.PromotionsAndEvents,
            enabled,
            StringResources.promotionsAndEventsToggleLabel
        )

        updatePreferences(false)
    }

    /**
     * Reloads the notification preferences, the permission state and the road alert installed state.
     */
    fun refresh() {
        // `getPreferences` switches to Loading immediately, then the permission and road alert
        // policy are refreshed independently of the load result.
        getPreferences()
        syncPermission()
        refreshRoadAlertInstalled()
    }

    /**
     * Enables or disables road notifications.
     * @param enabled Whether road notifications are enabled.
     */
    fun setRoadEnabled(enabled: Boolean) {
        updatePreferenceEnabled(
            NotificationPreference.NotificationGroup.Road,
            enabled,
            StringResources.roadToggleLabel
        )

        updatePreferences(false)
    }

    /**
     * Enables road notifications and, once they are saved,
     * posts a road alert enabled event.
     */
    fun enableRoad() {
        // Forces Road on, unlike `setRoadEnabled`, and requests a road alert event only after a
        // successful save.
        updatePreferenceEnabled(
            NotificationPreference.NotificationGroup.Road,
            true,
            StringResources.roadToggleLabel
        )

        updatePreferences(true)
    }

    /**
     * Saves whatever the current Main state holds, so it must run after `updatePreferenceEnabled`
     * has applied the change.
     */
    private fun updatePreferences(shouldEnableRoad: Boolean) {
        viewModelScope.launch {
            try {
                val state = (mutableViewState.value as? ViewState.Main)

                if (state != null) {
                    // The use case takes a list, while the state keeps a set, so the set is
                    // converted for the call.
                    val newPreferences = state.prefs.toList()
                    notificationPreferenceUseCase
                        .setNotificationPreferences(newPreferences)
                        .await()

                    // Runs only after `await` returns without an error, so the summary reflects
                    // what was saved.
                    updateRoadAlertSettings(newPreferences.toSet())

                    // Delays the road alert event until the save succeeded, so a failed enable
                    // never posts it.
                    if (shouldEnableRoad) {
                        setRoadAlertEnabled()
                    }
                } else {
                    Timber.w("View state should be main but instead ${mutableViewState.value?.javaClass}")
                    // Without a Main state there is nothing to save, so the last snapshot is
                    // restored instead.
                    savePreferences()
                }
            } catch (e: Exception) {
                Timber.w("View state should be main but instead ${mutableViewState.value?.javaClass}")
                // Any failure while saving or rebuilding the summary rolls the screen back to the
                // snapshot taken before the toggle.
                savePreferences()
                Timber.e(e)
            }
        }
    }

    /**
     * Loads the profile and then the preferences in sequence. A failure in either step goes to
     * `showLoadError`, and the Loading state stays until one of the branches replaces it.
     */
    private fun getPreferences() {
        viewModelScope.launch {
            mutableViewState.value = ViewState.LoadingState

            try {
                // `kotlinx.coroutines.rx2.await` suspends until the Rx source emits, and rethrows
                // its error inside this try block.
                profile = profileRepository.getProfile().await()
                val prefs =
                    notificationPreferenceUseCase
                        .getNotificationPreferences()
                        .await()
                showPreferences(profile, prefs)
            } catch (e: Exception) {
                showLoadError(e)
            }
        }
    }

    /**
     * Reads the system notification permission through NotificationGateway on each call, not a
     * cached value.
     */
    private fun isNotificationsEnabled() =
        notificationsRepository.isNotificationsEnabled()

    // endregion

    /**
     * Refreshes the road alert installed state.
     */
    private fun refreshRoadAlertInstalled() {
        // Publishes whether the road alert policy applies. `refresh` calls it, so it updates on
        // every refresh.
        mutableRoadAlertInstalled.value =
            installationRepository.isPolicyApplicable(
                NavTarget.ROAD_ALERT
            )
    }

    /**
     * Sets the road alert enabled state.
     * @param enabled Whether the road alert feature is enabled. Defaults to true.
     */
    fun setRoadAlertEnabled(enabled: Boolean = true) {
        // The default of true lets `updatePreferences` post an enable event without passing an
        // argument.
        mutableRoadAlertEvent.value =
            RoadAlertEvent.RoadAlertEnabledChanged(enabled)
    }

    /**
     * Marks the notification settings screen as visited through PolicyGateway. `init` ignores the
     * returned Job.
     */
    private fun updateNotificationSettingsVisit(): Job =
        viewModelScope.launch {
            installationRepository.applyPolicy(
                NavTarget.NOTIFICATION_SETTINGS,
                true,
            )
        }

    /**
     * Passes straight through to analytics, with no change to state.
     */
    fun trackCancelButtonClicked() {
        analytics.trackCancelButtonClicked()
    }

    fun trackScreenView() {
        analytics.trackScreenView()
    }

    /**
     * Posts a fixed informational text as a transient message on the same channel used for restore
     * notices.
     */
    fun showMessage() {
        mutableMessage.setValue(
            Message.Transient(
                Textual.Text(
                    resources.getString(StringResources.infoMessage)
                )
            )
        )
    }

    /**
     * Public entry point, also used as the retry action on every full-screen error built here.
     */
    fun reloadPreferences() {
        getPreferences()
    }

    /**
     * Posts the current road asset list, or an empty list when the state is not Main or has no
     * road settings.
     */
    fun showRoadAssets() {
        mutableRoadAlertEvent.value =
            RoadAlertEvent.RoadAssetsChanged(getRoadAssetPreferences())
    }

    /**
     * Fires an in-app messaging event with a fixed key and the program identifier attached. It
     * returns the launched Job.
     */
    fun triggerFirebaseInAppMessagingEvent() =
        viewModelScope.launch {
            inAppMessagingComponent.triggerEvent(
                messageKey = "NOTIFICATION_SETTINGS_SCREEN",
                attachProgramIdentifier = true
            )
        }
}
