/*
 * Holds the user's chosen username-recovery input type and reports it to the screen as view state,
 * a progress flag and navigation events. `init` applies saved state only on its first call,
 * republishes the view state, and then logs analytics and fires an in-app messaging trigger on
 * every call. Choosing a method stores it, republishes the state and emits a navigation event that
 * carries it. `saveState` captures the same selection so a recreated screen can pass it back into
 * `init`.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername

import account.analytics.ForgotUsernameAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inappmessage.EventTrigger
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import ui2.SingleEventLiveData

class SelectRecoverUsernameMethodViewModel(
    private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics,
    private val inAppMessagingComponent: EventTrigger,
) : ViewModel() {

    /**
     * Null until a method is chosen or a non-null value is restored; `openRecoverUsernameScreen`
     * depends on it being set.
     */
    private var selectedMethod: RecoverUserNameInputType? = null

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableInProgress = MutableLiveData<Boolean>()
    val inProgress: LiveData<Boolean> = mutableInProgress

    private val mutableEvents = SingleEventLiveData<NavigationEvent>()
    val events: LiveData<NavigationEvent> = mutableEvents

    @Serializable
    data class SavedState(
        val recoverUsernameMethod: RecoverUserNameInputType?,
    )

    /**
     * Ensures saved state is applied once, so later `init` calls keep any selection made since
     * then.
     */
    private var restored: Boolean = false

    fun init(state: SavedState?) {
        if (!restored) {
            restored = true
            if (state != null) {
                restoreState(state)
            }
        }
        refreshViewState()

        forgotUserNameAndPasswordAnalytics.trackVerifyCustomer()
        // Runs in `viewModelScope`, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            inAppMessagingComponent.triggerEvent("FORGOT_USERNAME_SCREEN")
        }
    }

    private fun restoreState(state: SavedState) {
        selectedMethod = state.recoverUsernameMethod
    }

    fun saveState(): SavedState =
        SavedState(
            recoverUsernameMethod = selectedMethod,
        )

    fun navigateBack() {
        mutableEvents.value = NavigationEvent.Dismiss
    }

    fun showProgress() {
        // `postValue` allows calls off the main thread; the value is applied later on the main
        // thread.
        mutableInProgress.postValue(true)
    }

    private fun refreshViewState() {
        // Every refresh clears the progress flag, including the one in `init`.
        mutableInProgress.value = false
        mutableViewState.value = ViewState(recoverUsernameMethod = selectedMethod)
    }

    fun selectRecoverUsernameMethod(recoverUsernameMethod: RecoverUserNameInputType) {
        selectedMethod = recoverUsernameMethod
        refreshViewState()
        openRecoverUsernameScreen()
    }

    fun openRecoverUsernameScreen() {
        // Throws NullPointerException if nothing has been selected or restored yet.
        mutableEvents.value = NavigationEvent.RecoverUserNameActivityScreen(
            recoverUserNameInputType = selectedMethod!!
        )
    }

    fun trackInputTypeSelected(recoverUserNameInputType: RecoverUserNameInputType) {
        forgotUserNameAndPasswordAnalytics.trackRecoverInputTypeSelected(recoverUserNameInputType)
    }

    data class ViewState(
        val recoverUsernameMethod: RecoverUserNameInputType?,
    )

    sealed class NavigationEvent {
        data class RecoverUserNameActivityScreen(
            val recoverUserNameInputType: RecoverUserNameInputType
        ) : NavigationEvent()

        object Dismiss : NavigationEvent()
    }
}
