/*
 * Shows a searchable list of vehicle models for one make and tenant, and returns the picked model
 * to the caller. The activity only injects its dependencies and passes its view model and message
 * display to showModelSelection. That function inflates the shared search layout, reads the
 * tenant, the make and the legacy flag, initializes the view model with them and observes it. The
 * view states drive the same overlay, list, footer and retry handling as the make screen, using
 * the model strings from R.string for the footer and hint. Search text loops through the view
 * model into the adapter's filter, and a value on toastLiveData ends the screen with a result.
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
import com.calviren.citylink.R
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.linktdomain.model.Tenant
import javax.inject.Inject
import ui.binding.SearchScreenBinding

/**
 * Lets the user pick a vehicle model of one make. The chosen model, or "OTHER" from the footer, is
 * returned under "selected_model" with RESULT_OK.
 */
class VehicleModelSelectionActivity : InjectableVehicleModelSelectionActivity() {

    companion object {

        /**
         * Puts all three extras showModelSelection reads; the make is required there, so it must
         * not be left out.
         */
        fun createIntent(context: Context, tenant: Tenant, make: String, isLegacy: Boolean) =
            Intent(context, VehicleModelSelectionActivity::class.java).apply {
                putExtra("tenant", tenant)
                putExtra("selected_make", make)
                putExtra("is_legacy", isLegacy)
            }
    }

    @Inject
    lateinit var uiService: MessageDisplay

    private val viewModel: ModelSelectionActivityViewModel by viewModels()

    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks? {
        // Fills uiService; null means no LifecycleCallbacks object is supplied.
        component.injectVehicleModelSelectionActivity(this)
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and relies on uiService already being injected, since an unset
        // lateinit throws when read.
        showModelSelection(viewModel, uiService)
    }
}

/** The screen both versions of the activity show: the search list, its footer and the result. */
internal fun AppCompatActivity.showModelSelection(viewModel: ModelSelectionActivityViewModel, uiService: MessageDisplay) {
    // A lateinit local lets render refer to the binding before it is assigned; render is called
    // only by the observer set up after inflation.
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
                // tapping a row passes the model to selectModel.
                binding.resultsList.adapter = SearchResultsAdapter(this, state.list, null) { model ->
                    viewModel.selectModel(model)
                }
                // The footer offers "other" for a model that is not in the list.
                binding.footer.root.visibility = View.VISIBLE
                binding.footer.titleText.text = getText(R.string.empty_model_list_first_label)
                binding.footer.subtitleText.text = getText(R.string.empty_model_list_second_label)
                binding.footer.actionButton.text = getText(R.string.empty_model_list_other)
                binding.footer.actionButton.setOnClickListener { viewModel.selectOther() }
            }
            is VehicleMakeModelViewState.MessageState -> {
                binding.loadingOverlay.visibility = View.GONE
                // Only the overlay is hidden here; the list and footer stay as the last state left
                // them.
                uiService.showGenericMessage(state.message)
            }
            is VehicleMakeModelViewState.ErrorState -> {
                binding.loadingOverlay.visibility = View.GONE
                // The footer is reused for the error text, and its button now calls retry instead
                // of selectOther until the next ContentState restores it.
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
    // A missing make stops the screen with IllegalArgumentException, before the view model is
    // initialized.
    val selectedMake = intent.getStringExtra("selected_make")
        ?: throw IllegalArgumentException("selected make can't be null")
    // Legacy mode is assumed when the extra is absent.
    val isLegacy = intent.getBooleanExtra("is_legacy", true)
    viewModel.initialize(tenant, selectedMake, isLegacy)
    // The observer is added only after initialize, so lifecycle events reach a view model that
    // already knows its tenant and make.
    lifecycle.addObserver(viewModel)

    binding.searchView.queryHint = getString(R.string.model_search_hint)
    binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Submitting does nothing extra, because each text change has already set the constraint.
        override fun onQueryTextSubmit(query: String): Boolean = true

        override fun onQueryTextChange(newText: String): Boolean {
            viewModel.setConstraint(newText)
            return true
        }
    })

    viewModel.viewState.observe(this) { render(it) }
    // Before the first ContentState there is no SearchResultsAdapter, so the cast yields null and
    // the constraint filters nothing.
    viewModel.constraintLiveData.observe(this) { constraint ->
        (binding.resultsList.adapter as? SearchResultsAdapter)?.filter?.filter(constraint)
    }
    // The pair holds the result code and the chosen model, which goes back under "selected_model"
    // before the activity finishes.
    viewModel.toastLiveData.observe(this) { (resultCode, model) ->
        setResult(resultCode, Intent().putExtra("selected_model", model))
        finish()
    }
}
