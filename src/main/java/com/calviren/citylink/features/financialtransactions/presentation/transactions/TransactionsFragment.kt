/*
 * Shows a month's financial transactions as a list with filter chips, pull-to-refresh, a Compose
 * filter panel, and full-screen empty and error views. State comes from this fragment's own
 * TransactionsViewModel and from a HistoryViewModel shared with the parent fragment, which
 * supplies the product type and the selected month. UI events go to TransactionsViewModel, and its
 * viewState drives render, which sets what is visible for each of the four view states. Transient
 * errors arrive on errorFlow, which is collected from onResume until onPause and shown as a
 * Snackbar only after a pull-to-refresh. Picking a filter goes through FilterTransactionsActivity,
 * launched for a result.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChipFilterListBinding2
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.financialtransactions.domain.model.ErrorCause
import com.calviren.citylink.features.financialtransactions.presentation.HistoryViewModel
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsViewModel.ViewState
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsViewModel.ViewState.Empty as EmptyViewState
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsViewModel.ViewState.Error as ErrorViewState
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsViewModel.ViewState.Content as LoadedViewState
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsViewModel.ViewState.Loading as LoadingViewState
import com.calviren.citylink.features.tripdetails.presentation.TripDetailsActivity
import com.calviren.citylink.presentation.balance.AccountStatusInfoActivity
import com.calviren.citylink.presentation.ui.LinearLayoutManagerWithSmoothScroller
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.tuui.extensions.observeWithLifecycle
import app.resources2.StringIds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import theme.AppTheme
import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterContentComposable
import ui2.gone
import viewextensions.observeWith
import ui2.show
import ui2.toVisibility
import widgetextensions.scrollToItem
import widgetextensions.setupChips

@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment() {

    private lateinit var binding: ChipFilterListBinding2
    /**
     * Scoped to the parent fragment so it is shared with it; requireParentFragment throws
     * IllegalStateException if this fragment is not nested in another fragment.
     */
    private val historyViewModel: HistoryViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val transactionsViewModel: TransactionsViewModel by viewModels()
    /**
     * Built in onCreateView, attached to the RecyclerView in onViewCreated, and dropped in
     * onDestroyView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Collection of errorFlow that is started in onResume and cancelled in onPause, so at most one
     * collector is live at a time.
     */
    private var renderJob: Job? = null

    // Set by pull-to-refresh; transient errors are only shown for a requested refresh.
    private var refreshRequested = false

    // Set when the filter content is dismissed, so the next transient error is skipped.
    private var suppressErrors = false

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access is in
     * onCreateView. Every adapter callback is forwarded straight to TransactionsViewModel.
     */
    private val transactionsAdapter by lazy {
        TransactionListAdapter(
            context = requireContext(),
            onRetryClicked = { transactionsViewModel.onRetryClicked() },
            onTripDelayInfoBannerClicked = { transactionsViewModel.onInfoBannerHelpClicked() },
            onTransactionClicked = { transactionsViewModel.onTransactionClicked(it) },
            onViewMoreClicked = { transactionsViewModel.onViewMoreClicked() },
            onTripDelayInfoBannerDismissed = { transactionsViewModel.onDismissInfoBanner() },
        )
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created.
     * Results other than RESULT_OK, such as a cancel, are ignored and the current filter stays as
     * it is.
     */
    private val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val filter = activityResult.data?.getParcelableExtra<TransactionFilter>("RESULT_FILTER")
            // If the result has no data or no "RESULT_FILTER" extra, a default TransactionFilter()
            // is applied instead of keeping the previous filter.
            transactionsViewModel.onFilterSelected(filter ?: TransactionFilter())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The non-null assertion means this view must be inflated with a parent container; a null
        // container throws NullPointerException.
        binding = ChipFilterListBinding2.inflate(inflater, container!!, false)
        binding.recyclerView.adapter = transactionsAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManagerWithSmoothScroller(requireContext(), RecyclerView.VERTICAL, false)
        binding.chipOne.setOnClickListener { transactionsViewModel.onFilterAllSelected() }
        binding.chipTwo.setOnClickListener { transactionsViewModel.onFilterTrips() }
        binding.chipThree.setOnClickListener { transactionsViewModel.onFilterTopUps() }
        binding.errorView.setOnSecondaryActionClicked { transactionsViewModel.onRetryClicked() }
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        // Scrolling down (dy > 0) hides the filter. Once the list can no longer scroll up, meaning
        // it is at the top, the filter is shown. An upward scroll in the middle of the list
        // changes nothing.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when {
                    dy > 0 -> transactionsViewModel.updateFilterVisibility(false)
                    !recyclerView.canScrollVertically(-1) -> transactionsViewModel.updateFilterVisibility(true)
                }
            }
        }
        binding.chipGroup.setupChips()
        // A prepaid tab initialises the filter content with true; a non-prepaid or null tab gives
        // false.
        historyViewModel.productType.observe(viewLifecycleOwner) { tab ->
            transactionsViewModel.initialiseFilterContent(tab?.isPrepaid() == true)
        }
        binding.composeView.setContent {
            // Recomposes the filter panel on every new value of filterContent.
            val filterState = transactionsViewModel.filterContent.collectAsState()
            AppTheme {
                // Dismissing the panel sets suppressErrors before clearing the filter, so that
                // renderTransientError drops the next error emission.
                FilterContentComposable(
                    state = filterState.value,
                    onFilterPressAction = transactionsViewModel::onFilterClicked,
                    onPressDismissAction = {
                        suppressErrors = true
                        transactionsViewModel.clearFilter(true)
                    }
                )
            }
        }
        return binding.root
    }

    private fun onRefresh() {
        // The flag is set before refetch so that an error produced by this refresh is allowed
        // through as a Snackbar.
        refreshRequested = true
        transactionsViewModel.refetch()
    }

    override fun onDestroyView() {
        // Empties the arguments bundle when the view is torn down, so any later read of arguments
        // on this instance finds it empty.
        arguments?.clear()
        scrollListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        renderJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume because onPause cancels the previous job.
        renderJob = transactionsViewModel.errorFlow
            .observeWithLifecycle(this, Lifecycle.State.STARTED, ::renderTransientError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any observer is registered, so the shared view model is already set when
        // the first states arrive.
        transactionsViewModel.sharedViewModel = historyViewModel

        transactionsViewModel.viewState.observeWith(viewLifecycleOwner, ::render)
        transactionsViewModel.newTransactionCount.observeWith(viewLifecycleOwner, ::updateLoadingMessage)
        transactionsViewModel.accountStatus.observeWith(viewLifecycleOwner, ::openAccountStatusScreen)
        transactionsViewModel.tripSelected.observeWith(viewLifecycleOwner, ::openTripDetailsScreen)
        transactionsViewModel.filterTitle.observeWith(viewLifecycleOwner) { labelId ->
            binding.chipThree.setText(labelId)
        }
        transactionsViewModel.scrollPosition.observeWith(viewLifecycleOwner) { position ->
            binding.recyclerView.scrollToItem(position)
        }
        // Tied to the fragment lifecycle rather than viewLifecycleOwner; each event opens the
        // filter screen with the event's current filter.
        transactionsViewModel.filterEvents.observeWithLifecycle(this, Lifecycle.State.STARTED) { event ->
            filterLauncher.launch(FilterTransactionsActivity.createIntent(requireContext(), event.filterTransactions))
        }
        // Pull-to-refresh is enabled only while the view model reports that filtering is
        // available.
        transactionsViewModel.filterAvailable.observeWithLifecycle(this, Lifecycle.State.STARTED) { isEnabled ->
            binding.refreshLayout.isEnabled = isEnabled
        }
        // Month changes from the parent's HistoryViewModel are passed on for reloading.
        historyViewModel.month.observeWith(viewLifecycleOwner, transactionsViewModel::onMonthSelected)
        scrollListener?.let { listener -> binding.recyclerView.addOnScrollListener(listener) }
    }

    private fun render(state: ViewState) {
        val currentBinding = binding
        // The list container and the Compose filter view always get opposite visibility, both
        // driven by hasResumed; the Loading and Error branches below then force the list container
        // hidden.
        currentBinding.listContainer.visibility = (!state.hasResumed).toVisibility()
        currentBinding.composeView.visibility = state.hasResumed.toVisibility()
        when (state) {
            is LoadedViewState -> {
                currentBinding.errorView.gone()
                currentBinding.errorViewSecondary.gone()
                currentBinding.emptyText.gone()
                currentBinding.refreshLayout.show()
                currentBinding.refreshLayout.isRefreshing = state.isRefreshing
                // The second and third chips take their visibility from the top-loading and
                // bottom-loading flags of the content state.
                currentBinding.chipTwo.visibility = state.isTopLoading.toVisibility()
                currentBinding.chipThree.visibility = state.isBottomLoading.toVisibility()
                currentBinding.recyclerView.show()
                transactionsAdapter.submitList(state.items)
            }

            is EmptyViewState -> {
                // The Empty state reuses the secondary error view, filling its title, message and
                // icon from resource ids carried by the state.
                currentBinding.errorViewSecondary.title = getString(state.titleRes)
                currentBinding.errorViewSecondary.message = getString(state.descriptionRes)
                currentBinding.errorViewSecondary.iconResource = state.iconRes
                currentBinding.errorViewSecondary.show()
                currentBinding.errorView.gone()
                currentBinding.emptyText.gone()
                currentBinding.recyclerView.gone()
                currentBinding.refreshLayout.show()
                currentBinding.refreshLayout.isRefreshing = false
            }

            is LoadingViewState -> {
                currentBinding.errorView.gone()
                currentBinding.errorViewSecondary.gone()
                currentBinding.recyclerView.gone()
                currentBinding.refreshLayout.gone()
                // The refresh indicator is reset here so that a spinner does not reappear when the
                // refresh layout is shown again.
                currentBinding.refreshLayout.isRefreshing = false
                currentBinding.emptyText.show()
                // Overrides the visibility set from hasResumed above, so the list
                // container stays hidden while loading even when filter content is hidden.
                currentBinding.listContainer.isVisible = false
            }

            is ErrorViewState -> {
                currentBinding.errorViewSecondary.gone()
                currentBinding.emptyText.gone()
                currentBinding.recyclerView.gone()
                currentBinding.refreshLayout.gone()
                currentBinding.refreshLayout.isRefreshing = false
                currentBinding.listContainer.isVisible = false
                showErrorState(currentBinding.errorView, state.cause)
            }
        }
    }

    private fun renderTransientError(cause: ErrorCause?) {
        when {
            // An error emission is dropped when a filter dismissal set suppressErrors or when no
            // refresh was requested, and suppressErrors is cleared. For example, dismissing the
            // filter and then pulling to refresh drops the first error and shows the second.
            suppressErrors || !refreshRequested -> suppressErrors = false
            // A null cause shows nothing but still resets refreshRequested below.
            cause == null -> Unit
            else -> {
                val labelId = when (cause) {
                    is ErrorCause.NoNetwork -> StringResourceIds.transientErrorNoNetwork
                    is ErrorCause.AnyOtherError -> StringResourceIds.transientErrorGeneric
                }
                Snackbar.make(binding.root, labelId, Snackbar.LENGTH_LONG).show()
            }
        }
        // Reset after every emission, so one pull-to-refresh can show at most one Snackbar.
        refreshRequested = false
    }

    /**
     * Picks the title, message and icon from the cause. Every cause gets the same secondary action
     * label, and that action calls onRetryClicked, as wired in onCreateView.
     */
    private fun showErrorState(view: FullScreenErrorView, cause: ErrorCause) {
        view.show()
        when (cause) {
            is ErrorCause.NoNetwork -> {
                view.title = getString(StringIds.noNetworkTitle)
                view.message = getString(StringIds.noNetworkMessage)
                view.iconResource = IntResourceIds.iconNoNetwork
            }

            is ErrorCause.AnyOtherError -> {
                view.title = getString(StringResourceIds.errorGenericTitle)
                view.message = getString(StringResourceIds.errorGenericMessage)
                view.iconResource = IntResourceIds.iconGenericError
            }
        }
        view.secondaryActionLabel = getString(StringIds.errorActionLabel)
    }

    /**
     * The same label is shown as the loading text and as the list footer, so both stay in sync
     * with the new-transaction count.
     */
    private fun updateLoadingMessage(labelId: Int) {
        binding.emptyText.setText(labelId)
        transactionsAdapter.updateFooterText(labelId)
    }

    private fun openAccountStatusScreen(status: Account.Status) {
        // Opens the account status screen for the emitted status.
        startActivity(AccountStatusInfoActivity.Companion.createIntent(requireContext(), status))
    }

    private fun openTripDetailsScreen(id: String) {
        // Opens trip details for the emitted trip id.
        startActivity(TripDetailsActivity.createIntent(requireContext(), id))
    }

}
