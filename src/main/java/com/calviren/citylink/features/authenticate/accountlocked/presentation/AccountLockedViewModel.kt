/*
 * Drives the account-locked screen from two saved-state arguments, a legacy flag and a username.
 * Construction logs the screen view and publishes a message, button and icon chosen by the legacy
 * flag. The button handler then either sends legacy users to password reset, possibly behind a
 * feature-gate dialog, or opens a configured contact link, reporting the result through the events
 * stream.
 */
package com.calviren.citylink.features.authenticate.accountlocked.presentation

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.analytics.LoginAnalyticsTracker
import app.feature.FeatureGate
import app.velvania.VelvaNiaFeatureChecker
import com.calviren.citylink.R
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus
import gateway.ConfigGateway
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData

class AccountLockedViewModel(
    private val appConfigRepository: ConfigGateway,
    savedStateHandle: SavedStateHandle,
    private val authenticateAnalytics: LoginAnalyticsTracker,
    private val isVelvaNiaFeatureEnabledUseCase: VelvaNiaFeatureChecker

) : ViewModel() {
    
    private val _uiState = MutableLiveData<ScreenState>()
    val uiState: LiveData<ScreenState> = _uiState

    private val _events = SingleEventLiveData<NavigationEvent>()
    val events: LiveData<NavigationEvent> = _events

    private val _dialog = SingleEventLiveData<FeatureGate>()
    val dialog: LiveData<FeatureGate> = _dialog

    /**
     * Both arguments must be in the saved state; if either is missing, requireNotNull throws
     * IllegalArgumentException during construction, before the init block runs.
     */
    private val isLegacy: Boolean = requireNotNull(savedStateHandle.get<Boolean>("ARG_IS_LEGACY"))
    private val username: String = requireNotNull(savedStateHandle.get<String>("ARG_USERNAME"))

    init {
        authenticateAnalytics.showAccountLockedScreen()
        val msgRes: Int
        val btnRes: Int
        val iconRes: Int?
        if (isLegacy) {
            msgRes = R.string.authentication_account_locked_message_legacy
            btnRes = R.string.authentication_account_locked_cta_legacy
            iconRes = null
        } else {
            msgRes = R.string.authentication_account_locked_message
            btnRes = R.string.authentication_account_locked_cta
            iconRes = R.drawable.account_locked_icon
        }

        // Set only here; no other code in this class changes the screen state.
        _uiState.value = ScreenState(msgRes, btnRes, iconRes)
    }

    fun onCtaClicked() {
        if (isLegacy) {
            authenticateAnalytics.logAccountLockedResetPassword()

            viewModelScope.launch {
                // When the check returns true, the reset is passed to the dialog as a callback
                // instead of being emitted directly; otherwise it is emitted at once.
                if (isVelvaNiaFeatureEnabledUseCase.isFeatureEnabled()) {
                    _dialog.value = FeatureGate(
                        null,
                        SystemStatus.FeatureKey.FORGOT_PASSWORD,
                        { emitResetPassword() },
                        null,
                        false,
                        true,
                    )
                } else {
                    emitResetPassword()
                }
            }
        } else {
            authenticateAnalytics.logAccountLockedContactUs()
            // Every step of the config chain may be null; if the config or any link is null,
            // NoAction is emitted, so the screen still gets an event on each tap.
            _events.value = appConfigRepository.getConfig()?.helpCentre?.urls?.contactUsUrl?.let {
                NavigationEvent.ShowLinkInCustomTab(Uri.parse(it))
            } ?: NavigationEvent.NoAction
        }
    }

    /**
     * Shared by the direct path and the dialog callback, so both send the same username from saved
     * state.
     */
    private fun emitResetPassword() {
        _events.value = NavigationEvent.ResetPassword(username)
    }

    class ScreenState(
        @StringRes val messageRes: Int,
        @StringRes val buttonRes: Int,
        @DrawableRes val iconRes: Int?
    )

    sealed class NavigationEvent {
        object NoAction : NavigationEvent()
        data class ShowLinkInCustomTab(val uri: Uri) : NavigationEvent()
        data class ResetPassword(val username: String) : NavigationEvent()
    }

    companion object
}
