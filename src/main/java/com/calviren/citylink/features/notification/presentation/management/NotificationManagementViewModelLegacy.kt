/*
 * Loads the account profile and the notification preferences when created, publishes them as
 * LiveData screen state, keeps the user's switch changes locally and sends them back on save.
 * Control runs from init through getPreferences into handlePreferences, which sets the Main state,
 * or into handleError, which sets the Error state. Each toggle rewrites the Main state, then
 * updateSaveEnabled compares it with the loaded snapshot in preferences. Saving sends the current
 * Main prefs and either closes the screen or posts a message. The activity reads ViewState, which
 * is mapped from the internal ViewState2, and the wrapper methods at the end forward to the older
 * handler names.
 */
package com.calviren.citylink.features.notification.presentation.management

import notifications.analytics.NotificationsAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.exception.RegistrationFailedException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup.AccountWarning
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup.LowBalance
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup.PaymentOccurringSoon
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup.PromotionsAndEvents
import gateway.AccountGateway
import gateway.NotificationGateway
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import notification.NotificationPreferencesUseCase
import resources.ResourceProvider
import app.resources2.StringIds
import ui2.SingleEventLiveData

class NotificationManagementViewModelLegacy(
    private val profileRepository: AccountGateway,
    private val notificationPreferenceUseCase: NotificationPreferencesUseCase,
    private val notificationsRepository: NotificationGateway,
    private val resources: ResourceProvider,
    private val analytics: NotificationsAnalytics,
) : ViewModel() {

    /**
     * Snapshot of the set as loaded. Toggles never change it, so updateSaveEnabled can tell
     * whether the edited set still matches the server copy; only a load or retry replaces it.
     */
    private var preferences: Set<NotificationPreference>? = null

    private val _state = MutableLiveData<ViewState2>()
    /**
     * Main is a data class, so a copy with equal contents is not re-emitted. Setting a switch to
     * the value it already has leaves the set equal and sends no update.
     */
    val state = _state.distinctUntilChanged()

    private val _loading = SingleEventLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    /**
     * Starts false, so save stays disabled until an edit makes the set differ from the snapshot.
     */
    private val _saveEnabled = MutableLiveData(false)
    val saveEnabled : LiveData<Boolean> = _saveEnabled

    private val _message = SingleEventLiveData<Message>()
    val message : LiveData<Message> = _message

    private val _navigation = SingleEventLiveData<NavigationEvent>()
    val navigation : LiveData<NavigationEvent> = _navigation

    sealed class NavigationEvent {
        object CloseScreen : NavigationEvent()
    }

    sealed class ViewState2 {

        object LoadingState : ViewState2()

        data class Error(val errorState: FullScreenErrorView.ViewState) : ViewState2()

        data class Main(
            val prefs: Set<NotificationPreference>,
            val hasPermission: Boolean,
            val lowBalanceSettingVisible: Boolean,
            val paymentOccurringSoonSettingVisible: Boolean,
        ) : ViewState2() {

            /**
             * Returns null when the loaded set has no entry for the group.
             */
            private fun findEnabled(group: NotificationPreference.NotificationGroup): Boolean? =
                prefs.find { it.group == group }?.enabled

            /**
             * Requires the loaded set to contain an AccountWarning entry; reading this property
             * otherwise throws, and the same holds for PromotionsAndEvents below.
             */
            val accountWarningEnabled get() = findEnabled(AccountWarning)!!
            val lowBalanceEnabled get() = findEnabled(LowBalance)
            val paymentOccurringSoonEnabled get() = findEnabled(PaymentOccurringSoon)
            val promotionsAndEventsEnabled get() = findEnabled(PromotionsAndEvents)!!
            val permissionDenied get() = !hasPermission
        }
    }

    init {
        getPreferences()
    }

    private fun updateGroupPreference(
        group: NotificationPreference.NotificationGroup,
        enabled: Boolean,
        messageTemplate: Int,
    ) {
        // Toggling is only valid after a successful load; in the Loading or Error state this
        // throws IllegalStateException.
        val currentPrefs = _state.value as? ViewState2.Main ?: error("view state should be Main at this point")
        // Replaces only the matching group's entry. For example, {AccountWarning=true,
        // LowBalance=false} with LowBalance set to true becomes {AccountWarning=true,
        // LowBalance=true}.
        val updatedPreferences = currentPrefs.prefs.map {
            if (it.group == group) it.copy(enabled = enabled)
            else it
        }.toSet()
        _state.value = currentPrefs.copy(prefs = updatedPreferences)
        // Must follow the state write, because updateSaveEnabled reads the edited prefs from
        // _state.
        updateSaveEnabled()
        // The analytics label is the group's template formatted with the localized on or off word.
        analytics.trackToggleChanged(resources.getFormattedString(messageTemplate, when (enabled) {
            true -> resources.getString(StringResources.toggleOn)
            else -> resources.getString(StringResources.toggleOff)
        }))
    }

    private fun handleError(e: Throwable) {
        when (e) {
            is NoNetworkException -> {
                _state.value = ViewState2.Error(
                    errorState = FullScreenErrorView.ViewState(
                        iconResourceId = IntResourceIdsC.noNetworkIcon,
                        title = resources.getString(StringIds.noNetworkTitle),
                        message = resources.getString(StringIds.noNetworkMessage),
                        primaryAction = FullScreenErrorView.ViewState.CallToAction(
                            label = resources.getString(StringIds.retry),
                            action = ::retry
                        ),
                    )
                )
            }
            is RegistrationFailedException -> {
                // Logged, then shown with the generic error state.
                Timber.e(e)
                // The exception is wrapped so the recursive call cannot match this branch again.
                // It lands in the else branch, which ends the recursion.
                handleError(RuntimeException(e))
            }
            else -> {
                // Any other failure shows the generic error with an empty message and the same
                // retry action as the no-network case.
                _state.value = ViewState2.Error(
                    errorState = FullScreenErrorView.ViewState(
                        iconResourceId = IntResourceIdsC.errorIcon,
                        title = resources.getString(StringIds.genericErrorTitle),
                        message = "",
                        primaryAction = FullScreenErrorView.ViewState.CallToAction(
                            label = resources.getString(StringIds.retry),
                            action = ::retry
                        ),
                    )
                )
            }
        }
    }

    private fun handlePreferences(profile: Profile, notificationPreferences: List<NotificationPreference>) {
        // Shown only for prepaid accounts whose top-up settings exist and have auto top-up off.
        // Missing topUpSettings compares null with false, so the setting stays hidden.
        val showLowBalanceSetting = profile.account.let {
            it.productType.isPrepaid && it.topUpSettings?.isAutoTopUp == false
        }
        // Needs all of these: not prepaid, top-up settings present with auto top-up on, the
        // LINKT_VIC tenant, and one of the two listed legacy product types. Missing topUpSettings
        // hides it as well.
        val showPaymentOccurringSetting = profile.account.let {
            !it.productType.isPrepaid && it.topUpSettings?.isAutoTopUp == true &&
                profile.tenant == Tenant.LINKT_VIC &&
                (profile.account.productType == ProductType.LegacyProductType.CL_ACCES ||
                    profile.account.productType == ProductType.LegacyProductType.CL_PAYG)
        }
        // The snapshot and the first Main state share this set, so save starts disabled. Duplicate
        // entries in the list collapse.
        preferences = notificationPreferences.toSet()
        // Permission is read once here. Later changes reach the state only through
        // refreshPermission.
        _state.value = ViewState2.Main(
            prefs = preferences!!,
            hasPermission = hasNotificationPermission(),
            lowBalanceSettingVisible = showLowBalanceSetting,
            paymentOccurringSoonSettingVisible = showPaymentOccurringSetting
        )
    }

    private fun updatePreferences() {
        // The prefs are copied before launching, so the request carries the switches as they were
        // at the moment of the click.
        val currentPrefs = _state.value as? ViewState2.Main ?: error("view state should be Main at this point")
        val localPreferences = currentPrefs.prefs.toList()

        viewModelScope.launch {
            // Set before the request and cleared in finally, so loading ends on success and on
            // failure alike.
            _loading.value = true

            try {
                notificationPreferenceUseCase.setNotificationPreferences(localPreferences).await()
                // Success closes the screen. A failure leaves the edits in place and posts an
                // error prompt instead.
                _navigation.value = NavigationEvent.CloseScreen
            } catch (e: Exception) {
                _message.value = Message.Prompt.Builder()
                    .title(StringResources.updatePreferencesErrorTitle)
                    .message(StringResources.updatePreferencesErrorMessage)
                    .build()
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     *  If user changes the permission to denied or granted from settings screen
     *  we need to make sure the UI also is updated
     */
    fun refreshPermission() {
        val state = _state.value

        // Applies only to the Main state, and only when the stored permission differs from the
        // current one. Flipping the stored value makes the two match.
        if (state is ViewState2.Main && state.hasPermission != hasNotificationPermission()) {
            _state.value = state.copy(hasPermission = !state.hasPermission)
            // Save depends on permission, so it is recomputed after a permission change.
            updateSaveEnabled()
        }
    }

    /**
     * Categorized account warning setting listener
     */
    fun onAccountWarningChanged(enabled: Boolean) {
        updateGroupPreference(AccountWarning, enabled, StringResources.accountWarningToggled)
    }

    /**
     * Categorized low balance setting listener
     */
    fun onLowBalanceChanged(enabled: Boolean) {
        updateGroupPreference(LowBalance, enabled, StringResources.lowBalanceToggled)
    }

    /**
     * Categorized payment occurring soon setting listener
     */
    fun onPaymentOccurringSoonChanged(enabled: Boolean) {
        updateGroupPreference(PaymentOccurringSoon, enabled, StringResources.paymentOccurringSoonToggled)
    }

    /**
     * Categorized Promo and events setting listener
     */
    fun onPromotionsAndEventsChanged(enabled: Boolean) {
        updateGroupPreference(PromotionsAndEvents, enabled, StringResources.promotionsAndEventsToggled)
    }

    fun onUpdatePreferencesClicked() {
        updatePreferences()
        // Tracked as soon as the save is launched, whatever its outcome.
        analytics.trackUpdatePreferencesClicked()
    }

    private fun getPreferences() {
        viewModelScope.launch {
            // Every load, including a retry, passes through Loading first, which clears any Error
            // state.
            _state.value = ViewState2.LoadingState
            try {
                // The profile and the preferences are fetched one after the other. A failure in
                // either skips handlePreferences and goes to handleError.
                val profile = profileRepository.getProfile().await()
                val notificationPreferences = notificationPreferenceUseCase.getNotificationPreferences().await()
                handlePreferences(profile, notificationPreferences)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Queried on every call, so each check reflects the permission at that moment.
     */
    private fun hasNotificationPermission() = notificationsRepository.isNotificationsEnabled()

    private fun updateSaveEnabled() {
        // Without permission, save is always off. Otherwise it is on only while the edited set
        // differs from the snapshot: loaded {AccountWarning=true} toggled to false enables it, and
        // toggling back to true disables it again.
        _saveEnabled.value = when {
            hasNotificationPermission() -> preferences != (_state.value as? ViewState2.Main)?.prefs
            else -> false
        }
    }

    fun retry() {
        // Reloading replaces both the snapshot and the Main state, which discards unsaved toggles.
        getPreferences()
    }

    /**
     * What NotificationManagementActivityLegacy draws, read from [state]: loading, a full-screen
     * error, or the loaded switches. The switches can only be changed while notifications are
     * permitted.
     */
    sealed class ViewState {
        object LoadingState : ViewState()

        class ErrorState(val error: FullScreenErrorView.ViewState) : ViewState()

        /**
         * Wraps a Main state. The two non-null switch properties carry its requirement that the
         * AccountWarning and PromotionsAndEvents entries exist, while the other two stay null when
         * a group is absent.
         */
        class LoadedState(private val main: ViewState2.Main) : ViewState() {
            val isLowBalanceVisible: Boolean get() = main.lowBalanceSettingVisible
            val isPaymentOccurringSoonVisible: Boolean get() = main.paymentOccurringSoonSettingVisible
            val isNoPermissionBannerVisible: Boolean get() = main.permissionDenied
            val isEditable: Boolean get() = main.hasPermission
            val isAccountAlertEnabled: Boolean get() = main.accountWarningEnabled
            val isPromotionEnabled: Boolean get() = main.promotionsAndEventsEnabled
            val lowBalanceEnabled: Boolean? get() = main.lowBalanceEnabled
            val paymentOccurringSoonEnabled: Boolean? get() = main.paymentOccurringSoonEnabled
        }
    }

    /**
     * Built from the distinct state, so the activity gets a new ViewState only when ViewState2
     * actually changes.
     */
    val viewState: LiveData<ViewState> = state.map {
        when (it) {
            ViewState2.LoadingState -> ViewState.LoadingState
            is ViewState2.Error -> ViewState.ErrorState(it.errorState)
            is ViewState2.Main -> ViewState.LoadedState(it)
        }
    }

    /**
     * Same events as navigation, under the name the activity reads.
     */
    val navigationEvent: LiveData<NavigationEvent> get() = navigation

    /** The notice above the switches shows once the preferences are loaded. */
    val noticeVisible: LiveData<Boolean> = state.map { it is ViewState2.Main }

    /**
     * Same path as onUpdatePreferencesClicked, so the save is sent and the click is tracked.
     */
    fun save() = onUpdatePreferencesClicked()

    /** Picks up a permission changed in the system settings while the screen was away. */
    fun refresh() = refreshPermission()

    /**
     * These setters forward to the toggle handlers, so they carry the same requirement that the
     * state is Main.
     */
    fun setAccountAlertEnabled(enabled: Boolean) = onAccountWarningChanged(enabled)

    fun setLowBalanceEnabled(enabled: Boolean) = onLowBalanceChanged(enabled)

    fun setPaymentOccurringSoonEnabled(enabled: Boolean) = onPaymentOccurringSoonChanged(enabled)

    fun setPromotionEnabled(enabled: Boolean) = onPromotionsAndEventsChanged(enabled)
}
