/*
 * Lets the user pick one vehicle model from a searchable list and returns it to the caller as the
 * activity result. The launching intent picks one of two paths: show a ready-made model list
 * directly, or pass a tenant and make whose models the view model fetches. Every view-model state
 * goes through renderModelSelectionsViewState, which toggles the loading overlay, the list and the
 * error footer. A tap on a list row or on the empty view's button ends in returnSelectedModel.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.View.OnClickListener
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.CardItemBinding
import app.binding.RecyclerOverlayBinding
import app.ui.click.SearchResultsAdapter
import app.ui.keyboard.hideKeyboard
import com.calviren.citylink.R
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState.Content
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState.Error
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState.Idle
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel.ViewState.Progress
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.tuui.extensions.observeWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import viewutil.RecyclerViewSearch

/** provide list of vehicle models */
@AndroidEntryPoint
class LPNVehicleModelSelectionsActivity : GeneratedHiltActivityBase() {

    private val viewModel: LPNVehicleModelSelectionsViewModel by viewModels()

    private lateinit var binding: RecyclerOverlayBinding
    private lateinit var emptyModelListBinding: CardItemBinding

    /**
     * handleIntent runs before observeViewState, which still works because state is a StateFlow
     * that keeps its latest value for the observer to pick up. If handleIntent calls finish, the
     * rest of this setup still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecyclerOverlayBinding.inflate(layoutInflater)

        handleIntent(intent)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        setupSearch()
        observeViewState()

        setContentView(binding.root)
    }

    /**
     * Finishes without a result when the intent has no extras. A missing EXTRA_WITHOUT_MODEL_LIST
     * reads as false, so such an intent takes the list path.
     */
    private fun handleIntent(intent: Intent) {
        intent.extras?.also { extras ->
            with(extras) {
                if (getBoolean(EXTRA_WITHOUT_MODEL_LIST)) {
                    // The tenant is read back with getSerializable, so it must be stored as a
                    // Serializable extra. A missing legacy flag defaults to false.
                    handleMakeWithoutList(
                        tenant = getSerializable(EXTRA_TENANT) as Tenant?,
                        make = getString(EXTRA_MAKE),
                        legacy = getBoolean(EXTRA_IS_LEGACY, false),
                    )
                } else {
                    handleModelList(getStringArrayList(EXTRA_MODEL_LIST))
                }
            }
        } ?: finish()
    }

    /**
     * A null list (key missing or of another type) closes the screen, but an empty list is still
     * shown.
     */
    private fun handleModelList(modelList: List<String>?) {
        modelList?.let {
            viewModel.showModelList(it)
        } ?: finish()
    }

    /**
     * Both tenant and make are required, and if either is null the activity finishes instead of
     * fetching.
     */
    private fun handleMakeWithoutList(tenant: Tenant?, make: String?, legacy: Boolean) {
        tenant?.let {
            make?.let {
                viewModel.fetchModelsForMake(tenant, make, legacy)
            } ?: finish()
        } ?: finish()
    }

    /**
     * Idle draws nothing and leaves the views as they are.
     */
    private fun renderModelSelectionsViewState(viewState: ViewState) {
        when (viewState) {
            Idle -> Unit
            is Progress -> {
                binding.loadingOverlay.isVisible = viewState.visible
                // A null message keeps whatever text the overlay already shows.
                viewState.message?.let { binding.loadingOverlay.message = getText(it) }
            }
            is Content -> with(binding) {
                footerLayout.isVisible = false
                recyclerView.isVisible = true

                // A new empty-state card is inflated for every Content state and handed to the
                // adapter as its emptyView. attachToRoot is false, so recyclerView only supplies
                // layout params and the card is not added to it here.
                emptyModelListBinding = CardItemBinding.inflate(
                    layoutInflater, recyclerView, false
                )

                with(emptyModelListBinding) {
                    secondLabel.text = getText(R.string.empty_model_list_second_label)
                    firstLabel.text = getText(R.string.empty_model_list_first_label)
                    btnOther.text = getText(R.string.empty_model_list_other)
                    btnOther.setOnClickListener(object : OnClickListener {
                        private var lastClickTime: Long = 0

                        // Ignores repeated clicks within one second
                        @Synchronized
                        override fun onClick(v: View) {
                            // Example: a click at 5000 ms sets lastClickTime, a second at 5600 ms
                            // is dropped (600 < 1000), and one at 6100 ms goes through.
                            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))
                                return

                            lastClickTime = SystemClock.elapsedRealtime()
                            // The literal "OTHER" is sent back as the selected model when the user
                            // picks none of the listed ones.
                            returnSelectedModel("OTHER")
                        }
                    })
                }

                // The adapter is rebuilt from the full modelList each time Content arrives, and a
                // tapped row's string goes back through returnSelectedModel.
                recyclerView.adapter = SearchResultsAdapter(
                    context = this@LPNVehicleModelSelectionsActivity,
                    originalList = viewState.modelList,
                    emptyView = emptyModelListBinding.root
                ) { returnSelectedModel(it) }
            }
            is Error -> with(binding) {
                // Swaps the list for the footer, which shows the error text and a button that
                // retries the fetch.
                loadingOverlay.isVisible = false
                footerLayout.isVisible = true
                recyclerView.isVisible = false

                titleText.text = getText(viewState.messageRes)
                button.setOnClickListener(object : OnClickListener {
                    private var lastClickTime: Long = 0

                    // Ignores repeated clicks within one second
                    @Synchronized
                    override fun onClick(v: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1))
                            return

                        lastClickTime = SystemClock.elapsedRealtime()
                        // retry reruns the fetch only while the view model's current state is
                        // still Error.
                        viewModel.retry()
                    }
                })
            }
        }
    }

    private fun observeViewState() {
        // Ties rendering to this activity's lifecycle, with STARTED as the threshold state.
        viewModel.state.observeWithLifecycle(
            this,
            Lifecycle.State.STARTED,
            ::renderModelSelectionsViewState
        )
    }

    /**
     * Shows the overlay with a loading message and hides the keyboard, then sets RESULT_OK with
     * the model under EXTRA_SELECTED_MODEL and closes.
     */
    private fun returnSelectedModel(model: String) = with(binding) {
        loadingOverlay.isVisible = true
        loadingOverlay.message = getText(R.string.model_selected_loading_message)
        hideKeyboard()
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SELECTED_MODEL, model))
        finish()
    }

    private fun setupSearch() = with(binding) {
        with(header.searchView) {
            queryHint = this@LPNVehicleModelSelectionsActivity.getString(R.string.model_search_hint)
            // Expands the search view at once, so the query field is open without a tap.
            onActionViewExpanded()

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Each text change refilters the list through RecyclerViewSearch; returning
                    // true marks the change as handled.
                    RecyclerViewSearch.filter(recyclerView, newText)
                    return true
                }

                // Submitting adds nothing beyond the live filtering; returning true tells
                // SearchView the event is handled.
                override fun onQueryTextSubmit(query: String): Boolean = true
            })
        }
    }

    companion object {
        /**
         * The keys are private, so callers build intents only through the two factory methods
         * below.
         */
        private val EXTRA_TENANT = "extra_tenant"
        private val EXTRA_MAKE = "extra_make"
        private val EXTRA_IS_LEGACY = "extra_is_legacy"
        private val EXTRA_MODEL_LIST = "extra_model_list"
        private val EXTRA_SELECTED_MODEL = "extra_selected_model"
        private val EXTRA_WITHOUT_MODEL_LIST = "extra_without_model_list"

        /**
         * Sets EXTRA_WITHOUT_MODEL_LIST to true so the activity fetches the models for make; a
         * null make makes the activity finish.
         */
        fun createMakeIntent(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean,
            make: String?
        ): Intent = Intent(context, LPNVehicleModelSelectionsActivity::class.java)
            .putExtra(EXTRA_TENANT, tenant)
            .putExtra(EXTRA_IS_LEGACY, isLegacy)
            .putExtra(EXTRA_MAKE, make)
            .putExtra(EXTRA_WITHOUT_MODEL_LIST, true)

        /**
         * Copies modelList into an ArrayList because putStringArrayListExtra accepts only that
         * type. The false flag sends the activity down the list path.
         */
        fun createModelListIntent(
            context: Context,
            modelList: List<String>,
            tenant: Tenant,
            isLegacy: Boolean
        ): Intent = Intent(context, LPNVehicleModelSelectionsActivity::class.java)
            .putExtra(EXTRA_TENANT, tenant)
            .putExtra(EXTRA_IS_LEGACY, isLegacy)
            .putExtra(EXTRA_WITHOUT_MODEL_LIST, false)
            .putStringArrayListExtra(EXTRA_MODEL_LIST, ArrayList(modelList))
    }
}
