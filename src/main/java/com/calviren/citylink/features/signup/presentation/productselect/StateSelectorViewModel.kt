/*
 * Lets the user pick a home state during signup and passes a usable choice on to a shared
 * ProductSelectViewModel. attach must come first: it stores the shared model, seeds the view state
 * from the model's current home state, and ignores any later calls. onHomeStateSelected asks
 * whether account opening is enabled for the state. If it is, the state is recorded and forwarded.
 * If it is not, an outage is published and its contact link is kept for onContactUsClicked. A
 * config error forwards the state anyway.
 */
package com.calviren.citylink.features.signup.presentation.productselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.config.domain.model.VelvaNiaConfig
import com.calviren.citylink.domain.exception.GenericConfigException
import com.calviren.lib.core.domain.model.State
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import app.signup.productselect.CheckAccountOpeningEnabledForStateUseCase
import app.signup.productselect.GetVelvaNiaForStateUseCase

class StateSelectorViewModel(
    private val checkAccountOpeningEnabledForStateUseCase: CheckAccountOpeningEnabledForStateUseCase,
    private val getVelvaNiaForStateUseCase: GetVelvaNiaForStateUseCase
) : ViewModel() {

    class OutageState(
        val outage: VelvaNiaConfig.AccountOpeningOutage
    )

    data class ViewState(
        val homeState: State?,
        val isValid: Boolean = homeState != null
    )

    sealed class Event {
        class OpenUrl(val url: String) : Event()
    }

    /**
     * Makes attach run only once per view model instance, so a repeat call cannot replace the
     * shared model or reseed the state.
     */
    private var initialized: Boolean = false

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableEvents = SingleEventLiveData<Event>()
    val events: LiveData<Event> = mutableEvents

    private val mutableOutage = MutableLiveData<OutageState?>()
    val outage: LiveData<OutageState?> = mutableOutage

    /**
     * Set by attach or by a successful selection; notifySharedViewModel checks isInitialized
     * before reading it.
     */
    private lateinit var homeState: State
    /**
     * Set only in the outage branch, so onContactUsClicked depends on an outage having been shown
     * first.
     */
    private lateinit var contactUsLink: String

    private lateinit var sharedViewModel: ProductSelectViewModel

    /**
     * Delegates to the shared model, so it can only be read after attach.
     */
    val loading: LiveData<Boolean> get() = sharedViewModel.loading

    fun attach(sharedViewModel: ProductSelectViewModel) {
        if (initialized) return

        initialized = true

        this.sharedViewModel = sharedViewModel

        // Seeds only when the shared model already holds a state; otherwise viewState stays empty
        // and homeState uninitialized.
        sharedViewModel.homeStateData.value?.let {
            mutableViewState.value = ViewState(sharedViewModel.homeStateData.value)
            this.homeState = it
        }
    }

    fun onHomeStateSelected(homeState: State) {
        viewModelScope.launch {
            try {
                when (checkAccountOpeningEnabledForStateUseCase.execute(homeState)) {
                    true -> {
                        this@StateSelectorViewModel.homeState = homeState
                        mutableViewState.value = ViewState(homeState)
                        notifySharedViewModel()
                    }
                    // The outage branch leaves homeState and viewState unchanged, so any earlier
                    // valid choice is kept.
                    false -> getVelvaNiaForStateUseCase.execute(homeState).also {
                        mutableOutage.value = OutageState(it)
                        contactUsLink = it.cta1Link
                    }
                }
            } catch (_: GenericConfigException) {
                // On a config failure the state is recorded and forwarded as if enabled, but
                // viewState is not updated.
                this@StateSelectorViewModel.homeState = homeState
                notifySharedViewModel()
            }
        }
    }

    private fun notifySharedViewModel() {
        // Does nothing until a state has been recorded.
        if (::homeState.isInitialized) sharedViewModel.onStateSelected(homeState)
    }

    fun onContactUsClicked() {
        mutableEvents.value = Event.OpenUrl(contactUsLink)
    }

    fun onDismissed() {
        // Forwards the last recorded state, if there is one.
        notifySharedViewModel()
    }
}
