/*
 * Turns toll-notice search outcomes from a shared PayBelteRixViewModel into screen state for a
 * results list, and lets the user pick payable notices before handing the chosen identifiers back.
 * attachSharedViewModel subscribes to the shared search stream. Each Loading, Success or Failure
 * event is mapped to a ViewState: success goes through buildResultsState and buildNoticeResult,
 * failure through buildSearchErrorState. User actions such as ticking a notice, select-all,
 * dismissing the banner or confirming then rebuild the current Content state from
 * mutableViewState.value. They recompute the select-all flag and the bottom button total each
 * time. The shared view model must be attached before any other public method runs, and the
 * enforcement state captured on success is reused by the prompts.
 */
package com.calviren.citylink.features.belterix.presentation.results

import belterix.analytics.BelteRixAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AuthStateProvider
import chat.ChatAvailabilityManager
import com.calviren.citylink.R
import com.calviren.citylink.features.belterix.domain.usecase.SearchForTollNoticesUseCase
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.exception.belterix.NoNoticesFoundException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.belterix.SearchParameters
import com.calviren.lib.core.domain.model.belterix.BelteRix
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.AuthState
import app.time2.DateFormatter
import gateway.AuthGateway
import gateway.ConfigGateway
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import timber.log.Timber
import io.reactivex.disposables.Disposable
import resources.ResourceProvider
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * The dependencies are used only when a state or prompt is built: resources for text, the two auth
 * sources for banner wording and chat, configRepository for the contact-us link, and analytics for
 * the info prompt.
 */
class ResultsViewModel(
    private val resources: ResourceProvider,
    private val analytics: BelteRixAnalytics,
    private val authStateProvider: AuthStateProvider,
    private val configRepository: ConfigGateway,
    private val chatAvailabilityManager: ChatAvailabilityManager,
    private val authRepository: AuthGateway,
) : ViewModel() {
    /**
     * Guards attachSharedViewModel so that only the first call subscribes. Later calls are
     * ignored, even when they pass a different shared view model.
     */
    private var isInitialized = false
    /**
     * Assigned only in attachSharedViewModel. Calling onRetryClicked, onRefreshClicked,
     * reloadSearch, confirmSelection or dismissHowToAvoidBanner before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: PayBelteRixViewModel

    /**
     * Remembered from the last successful search so that showInfoPrompt and dispatchStatusInfo can
     * pick state-specific text. It stays null until a Success event arrives, and then those
     * methods fall back to the generic text.
     */
    private var currentEnforcementState: State? = null

    /**
     * Holds the single source of truth for the list. Every selection method reads its value, casts
     * it to the expected Content subtype and writes a rebuilt copy back.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * The prompts from showInfoPrompt and dispatchStatusInfo are sent here, apart from the
     * persistent view state.
     */
    private val mutableMessage = SingleEventLiveData<Message>()
    val message: LiveData<Message> = mutableMessage

    private val mutableBottomSheetState = SingleEventLiveData<BottomSheetViewState>()
    val bottomSheetState: LiveData<BottomSheetViewState> = mutableBottomSheetState

    private val mutableUiEvents = SingleEventLiveData<UiEvent>()
    val uiEvents: LiveData<UiEvent> = mutableUiEvents

    /**
     * Recomputed on every onResume rather than once, so a login or logout between visits is
     * reflected.
     */
    private val mutableChatAvailable = MutableLiveData<Boolean>()
    val chatAvailable: LiveData<Boolean> = mutableChatAvailable

    /**
     * The quoted part of the pattern is literal text, so each formatted due date reads "Due "
     * followed by a two-digit day, a short month name and a four-digit year, in the locale from
     * DateFormatter.
     */
    private val dueDateFormat = SimpleDateFormat("'Due 'dd MMM yyyy", DateFormatter.locale())

    /**
     * This is the subscription to the shared results stream, kept so onCleared can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * Chat is reported as available only when the manager allows it and the user is logged in. The
     * coroutine runs in viewModelScope, so it is cancelled if the view model is cleared first.
     */
    private fun maintainChatFeatureAvailability() {
        viewModelScope.launch {
            val chatAvailable = chatAvailabilityManager.isChatAvailable() && authRepository.getAuthState() == AuthState.LOGGED_IN
            mutableChatAvailable.value = chatAvailable
        }
    }

    /**
     * The guard must be flipped before subscribing. Otherwise a second attach would add a second
     * subscription that posts duplicate states.
     */
    fun attachSharedViewModel(sharedViewModel: PayBelteRixViewModel) {
        if (isInitialized) return
        isInitialized = true
        this.sharedViewModel = sharedViewModel
        // Every search event replaces the whole view state. Any selection the user made is lost
        // when a new Success arrives, because buildResultsState starts again from the default
        // checked flags.
        disposable = sharedViewModel.resultsEvents.subscribe {
            val viewState = when (it) {
                is PayBelteRixViewModel.SearchState.Loading -> ViewState.Loading
                is PayBelteRixViewModel.SearchState.Success -> buildResultsState(it)
                is PayBelteRixViewModel.SearchState.Failure -> buildSearchErrorState(it)
            }

            // postValue is used because the callback may run off the main thread. The selection
            // methods below use value and so expect the main thread.
            mutableViewState.postValue(viewState)
        }
    }

    /**
     * onRetryClicked and reloadSearch both call refreshSearch on the shared view model.
     * onRefreshClicked calls its separate refresh method.
     */
    fun onRetryClicked() {
        sharedViewModel.refreshSearch()
    }

    fun onRefreshClicked() {
        sharedViewModel.refresh()
    }

    /**
     * The screen calls this on every resume, which re-runs the chat availability check.
     */
    fun onResume() {
        maintainChatFeatureAvailability()
    }

    /**
     * This is reached only through the click lambda of a PayableBelteRix. It flips the matching
     * notice in whichever section holds it, then rebuilds the derived select-all and bottom button
     * state.
     */
    private fun onNoticeClicked(invoiceId: String) {
        val currentViewState = mutableViewState.value
        val newState = when (currentViewState) {
            is ViewState.Content.NoticeNumberSearchResults -> {
                // In the notice-number layout the searched notice is checked first. If an
                // additional result shares its identifier, only the searched notice is toggled.
                val updatedSearchedNotice: BelteRixResultUiModel
                val updatedAdditionalResults: List<BelteRixResultUiModel>?

                if (currentViewState.searchedNotice.identifier == invoiceId) {
                    updatedSearchedNotice = (currentViewState.searchedNotice as BelteRixResultUiModel.PayableBelteRix)
                        .copy(isChecked = !currentViewState.searchedNotice.isChecked)
                    updatedAdditionalResults = currentViewState.additionalResults?.results
                } else {
                    updatedSearchedNotice = currentViewState.searchedNotice
                    // Toggling inside the additional list leaves the searched notice untouched. If
                    // the additional section is null, this stays null.
                    updatedAdditionalResults = currentViewState.additionalResults?.results?.toggleNoticeSelection(invoiceId)
                }

                // This derives a new select-all flag and a new total. For example, unticking one
                // of two ticked additional notices turns select-all off and lowers the total by
                // that notice's amount.
                updateNoticeNumberResults(currentViewState, updatedSearchedNotice, updatedAdditionalResults)
            }
            is ViewState.Content.LpnSearchResults -> {
                updateLpnResults(currentViewState, currentViewState.results.toggleNoticeSelection(invoiceId))
            }
            else -> throw IllegalStateException("Cannot click on a toll notice unless viewing search results. Instead view state is: $currentViewState")
        }

        mutableViewState.value = newState
    }

    /**
     * The list is mapped by identifier, so every entry with a matching identifier flips. The cast
     * fails for an unpayable or paid entry with that identifier.
     */
    private fun List<BelteRixResultUiModel>.toggleNoticeSelection(invoiceId: String): List<BelteRixResultUiModel> {
        return this.map { result ->
            if (result.identifier == invoiceId) {
                (result as BelteRixResultUiModel.PayableBelteRix).copy(isChecked = !result.isChecked)
            } else result
        }
    }

    /**
     * The view state must already be LpnSearchResults, or the cast throws ClassCastException. The
     * current select-all flag decides the direction for all payable rows at once.
     */
    fun toggleLpnSelectAll() {
        val currentViewState = mutableViewState.value as ViewState.Content.LpnSearchResults
        val updatedResults = ArrayList<BelteRixResultUiModel>(currentViewState.results.size)
        // A missing select-all model counts as unchecked, so toggling then ticks every payable
        // row. When select-all is checked, every payable row is unticked instead.
        val selectAll = currentViewState.selectAllUiModel?.isChecked ?: false
        currentViewState.results.forEach { result ->
            val updatedResult = if (result is BelteRixResultUiModel.PayableBelteRix) {
                // Rows that are not payable keep their state, since only payable rows can be
                // selected.
                result.copy(isChecked = !selectAll)
            } else result
            updatedResults.add(updatedResult)
        }

        val newState = updateLpnResults(currentViewState, updatedResults)
        mutableViewState.value = newState
    }

    /**
     * This is the notice-number counterpart of toggleLpnSelectAll. It changes only the additional
     * section; the searched notice keeps its own checked flag.
     */
    fun toggleAdditionalResultsSelection() {
        val currentViewState = mutableViewState.value as ViewState.Content.NoticeNumberSearchResults
        // With no additional section, updatedAdditionalResults is null. updateNoticeNumberResults
        // then leaves additionalResults null and only recomputes the bottom button.
        val selectAll = currentViewState.additionalResults?.selectAllUiModel?.isChecked ?: false
        val updatedAdditionalResults = currentViewState.additionalResults?.results?.map {
            if (it is BelteRixResultUiModel.PayableBelteRix) it.copy(isChecked = !selectAll) else it
        }
        val newState = updateNoticeNumberResults(currentViewState, currentViewState.searchedNotice, updatedAdditionalResults)
        mutableViewState.value = newState
    }

    /**
     * The shared view model is told first, so later Success events build no banner. The local copy
     * then drops the banner at once, without waiting for a new search event.
     */
    fun dismissHowToAvoidBanner() {
        sharedViewModel.onHowToAvoidTollsBannerDismissed()
        val currentViewState = mutableViewState.value
        val newState = when(currentViewState) {
            is ViewState.Content.NoticeNumberSearchResults -> {
                currentViewState.copy(howToAvoidBanner = null)
            }
            is ViewState.Content.LpnSearchResults -> {
                currentViewState.copy(howToAvoidBanner = null)
            }
            else -> {
                throw IllegalStateException("Cannot click on a toll notice unless viewing search results. Instead view state is: $currentViewState")
            }
        }
        mutableViewState.value = newState
    }

    /**
     * Only checked entries are gathered. Unpayable and paid models never override isChecked, so in
     * practice only PayableBelteRix items can end up selected.
     */
    fun confirmSelection() {
        val currentViewState = mutableViewState.value
        val selectedNotices = mutableListOf<BelteRixResultUiModel>()
        if (currentViewState is ViewState.Content.NoticeNumberSearchResults) {
            if (currentViewState.searchedNotice.isChecked) {
                selectedNotices += currentViewState.searchedNotice
            }
            // The searched notice is added before the additional results. The identifiers are
            // turned into a set afterwards, so a duplicate identifier is sent only once.
            currentViewState.additionalResults?.results?.onEach {
                if (it.isChecked) selectedNotices += it
            }

        } else if (currentViewState is ViewState.Content.LpnSearchResults) {
            currentViewState.results.forEach {
                if (it.isChecked) selectedNotices += it
            }
        } else {
            throw IllegalStateException("Invalid view state to be clicking 'confirm': $currentViewState")
        }


        // An empty set is passed through as it stands when nothing is ticked. Any limit on
        // confirming with nothing selected lies in how the bottom button is shown, not here.
        sharedViewModel.confirmSelectedNotices( selectedNotices.map { it.identifier }.toSet())
    }

    /**
     * This rebuilds the derived parts of a notice-number state after a selection change. The
     * section title and other texts are copied from the current state.
     */
    private fun updateNoticeNumberResults(
        currentViewState: ViewState.Content.NoticeNumberSearchResults,
        updatedSearchedNotice: BelteRixResultUiModel,
        updatedAdditionalResults: List<BelteRixResultUiModel>?
    ): ViewState.Content.NoticeNumberSearchResults {
        // The total covers both sections. The additional results are added first, then the
        // searched notice.
        val allResults = mutableListOf<BelteRixResultUiModel>()
        updatedAdditionalResults?.let(allResults::addAll)
        allResults += updatedSearchedNotice

        var updatedAdditionalResultsAndSelectAll: ViewState.Content.NoticeNumberSearchResults.AdditionalResults? = null
        updatedAdditionalResults?.let { updatedAdditionalRes ->
            val selectAll = currentViewState.additionalResults?.selectAllUiModel
            // Select-all is recalculated only when the current state already had both an
            // additional section and a select-all model. Otherwise it stays null, as set up for a
            // single additional result.
            val updatedSelectAllUiModel = if (currentViewState.additionalResults != null && selectAll != null) {
                val isChecked = updatedAdditionalRes.areAllPayableChecked()
                selectAll.copy(isChecked = isChecked)
            } else null

            // When the current state has no additional section, none is created here, even if
            // updatedAdditionalResults is non-null.
            updatedAdditionalResultsAndSelectAll = currentViewState.additionalResults?.let {
                ViewState.Content.NoticeNumberSearchResults.AdditionalResults(it.sectionTitle, updatedSelectAllUiModel, updatedAdditionalRes)
            }
        }

        // For example, a checked searched notice of 12.00 plus a checked additional notice of 3.50
        // gives ItemsSelected with a total of 15.50.
        val updatedBottomButtonContainer = allResults.buildBottomButtonContainer()
        return currentViewState.copy(searchedNotice = updatedSearchedNotice, additionalResults = updatedAdditionalResultsAndSelectAll, bottomButtonContainer = updatedBottomButtonContainer)
    }

    /**
     * For LPN results, select-all is recomputed only if the model exists, which is only when there
     * was more than one result.
     */
    private fun updateLpnResults(
        currentViewState: ViewState.Content.LpnSearchResults,
        updatedResults: List<BelteRixResultUiModel>,
    ): ViewState.Content.LpnSearchResults {
        val currentSelectAllUiModel = currentViewState.selectAllUiModel
        // For example, results of [payable ticked, paid] give true, because non-payable rows are
        // skipped by areAllPayableChecked.
        val updatedSelectAllUiModel = currentSelectAllUiModel?.copy(isChecked = updatedResults.areAllPayableChecked())

        return currentViewState.copy(selectAllUiModel = updatedSelectAllUiModel, results = updatedResults, bottomButtonContainer = updatedResults.buildBottomButtonContainer())
    }

    /**
     * This builds the success layout that matches the search type. Notice-number searches get a
     * pre-ticked searched notice plus optional additional results, while plate searches get a flat
     * list.
     */
    private fun buildResultsState(event: PayBelteRixViewModel.SearchState.Success) : ViewState.Content {
        val enforcementState = event.searchParameters.enforcementState
        // The state is captured here before any text lookup, so prompts opened later use the same
        // state as this result screen.
        currentEnforcementState = enforcementState

        // The banner is built only while the user has not dismissed it; otherwise the state carries
        // no banner.
        val howToAvoidBanner = if (sharedViewModel.shouldShowHowToAvoidTollsBanner()) {
            // Being logged in takes priority over the NSW title. A logged-in NSW user therefore
            // sees the logged-in title.
            val titleRes = when {
                authStateProvider.getAuthState() == AuthState.LOGGED_IN -> R.string.text_results_header_banner_avoid_title_logged_in
                enforcementState == State.NSW -> R.string.text_results_header_banner_avoid_title_nsw
                else -> R.string.text_results_header_banner_avoid_title
            }

            // The NSW message is used only for users who are not logged in. Everyone else gets the
            // default message.
            val messageRes = when {
                enforcementState == State.NSW && authStateProvider.getAuthState() != AuthState.LOGGED_IN -> R.string.text_results_header_banner_avoid_text_nsw
                else -> R.string.text_results_header_banner_avoid_text
            }

            HowToAvoidBannerUiModel(
                title = resources.getText(enforcementState, titleRes),
                message = resources.getText(enforcementState, messageRes),
            )
        } else null

        val headerText = resources.getText(enforcementState, R.string.toll_status_heading)
        val differentAmountLabel = resources.getText(enforcementState, R.string.text_results_pay_amount_multiple_line_items_question_mark)
        // Unlike the neighbouring texts, this lookup is not passed the state; the NSW choice is
        // made by picking the resource.
        val resultSectionTitle = resources.getText(if (enforcementState == State.NSW) R.string.text_results_vehicle_plate_subheading_nsw else R.string.text_results_vehicle_plate_subheading)

        return when (event.searchParameters) {
            is SearchParameters.NoticeNumberSearchParams -> {
                // first() throws NoSuchElementException on an empty list, so a notice-number
                // Success must carry at least one notice.
                val response = event.results.tollNotices.first()
                // The searched notice shows its raw invoiceId without the prefix and starts
                // checked when payable. The vehicle registration is passed as lpn so the row can
                // show the plate.
                val searchedResult = buildNoticeResult(enforcementState, response, false, true, response.vehicleRegistrationNumber)
                // A null list of additional results is treated as empty, which leaves the
                // additional section out entirely.
                val additionalResults = event.results.additionalResults ?: emptyList()
                val (additionalResultsUiModels, selectAllUiModel) = buildResultsWithSelectAll(enforcementState, additionalResults)
                // The section exists only when at least one additional result was returned. Its
                // select-all model is null unless there were two or more.
                val additionalResultsState = if (additionalResultsUiModels.isNotEmpty()) {
                    val numberOfResults = additionalResultsUiModels.size
                    // The title embeds the count and, when known, the plate. For example, 3
                    // additional results with a known plate use the LPN variant with 3 and that
                    // plate.
                    val sectionTitle = if (response.vehicleRegistrationNumber == null) {
                        resources.getString(R.string.text_results_additional_results_subheading, numberOfResults)
                    } else {
                        resources.getString(R.string.text_results_additional_results_subheading_lpn, numberOfResults, response.vehicleRegistrationNumber!!)
                    }

                    ViewState.Content.NoticeNumberSearchResults.AdditionalResults(
                        sectionTitle = sectionTitle,
                        selectAllUiModel = selectAllUiModel,
                        results = additionalResultsUiModels,
                    )
                } else null

                // The button starts from the pre-ticked searched notice. So a payable searched
                // notice of 20.00 with nothing else ticked shows ItemsSelected with 20.00.
                val bottomButtonContainer =
                    (additionalResultsUiModels + searchedResult).buildBottomButtonContainer()
                return  ViewState.Content.NoticeNumberSearchResults(
                    howToAvoidBanner = howToAvoidBanner,
                    bottomButtonContainer = bottomButtonContainer,
                    resultsSectionTitle = headerText,
                    differentAmountLabel = differentAmountLabel,
                    searchedNotice = searchedResult,
                    resultsSectionSubtitle = resultSectionTitle,
                    additionalResults = additionalResultsState
                )
            }
            is SearchParameters.VehicleRegistrationSearchParams -> {
                // With several notices, none is pre-ticked and select-all may appear. A lone
                // notice is pre-ticked and gets no select-all.
                val (results, selectAllUiModel) = if (event.results.tollNotices.size > 1) {
                    buildResultsWithSelectAll(enforcementState, event.results.tollNotices)
                } else {
                    val response = event.results.tollNotices.first()
                    // The single plate result keeps the invoice prefix but gets no lpn, because
                    // the plate was the search input.
                    val searchedResult = buildNoticeResult(enforcementState, response, true, true)
                    Pair(listOf(searchedResult), null)
                }

                // Because the LPN state is built positionally, the order of these arguments must
                // match the LpnSearchResults constructor.
                val bottomButtonContainer = results.buildBottomButtonContainer()
                return ViewState.Content.LpnSearchResults(
                    howToAvoidBanner,
                    bottomButtonContainer,
                    headerText,
                    differentAmountLabel,
                    selectAllUiModel = selectAllUiModel,
                    results = results
                )
            }
        }
    }

    /**
     * This maps each failure to a full-screen error whose actions call back into the shared view
     * model. Unknown failures get a generic screen with no action.
     */
    private fun buildSearchErrorState(event: PayBelteRixViewModel.SearchState.Failure) : ViewState.Error {
        // The search reports the failure by the qualified name of the exception class
        val fullScreenErrorViewState = when (event.errorType) {
            // The wording differs by search type, and the single action returns to the search
            // screen so the input can be corrected.
            NoNoticesFoundException::class.qualifiedName -> {
                val state = event.searchParameters.enforcementState
                val (title, description) = when (event.searchParameters) {
                    is SearchParameters.NoticeNumberSearchParams -> R.string.toll_status_no_notice_found to R.string.text_no_results_notice_subheading_lpn
                    is SearchParameters.VehicleRegistrationSearchParams -> R.string.toll_status_vehicle_plate_no_notice_found to R.string.text_no_results_notice_subheading_no_results_vehicle_plate
                }

                // The title and message are looked up with the enforcement state, but the action
                // label is generic.
                FullScreenErrorView.ViewState(
                    iconResourceId = R.drawable.ic_image_no_list_results,
                    title = resources.getText(state, title),
                    message = resources.getText(state, description),
                    primaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resources.getText(R.string.text_no_results_notice_made_typo),
                        action = {
                            sharedViewModel.showSearch()
                        }
                    )
                )
            }
            // This case offers only a secondary action, which closes the flow through dismiss.
            SearchForTollNoticesUseCase.NoticeNumberSearchResultCannotBeDisplayedException::class.qualifiedName -> {
                FullScreenErrorView.ViewState(
                    iconResourceId = R.drawable.ic_image_no_list_results,
                    title = resources.getText(R.string.listview_error_heading_generic),
                    message = resources.getText(event.searchParameters.enforcementState, R.string.text_results_pay_pending_transfer_digital_invoice),
                    secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resources.getText(R.string.text_results_here_to_help),
                        iconResourceId = R.drawable.ic_button_link,
                        action = {
                            sharedViewModel.dismiss()
                        }
                    )
                )
            }
            // Network loss and timeouts share one screen, whose action repeats the same search.
            NoNetworkException::class.qualifiedName, TimeOutException::class.qualifiedName -> {
                FullScreenErrorView.ViewState(
                    iconResourceId = R.drawable.ic_image_error_server,
                    title = resources.getText(R.string.toll_status_results_no_network),
                    message = resources.getText(R.string.toll_status_results_no_network_detail),
                    primaryAction = FullScreenErrorView.ViewState.CallToAction(
                        label = resources.getText(R.string.try_again),
                        action = {
                            sharedViewModel.refreshSearch()
                        }
                    )
                )
            }
            else -> {
                Timber.e(event.errorType, "Unexpected error in toll notice search results")

                // The fallback has no action, so the user must leave through other screen
                // controls.
                FullScreenErrorView.ViewState(
                    iconResourceId = R.drawable.ic_image_error_generic,
                    title = resources.getText(R.string.listview_error_heading_generic),
                    message = resources.getText(event.searchParameters.enforcementState, R.string.text_toll_status_no_results_error)
                )
            }
        }

        return ViewState.Error(fullScreenErrorViewState)
    }

    /**
     * The button has three outcomes. With no payable entries the button is Hidden. With payable
     * entries but none ticked it is Unavailable. Otherwise it is ItemsSelected with the sum of the
     * ticked payable amounts.
     */
    private fun List<BelteRixResultUiModel>.buildBottomButtonContainer(): BottomButtonContainer {
        return when {
            any { it is BelteRixResultUiModel.PayableBelteRix } -> {
                val selectedPayableNotices = filter { it is BelteRixResultUiModel.PayableBelteRix && it.isChecked }
                if (selectedPayableNotices.isEmpty()) {
                    BottomButtonContainer.Unavailable
                } else {
                    // The fold starts at BigDecimal zero, so ticked amounts of 1.10 and 2.20 add
                    // up to 3.30.
                    val total = selectedPayableNotices.fold(BigDecimal.ZERO) { acc, notice -> acc + notice.amount }
                    return BottomButtonContainer.ItemsSelected(total)
                }
            }
            else -> {
                BottomButtonContainer.Hidden
            }
        }
    }

    /**
     * A list with no payable entries, including an empty list, reports false. Select-all therefore
     * never shows as checked when there is nothing to select.
     */
    private fun List<BelteRixResultUiModel>.areAllPayableChecked(): Boolean {
        if (any { it is BelteRixResultUiModel.PayableBelteRix }) {
            return all {
                it !is BelteRixResultUiModel.PayableBelteRix || it.isChecked
            }
        }

        // This is the empty or all-unpayable case.
        return false
    }

    /**
     * The analytics call is made before the prompt is built, on every tap.
     */
    fun showInfoPrompt() {
        analytics.trackNoticeNumberInfo()
        // The state-specific text is used once a search has succeeded. Otherwise the plain
        // resource is used.
        val message = currentEnforcementState?.let {
            resources.getText(it, R.string.text_results_toll_notice_and_digital_invoice_code_explanation)
        } ?: resources.getText(R.string.text_results_toll_notice_and_digital_invoice_code_explanation)

        mutableMessage.value = Message.Prompt.Builder()
            .id(4)
            .title(R.string.text_results_explanation_toll_notice_vs_ipint_title)
            .message(message)
            .actions(
                CallToAction.ActionBlock(
                    title = Textual.Res(R.string.button_general_lbl_got_it),
                    action = {  }
                )
            ).build()
    }

    /**
     * This builds unchecked rows for a list of notices and, when there are at least two rows, a
     * select-all model. That model is enabled if any row is payable and carries the formatted
     * total of the payable rows.
     */
    private fun buildResultsWithSelectAll(enforcementState: State, notices: List<BelteRix>): Pair<List<BelteRixResultUiModel>, SelectAllUiModel?> {
        var shouldDisplaySelectAll = false
        var runningTotal = BigDecimal.ZERO
        val results = notices.map {
            val result = buildNoticeResult(enforcementState, it, showInvoicePrefix = true)
            if (result is BelteRixResultUiModel.PayableBelteRix) {
                shouldDisplaySelectAll = true
                // Only notices that became PayableBelteRix are summed, so already-paid and
                // unpayable notices are left out. For example, payable 5.00 plus unpayable 3.00
                // gives a total of 5.00.
                runningTotal += it.itemAmount
            }

            result
        }

        val totalLabel = DateFormatter.formatCurrency(runningTotal)
        // Select all is only offered when there is more than one result
        return Pair(results, SelectAllUiModel(shouldDisplaySelectAll, false, totalLabel).takeIf { results.size > 1 })
    }

    /**
     * The notice is classified in a fixed order. It is first checked for being unpayable, then for
     * appearing in the shared list of paid ids, and otherwise it is payable. The result is one of
     * the three result models.
     */
    private fun buildNoticeResult(
        enforcementState: State,
        notice: BelteRix,
        showInvoicePrefix: Boolean,
        isChecked: Boolean = false,
        lpn: String? = null,
    ): BelteRixResultUiModel {

        // The full invoiceId is always kept as identifier. Only the displayed label changes with
        // showInvoicePrefix.
        val invoiceLabel = if (showInvoicePrefix) {
            resources.getString(R.string.text_toll_status_ipint_invoice_number, notice.invoiceId.take(4))
        } else {
            notice.invoiceId
        }

        // An unpayable notice gets the status label of its own status. Its click opens the status
        // explanation instead of toggling selection.
        if (!notice.isPayable) {
            return BelteRixResultUiModel.UnpayableBelteRix(
                label = resources.getText(enforcementState, R.string.text_invoice_label_with_pay_amount_none_selected),
                displayIdentifier = invoiceLabel,
                identifier = notice.invoiceId,
                dueDate =  notice.dueDate?.let(dueDateFormat::format),
                lpn = lpn,
                amount = notice.itemAmount,
                status = notice.status.statusLabel()
            ) { dispatchStatusInfo(notice.status) }
        } else if (sharedViewModel.idsOfNoticesThatHaveBeenPaid.contains(notice.invoiceId)) {
            // A notice paid earlier in the same shared flow shows as paid, whatever its status. It
            // has no click handler, so it cannot be selected.
            return BelteRixResultUiModel.PaidBelteRix(
                label = resources.getText(enforcementState, R.string.text_invoice_label_with_pay_amount_none_selected),
                displayIdentifier = invoiceLabel,
                identifier = notice.invoiceId,
                dueDate =  notice.dueDate?.let(dueDateFormat::format),
                lpn = lpn,
                amount = notice.itemAmount,
                status = resources.getText(R.string.text_results_pay_amount_this_toll_notice_is_paid)
            )
        } else {
            // Only this variant routes clicks to onNoticeClicked. That is why the click handlers
            // can cast the matching result to PayableBelteRix.
            return BelteRixResultUiModel.PayableBelteRix(
                label = resources.getText(enforcementState, R.string.text_invoice_label_with_pay_amount_none_selected),
                displayIdentifier = invoiceLabel,
                identifier = notice.invoiceId,
                dueDate =  notice.dueDate?.let(dueDateFormat::format),
                lpn = lpn,
                amount = notice.itemAmount,
                status = resources.getText(R.string.text_invoice_label_with_pay_status_payable),
                isChecked = isChecked
            ) { onNoticeClicked(notice.invoiceId) }
        }
    }

    /**
     * This repeats the current search; it does the same as onRetryClicked.
     */
    fun reloadSearch() {
        sharedViewModel.refreshSearch()
    }

    /**
     * Disposing the subscription stops the shared stream from calling back into this cleared
     * instance.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * The config is read when the button is tapped, not when the sheet opens. If any step in the
     * chain is null, no UiEvent is sent.
     */
    fun showContactUsSheet() {
        mutableBottomSheetState.value = BottomSheetViewState(
            contactUsClicked = {
                configRepository.getConfig()
                    ?.helpCentre
                    ?.urls
                    ?.contactUsUrl
                    ?.let {
                        // The screen is expected to open this link in response to the event.
                        mutableUiEvents.value = UiEvent.Url(it)
                    }
            }
        )
    }

    /**
     * Only in-progress, pending-nomination, pending-dispute and pending-transfer statuses have an
     * explanation. Any other status throws when its row is tapped.
     */
    private fun dispatchStatusInfo(status: BelteRix.Status) {
        val (title, description) = when(status) {
            BelteRix.Status.INPROGRESS -> R.string.description_results_inprogress_tooltip_title to R.string.description_results_inprogress_tooltip_description
            BelteRix.Status.PENDING_NOMINATION -> R.string.description_results_pendingnomination_tooltip_title to R.string.description_results_pendingnomination_tooltip_description
            BelteRix.Status.PENDING_DISPUTE -> R.string.description_results_pendingdispute_tooltip_title to R.string.description_results_pendingdispute_tooltip_description
            BelteRix.Status.PENDING_TRANSFER -> R.string.description_results_pendingtransfer_tooltip_title to R.string.description_results_pendingtransfer_tooltip_description
            else -> throw IllegalStateException("Toll notice with status $status should not be able to invoke status info bottom sheet")
        }

        // Like showInfoPrompt, this falls back to the non-state text when no search has succeeded
        // yet.
        val dialogTitle = currentEnforcementState?.let { resources.getText(it, title) } ?: resources.getText(title)
        val dialogMessage = currentEnforcementState?.let { resources.getText(it, description) } ?: resources.getText(description)
        mutableMessage.value = Message.Prompt.Builder()
            .id(4)
            .title(dialogTitle)
            .message(dialogMessage)
            .actions(
                CallToAction.ActionBlock(
                    title = Textual.Res(R.string.button_general_lbl_got_it),
                    action = {  }
                )
            ).build()
    }

    /**
     * This maps each listed status to its label resource, and the else branch throws
     * IllegalStateException. The text is looked up without the enforcement state.
     */
    private fun BelteRix.Status.statusLabel(): CharSequence {
        val key = when (this) {
            BelteRix.Status.UNKNOWN -> R.string.text_results_pay_status_label_unknown
            BelteRix.Status.OUTSTANDING -> R.string.text_results_pay_status_label_payable
            BelteRix.Status.INPROGRESS -> R.string.text_results_pay_status_label_in_progress
            BelteRix.Status.PENDING_DISPUTE -> R.string.text_results_pay_status_label_pending_dispute
            BelteRix.Status.PENDING_NOMINATION -> R.string.text_results_pay_status_label_pending_nomination
            BelteRix.Status.PENDING_TRANSFER -> R.string.text_results_pay_status_label_pending_transfer
            BelteRix.Status.SETTLED -> R.string.text_results_pay_status_label_paid
            BelteRix.Status.OVERPAID -> R.string.text_results_pay_status_label_overpaid
            BelteRix.Status.REFERRED -> R.string.text_results_pay_status_label_referred
            BelteRix.Status.ENDOFLIFE -> R.string.text_results_pay_status_label_end_of_life
            else -> throw IllegalStateException("Invalid status to be displaying $this")
        }

        return resources.getText(key)
    }

    /**
     * This carries one-off navigation requests to the screen; the only one so far is opening a
     * link.
     */
    sealed class UiEvent {
        class Url(val url: String) : UiEvent()
    }

    /**
     * This holds the action for the contact-us option of the sheet.
     */
    data class BottomSheetViewState(
        val contactUsClicked: () -> Unit
    )

    /**
     * The screen shows one of three kinds of state: Loading, search Content, or a full-screen
     * Error.
     */
    sealed class ViewState {
        object Loading : ViewState()
        sealed class Content : ViewState() {
            abstract val howToAvoidBanner: HowToAvoidBannerUiModel?
            abstract val bottomButtonContainer: BottomButtonContainer

            /**
             * The selection methods only ever change searchedNotice, additionalResults,
             * bottomButtonContainer and howToAvoidBanner. The text fields stay as built.
             */
            data class NoticeNumberSearchResults(
                override val howToAvoidBanner: HowToAvoidBannerUiModel?,
                override val bottomButtonContainer: BottomButtonContainer,
                val resultsSectionTitle: CharSequence,
                val differentAmountLabel: CharSequence,
                val searchedNotice: BelteRixResultUiModel,
                val resultsSectionSubtitle: CharSequence,
                val additionalResults: AdditionalResults?,
            ) : Content() {

                /**
                 * selectAllUiModel is null when there is only one additional result, as set by
                 * buildResultsWithSelectAll.
                 */
                data class AdditionalResults(
                    val sectionTitle: CharSequence,
                    val selectAllUiModel: SelectAllUiModel?,
                    val results: List<BelteRixResultUiModel>
                )
            }

            /**
             * selectAllUiModel is null when the plate search returned a single notice.
             */
            data class LpnSearchResults(
                override val howToAvoidBanner: HowToAvoidBannerUiModel?,
                override val bottomButtonContainer: BottomButtonContainer,
                val resultsSectionTitle: CharSequence,
                val differentAmountLabel: CharSequence,
                val selectAllUiModel: SelectAllUiModel?,
                val results: List<BelteRixResultUiModel>
            ) : Content()
        }

        /**
         * This wraps a ready-made error screen state built by buildSearchErrorState.
         */
        data class Error(
            val errorViewState: FullScreenErrorView.ViewState
        ) : ViewState()
    }

    /**
     * Hidden means nothing is payable. Unavailable means payable notices exist but none is ticked.
     * ItemsSelected carries the total of the ticked ones.
     */
    sealed class BottomButtonContainer {
        object Hidden : BottomButtonContainer()
        object Unavailable : BottomButtonContainer()
        data class ItemsSelected(val total: BigDecimal) : BottomButtonContainer()
    }

    data class HowToAvoidBannerUiModel(val title: CharSequence, val message: CharSequence)
    /**
     * isEnabled is true when any row is payable. totalAmount is the formatted sum of the payable
     * rows, not of the ticked ones.
     */
    data class SelectAllUiModel(val isEnabled: Boolean, val isChecked: Boolean, val totalAmount: CharSequence)

    /**
     * The three result kinds share display fields. Only PayableBelteRix sets isChecked, and a paid
     * notice keeps the default null click handler.
     */
    sealed class BelteRixResultUiModel {
        abstract val label: CharSequence
        abstract val displayIdentifier: CharSequence
        abstract val identifier: String
        abstract val dueDate: CharSequence?
        abstract val lpn: String?
        abstract val amount: BigDecimal
        abstract val status: CharSequence

        /**
         * These defaults hold for the subtypes that do not override them: unpayable and paid
         * notices are never checked, and a paid notice has no click handler.
         */
        open val isChecked: Boolean = false
        open val onItemClicked: (() -> Unit)? = null

        data class PayableBelteRix(
            override val label: CharSequence,
            override val displayIdentifier: CharSequence,
            override val identifier: String,
            override val dueDate: CharSequence?,
            override val lpn: String?,
            override val amount: BigDecimal,
            override val status: CharSequence,
            override val isChecked: Boolean,
            override val onItemClicked: (() -> Unit)?,
        ) : BelteRixResultUiModel()

        data class UnpayableBelteRix(
            override val label: CharSequence,
            override val displayIdentifier: CharSequence,
            override val identifier: String,
            override val dueDate: CharSequence?,
            override val lpn: String?,
            override val amount: BigDecimal,
            override val status: CharSequence,
            override val onItemClicked: (() -> Unit)?,
        ) : BelteRixResultUiModel()

        data class PaidBelteRix(
            override val label: CharSequence,
            override val displayIdentifier: CharSequence,
            override val identifier: String,
            override val dueDate: CharSequence?,
            override val lpn: String?,
            override val amount: BigDecimal,
            override val status: CharSequence
        ) : BelteRixResultUiModel()
    }
}
