package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import account.analytics.ForgotUsernameAnalytics;

import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod;

import kotlinx.serialization.Serializable;

import ui2.SingleEventLiveData;

/**
 * The SelectVerifyIdentityMethodViewModel is responsible for handling the business logic and
 * managing the state and presentation logic for the SelectVerifyIdentityMethodActivity.
 *
 * @property forgotUserNameAndPasswordAnalytics Analytics instance for UserName related data
 * @property mutableNavigationEvents Single live event for navigation from UserName
 * @property mutableViewState Activity view state livedata
 * @property navigationEvents Public accessed single live event for navigation from UserName
 * @property viewState Public accessed Activity view state livedata
 * @property recoverUserNameInputType Used to indicate the user's recover flow
 */
internal class SelectVerifyIdentityMethodViewModel constructor(
    private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics,
) : ViewModel() {

    private val mutableNavigationEvents = SingleEventLiveData<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = mutableNavigationEvents

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * Null until the user picks a method or saved state supplies one; navigation does nothing
     * while it is null.
     */
    private var selectedVerifyIdentityMethod: VerifyIdentityMethod? = null

    // Indicates whether the ViewModel has been initialized or not.
    private var initialized = false

    /**
     * Assigned only inside initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primarySearchCriteria: FindUsernameSearchCriteria

    lateinit var recoverUserNameInputType: RecoverUsernameMethod

    /**
     * Initializes the ViewModel on its first call, then publishes the current state.
     *
     * @param savedState Previously saved state to restore the ViewModel.
     * @param primarySearchCriteria The primary search criteria provided for finding the username.
     * @param recoverUsernameMethod The method used to recover the username.
     */
    fun initialize(
        savedState: SavedState?,
        primarySearchCriteria: FindUsernameSearchCriteria,
        recoverUsernameMethod: RecoverUsernameMethod
    ) {
        // Only the first call restores state and stores the arguments; later calls keep the
        // original criteria and method even if different ones are passed.
        if (!initialized) {
            initialized = true
            if(savedState != null) {
                restoreState(savedState)
            }
            this.primarySearchCriteria = primarySearchCriteria
            this.recoverUserNameInputType = recoverUsernameMethod
        }
        // Runs on every call, so each call republishes state and logs another verify-identity
        // analytics event.
        publishState()
        forgotUserNameAndPasswordAnalytics.trackVerifyIdentity()
    }

    private fun publishState() {
        // Publishing state also clears any loading flag set by showLoading.
        mutableIsLoading.setValue(false)
        mutableViewState.setValue(
            ViewState(
                verifyIdentityMethod = selectedVerifyIdentityMethod,
            )
        )
    }

    /**
     * Emits the idle navigation event.
     */
    fun cancel() {
        mutableNavigationEvents.setValue(NavigationEvent.Idle)
    }

    /**
     * Navigates to the VerifyIdentity activity screen if the verifyIdentityType is not null.
     */
    fun navigateToVerifyIdentity() {
        // Returns silently when nothing is selected; no analytics event or navigation event is
        // emitted.
        val verifyIdentityType = selectedVerifyIdentityMethod ?: return
        forgotUserNameAndPasswordAnalytics.trackVerifyIdentityOption(verifyIdentityType)
        // Needs initialize to have run first, because both lateinit properties are read here.
        mutableNavigationEvents.setValue(
            NavigationEvent.VerifyIdentityActivityScreen(
                verifyIdentityType = verifyIdentityType,
                searchCriteria = primarySearchCriteria,
                recoverUserNameInputType = recoverUserNameInputType,
            )
        )
    }

    /**
     * Should be called when the user selects a verification method.
     *
     * @param verifyIdentityMethod The selected verification method.
     */
    fun onVerifyIdentityMethodSelected(verifyIdentityMethod: VerifyIdentityMethod) {
        // State is published before navigating, so the view already reflects the new selection
        // when navigation fires.
        this.selectedVerifyIdentityMethod = verifyIdentityMethod
        publishState()
        navigateToVerifyIdentity()
    }

    /**
     * Marks the screen as loading.
     */
    fun showLoading() {
        mutableIsLoading.postValue(true)
    }

    /**
     * Represents the navigation events of this screen.
     */
    sealed class NavigationEvent {
        object Idle : NavigationEvent()
        data class VerifyIdentityActivityScreen(
            val verifyIdentityType: VerifyIdentityMethod,
            val searchCriteria: FindUsernameSearchCriteria,
            val recoverUserNameInputType: RecoverUsernameMethod,
        ) : NavigationEvent()
    }

    /**
     * Represents the saved state of the SelectVerifyIdentityMethodActivity ViewModel.
     *
     * @property verifyIdentityMethod The verification method used for user authentication.
     */
    @Serializable
    data class SavedState(
        val verifyIdentityMethod: VerifyIdentityMethod?
    )

    /**
     * Data class used to present the view state.
     */
    data class ViewState(
        val verifyIdentityMethod: VerifyIdentityMethod?,
    )

    private fun restoreState(state: SavedState) {
        /**
         * Only the selected method survives saving; the criteria and recover method must be
         * supplied again through initialize.
         */
        selectedVerifyIdentityMethod = state.verifyIdentityMethod
    }

    /**
     * Saves the current state of the view model.
     */
    fun saveState(): SavedState = SavedState(
        verifyIdentityMethod = selectedVerifyIdentityMethod,
    )
}
