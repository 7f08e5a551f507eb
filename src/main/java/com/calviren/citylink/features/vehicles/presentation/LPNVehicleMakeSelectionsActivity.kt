/*
 * Shows a searchable list of vehicle makes for the tenant passed in the launch intent, and returns
 * the chosen make as the activity result. onCreate inflates the overlay layout and hands the
 * tenant extras to the view model. It then wires the search field to filter the recycler view and
 * redraws the screen for each view-model state while started. A row tap and the footer button,
 * which sends the fixed value "OTHER", both end in finishWithSelection. The Error state's button
 * asks the view model to retry the same request.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.CardItemBinding
import app.binding.RecyclerOverlayBinding
import app.ui.click.SearchResultsAdapter
import app.ui.keyboard.hideKeyboard
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsViewModel.ViewState.Content
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsViewModel.ViewState.Error
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsViewModel.ViewState.Idle
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsViewModel.ViewState.Loading
import com.calviren.lib.linktdomain.model.Tenant
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import viewutil.RecyclerViewSearch

class LPNVehicleMakeSelectionsActivity : LpnMakeSelectionsActivityHiltBase() {

    companion object {
        private const val EXTRA_TENANT = "extra_tenant"
        private const val EXTRA_LEGACY = "extra_is_legacy"
        private const val EXTRA_SELECTED_MAKE = "extra_selected_make"

        /**
         * The tenant is cast to Serializable so the Serializable overload of putExtra is used,
         * which is what handleIntent reads back with getSerializable; an intent built without
         * EXTRA_LEGACY is read as not legacy.
         */
        fun newIntent(context: Context, tenant: Tenant, isLegacy: Boolean): Intent {
            return Intent(context, LPNVehicleMakeSelectionsActivity::class.java)
                .putExtra(EXTRA_TENANT, tenant as Serializable)
                .putExtra(EXTRA_LEGACY, isLegacy)
        }
    }

    private val viewModel: LPNVehicleMakeSelectionsViewModel by viewModels()

    private lateinit var binding: RecyclerOverlayBinding
    /**
     * Assigned only in the Content branch and re-inflated on every Content render, so each adapter
     * gets a fresh footer view.
     */
    private lateinit var emptyModelListBinding: CardItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerOverlayBinding.inflate(layoutInflater)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // finish() inside handleIntent does not stop onCreate, so search and observation are still
        // set up for a screen that is closing.
        handleIntent(intent)
        setupSearch()
        observeViewState()
        setContentView(binding.root)
    }

    private fun handleIntent(intent: Intent) {
        val extras = intent.extras
        // Missing extras or a missing tenant close the screen without setResult, so the caller
        // gets the default RESULT_CANCELED.
        if (extras != null && extras.getSerializable(EXTRA_TENANT) != null) {
            val tenant = extras.getSerializable(EXTRA_TENANT) as Tenant
            val isLegacy =  intent.getBooleanExtra(EXTRA_LEGACY, false)
            viewModel.onTenantSelected(tenant, isLegacy)
        } else {
            finish()
        }
    }

    private fun renderMakeSelectionsViewState(viewState: LPNVehicleMakeSelectionsViewModel.ViewState) {
        when (viewState) {
            is Content -> {
                binding.loadingOverlay.visibility = View.GONE
                binding.footerLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Built with the recycler view as parent but not attached (false), so the adapter
                // alone decides where this footer appears as its empty view.
                emptyModelListBinding = CardItemBinding.inflate(
                    layoutInflater, binding.recyclerView, false
                )
                emptyModelListBinding.secondLabel.text = getText(com.calviren.citylink.StringResourceIds.makeListFooterSecondText)
                emptyModelListBinding.firstLabel.text = getText(com.calviren.citylink.StringResourceIds.makeListFooterFirstText)
                emptyModelListBinding.btnOther.text = getText(com.calviren.citylink.StringResourceIds.makeListFooterButtonText)
                // Ignores repeated clicks within one second
                emptyModelListBinding.btnOther.setOnClickListener(object : View.OnClickListener {
                    // Starts at 0, so the first tap passes; for example, a tap at 5000 ms is
                    // accepted, one at 5600 ms is dropped (600 < 1000), and one at 6100 ms is
                    // accepted.
                    private var lastClickTime = 0L

                    @Synchronized
                    override fun onClick(view: View?) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        // A fixed value returned in place of a listed make when the user picks the
                        // footer button.
                        finishWithSelection("OTHER")
                    }
                })
                // Replaces any earlier adapter with the full make list, and
                // RecyclerViewSearch.filter later works on whichever adapter is attached.
                binding.recyclerView.adapter = SearchResultsAdapter(
                    context = this,
                    originalList = viewState.makeList,
                    emptyView = emptyModelListBinding.root,
                    onItemClick = { selectedMake: String ->
                    finishWithSelection(selectedMake)
                })
            }
            is Error -> {
                binding.loadingOverlay.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
                // The text comes from the resource id the view model stored in the Error state.
                binding.titleText.text = getText(viewState.messageRes)
                binding.recyclerView.visibility = View.GONE
                // Ignores repeated clicks within one second
                binding.button.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    @Synchronized
                    override fun onClick(view: View?) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        // retry only refetches while the state is still Error, so a tap that lands
                        // after a new fetch has begun does nothing.
                        viewModel.retry()
                    }
                })
            }
            is Loading -> {
                // Loading(false, null) from the view model hides the overlay; a null message keeps
                // whatever text the overlay already shows.
                binding.loadingOverlay.visibility =
                    if (viewState.isLoading) View.VISIBLE else View.GONE
                if (viewState.message != null) {
                    binding.loadingOverlay.message = getText(viewState.message!!)
                }
            }
            // The initial state before any fetch starts, so nothing is drawn.
            Idle -> {
            }
        }
    }

    private fun observeViewState() {
        lifecycleScope.launch {
            // Collection runs only while at least STARTED and restarts on return; since StateFlow
            // replays its latest value, a Content state is redrawn then, building a new adapter.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { viewState -> renderMakeSelectionsViewState(viewState) }
        }
    }

    private fun finishWithSelection(selectedMake: String) {
        // The overlay is shown just before finish() so the list is covered while the screen
        // closes.
        binding.loadingOverlay.visibility = View.VISIBLE
        binding.loadingOverlay.message = getText(com.calviren.citylink.StringResourceIds.makeSelectedLoadingMessage)
        hideKeyboard()
        val result = Intent().putExtra(EXTRA_SELECTED_MAKE, selectedMake)
        setResult(RESULT_OK, result)
        finish()
    }

    private fun setupSearch() {
        val searchView = binding.header.searchView
        searchView.queryHint = getString(com.calviren.citylink.StringResourceIds.makeSearchHint)
        // Opens the search field already expanded instead of as a collapsed icon.
        searchView.onActionViewExpanded()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning true marks submit as handled; filtering already happens on each text
                // change.
                return true
            }
            override fun onQueryTextChange(newText: String): Boolean {
                RecyclerViewSearch.filter(binding.recyclerView, newText)
                return true
            }
        })
    }
}
