/*
 * Drives the help-centre home screen. Each UI callback records an analytics event, then either
 * navigates through navigator or posts an Action on events for the view to carry out. Assigning
 * quickSearchMode picks that mode's chip list from the config provider and publishes it on chips.
 * Tenant state lives in dataProvider, and both navigator and dataProvider must be assigned before
 * any method that uses them. Chat availability is rechecked asynchronously on each onResume and
 * read when the contact-us sheet is requested.
 */
package com.calviren.lib.helpcentre.presentation

import app.help.analytics.HelpCentreTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.lib.linktdomain.model.Tenant
import common.R
import faq.EnabledChecker
import app.helpcentre.HelpCentreConfigProvider
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import resources.ResourceProvider
import ui2.SingleEventLiveData

internal class HomeViewModel(
    private val analytics: HelpCentreTracker,
    private val configRepository: HelpCentreConfigProvider,
    private val resourcesService: ResourceProvider,
    private val chatAvailabilityManager: EnabledChecker,
) : ViewModel(), LifecycleObserver {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so it must be
     * set before any navigating click arrives.
     */
    lateinit var navigator: HelpCentreNavigator
    lateinit var dataProvider: HelpCentreContract

    private var chatFeatureAvailable = false

    private val mutableChips = SingleEventLiveData<List<String>>()
    val chips: LiveData<List<String>> = mutableChips

    private val mutableEvents = SingleEventLiveData<Action>()
    val events: LiveData<Action> = mutableEvents

    /**
     * The observer runs only on assignment, not for the initial UNAUTHENTICATED value, so chips
     * has no value until the mode is first set. A null config publishes an empty list.
     */
    var quickSearchMode: HelpCentreEntry by Delegates.observable(HelpCentreEntry.UNAUTHENTICATED) { _, _, newValue ->
        val chips = configRepository.getHelpCentreConfig()?.let { config ->
            when (newValue) {
                HelpCentreEntry.UNAUTHENTICATED -> config.searchChips.unauthenticated
                HelpCentreEntry.AUTHENTICATED -> config.searchChips.authenticated
                HelpCentreEntry.HISTORY -> config.searchChips.history
                HelpCentreEntry.BALANCE -> config.searchChips.balance
                HelpCentreEntry.LINKT_ASSIST -> config.searchChips.linktAssist
            }
        }.orEmpty()

        mutableChips.value = chips
    }

    /**
     * Called when user clicks the back arrow
     */
    fun onBackClick() {
        analytics.trackAppFaqsSelected()
        navigator.navigateUp()
    }

    fun onHelpClick() {
        analytics.trackBrowseAllCategoriesSelected()
        navigator.openContactUs()
    }

    /**
     * Called when user clicks the call us button
     */
    fun onCallClick() {
        analytics.trackCallCustomerService()
        // The number is read from string resources and handed to the view inside a Call action.
        val customerServiceNumber = resourcesService.getString(R.string.help_centre_contact_phone_number).toString()
        mutableEvents.value = Action.Call(customerServiceNumber)
    }

    /**
     * Called when user clicks the contact us button
     */
    fun onContactUsClick() {
        analytics.trackContactUsSelected()
        // Uses the latest chat check result, which stays false until the first check launched from
        // onResume completes.
        mutableEvents.value = Action.ShowContactUsBottomSheet(chatFeatureAvailable)
    }

    fun onSearchChipClick(chipText: String) {
        analytics.trackQuickSearch(chipText)
        navigator.onSearchSelected(chipText)
    }

    fun updateTenant(tenant: Tenant) {
        // tenant reads the same LiveData, so observers of tenant see this change.
        dataProvider.selectedTenant.value = tenant
        dataProvider.reloadFaqs()
    }

    private fun maintainChatFeatureAvailability() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the result may arrive after onResume has returned, and
            // the job is cancelled when the ViewModel is cleared.
            chatFeatureAvailable = chatAvailabilityManager.checkEnabled()
        }
    }

    val tenant: LiveData<Tenant>
        get() = dataProvider.selectedTenant

    fun onReportProblemClick() {
        // Throws if no tenant has been selected yet, because of the non-null assertion.
        mutableEvents.value = Action.ReportProblem(tenant.value!!)
    }

    fun onCloseClick() {
        // Closing hands an empty query to onSearchSelected.
        navigator.onSearchSelected("")
    }

    /**
     * This method has no lifecycle annotation, unlike onStart, so the host must call it on each
     * resume.
     */
    fun onResume() {
        maintainChatFeatureAvailability()
    }

    /**
     * Fires only while this object is registered as an observer on a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        analytics.trackHomeScreen()
    }

    sealed class Action {
        data class Call(val number: String) : Action()
        data class ShowContactUsBottomSheet(val showMessageUsButton: Boolean) : Action()
        data class ReportProblem(val tenant: Tenant) : Action()
    }
}
