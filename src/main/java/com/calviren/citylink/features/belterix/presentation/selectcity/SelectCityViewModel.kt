/*
 * Holds the state choice for the notice flow and decides what follows it. attachSharedViewModel
 * must come first, since later steps read the shared view model's config and forward the choice to
 * it. A selection either applies at once or, when the feature checker reports enabled, becomes a
 * FeatureGate navigation event whose callback applies it later. Applying a state refreshes
 * viewState and checks the tenant's version config, which emits either the compatible roads
 * message or an update prompt. onNextClicked sends two analytics events and passes the state on.
 */
package com.calviren.citylink.features.belterix.presentation.selectcity

import app.ui.navigation.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.CodeConstants
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.VersionConfig
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus
import com.calviren.lib.linktdomain.model.toTenant
import app.feature.FeatureGate
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import app.velvania.VelvaNiaFeatureChecker
import resources.ResourceProvider
import app.resources2.DrawableIds
import app.resources2.StringIds
import account.AppVersionGate

class SelectCityViewModel @Inject constructor(
    private val resourcesService: ResourceProvider,
    private val analyticsService: AnalyticsTracker,
    private val isVelvaNiaFeatureEnabledUseCase: VelvaNiaFeatureChecker,
): ViewModel() {

    /**
     * showNextButton is true whenever a state is known, so Next stays hidden until one is restored
     * or chosen.
     */
    data class ViewState(
        val showNextButton: Boolean,
        val enforcementState: State?
    )

    data class CompatibleRoadsMessage(
        val title: CharSequence,
        val roads: CharSequence,
        val caption: CharSequence
    )

    private lateinit var sharedViewModel: PayBelteRixViewModel
    /**
     * Limits attachSharedViewModel to one effective call; the first shared view model and its
     * state are kept, and later calls are ignored.
     */
    private var isInitialized = false

    private var selectedState: State? = null

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableRoadsMessage = SingleEventLiveData<CompatibleRoadsMessage>()
    val roadsMessage: LiveData<CompatibleRoadsMessage> = mutableRoadsMessage

    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message> = mutableMessage

    private val mutableNavigation  = SingleEventLiveData<FeatureGate>()
    val navigation: SingleEventLiveData<FeatureGate> = mutableNavigation

    fun attachSharedViewModel(sharedViewModel: PayBelteRixViewModel) {
        if (!isInitialized) {
            isInitialized = true
            this.sharedViewModel = sharedViewModel
            // Restores a state already chosen in the shared flow, without rerunning the version
            // check or the roads message.
            selectedState = sharedViewModel.enforcementState.value
            mutableViewState.value = ViewState(
                showNextButton = selectedState != null, selectedState)

        }
    }

    fun onNextClicked() {
        // Throws IllegalArgumentException if no state has been restored or chosen yet.
        val selectedState = requireNotNull(selectedState)
        with(analyticsService) {
            // The action and label strings are formatted with the enum name, for example NSW.
            trackDetailedEvent(R.string.category_toll_notice, resourcesService.getString(R.string.action_select_city_state, selectedState.name), resourcesService.getString(R.string.label_select_city_state, selectedState.name), null, null)
            trackResourceEvent(R.string.category_toll_notice, R.string.action_select_city_next, R.string.label_select_city_next, null)
        }
        sharedViewModel.onStateChanged(selectedState)
    }

    /**
     * The compatible roads sheet was acknowledged; only the tap is tracked.
     */
    fun onGotItClick() {
        analyticsService.trackResourceEvent(R.string.category_toll_notice, R.string.action_compatible_roads,
            R.string.label_toll_notice_got_it, null)
    }

    fun onEnforcementStateSelected(enforcementState: State) {
        // Runs in viewModelScope, so the check is dropped if the ViewModel is cleared before it
        // completes.
        viewModelScope.launch {
            // With partial outage handling enabled, the state is applied only once the feature is available
            if (isVelvaNiaFeatureEnabledUseCase.isFeatureEnabled()) {
                // The state is not applied here; the observer of navigation receives the tenant,
                // the PAY_TOLL_INVOICE key and a callback that calls setSelectedState.
                mutableNavigation.value = FeatureGate(
                    enforcementState.toTenant(),
                    SystemStatus.FeatureKey.PAY_TOLL_INVOICE,
                    { setSelectedState(enforcementState) }
                )
            } else {
                setSelectedState(enforcementState)
            }
        }
    }

    private fun setSelectedState(state: State) {
        selectedState = state
        mutableViewState.value = ViewState(selectedState != null, state)
        validateSelectedState()
    }

    private fun validateSelectedState() {

        // Throws IllegalArgumentException if the shared view model has no config yet.
        val config = requireNotNull(sharedViewModel.config)
        val selectedState = requireNotNull(selectedState)
        val tenantConfig = config.getTenantConfig(selectedState.toTenant())
        val versionConfig = tenantConfig.versionConfig
        val validatedUrl = shouldShowCompatibilityPrompt(versionConfig)
        // The roads message appears only when the version check passes for the selected tenant.
        if (validatedUrl) showCompatibleRoadsMessage(selectedState)


    }

    private fun shouldShowCompatibilityPrompt(config: VersionConfig): Boolean {
        // toInt throws NumberFormatException if the constant is not a whole number.
        val versionCode = CodeConstants.VERSION_CODE.toInt()

        // Allowed gives true. UpdateRequired posts a prompt with the result's title and message
        // and gives false, so the caller shows no roads message.
        return when (val result = AppVersionGate.INSTANCE.checkVersion(config, versionCode)) {

            is AppVersionGate.VersionCheckResult.Allowed -> {
                true
            }

            is AppVersionGate.VersionCheckResult.VersionBlocked.UpdateRequired -> {
                // postValue hands the prompt to the main thread later, unlike the direct value
                // assignments elsewhere in this class.
                mutableMessage.postValue(Message.Prompt.Builder()
                    .icon(DrawableIds.drawableGroupA)
                    .title(result.title)
                    .message(result.message)
                    .id(5)
                    .actions(
                        CallToAction.ActionBlock(Textual.Res(StringIds.stringGroupQ)) {
                            // Only the first action runs code here, asking the shared view model
                            // to start the app update; the second action's block is empty.
                            sharedViewModel.onUpdateAppClicked()
                        },
                        CallToAction.ActionBlock(Textual.Res(StringIds.stringGroupK)) {
                        }
                    ).build())
                false
            }

        }
    }

    private fun showCompatibleRoadsMessage(selectedState: State) {
        val roadsDescription: CharSequence
        val roadsTitle: CharSequence
        // Each title is formatted with its region text, and each description is its own resource;
        // QLD, NSW and VIC are the only accepted cases.
        when (selectedState) {
            State.VIC -> {
                roadsDescription = resourcesService.getText(R.string.compatible_roads_vic)
                roadsTitle = resourcesService.getString(R.string.compatible_roads_title_vic, resourcesService.getText(R.string.compatible_roads_region_vic))
            }

            State.NSW -> {
                roadsDescription = resourcesService.getText(R.string.compatible_roads_nsw)
                roadsTitle = resourcesService.getString(R.string.compatible_roads_title_nsw, resourcesService.getText(R.string.compatible_roads_region_nsw))
            }

            State.QLD -> {
                roadsDescription = resourcesService.getText(R.string.compatible_roads_qld)
                roadsTitle = resourcesService.getString(R.string.compatible_roads_title_qld, resourcesService.getText(R.string.compatible_roads_region_qld))
            }

            else -> throw IllegalStateException("Invalid state: $selectedState")
        }
        // Tracked each time the message is built, including when the same state is selected again.
        analyticsService.trackResourceEvent(R.string.category_toll_notice, R.string.action_compatible_roads,
            R.string.label_compatible_roads, null)
        mutableRoadsMessage.value = CompatibleRoadsMessage(
            roadsTitle,
            roadsDescription,
            resourcesService.getStateText(
                selectedState,
                R.string.compatible_roads_caption
            )
        )
    }

}
