/*
 * Shows a searchable list of vehicle makes for the tenant passed in the intent, and returns the
 * user's pick to the caller. The activity only injects its dependencies and hands its view model
 * and message display to showMakeSelection. That function inflates the screen, reads the extras,
 * initializes the view model and observes it. Each view state becomes the loading overlay, the
 * list with an "other" footer, a generic message, or an error footer with a retry button. Search
 * text goes to the view model and comes back through constraintLiveData to filter the adapter, and
 * a value on toastLiveData sets the result and finishes the screen.
 */
package com.calviren.citylink.presentation.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.injectors.ActivityInjector
import app.messaging.LifecycleCallbacks
import app.ui.click.SearchResultsAdapter
import app.ui.navigation.MessageDisplay
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.linktdomain.model.Tenant
import javax.inject.Inject
import ui.binding.SearchScreenBinding

/**
 * Lets the user pick a vehicle make for a tenant. The chosen make, or "OTHER" from the footer, is
 * returned under "selected_make" with RESULT_OK.
 */
class VehicleMakeSelectionActivity : InjectableVehicleMakeSelectionActivity() {

    companion object {

        /**
         * The extra keys must match the ones showMakeSelection reads: "tenant" and "is_legacy".
         */
        fun createIntent(context: Context, tenant: Tenant, isLegacy: Boolean) =
            Intent(context, VehicleMakeSelectionActivity::class.java).apply {
                putExtra("tenant", tenant)
                putExtra("is_legacy", isLegacy)
            }
    }

    @Inject
    lateinit var uiService: MessageDisplay

    private val viewModel: MakeSelectionActivityViewModel by viewModels()

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks? {
        // Fills uiService; returning null supplies no LifecycleCallbacks object.
        component.injectVehicleMakeSelectionActivity(this)
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uiService must be injected by this point, since reading an unset lateinit property
        // throws.
        showMakeSelection(viewModel, uiService)
    }
}

/** The screen both versions of the activity show: the search list, its footer and the result. */
internal fun AppCompatActivity.showMakeSelection(viewModel: MakeSelectionActivityViewModel, uiService: MessageDisplay) {
    // Declared before render so the local function can use it; render runs only from the viewState
    // observer, which is registered after inflation.
    lateinit var binding: SearchScreenBinding

    fun render(state: VehicleMakeModelViewState) {
        when (state) {
            is VehicleMakeModelViewState.LoadingState -> {
                binding.loadingOverlay.visibility = View.VISIBLE
                binding.loadingOverlay.message = state.message
            }
            is VehicleMakeModelViewState.ContentState -> {
                binding.loadingOverlay.visibility = View.GONE
                binding.resultsList.visibility = View.VISIBLE
                // Each ContentState replaces the adapter with a new one over the full list, and
                // tapping a row passes its make to selectMake.
                binding.resultsList.adapter = SearchResultsAdapter(this, state.list, null) { make ->
                    viewModel.selectMake(make)
                }
                // The footer offers "other" for a make that is not in the list.
                binding.footer.root.visibility = View.VISIBLE
                binding.footer.titleText.text = getText(StringResourceIds.makeListFooterFirstText)
                binding.footer.subtitleText.text = getText(StringResourceIds.makeListFooterSecondText)
                binding.footer.actionButton.text = getText(StringResourceIds.makeListFooterButtonText)
                binding.footer.actionButton.setOnClickListener { viewModel.selectOther() }
            }
            is VehicleMakeModelViewState.MessageState -> {
                binding.loadingOverlay.visibility = View.GONE
                // Only the overlay is hidden; the list and footer keep whatever an earlier state
                // left them showing.
                uiService.showGenericMessage(state.message)
            }
            is VehicleMakeModelViewState.ErrorState -> {
                binding.loadingOverlay.visibility = View.GONE
                // The footer now shows the error text, and its button listener is swapped from
                // selectOther to retry until the next ContentState sets it back.
                binding.resultsList.visibility = View.GONE
                binding.footer.root.visibility = View.VISIBLE
                binding.footer.titleText.text = state.message
                binding.footer.subtitleText.text = null
                binding.footer.actionButton.text = getText(StringResourceIds.retryLabel)
                binding.footer.actionButton.setOnClickListener { viewModel.retry() }
            }
        }
    }

    binding = SearchScreenBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.resultsList.layoutManager = LinearLayoutManager(this)

    // A missing or non-Tenant extra makes this cast throw.
    val tenant = intent.getSerializableExtra("tenant") as Tenant
    // If the extra is absent, legacy mode is assumed.
    val isLegacy = intent.getBooleanExtra("is_legacy", true)
    viewModel.initialize(tenant, isLegacy)
    // Added after initialize, so the view model gets this activity's lifecycle events with its
    // tenant already set.
    lifecycle.addObserver(viewModel)

    binding.searchView.queryHint = getString(StringResourceIds.makeSearchHint)
    binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Submitting is consumed with no extra action, because filtering already follows every
        // text change.
        override fun onQueryTextSubmit(query: String): Boolean = true

        override fun onQueryTextChange(newText: String): Boolean {
            viewModel.setConstraint(newText)
            return true
        }
    })

    viewModel.viewState.observe(this) { render(it) }
    // The as? cast gives null before the first ContentState sets an adapter, so a constraint
    // arriving then filters nothing.
    viewModel.constraintLiveData.observe(this) { constraint ->
        (binding.resultsList.adapter as? SearchResultsAdapter)?.filter?.filter(constraint)
    }
    // The pair holds the result code and the make, which goes back under "selected_make" before
    // the screen closes.
    viewModel.toastLiveData.observe(this) { (resultCode, make) ->
        setResult(resultCode, Intent().putExtra("selected_make", make))
        finish()
    }
}
