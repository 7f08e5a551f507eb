/*
 * Shows the transaction summary list and switches among loading, empty, content and full-screen
 * error panels as SummaryViewModel's viewState changes. The HistoryViewModel owned by the parent
 * fragment is handed to the summary view model in onCreate. This happens before the view exists
 * and any state is observed. Errors from errorFlow are collected only while the fragment is
 * resumed. They appear as a snackbar only when a swipe refresh set refreshRequested first. Values
 * from badgeCount are string resource ids that drive both the loading text and the adapter footer.
 */
package com.calviren.citylink.features.financialtransactions.presentation.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.R
import com.calviren.citylink.features.financialtransactions.domain.model.ErrorCause
import com.calviren.citylink.features.financialtransactions.presentation.HistoryViewModel
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import common.R as CommonR
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSummaryBinding
import ui2.hide
import extensions.observeValues
import ui2.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SummaryFragment : HiltSummaryFragment() {

    private lateinit var binding: FragmentSummaryBinding

    /**
     * Scoped to the parent fragment, so this is the instance the parent holds. Reading it throws
     * if this fragment is not hosted inside another fragment.
     */
    private val historyViewModel: HistoryViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private val summaryViewModel: SummaryViewModel by viewModels()

    /**
     * Built when the fragment is constructed and reused across view recreations. Its click lambdas
     * read summaryViewModel only when a click happens.
     */
    private val summaryAdapter: TransactionSummaryAdapter = TransactionSummaryAdapter(
        onMonthClicked = { month -> summaryViewModel.selectMonth(month) },
        onViewMoreClicked = { summaryViewModel.onRetry() },
    )

    // Transient errors are only reported after a user-initiated refresh.
    private var refreshRequested: Boolean = false
    /**
     * Holds the errorFlow collector started in onResume. It is cancelled in onPause so that
     * repeated resumes never stack up collectors.
     */
    private var transientErrorJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the summary view model already has the shared instance when
        // its state is first observed.
        summaryViewModel.sharedViewModel = historyViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new binding is made on every view creation. Because it is lateinit, touching it before
        // this line throws.
        binding = FragmentSummaryBinding.inflate(inflater, container, false)

        binding.recyclerSummary.adapter = summaryAdapter
        binding.recyclerSummary.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.layoutSwipeRefresh.setOnRefreshListener { refreshFromSwipe() }
        binding.viewError.setOnSecondaryActionClicked {
            summaryViewModel.onRetry()
        }

        // Observation is tied to the view lifecycle, so callbacks stop touching the binding once
        // the view is destroyed.
        summaryViewModel.viewState.observeValues(viewLifecycleOwner) { render(it) }
        summaryViewModel.badgeCount.observeValues(viewLifecycleOwner) { updateLoadingMessage(it) }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        transientErrorJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // flowWithLifecycle suspends collection whenever the view lifecycle drops below STARTED.
        transientErrorJob = viewLifecycleOwner.lifecycleScope.launch {
            summaryViewModel.errorFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { cause -> renderTransientError(cause) }
        }
    }

    private fun refreshFromSwipe() {
        // The flag is set before the call so that an error emitted during the refresh is still
        // reported.
        refreshRequested = true
        summaryViewModel.onPullToRefresh()
    }

    /**
     * Each branch sets every panel's visibility explicitly, so no panel from the previous state
     * lingers. The refresh spinner is forced off except in Content, where it follows
     * isPullToRefreshLoading. In FullScreenError, viewError is shown inside showErrorView.
     */
    private fun render(state: SummaryViewModel.ViewState) {
        when (state) {
            SummaryViewModel.ViewState.Loading -> {
                binding.viewError.hide()
                binding.viewEmpty.hide()
                binding.recyclerSummary.hide()
                binding.layoutSwipeRefresh.hide()
                binding.layoutSwipeRefresh.isRefreshing = false
                binding.layoutLoading.show()
            }
            SummaryViewModel.ViewState.Empty -> {
                binding.viewError.hide()
                binding.layoutLoading.hide()
                binding.recyclerSummary.hide()
                binding.layoutSwipeRefresh.show()
                binding.layoutSwipeRefresh.isRefreshing = false
                binding.viewEmpty.show()
            }
            is SummaryViewModel.ViewState.Content -> {
                binding.viewError.hide()
                binding.viewEmpty.hide()
                binding.layoutLoading.hide()
                binding.layoutSwipeRefresh.show()
                binding.layoutSwipeRefresh.isRefreshing = state.isPullToRefreshLoading
                binding.recyclerSummary.show()
                summaryAdapter.data = state.items
            }
            is SummaryViewModel.ViewState.FullScreenError -> {
                binding.viewEmpty.hide()
                binding.layoutLoading.hide()
                binding.recyclerSummary.hide()
                binding.layoutSwipeRefresh.hide()
                binding.layoutSwipeRefresh.isRefreshing = false
                showErrorView(binding.viewError, state.cause)
            }
        }
    }

    private fun renderTransientError(cause: ErrorCause) {
        // Only the first error after a swipe is shown, and then the flag is cleared. Errors
        // arriving without a pending swipe are dropped without any message.
        if (refreshRequested) {
            val resId = when (cause) {
                is ErrorCause.NoNetwork -> R.string.transactions_summary_refresh_no_network
                is ErrorCause.AnyOtherError -> R.string.transactions_summary_refresh_error
            }
            Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
            refreshRequested = false
        }
    }

    /**
     * The title, message and icon depend on the cause, while the retry label is the same for both.
     * The retry click itself is wired to onRetry in onCreateView.
     */
    private fun showErrorView(view: FullScreenErrorView, cause: ErrorCause) {
        view.show()
        when (cause) {
            is ErrorCause.NoNetwork -> {
                view.title = getString(CommonR.string.error_no_network_title)
                view.message = getString(CommonR.string.error_no_network_message)
                view.iconResource = R.drawable.ic_error_no_network
            }
            is ErrorCause.AnyOtherError -> {
                view.title = getString(R.string.transactions_summary_error_title)
                view.message = getString(R.string.transactions_summary_error_message)
                view.iconResource = R.drawable.ic_error_generic
            }
        }
        view.secondaryActionLabel = getString(CommonR.string.action_retry)
    }

    /**
     * The same resource id goes to the loading text and the list footer, so both always show the
     * same message.
     */
    private fun updateLoadingMessage(msgResId: Int) {
        binding.textLoadingMessage.setText(msgResId)
        summaryAdapter.setFooterMessageResId(msgResId)
    }

}
