/*
 * Hosts the toll-notice payment flow in a single fragment container. The view model's viewState
 * decides the progress bar, the error panel and which page is shown. Navigation events open links
 * or the dialer, start the payment screen, or finish. onCreate attaches the observers, then
 * initialises the view model from the launch extras and any saved RestorableState, which
 * onSaveInstanceState writes back. A successful payment result is reported to the view model with
 * the paid notice ids.
 */
package com.calviren.citylink.features.belterix.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import belterix.analytics.BelteRixAnalytics
import com.calviren.citylink.R
import com.calviren.citylink.features.belterix.presentation.payment.BelteRixPaymentActivity
import com.calviren.citylink.features.belterix.presentation.search.BelteRixSearchFragment
import com.calviren.citylink.features.belterix.presentation.results.BelteRixResultsFragment
import com.calviren.citylink.features.belterix.presentation.selectcity.SelectCityFragment
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import resources.ResourceProvider

/**
 * Pay a toll notice: city selection, then the search (whose pager uses [tabLayout]). The screen
 * follows [PayBelteRixViewModel]: its view state picks the page, its navigation events open links,
 * the payment screen or close this one.
 */
class PayBelteRixActivity : PayBelteRixBaseActivity() {

    // Written by PayBelteRixActivityInjections.
    @Inject
    lateinit var analytics: BelteRixAnalytics

    @Inject
    lateinit var resourcesService: ResourceProvider

    private val viewModel by viewModels<PayBelteRixViewModel>()

    /** The search fragment sets its pager up with these tabs. */
    var tabLayout: TabLayout? = null
        /**
         * Only onCreate assigns it, so it is null until then.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_belterix)
        tabLayout = findViewById(R.id.payBelteRixTabs)
        // The retry button is visible only in the ErrorLoadingConfig state (see render), and a tap
        // refetches the configuration.
        requireViewById<View>(R.id.payBelteRixRetry).setOnClickListener { viewModel.retryFetchConfig() }

        viewModel.viewState.observe(this) { render(it) }
        viewModel.navigationEvents.observe(this) { navigate(it) }
        // Notices picked on a page come back through this action stream and are handed to
        // onPayNoticesSelected.
        viewModel.actionsLiveData.observe(this) { action ->
            when (action) {
                is PayBelteRixViewModel.ScreenAction.BelteRixActions ->
                    viewModel.onPayNoticesSelected(action.selectedNotices)
            }
        }

        // From API 33 (TIRAMISU) the typed getParcelable is used, and older versions fall back to
        // the untyped call. The result is null on a first launch.
        val restorableState: PayBelteRixViewModel.RestorableState? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState?.getParcelable(KEY_RESTORABLE_STATE, PayBelteRixViewModel.RestorableState::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState?.getParcelable(KEY_RESTORABLE_STATE)
            }
        // A city (and a plate to search) given by the caller skips the city list.
        viewModel.initialise(
            intent.getSerializableExtra(EXTRA_STATE) as State?,
            intent.getParcelableExtra(EXTRA_VEHICLE_REGISTRATION),
            null,
            intent.getBooleanExtra(EXTRA_PAYMENT_COMPLETED, false),
            restorableState
        )

        // Back steps from the results to the search, from the search to the city list, then out.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is created enabled and stays registered, so every back press reaches
            // the view model instead of finishing the activity; the screen closes only when a
            // Dismiss or PaymentCompleted event arrives.
            override fun handleOnBackPressed() {
                viewModel.onResume()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model state is stored next to the framework's saved state and read back in
        // onCreate on recreation.
        outState.putParcelable(KEY_RESTORABLE_STATE, viewModel.createRestorableState())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful payment is reported; a cancelled or failed payment leaves the screen
        // as it was.
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.onPaymentSuccess(BelteRixPaymentActivity.parseNoticeIds(data))
        }
    }

    private fun render(state: PayBelteRixViewModel.ViewState) {
        // For example, in ErrorLoadingConfig the progress bar and container are gone, and the
        // title, message and retry button are shown. In Loading the progress bar is shown and
        // everything else is gone.
        val loading = state is PayBelteRixViewModel.ViewState.Loading
        val error = state as? PayBelteRixViewModel.ViewState.ErrorLoadingConfig
        requireViewById<View>(R.id.payBelteRixProgress).visibility = if (loading) View.VISIBLE else View.GONE
        requireViewById<View>(R.id.payBelteRixContainer).visibility =
            if (loading || error != null) View.GONE else View.VISIBLE
        val errorTitle = requireViewById<TextView>(R.id.payBelteRixErrorTitle)
        val errorMessage = requireViewById<TextView>(R.id.payBelteRixErrorMessage)
        val retry = requireViewById<View>(R.id.payBelteRixRetry)
        if (error != null) {
            errorTitle.setText(error.titleResId)
            // The icon is drawn above the title; the zeros leave the other sides without a
            // drawable.
            errorTitle.setCompoundDrawablesWithIntrinsicBounds(0, error.iconResId, 0, 0)
            errorMessage.setText(error.messageResId)
        }
        listOf(errorTitle, errorMessage, retry).forEach {
            it.visibility = if (error != null) View.VISIBLE else View.GONE
        }
        // Loading and error states fall to else and keep whatever page is already in the
        // container.
        when (state) {
            is PayBelteRixViewModel.ViewState.Unavailable -> showPage(SelectCityFragment.newInstance())
            is PayBelteRixViewModel.ViewState.Search -> showSearch()
            is PayBelteRixViewModel.ViewState.Searching -> showPage(BelteRixResultsFragment())
            else -> Unit
        }
        // The page is committed after this, so the tabs follow the state: shown with the search page only.
        tabLayout?.visibility = if (state is PayBelteRixViewModel.ViewState.Search) View.VISIBLE else View.GONE
    }

    private fun navigate(event: PayBelteRixViewModel.Navigation) {
        when (event) {
            is PayBelteRixViewModel.Navigation.ShowLinkInCustomTab -> openLink(event.uri)
            is PayBelteRixViewModel.Navigation.ShowLinkInExternalBrowser -> openLink(event.uri)
            is PayBelteRixViewModel.Navigation.ShowPaymentScreen -> startActivityForResult(
                BelteRixPaymentActivity.createIntent(this, event.selectedNotices, event.searchParameters, event.nswIsLegacy, false),
                PAYMENT_REQUEST_CODE
            )
            is PayBelteRixViewModel.Navigation.ShowSearch -> showSearch()
            is PayBelteRixViewModel.Navigation.Refresh -> viewModel.refreshSearch()
            is PayBelteRixViewModel.Navigation.ShowDialer ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.number)))
            is PayBelteRixViewModel.Navigation.Dismiss, is PayBelteRixViewModel.Navigation.PaymentCompleted -> finish()
        }
    }

    /**
     * Custom-tab and external-browser links both become the same ACTION_VIEW intent.
     */
    private fun openLink(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun showSearch() {
        // Keeps an existing search page, so its input survives, and avoids building a fragment
        // that showPage would discard anyway.
        if (currentPage() !is BelteRixSearchFragment) showPage(BelteRixSearchFragment.newInstance())
        tabLayout?.visibility = View.VISIBLE
    }

    private fun currentPage(): Fragment? = supportFragmentManager.findFragmentById(R.id.payBelteRixContainer)

    /**
     * Compares classes only, so a page of the same class is kept even if the new instance carries
     * different arguments. For example, two Searching states in a row keep the first results
     * fragment.
     */
    private fun showPage(fragment: Fragment) {
        val current = currentPage()
        if (current != null && current.javaClass == fragment.javaClass) return
        // commit() schedules the replace, so findFragmentById returns the new page only after the
        // transaction has run.
        supportFragmentManager.beginTransaction()
            .replace(R.id.payBelteRixContainer, fragment)
            .commit()
    }

    companion object {
        private const val KEY_RESTORABLE_STATE = "restorable state"
        private const val EXTRA_PAYMENT_COMPLETED = "payment completed"
        private const val EXTRA_STATE = "enforcement state"
        private const val EXTRA_VEHICLE_REGISTRATION = "vehicle registration"
        /**
         * Matched in onActivityResult to pick out the payment screen's result.
         */
        private const val PAYMENT_REQUEST_CODE = 555

        /**
         * With no extras, initialise receives null for the city and the plate.
         */
        fun createIntent(context: Context): Intent = Intent(context, PayBelteRixActivity::class.java)

        /** Opens the search of the city; with a plate, searches it straight away. */
        fun createIntent(context: Context, state: State, vehicleRegistration: VehicleRegistration?): Intent =
            createIntent(context)
                .putExtra(EXTRA_STATE, state)
                .putExtra(EXTRA_VEHICLE_REGISTRATION, vehicleRegistration)

        /**
         * Same intent as createIntent(context).
         */
        fun getIntent(context: Context): Intent = createIntent(context)

        /**
         * Same intent as createIntent(context).
         */
        fun intentFor(context: Context): Intent = createIntent(context)
    }
}
