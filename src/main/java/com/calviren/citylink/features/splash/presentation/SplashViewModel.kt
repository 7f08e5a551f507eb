package com.calviren.citylink.features.splash.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.domain.exception.MaintenanceException
import com.calviren.citylink.domain.exception.UnsupportedAppVersionException
import com.calviren.citylink.features.authenticate.login.domain.StartupChecks
import com.calviren.citylink.features.authenticate.login.domain.TryAutoLoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import deeplink.DeepLink
import gateway.AuthGateway
import java.io.IOException
import com.calviren.lib.linktdomain.model.AuthState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Runs the startup checks and the silent auto-login, then decides where the app goes. The decision
 * is held back until the logo animation has finished, so the splash is never cut short.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val startupChecks: StartupChecks,
    private val tryAutoLoginUseCase: TryAutoLoginUseCase,
    private val authRepository: AuthGateway,
) : ViewModel() {

    enum class ViewState {
        ANIMATING_LOGO,
        ANIMATION_FINISHED_STILL_LOADING,
        /** Only the safety message and its agree button are shown; nothing starts until agreed. */
        SAFETY_SCREEN,
    }

    sealed class NavigationEvent {
        object GoToOnboarding : NavigationEvent()
        object GoToHome : NavigationEvent()
        object GoToLogin : NavigationEvent()
        data class GoToDeepLink(val deepLink: DeepLink) : NavigationEvent()
        object ShowUpdateRequired : NavigationEvent()
        object ShowMaintenance : NavigationEvent()
        data class ShowCustomError(val title: String, val message: String?) : NavigationEvent()
        object ShowNetworkError : NavigationEvent()
        object ShowGeneralError : NavigationEvent()
    }

    private val mutableViewStates = MutableLiveData<ViewState>()
    val viewStates: LiveData<ViewState> get() = mutableViewStates

    private val mutableNavigationEvents = MutableLiveData<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> get() = mutableNavigationEvents

    private var started = false
    private var animationFinished = false
    private var pendingEvent: NavigationEvent? = null

    /**
     * Only the first call does anything, so a recreated activity does not run the checks twice.
     * A forced-update title skips the checks and shows that message straight away; so does maintenance (a planned
     * outage that a back-end call met), with the maintenance screen.
     */
    fun start(deepLink: DeepLink?, forcedUpdateTitle: String? = null, forcedUpdateMessage: String? = null, maintenance: Boolean = false) {
        if (started) return
        started = true
        mutableViewStates.value = ViewState.ANIMATING_LOGO
        if (forcedUpdateTitle != null) {
            onDestination(NavigationEvent.ShowCustomError(forcedUpdateTitle, forcedUpdateMessage))
            return
        }
        if (maintenance) {
            onDestination(NavigationEvent.ShowMaintenance)
            return
        }
        viewModelScope.launch {
            onDestination(findDestination(deepLink))
        }
    }

    private var deepLinkAfterAgree: DeepLink? = null

    /**
     * The start of the older splash screen: with showSafetyScreen the safety message is shown
     * first, and the checks only run once the user agrees.
     */
    fun start(showSafetyScreen: Boolean, deepLink: DeepLink?) {
        if (showSafetyScreen && !started) {
            deepLinkAfterAgree = deepLink
            mutableViewStates.value = ViewState.SAFETY_SCREEN
        } else {
            start(deepLink)
        }
    }

    fun onAgreeClicked() {
        start(deepLinkAfterAgree)
    }

    fun onAnimationFinished() {
        animationFinished = true
        val event = pendingEvent
        if (event != null) {
            pendingEvent = null
            mutableNavigationEvents.value = event
        } else {
            mutableViewStates.value = ViewState.ANIMATION_FINISHED_STILL_LOADING
        }
    }

    private fun onDestination(event: NavigationEvent) {
        if (animationFinished) {
            mutableNavigationEvents.value = event
        } else {
            pendingEvent = event
        }
    }

    private suspend fun findDestination(deepLink: DeepLink?): NavigationEvent {
        try {
            startupChecks.execute().await()
        } catch (t: Throwable) {
            return toErrorEvent(t)
        }
        // The router sends a logged-out user through re-authentication itself.
        if (deepLink != null) return NavigationEvent.GoToDeepLink(deepLink)
        val autoLogin = try {
            tryAutoLoginUseCase.execute()
        } catch (t: TryAutoLoginUseCase.AutoLoginFailedException) {
            // A planned outage met by the silent sign-in shows the maintenance screen; other failures fall back to the stored state.
            if (generateSequence<Throwable>(t) { it.cause }.any { it is MaintenanceException }) return NavigationEvent.ShowMaintenance
            null
        }
        if (autoLogin == TryAutoLoginUseCase.AutoLoginResult.Success) return NavigationEvent.GoToHome
        return when (authRepository.getAuthState()) {
            AuthState.LOGGED_IN -> NavigationEvent.GoToHome
            AuthState.LOGGED_OUT -> NavigationEvent.GoToLogin
            else -> NavigationEvent.GoToOnboarding
        }
    }

    private fun toErrorEvent(error: Throwable): NavigationEvent {
        val cause = if (error is StartupChecks.StartupChecksFailedException) error.cause ?: error else error
        return when (cause) {
            is UnsupportedAppVersionException -> NavigationEvent.ShowUpdateRequired
            is MaintenanceException -> NavigationEvent.ShowMaintenance
            is IOException -> NavigationEvent.ShowNetworkError
            else -> NavigationEvent.ShowGeneralError
        }
    }
}
