/*
 * Drives a tag management screen by loading the account profile and its tags, then turning them
 * into a ScreenState and a stream of one-off prompts, events, bottom sheets and help options.
 * refreshTagData fetches the profile, then its etags, through an Rx chain. On success it calls
 * handleProfileLoaded, which caches the profile, tag permissions, fee flag and active-tag facts
 * and then posts the state; on failure handleError posts a full-screen error. User actions read
 * those cached fields, so they depend on a successful load first, and the lateinit profile throws
 * if read before one. Permission-gated actions check tagPermissions, then the availability use
 * case, and fall back to an OutageState.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

import app.analytics.tag.OrderTagAnalytics
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tags.availability.GetTagManagementVelvaNiaForStateUseCase
import app.tags.availability.TagManagementAvailabilityCheckUseCase
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.config.domain.model.VelvaNiaConfig
import com.calviren.citylink.domain.exception.GenericConfigException
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.citylink.domain.model.etags.EtagDetails
import com.calviren.citylink.presentation.etags.model.Order
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Resource
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry
import com.calviren.lib.linktcore.domain.model.UserPermissions
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import app.resources2.StringIds
import kotlinx.coroutines.rx2.await
import dialog.DialogHelper
import app.etags.EtagSorter
import app.etags.ProductTypeRules
import app.fees.FeeDefaults
import gateway.AccountGateway
import gateway.ConfigGateway
import gateway.EtagGateway
import gateway.PreferenceStore
import app.inappmessage.EventTrigger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import app.logging.Logger.logError
import app.logging.Logger.warn as logWarning
import app.session.UserPermissionsProvider
import prompts.PromptMessageFactory
import resources.ResourceProvider
import app.messaging.throttleLoading
import app.rx.wrapInResultWithLoading
import supportresources.SupportStringIds
import app.ui.navigation.AnalyticsTracker
import java.math.BigDecimal

/**
 * Collaborators are injected through the constructor. The only resource the ViewModel holds beyond
 * its coroutine scope is the Rx refresh subscription, which onCleared disposes.
 */
class TagManagementViewModel(
    private val resources: ResourceProvider,
    private val legacyAnalyticsService: AnalyticsTracker,
    private val analytics: OrderTagAnalytics,
    private val etagRepository: EtagGateway,
    private val permissionsRepository: UserPermissionsProvider,
    private val profileRepository: AccountGateway,
    private val userRepository: PreferenceStore,
    private val tagManagementAvailabilityCheckUseCase: TagManagementAvailabilityCheckUseCase,
    private val getTagManagementVelvaNiaForStateUseCase: GetTagManagementVelvaNiaForStateUseCase,
    private val configRepository: ConfigGateway,
    private val inAppMessagingComponent: EventTrigger,
) : ViewModel() {
    /**
     * One row of the tag help sheet. isHighlighted defaults to false, and in this class only the
     * lost-or-stolen option sets it.
     */
    class HelpOption(
        val onClick: () -> Unit,
        @DrawableRes val iconResId: Int,
        @StringRes val labelResId: Int,
        val isHighlighted: Boolean = false
    )

    /**
     * Mutually exclusive states posted to _screenState: a recoverable error with retry, a terminal
     * error with a support action, an empty state, or the tag list.
     */
    sealed class ScreenState {
        data class FullScreenError(
            @DrawableRes val iconResId: Int,
            @StringRes val titleResId: Int,
            val message: CharSequence,
            val onRetry: () -> Unit
        ) : ScreenState()

        /**
         * Used for any error that is neither a network loss nor a timeout. Its action opens
         * customer support instead of retrying.
         */
        data class TerminalFullScreenError(
            @DrawableRes val iconResId: Int,
            @StringRes val titleResId: Int,
            val message: CharSequence,
            @StringRes val actionLabel: Int,
            val onAction: () -> Unit
        ) : ScreenState()

        /**
         * showOrderButton is true only for non-taxi product types, which also switch the message
         * text.
         */
        data class NoTags(
            @StringRes val titleResId: Int,
            @StringRes val messageResId: Int,
            val showOrderButton: Boolean
        ) : ScreenState()

        /**
         * data is either every sorted tag or only the active ones. tagManagementEnabled is true
         * exactly when the full list is used.
         */
        data class TagList(
            val data: List<ETag>,
            val tagManagementEnabled: Boolean,
            @StringRes val captionResId: Int,
            @StringRes val orderButtonLabelResId: Int
        ) : ScreenState()
    }

    /**
     * Callbacks for the order sheet, emitted only through showOrderBottomSheet when the product
     * type is non-taxi.
     */
    data class OrderBottomSheetActions(
        val onOrderTagClicked: () -> Unit,
        val onOrderTagHolderClicked: () -> Unit,
        val onCancel: () -> Unit
    )

    data class ReportProblemBottomSheetActions(
        val onNotBeepingClicked: () -> Unit,
        val onReportLostOrStolenClicked: () -> Unit,
        val onCancel: () -> Unit
    )

    /**
     * Held in a StateFlow, so the last dialog stays current until
     * onTagHelpOptionsBottomSheetCancelled resets it to null.
     */
    sealed class DialogEvent {
        class ShowReturnTagDialogEvent(val actions: ReturnOrRemoveTagBottomSheetActions): DialogEvent()
    }

    /**
     * Navigation and side-effect requests, delivered through SingleEventLiveData.
     */
    sealed class ViewEvent {
        data class CallCustomerSupport(
            @StringRes val customerSupportNumberResId: Int
        ) : ViewEvent()

        data class HelpCentre(
            val quickSearchMode: HelpCentreEntry? = null
        ) : ViewEvent()

        object OrderTagRequested : ViewEvent()
        object OrderTagHolderRequested : ViewEvent()
        /**
         * isLegacy carries the user's legacy flag, or the isTagRemoved argument passed to
         * submitFaultyTagOrder. showFaultyTagIntro is false only on the submitFaultyTagOrder
         * paths.
         */
        data class ReportFaulty(
            val order: Order.FaultyTagReplacementOrder,
            val isLegacy: Boolean,
            val showFaultyTagIntro: Boolean = true
        ) : ViewEvent()
        /**
         * showLostTagFeeIntroScreen is always set from chargeLostTagFee, so the fee intro appears
         * only when a fee is charged.
         */
        data class ReportLostStolen(
            val order: Order.LostOrStolenTagReplacementOrder,
            val showLostTagFeeIntroScreen: Boolean
        ) : ViewEvent()
        class OpenTagFaqLink(
            val tagFaqHelpUrl: String
        ) : ViewEvent()

        class OpenLinkEvent(
            val url: String
        ) : ViewEvent()
        object ReturnTagRequired : ViewEvent()
    }

    /**
     * Callbacks for the return-or-remove sheet. Both onOkGotItClicked and onCancel clear the help
     * options and the dialog event.
     */
    data class ReturnOrRemoveTagBottomSheetActions(
        val tenant: Tenant,
        val onLearnMoreClicked: () -> Unit,
        val onOkGotItClicked: () -> Unit,
        val onCopyAddressClicked: (String) -> Unit,
        val onCancel: () -> Unit
    )

    /**
     * Set only in handleProfileLoaded. Order checks, outage checks, empty-state tracking and the
     * return-tag sheet read it, and they throw if no load has succeeded yet.
     */
    private lateinit var profile: Profile

    /**
     * Null until a load succeeds. Every permission check treats null as "not allowed" and shows
     * the permission prompt.
     */
    private var tagPermissions: UserPermissions.Tags? = null

    /**
     * Written with postValue, so observers see the new state on a later main-thread pass, not
     * synchronously.
     */
    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState
    /**
     * Posted on each non-empty load and reset to false by onRefreshFinished.
     */
    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = _refreshing

    private val _messages = SingleEventLiveData<Message>()
    val messages: LiveData<Message> = _messages

    private val _viewEvents = SingleEventLiveData<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = _viewEvents

    /**
     * Starts null. showOrderBottomSheet replaces it with a fresh actions object each time.
     */
    private val _orderTagSheet = MutableStateFlow<OrderBottomSheetActions?>(null)
    val orderTagSheet = _orderTagSheet.asStateFlow()

    private val _reportProblemSheet =
        SingleEventLiveData<ReportProblemBottomSheetActions>()
    val reportProblemSheet: LiveData<ReportProblemBottomSheetActions> = _reportProblemSheet

    /**
     * Pairs the outage config returned for the tenant's state with the handler for its primary
     * button, which opens the help centre.
     */
    class OutageState(
        val outage: VelvaNiaConfig.TagManagementOutage,
        val onPrimaryCTAClicked: () -> Unit
    )

    private val _outageState = MutableLiveData<OutageState>()
    val outageState: LiveData<OutageState> = _outageState

    /**
     * Null means no help sheet is shown. loadTagHelpOptions fills it and
     * onTagHelpOptionsBottomSheetCancelled clears it.
     */
    private val _helpOptions = MutableStateFlow<List<HelpOption>?>(null)
    val helpOptions = _helpOptions.asStateFlow()
    /**
     * True when the last load held at least one ACTIVE tag. showReturnTagFlow uses it to choose
     * between its branches.
     */
    private var hasActiveTags = false

    /**
     * True only while a FAQ launcher is waiting for the profile. It is reset on both success and
     * failure.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _dialogEvents = MutableStateFlow<DialogEvent?>(null)
    val dialogEvents = _dialogEvents.asStateFlow()

    //Fee related
    private var chargeLostTagFee: Boolean = false

    /**
     * Disposed before every new refresh, so only the latest request delivers results. It is also
     * disposed in onCleared.
     */
    private var refreshJob: io.reactivex.disposables.Disposable? = null

    private var isLegacyUser = false

    /**
     * Non-null only when exactly one tag is ACTIVE and that tag is of type OQFREE. For example,
     * two active tags, or a single active NQFREE tag, leave it null.
     */
    private var singleActiveTag: ETag? = null

    /**
     * Resolved on first use. It supplies the format argument for the terminal error message.
     */
    private val tagsTitle by lazy {
        resources.getText(StringIds.tags_title_short).toString()
    }

    private val _copyAddressEvents = SingleEventLiveData<String>()
    val copyAddressEvents: LiveData<String> = _copyAddressEvents

    /**
     * Makes sure only the first onScreenVisible call starts a refresh. The in-app messaging event
     * still fires on every call.
     */
    private var inAppTriggered = false
    /**
     * Maps a load failure to a screen state. NoNetworkException and TimeOutException give a
     * retryable FullScreenError that calls onRetry. Anything else is logged and becomes a terminal
     * error whose action emits CallCustomerSupport.
     */
    private fun handleError(error: Throwable) {
        val screenState = when (error) {
            is NoNetworkException -> ScreenState.FullScreenError(
                iconResId = IntResourceIdsC.ic_no_connection,
                titleResId = StringIds.etag_error_state_no_connection,
                message = resources.getString(StringIds.etag_error_state_body),
                onRetry = ::onRetry
            )
            is TimeOutException -> ScreenState.FullScreenError(
                iconResId = IntResourceIdsC.ic_no_connection,
                titleResId = StringIds.etag_error_state_timeout,
                message = resources.getString(StringIds.etag_error_state_retry),
                onRetry = ::onRetry
            )
            else -> {
                logError(error)
                ScreenState.TerminalFullScreenError(
                    iconResId = IntResourceIdsC.ic_error_generic,
                    titleResId = StringIds.etag_error_state_font_error,
                    message = resources.getString(StringResourceIds.etag_error_state_font_retry, tagsTitle),
                    onAction = {
                        _viewEvents.value = ViewEvent.CallCustomerSupport(StringIds.tags_title_short)
                    },
                    actionLabel = SupportStringIds.call_customer_support
                )
            }
        }
        _screenState.postValue(screenState)
    }

    /**
     * Records the tag's status in analytics, then shows a fixed status prompt. The text of the
     * prompt does not depend on the tag.
     */
    private fun handleTagStatus(tag: ETag) {
        analytics.trackLastKnownPlate(tag.status)
        _messages.value = Message.Prompt.Builder()
            .title(StringResourceIds.tag_status_prompt_title)
            .message(StringResourceIds.tag_status_prompt_message)
            .build()
    }

    /**
     * Opens the return-tag FAQ link, which needs a fresh profile fetch.
     */
    private fun onLearnMore() {
        analytics.trackLearnMore()
        launchReturnTagFAQUrl()
    }

    /**
     * Builds a replacement order priced at FeeDefaults' fee when chargeLostTagFee is set, and at
     * BigDecimal.ZERO otherwise. For example, with chargeLostTagFee false the order is free and
     * the fee intro screen is skipped.
     */
    private fun onLostOrStolenTag(tag: ETag) {
        analytics.trackLostOrStolen(tag)
        val order = Order.LostOrStolenTagReplacementOrder(
            tag,
            if (chargeLostTagFee) FeeDefaults.INSTANCE.fee else BigDecimal.ZERO
        )
        _viewEvents.value = ViewEvent.ReportLostStolen(order, chargeLostTagFee)
    }

    /**
     * Only ORDERED and ISSUED statuses are tracked. Every status still opens the tag help FAQ.
     */
    private fun onNeedHelp(status: ETag.Status) {
        when (status) {
            ETag.Status.ORDERED -> analytics.trackNeedHelpOrdered()
            ETag.Status.ISSUED -> analytics.trackNeedHelpShipped()
            else -> Unit
        }
        launchTagHelpFAQUrl()
    }

    /**
     * The not-beeping event is tracked only for ACTIVE tags, but the faulty-report event is
     * emitted for any status.
     */
    private fun onFaultyTag(tag: ETag) {
        if (tag.status == ETag.Status.ACTIVE) {
            analytics.trackNotBeeping()
        }
        _viewEvents.value =
            ViewEvent.ReportFaulty(Order.FaultyTagReplacementOrder(tag), isLegacyUser)
    }

    /**
     * Has three outcomes. With a single active OQFREE tag, it shows a prompt whose action submits
     * a faulty order with isTagRemoved set to the legacy flag, skipping the refresh path. With
     * other active tags, it asks for a tag return. With no active tags, it shows the no-active-tag
     * prompt.
     */
    private fun showReturnTagFlow(isLegacyUser: Boolean) {
        if (singleActiveTag != null) {
            val message = PromptMessageFactory.create {
                submitFaultyTagOrder(singleActiveTag!!, isLegacyUser)
            }
            _messages.postValue(message)
        } else if (hasActiveTags) {
            _viewEvents.value = ViewEvent.ReturnTagRequired
        } else {
            _messages.postValue(
                Message.Prompt.Builder()
                    .title(StringResourceIds.no_active_tag_prompt_title)
                    .message(StringResourceIds.no_active_tag_prompt_message)
                    .build()
            )
        }
    }

    /**
     * Active tags get four options in a fixed order: not beeping, lost or stolen (highlighted),
     * return, and status. Each one captures this tag.
     */
    private fun showHelpOptionsForActiveTag(tag: ETag) {
        val options = listOf(
            HelpOption(
                onClick = { onFaultyTag(tag) },
                iconResId = IntResourceIdsC.ic_tag_not_beeping,
                labelResId = StringResourceIds.tag_help_not_beeping
            ),
            // Prominent choice
            HelpOption(
                onClick = { onLostOrStolenTag(tag) },
                iconResId = IntResourceIdsC.ic_tag_lost,
                labelResId = StringResourceIds.tag_help_lost_or_stolen,
                isHighlighted = true
            ),
            HelpOption(
                onClick = { onReturnTagView(tag.status) },
                iconResId = IntResourceIdsC.ic_tag_return,
                labelResId = StringResourceIds.tag_help_return_tag
            ),
            HelpOption(
                onClick = { handleTagStatus(tag) },
                iconResId = IntResourceIdsC.ic_tag_status,
                labelResId = StringResourceIds.tag_help_status
            )
        )

        viewModelScope.launch {
            _helpOptions.emit(options)
        }
    }

    /**
     * Tags that are not active offer only the status option.
     */
    private fun showHelpOptionsForNonActiveTag(tag: ETag) {
        val options = listOf(
            HelpOption(
                onClick = { handleTagStatus(tag) },
                iconResId = IntResourceIdsC.ic_tag_status,
                labelResId = StringResourceIds.tag_help_status
            )
        )

        viewModelScope.launch {
            _helpOptions.emit(options)
        }
    }

    /**
     * Non-taxi product types get the order sheet, which offers a tag or a tag holder. Other types
     * go straight to the return flow.
     */
    private fun checkOrderEligibility() {
        if(ProductTypeRules.INSTANCE.isNonTaxi(profile.account.productType)) {
            showOrderBottomSheet()
        } else {
            showReturnTagFlow(isLegacyUser)
        }
    }

    /**
     * Logs the report-problem event before the sheet is shown.
     */
    private fun reportProblem(
        tag: ETag,
        isLegacy: Boolean
    ) {
        trackEvent(StringResourceIds.analytics_screen_tags, StringResourceIds.analytics_category_tag_actions, StringResourceIds.analytics_event_report_problem)
        showReportProblemSheet(tag, isLegacy)
    }

    /**
     * Only NoTags and TagList are tracked. Error states and a null value are ignored.
     */
    private fun trackScreenState(screenState: ScreenState?) {
        when (screenState) {
            is ScreenState.NoTags -> analytics.trackEmptyState(profile.account.productType)
            is ScreenState.TagList -> analytics.trackTags()
            else -> Unit
        }
    }

    private fun trackEvent(screenName: Int, category: Int, eventName: Int) {
        legacyAnalyticsService.trackResourceEvent(screenName, category, eventName)
    }

    /**
     * Runs on every successful load. It fills the cached fields before it builds and posts the
     * screen state, so callbacks captured from that state see current values.
     */
    private suspend fun handleProfileLoaded(
        profile: Profile,
        tagList: List<EtagDetails>
    ) {
        val etags = tagList.map { it.etag }
        val sortedTagList = EtagSorter.sortByStatusAndDate(etags)
        this.profile = profile
        this.isLegacyUser = profile.isLegacyUser
        this.tagPermissions = permissionsRepository.getTags(profile.account)
        this.chargeLostTagFee = profile.account.characteristics.chargeLostTagFee

        // Filtering the sorted list keeps the sorter's order for the active subset.
        val activeTags = sortedTagList.filter { it.status == ETag.Status.ACTIVE }
        hasActiveTags = activeTags.any()
        singleActiveTag = if(activeTags.size == 1 && activeTags.first().type == ETag.Type.OQFREE) {
            activeTags.first()
        } else null

        val isNonTaxiProductType = ProductTypeRules.INSTANCE.isNonTaxi(profile.account.productType)
        val isToggledProductType = ProductTypeRules.INSTANCE.isSupportedProduct(profile.account.productType)

        // An empty tag list always gives NoTags. The order button and the non-taxi message appear
        // only for non-taxi product types.
        val screenState = if (sortedTagList.isEmpty()) {
            ScreenState.NoTags(
                titleResId = StringResourceIds.no_tags_title,
                messageResId = if (isNonTaxiProductType) StringResourceIds.no_tags_message_non_taxi else StringResourceIds.no_tags_message,
                showOrderButton = isNonTaxiProductType
            )
        } else {
            // True only when dark mode is off and at least one NQFREE or OQFREE tag is
            // SYSTEM_DETECTED_FAULTY or USER_REPORTED_FAULTY. For example, a single OQFREE tag
            // that the user reported faulty, with dark mode off, gives true.
            val refreshData = !userRepository.isDarkMode() && sortedTagList.any {
                (it.type == ETag.Type.NQFREE || it.type == ETag.Type.OQFREE) &&
                (it.status == ETag.Status.SYSTEM_DETECTED_FAULTY || it.status == ETag.Status.USER_REPORTED_FAULTY)
            }

            _refreshing.postValue(refreshData)
            // Legacy users get a caption chosen by tenant, with QLD differing from VIC and NSW.
            // The when covers all three tenants, so it yields a value without an else branch.
            val captionResId = if (profile.isLegacyUser) {
                when (profile.tenant) {
                    Tenant.LINKT_QLD -> StringResourceIds.tag_list_caption_legacy_qld
                    Tenant.LINKT_VIC,
                    Tenant.LINKT_NSW -> StringResourceIds.tag_list_caption_legacy
                } } else { StringResourceIds.tag_list_caption }

            // Non-taxi or supported product types see every tag. Other types see only the active
            // ones.
            val dataList = if(isNonTaxiProductType || isToggledProductType) {
                sortedTagList
            } else {
                activeTags
            }

            val btnLabel = if (isNonTaxiProductType) StringResourceIds.order_button_label_non_taxi else StringResourceIds.order_button_label
            ScreenState.TagList(
                dataList,
                isNonTaxiProductType || isToggledProductType,
                captionResId,
                orderButtonLabelResId = btnLabel
            )
        }.also { trackScreenState(it) }
        _screenState.postValue(screenState)
    }

    /**
     * Builds the prompt from the account and the given caption. Its action requests ordering a
     * tag.
     */
    private fun showOrderTagPermissionPrompt(captionRes: Int) {
        val message = DialogHelper.createPrompt(
            resources,
            profile.account,
            captionRes,
            {
                _viewEvents.value = ViewEvent.OrderTagRequested
            }
        )
        _messages.postValue(message)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends any Rx request still in flight, so it cannot post to this ViewModel after it is
        // cleared.
        refreshJob?.dispose()
        refreshJob = null
    }

    /**
     * Fetches the profile to get the tenant, with loading shown during the fetch. On failure it
     * logs, clears loading and stops. If the tenant config has no return-tag FAQ URL, no event is
     * sent.
     */
    private fun launchReturnTagFAQUrl() {
        viewModelScope.launch {
            _loading.emit(true)
            val profile = try {
                profileRepository.getProfile().await()
            } catch (e: Exception) {
                logError(e)
                _loading.emit(false)
                return@launch
            }
            _loading.emit(false)
            val tenantConfig = configRepository.fetchTenantConfig(profile.tenant)
            tenantConfig.urls.returnTagFaqUrl?.let {
                _viewEvents.postValue(ViewEvent.OpenTagFaqLink(tagFaqHelpUrl = it))
            }
        }
    }

    /**
     * Works like launchReturnTagFAQUrl but reads tagHelpFaqUrl. A null URL also ends the flow
     * quietly.
     */
    private fun launchTagHelpFAQUrl() {
        viewModelScope.launch {
            _loading.emit(true)
            val profile = try {
                profileRepository.getProfile().await()
            } catch (e: Exception) {
                logError(e)
                _loading.emit(false)
                return@launch
            }
            _loading.emit(false)
            val tenantConfig = configRepository.fetchTenantConfig(profile.tenant)
            tenantConfig.urls.tagHelpFaqUrl?.let {
                _viewEvents.postValue(ViewEvent.OpenTagFaqLink(tagFaqHelpUrl = it))
            }
        }
    }

    /**
     * Tracks the copy, then hands the address to the view through a single-use event.
     */
    private fun copyAddressToClipboard(address: String) {
        viewModelScope.launch {
            analytics.trackCopyAddress()
            _copyAddressEvents.value = address
        }
    }


    private fun requestOrderTagHolder() {
        _viewEvents.value = ViewEvent.OrderTagHolderRequested
    }

    // region PUBLIC METHODS
    fun onScreenVisible() {
        // The first visible call loads the data. Later calls rely on explicit refreshes or
        // retries.
        if (!inAppTriggered) {
            inAppTriggered = true
            refreshTagData()
        }
        triggerFirebaseInAppMessagingEvent()
    }

    /**
     * Runs onProceed when the flow is available for the tenant's state, and also when the check
     * throws GenericConfigException. Otherwise it publishes the state's outage config. For
     * example, a config error still lets the user continue.
     */
    private fun checkForTagManagementFlowAvailabilityAndProceed(
        onProceed: () -> Unit
    ) {
        viewModelScope.launch {
            try {
                val isTagManagementFlowAvailable =
                    tagManagementAvailabilityCheckUseCase.execute(profile.tenant.toState())
                if (isTagManagementFlowAvailable) {
                    onProceed()
                } else {
                    val outage = getTagManagementVelvaNiaForStateUseCase
                        .execute(profile.tenant.toState())
                    _outageState.value = OutageState(outage, ::onTagManagementOutage)
                }
            } catch (e: GenericConfigException) {
                onProceed()
            }
        }
    }

    /**
     * Requires orderTagOrTagHolder permission. Without it, a permission-denied prompt is shown
     * instead of the availability check.
     */
    fun onOrderTagClicked() {
        val permissions = tagPermissions
        if (permissions != null && permissions.orderTagOrTagHolder) {
            checkForTagManagementFlowAvailabilityAndProceed(
                onProceed = ::checkOrderEligibility
            )
        } else {
            // show prompt for unauthorized user
            showOrderTagPermissionPrompt(captionRes = StringResourceIds.order_tag_permission_denied)
        }
    }

    /**
     * Logs the retry on the error screen, then reloads everything.
     */
    fun onRetry() {
        legacyAnalyticsService.trackResourceEvent(StringResourceIds.analytics_screen_tags_error, StringResourceIds.analytics_category_error, StringResourceIds.analytics_event_retry)
        refreshTagData()
    }

    /**
     * Called by the view when its refresh indicator finishes. It also records the first-launch
     * flag in preferences.
     */
    fun onRefreshFinished() {
        userRepository.setFirstLaunch(true)
        _refreshing.value = false
    }

    /**
     * Re-tracks the current state on resume. A null or error state tracks nothing.
     */
    fun onScreenResumed() {
        trackScreenState(_screenState.value)
    }

    /**
     * Returns the launched Job. The help options are published from a second coroutine started
     * inside this one.
     */
    fun loadTagHelpOptions(tag: ETag) = viewModelScope.launch {
        if (tag.status == ETag.Status.ACTIVE) {
            showHelpOptionsForActiveTag(tag)
        } else {
            showHelpOptionsForNonActiveTag(tag)
        }
    }

    /**
     * Clears the help options and any return dialog together, so neither reappears.
     */
    fun onTagHelpOptionsBottomSheetCancelled() {
        viewModelScope.launch {
            _helpOptions.emit(null)
            _dialogEvents.emit(null)
        }
    }

    /**
     * Dispatches a tag row action. REPORT_PROBLEM needs updateTagStatus and ORDER_REPLACEMENT
     * needs orderTagOrTagHolder. AWAITING_RETURN and NEED_HELP need no permission, and any other
     * action is only logged.
     */
    fun onTagAction(tag: ETag, tagAction: TagManagementAction) {
        when (tagAction) {
            TagManagementAction.REPORT_PROBLEM -> {
                val permissions = tagPermissions

                if (permissions != null && permissions.updateTagStatus) {
                    checkForTagManagementFlowAvailabilityAndProceed(
                        onProceed = { reportProblem(tag, isLegacyUser) }
                    )
                } else {
                    showOrderTagPermissionPrompt(captionRes = StringResourceIds.report_problem_permission_denied)
                }
            }
            TagManagementAction.ORDER_REPLACEMENT -> {
                val permissions = tagPermissions
                if (permissions != null && permissions.orderTagOrTagHolder) {
                    // track the order replacement event only for faulty
                    if (tag.status == ETag.Status.SYSTEM_DETECTED_FAULTY) {
                        analytics.trackOrderReplacement()
                    }
                    _viewEvents.value =
                        ViewEvent.ReportFaulty(Order.FaultyTagReplacementOrder(tag), isLegacyUser)
                } else {
                    showOrderTagPermissionPrompt(captionRes = StringResourceIds.order_tag_permission_denied)
                }
            }
            TagManagementAction.AWAITING_RETURN -> {
                // The prompt is shown for every status. Only USER_REPORTED_FAULTY is tracked.
                if (tag.status == ETag.Status.USER_REPORTED_FAULTY) {
                    analytics.trackAwaitingReturn()
                }
                val message = Message.Prompt.Builder()
                    .title(StringResourceIds.awaiting_return_title)
                    .message(resources.getText(StringResourceIds.awaiting_return_message))
                    .build()
                _messages.value = message
            }
            TagManagementAction.NEED_HELP -> onNeedHelp(status = tag.status)
            else -> logWarning("This probably shouldn't happen: Tag action not handled: $tagAction")
        }
    }

    /**
     * With isTagRemoved null, it reloads first and then emits the report using the refreshed
     * isLegacyUser. Otherwise it emits at once, with isTagRemoved as the isLegacy flag. Both paths
     * skip the faulty-tag intro.
     */
    fun submitFaultyTagOrder(tag: ETag, isTagRemoved: Boolean? = null) {
        if(isTagRemoved == null) {
            refreshTagData(
                onComplete = {
                    _viewEvents.value = ViewEvent.ReportFaulty(
                        order = Order.FaultyTagReplacementOrder(tag),
                        isLegacy = isLegacyUser,
                        showFaultyTagIntro = false
                    )
                }
            )
        } else {
            _viewEvents.value = ViewEvent.ReportFaulty(
                order = Order.FaultyTagReplacementOrder(tag),
                isLegacy = isTagRemoved,
                showFaultyTagIntro = false
            )
        }
    }

    /**
     * Fetches the profile, then its etags, and pairs them before they are wrapped in Resource
     * results. Disposing the previous job first means a slower earlier request cannot overwrite
     * newer data.
     */
    fun refreshTagData(onComplete: (() -> Unit)? = null) {
        refreshJob?.dispose()
        val profileTagsSingle = profileRepository.getProfile()
            .flatMap { profile ->
                etagRepository.getEtags(profile, false)
                    .map { tags -> profile to tags }
            }
        val requestResult = profileTagsSingle.wrapInResultWithLoading()
        refreshJob = requestResult
            .throttleLoading()
            .subscribe { result ->
                viewModelScope.launch {
                    when (result) {
                        is Resource.Success -> {
                            handleProfileLoaded(result.data.first, result.data.second)
                            // onComplete runs only after a successful load has updated the cached
                            // fields. Errors and other Resource variants never invoke it.
                            onComplete?.invoke()
                        }
                        is Resource.Error -> handleError(result.throwable)
                        else -> Unit
                    }
                }
            }
    }

    /**
     * Emits the return-or-remove dialog for the loaded profile's tenant, with its callbacks wired
     * to this ViewModel.
     */
    private fun onReturnTagView(tagStatus: ETag.Status) {
        viewModelScope.launch {
            _dialogEvents.emit(
                DialogEvent.ShowReturnTagDialogEvent(
                    ReturnOrRemoveTagBottomSheetActions(
                        tenant = profile.tenant,
                        onLearnMoreClicked = ::onLearnMore,
                        onOkGotItClicked = ::onTagHelpOptionsBottomSheetCancelled,
                        onCopyAddressClicked = ::copyAddressToClipboard,
                        onCancel = ::onTagHelpOptionsBottomSheetCancelled
                    )
                )
            )
        }
    }

    // endregion

    private fun showOrderBottomSheet() {
        // Ordering a tag from the sheet goes into the return flow. Ordering a holder emits
        // OrderTagHolderRequested, and cancel does nothing.
        viewModelScope.launch {
            _orderTagSheet.emit(
                OrderBottomSheetActions(
                    onOrderTagClicked = { showReturnTagFlow(isLegacyUser) },
                    onOrderTagHolderClicked = { requestOrderTagHolder() },
                    onCancel = { }
                )
            )
        }
    }

    /**
     * Each sheet choice logs its own analytics event. The lost-or-stolen branch applies the same
     * fee rule as onLostOrStolenTag, so a tag is free whenever chargeLostTagFee is false.
     */
    private fun showReportProblemSheet(
        tag: ETag,
        isLegacy: Boolean
    ) {
        val bottomSheetActions = ReportProblemBottomSheetActions(
            onNotBeepingClicked = {
                trackEvent(StringResourceIds.analytics_screen_tags, StringResourceIds.analytics_category_report_problem, StringResourceIds.analytics_event_not_beeping)
                _viewEvents.value =
                    ViewEvent.ReportFaulty(Order.FaultyTagReplacementOrder(tag), isLegacy)
            },
            onReportLostOrStolenClicked = {
                trackEvent(StringResourceIds.analytics_screen_tags, StringResourceIds.analytics_category_report_problem, StringResourceIds.analytics_event_lost_or_stolen)
                val order = Order.LostOrStolenTagReplacementOrder(
                    tag,
                    if (chargeLostTagFee) FeeDefaults.INSTANCE.fee else BigDecimal.ZERO
                )
                _viewEvents.value = ViewEvent.ReportLostStolen(order, chargeLostTagFee)
            },
            onCancel = {
                trackEvent(StringResourceIds.analytics_screen_tags, StringResourceIds.analytics_category_report_problem, StringResourceIds.analytics_event_cancel)
            }
        )
        _reportProblemSheet.value = bottomSheetActions
    }

    // firebase inApp messaging
    private fun triggerFirebaseInAppMessagingEvent() = viewModelScope.launch {
        // Sent on every onScreenVisible call, not just the first one.
        inAppMessagingComponent.triggerEvent("TAGS_SCREEN", true)
    }

    /**
     * The outage's primary button opens the help centre with no quick-search entry.
     */
    private fun onTagManagementOutage() {
        _viewEvents.value = ViewEvent.HelpCentre()
    }
}
