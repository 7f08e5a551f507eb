/*
 * Drives the sign-up product selection screen: the user picks a home state, then a travel type,
 * sometimes an arrangement, and finally a product. Each step updates LiveData the screen observes
 * and pushes navigation or message events to it. Picking a state selects the tenant, clears and
 * refetches its config, checks the app version, and routes either home or to a legacy selector.
 * The fetched Config is cached in `config` and shared by withConfig, refreshSelection and
 * fetchUrl, so the product steps rely on onStateSelected having set homeState first. initialize
 * runs once, and saveState and restoreState carry the screen's values across recreation.
 */
package com.calviren.citylink.features.signup.presentation.productselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.signup.domain.SignUpUseCase
import app.signup.productselect.ProductSelectionBuilder
import account.AppVersionGate
import account.AppVersionGate.VersionCheckResult
import gateway.ConfigGateway
import gateway.SessionControl
import signup.analytics.SignUpAnalytics
import actions.DismissAction
import dialog.DialogHelper
import ui2.SingleEventLiveData
import timber.log.Timber
import com.calviren.citylink.CodeConstants
import com.calviren.citylink.StringResources
import com.calviren.citylink.config.domain.model.Config
import com.calviren.citylink.config.domain.model.Urls
import com.calviren.citylink.config.domain.model.VersionConfig
import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.citylink.domain.model.Feature
import com.calviren.citylink.domain.model.signuplegacy.StateSelection
import com.calviren.citylink.features.signup.domain.model.productselect.ArrangementType
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelectOption
import com.calviren.citylink.features.signup.domain.model.productselect.ProductSelection
import com.calviren.citylink.features.signup.domain.model.productselect.TravelType
import com.calviren.lib.core.domain.model.CallToAction.ActionBlock
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.toTenant
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import kotlin.reflect.KProperty1

/**
 * Dependencies cover config and session lookups, tenant selection, analytics and the builder that
 * turns config plus choices into a ProductSelection. Every step runs on viewModelScope, so work in
 * flight is cancelled when the ViewModel is cleared.
 */
class ProductSelectViewModel(
    private val configRepository: ConfigGateway,
    private val tenantProvider: SessionControl,
    private val accountSignUpRepo: SignUpUseCase,
    private val analytics: SignUpAnalytics,
    private val productOptionsUseCase: ProductSelectionBuilder,
) : ViewModel() {

    /**
     * Both event streams are written with value on main-thread paths and with postValue inside
     * callbacks and coroutine helpers. The screen observes only the read-only LiveData views.
     */
    private val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val navigationEventsData: LiveData<NavigationEvent> = navigationEvents

    private val messageEvents = SingleEventLiveData<Message>()
    val messageEventsData: LiveData<Message> = messageEvents

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val nextButtonVisibleState = MutableLiveData<Boolean>()
    val nextButtonVisible: LiveData<Boolean> = nextButtonVisibleState

    private val homeState = MutableLiveData<State>()
    val homeStateData: LiveData<State> = homeState

    private val arrangementType = MutableLiveData<ArrangementType>()
    val arrangementTypeData: LiveData<ArrangementType> = arrangementType

    private val productSelection = MutableLiveData<ProductSelection>()
    val productSelectionData: LiveData<ProductSelection> = productSelection

    /**
     * Cached config. onStateSelected always replaces it, while withConfig fetches only when it is
     * still null. Later reads use !!, so a failed fetch surfaces through the surrounding catch
     * blocks.
     */
    var config: Config? = null
        private set
    /**
     * Null until selectTravelType runs, and reset to null whenever a new state is picked.
     * refreshSelection builds no selection while it is null.
     */
    var travelType: TravelType? = null
        private set
    /**
     * Set from isTenantActive in onStateSelected. refreshSelection passes its negation to
     * buildSelection.
     */
    var postpaidAvailable = false
        private set

    /**
     * Guards initialize so the logout and restore run once per ViewModel instance. A recreated
     * screen that calls initialize again keeps the live values instead of overwriting them.
     */
    private var started = false

    fun initialize(state: SavedState?) {
        if (started) {
            // do nothing
        } else {
            started = true

            // Runs on the first start only, before any state is restored or chosen.
            tenantProvider.logout()

            if (state != null) {
                restoreState(state)
            } else {
                // On a fresh start Next stays hidden. Only the update prompt's dismiss action or
                // expireSession set it back to true.
                nextButtonVisibleState.value = false
            }
        }
    }

    private fun restoreState(state: SavedState) {
        nextButtonVisibleState.value = state.isNextButtonVisible
        homeState.value = state.homeState
        travelType = state.travelType
        arrangementType.value = state.arrangementType
        productSelection.value = state.productSelection
        // The saved flag is nullable, and a null value counts as false.
        postpaidAvailable = state.isPostpaidAvailable == true
    }

    /**
     * Resets the travel type and Next before any network work so choices made for a previous state
     * do not carry over. The tenant is selected and its config evicted synchronously, before the
     * coroutine calls fetchConfig.
     */
    fun onStateSelected(homeState: State) {
        analytics.trackStateSelected(homeState)

        this.homeState.value = homeState
        travelType = null
        nextButtonVisibleState.value = false

        val tenant = homeState.toTenant()

        accountSignUpRepo.selectTenant(tenant)

        configRepository.evictTenantConfig(tenant)

        viewModelScope.launch {
            try {
                loadingState.value = true

                // When true, the flow goes home; when false, it opens the legacy selector with
                // this tenant's legacyProducts.
                val shouldNavigateHome = configRepository.isTenantEnabled(tenant)

                // Refetched on every state selection, unlike withConfig, which fetches only when
                // config is null.
                config = configRepository.fetchConfig()
                val tenantConfig = config!!.getTenantConfig(tenant)

                postpaidAvailable = configRepository.isTenantActive(tenant)

                // When the version is not supported, isVersionSupported has already posted the
                // update prompt and no navigation event is sent.
                if (isVersionSupported(tenantConfig.versionConfig)) {
                    val event = if (shouldNavigateHome) {
                        NavigationEvent.NavigateHome
                    } else {
                        NavigationEvent.LegacyProductSelectorFlow(
                            StateSelection(tenant, tenantConfig.legacyProducts)
                        )
                    }

                    navigationEvents.postValue(event)
                }
            } catch (e: Exception) {
                // Any exception, including one from config!!, shows a retry prompt. Retry reruns
                // the whole method for the same state, repeating analytics, tenant selection and
                // eviction.
                showRetryPrompt { onStateSelected(homeState) }
            } finally {
                // Runs on both success and failure, so the spinner never stays on after this
                // request.
                loadingState.value = false
            }
        }
    }

    /**
     * Clears the arrangement so an earlier choice cannot reach buildSelection. ONGOING takes the
     * async path in renderOnGoingNavigation; SHORT_TERM and BUSINESS build the list at once with a
     * null arrangement.
     */
    fun selectTravelType(travelType: TravelType) {
        analytics.trackTravelType(travelType)

        this.travelType = travelType
        arrangementType.value = null
        nextButtonVisibleState.value = false

        when (travelType) {
            TravelType.ONGOING -> renderOnGoingNavigation()
            TravelType.SHORT_TERM,
            TravelType.BUSINESS -> refreshSelection()
        }
    }

    /**
     * Does not rebuild the list, so productSelection keeps its last value.
     */
    fun resetArrangement() {
        arrangementType.value = null
        nextButtonVisibleState.value = false
    }

    /**
     * The arrangement must be set before refreshSelection, because the list is built from
     * arrangementTypeData.value inside withConfig.
     */
    fun selectArrangement(arrangementType: ArrangementType) {
        analytics.trackArrangementType(arrangementType)

        this.arrangementType.value = arrangementType
        refreshSelection()
    }

    fun selectProduct(productOption: ProductSelectOption) {
        analytics.trackProductOption(productOption)

        when (productOption) {
            is ProductSelectOption.LinktAccount -> {
                navigationEvents.value = NavigationEvent.AccountSignUpFlow
            }

            is ProductSelectOption.LinktPrepaid,
            is ProductSelectOption.LinktPostpaid,
            is ProductSelectOption.LinktPrepaidTaxiOwner,
            is ProductSelectOption.LinktPrepaidTaxiDriver -> {
                // Assumes a state was already chosen; the !! throws NullPointerException
                // otherwise.
                val state = homeStateData.value!!
                val productType = productOption.toProductType()
                // Throws IllegalArgumentException with this message when a sign-up option carries
                // no opening fee.
                val openingFee = requireNotNull(productOption.openingFee) {
                    "$productOption must have an opening fee"
                }
                navigationEvents.value = NavigationEvent.SignUpDetailsFlow(state, productType, openingFee)
            }

            is ProductSelectOption.LinktCommercial,
            is ProductSelectOption.LinktCommercialTaxiOwner -> {
                // Commercial options do not navigate directly. Continue resolves the tenant's
                // commercialAccountSignupUrl through fetchUrl and opens it in a browser.
                analytics.trackContinueOnlineCommercial()

                messageEvents.value = Message.Prompt(
                    title = Textual.Res(StringResources.commercialPromptTitle),
                    message = Textual.Res(StringResources.commercialPromptMessage),
                    actions = listOf(
                        ActionBlock(
                            title = Textual.Res(StringResources.promptContinueLabel),
                            args = mapOf("content" to "Continue sign up online commercial")
                        ) {
                            fetchUrl(Urls::commercialAccountSignupUrl)
                        },
                        ActionBlock(
                            title = Textual.Res(StringResources.promptCancelLabel),
                            args = mapOf("content" to "Continue sign up online commercial")
                        ) {

                        }
                    )
                )
            }

            is ProductSelectOption.LinktPass -> {
                // Continue looks up passOptionsUrl from the selected tenant's config the same way.
                analytics.trackContinueOnlinePass()

                messageEvents.value = Message.Prompt(
                    title = Textual.Res(StringResources.passPromptTitle),
                    message = Textual.Res(StringResources.passPromptMessage),
                    actions = listOf(
                        ActionBlock(
                            title = Textual.Res(StringResources.promptContinueLabel),
                            args = mapOf("content" to "Continue sign up online pass")
                        ) {
                            fetchUrl(Urls::passOptionsUrl)
                        },
                        ActionBlock(
                            title = Textual.Res(StringResources.promptCancelLabel),
                            args = mapOf("content" to "Continue sign up online pass")
                        ) {

                        }
                    )
                )
            }

            is ProductSelectOption.LinktGOOngoing,
            is ProductSelectOption.LinktGOShortTerm -> {
                // Unlike the other prompts, this link comes from a string resource, not from
                // tenant config, so it needs neither a state nor a fetch.
                analytics.trackDownloadLinktgo()

                messageEvents.value = Message.Prompt(
                    title = Textual.Res(StringResources.linktGoPromptTitle),
                    message = Textual.Res(StringResources.linktGoPromptMessage),
                    actions = listOf(
                        ActionBlock(
                            title = Textual.Res(StringResources.promptContinueLabel),
                            args = mapOf("content" to "Download linktgo")
                        ) {
                            navigationEvents.value = NavigationEvent.OpenLinkInExternalBrowser(
                                Textual.Res(StringResources.linktGoDownloadUrl)
                            )
                        },
                        ActionBlock(
                            title = Textual.Res(StringResources.promptCancelLabel),
                            args = mapOf("content" to "Download linktgo")
                        ) {

                        }
                    )
                )
            }
        }
    }

    /**
     * Builds the option list for the current state, travel type and arrangement once config is
     * loaded. For example, SHORT_TERM with no arrangement and postpaidAvailable false calls
     * buildSelection(config, tenant, SHORT_TERM, null, true). It then always posts ShowProductList
     * and hides Next, even when the selection is null.
     */
    private fun refreshSelection() {
        withConfig { config ->
            val selection = travelType?.let {
                val tenant = homeStateData.value!!.toTenant()
                productOptionsUseCase.buildSelection(config, tenant, it, arrangementTypeData.value, !postpaidAvailable)
            }

            productSelection.postValue(selection)
            navigationEvents.postValue(NavigationEvent.ShowProductList)
            nextButtonVisibleState.postValue(false)
        }

    }

    /**
     * For QLD, when loadPostpaidAvailability returns true, this picks a prepaid non-taxi
     * arrangement automatically, which also tracks it and rebuilds the list. Any other state, or a
     * false flag, goes straight to account sign-up. A failed config lookup shows the generic
     * error.
     */
    private fun renderOnGoingNavigation() {
        viewModelScope.launch {
            try {
                if (homeStateData.value == State.QLD && loadPostpaidAvailability()) {
                    val arrType = ArrangementType.NonTaxiArrangement(ArrangementType.PaymentOption.PREPAID)
                    selectArrangement(arrType)
                } else {
                    navigationEvents.value = NavigationEvent.AccountSignUpFlow
                }
            } catch (e: Exception) {
                messageEvents.value = DialogHelper.genericErrorMessage()
            }
        }
    }

    /**
     * Runs action with config loaded, fetching it only when it is missing. Loading is raised only
     * when a fetch happens, but finally always clears it. The catch takes any Throwable, including
     * one thrown by action itself, and turns it into the generic error message.
     */
    private fun withConfig(action: (Config) -> Unit) {
        viewModelScope.launch {
            try {
                if (config == null) {
                    loadingState.value = true
                    config = configRepository.fetchConfig()
                }

                action(config!!)
            } catch (t: Throwable) {
                messageEvents.value = DialogHelper.genericErrorMessage()
            } finally {
                loadingState.value = false
            }
        }
    }

    /**
     * Returns true only when both the dev switch and the feature are on. The feature is not
     * queried when the switch is off.
     */
    private suspend fun loadPostpaidAvailability(): Boolean {
        return if (configRepository.isDevSwitchOn(DevSwitch.HIDE_LINKT_GO_SIGNUP_BRISBANE)) {
            configRepository.isFeatureEnabled(Feature.TOGGLE_GALILEO_SUPPRESS_POSTPAID_QLD)
        } else {
            false
        }
    }

    /**
     * The property reference picks which Urls field to read, so one method serves both the
     * commercial and pass prompts. A null URL for the tenant opens nothing.
     */
    private fun fetchUrl(urlProperty: KProperty1<Urls, String?>) {
        val tenant = homeState.value?.toTenant()

        if (tenant == null) {
            Timber.e(
                IllegalStateException(
                    "Attempting to access tenant before we've selected a state"
                )
            )

            // The retry reads homeState again, so it gets past this branch only after a state has
            // been selected.
            showRetryPrompt { fetchUrl(urlProperty) }
        } else {
            withConfig { config ->
                val tenantConfig = config.getTenantConfig(tenant)
                urlProperty.get(tenantConfig.urls)?.let { url ->
                    navigationEvents.postValue(NavigationEvent.OpenLinkInExternalBrowser(Textual.Text(url)))
                }
            }
        }
    }


    /**
     * Uses postValue so it works both from coroutine catch blocks and from prompt callbacks. The
     * only action reruns the given lambda.
     */
    private fun showRetryPrompt(onRetry: () -> Unit) {
        messageEvents.postValue(
            Message.Prompt(
                title = Textual.Text(""),
                message = Textual.Res(StringIds.genericErrorMessage),
                actions = listOf(
                    ActionBlock(Textual.Res(StringIds.retryLabel)) {
                        onRetry()
                    }
                ),
                id = 3
            )
        )
    }

    /**
     * Compares the tenant's VersionConfig with the app's version code. Allowed returns true.
     * UpdateRequired posts an update prompt and returns false: its primary action dismisses the
     * screen, and dismissing the prompt shows Next.
     */
    private fun isVersionSupported(config: VersionConfig): Boolean {
        return when (val result = AppVersionGate.INSTANCE.checkVersion(config, CodeConstants.VERSION_CODE)) {
            is VersionCheckResult.Allowed -> true

            is VersionCheckResult.VersionBlocked.UpdateRequired -> {
                messageEvents.postValue(
                    Message.Prompt.Builder()
                        .icon(DrawableIds.updatePromptIcon)
                        .title(result.title)
                        .message(result.message)
                        .id(5)
                        .actions(
                            ActionBlock(Textual.Res(StringIds.updatePromptPrimaryAction)) {
                                navigationEvents.value = NavigationEvent.Dismiss
                            },
                            ActionBlock(Textual.Res(StringIds.updatePromptSecondaryAction)) {
                                // no-op
                            },
                            DismissAction {
                                nextButtonVisibleState.value = true
                            }
                        )
                        .build()
                )
                false
            }
        }
    }

    /**
     * Passes the values in the same positional order as SavedState's parameters, and restoreState
     * reads them back field by field. Unset LiveData values are saved as null.
     */
    fun saveState(): SavedState {
        return SavedState(
            nextButtonVisibleState.value,
            homeState.value,
            travelType,
            arrangementType.value,
            productSelection.value,
            postpaidAvailable
        )
    }

    /**
     * Only re-enables Next. postValue lets callers use it off the main thread.
     */
    fun expireSession() {
        nextButtonVisibleState.postValue(true)
    }

    /**
     * Requests the screen acts on. Data classes carry what the next screen needs, and objects are
     * plain signals.
     */
    sealed class NavigationEvent {
        data class OpenLinkInExternalBrowser(val url: Textual) : NavigationEvent()
        data class LegacyProductSelectorFlow(val homeState: StateSelection) : NavigationEvent()
        data class SignUpDetailsFlow(
            val homeState: State,
            val productSignUp: ProductType.GalileoProductType,
            val openingFee: BigDecimal
        ) : NavigationEvent()
        object ShowProductList : NavigationEvent()
        object AccountSignUpFlow : NavigationEvent()
        object NavigateHome : NavigationEvent()
        object Dismiss : NavigationEvent()
    }

    @Serializable
    data class SavedState(
        val isNextButtonVisible: Boolean?,
        val homeState: State?,
        val travelType: TravelType?,
        val arrangementType: ArrangementType?,
        val productSelection: ProductSelection?,
        val isPostpaidAvailable: Boolean?
    )
}
