/*
 * Hosts the unpaid-notices screen. onCreate inflates the binding, registers the view model as a
 * lifecycle observer, subscribes to its LiveData and wires the buttons, and only then passes in
 * the tenant and notices read from the intent. The view model replies through viewState, which
 * fills a two-child flipper. It also replies through uiEvents, which this activity turns into
 * finishing, opening links or starting PayBelteRixActivity. Both extras must be present, as
 * createIntent sets them, or onCreate throws.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.binding.MainScreenBinding4
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.citylink.features.natdebt.unpaidnotices.presentation.widget.StateWithUnpaidNoticesView
import com.calviren.citylink.features.velvania.presentation.VelvaNiaView
import com.calviren.citylink.util.openInBrowser
import com.calviren.citylink.util.openUrl
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktdomain.model.Tenant
import dagger.hilt.android.AndroidEntryPoint
import ui2.toVisibility

/**
 * Lists, per enforcement state, the vehicles of the account that have unpaid toll notices, and
 * starts the pay-a-toll-notice flow for a chosen vehicle. The tenant and the notices come in the
 * intent; UnpaidNoticesViewModel builds the screen from them.
 */
@AndroidEntryPoint
class UnpaidNoticesActivity : HiltUnpaidNoticesActivity() {

    // Written by UnpaidNoticesMessagingInjector.
    lateinit var messagingComponent: MessagingComponent

    private val viewModel: UnpaidNoticesViewModel by viewModels()

    /**
     * Created on first use, which is the first featureGate value.
     */
    private val velvaNiaView by lazy { VelvaNiaView(this) }

    private lateinit var binding: MainScreenBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding4.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // ON_START of this activity reports the list view to analytics.
        lifecycle.addObserver(viewModel)

        // Observers are attached before onNoticesLoaded. LiveData delivers the latest value to an
        // observer once the activity starts, so the first state is rendered either way.
        observeViewModel()
        bindClickListeners()

        // getSerializableExtra returns null for a missing extra, and the nullable cast passes that
        // null on. The elvis then throws instead of starting the screen without a tenant.
        val tenant = intent.getSerializableExtra(EXTRA_TENANT) as Tenant?
            ?: throw IllegalArgumentException("Tenant must be provided")
        val notices = intent.getParcelableExtra<OutstandingNotices>(EXTRA_OUTSTANDING_NOTICES)
            ?: throw IllegalArgumentException("Outstanding notices must be provided")
        viewModel.onNoticesLoaded(tenant, notices)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is reported to the view model instead of finishing here. The activity
        // finishes only when a NavigateBack or Dismiss event comes back.
        if (item.itemId == android.R.id.home) {
            viewModel.onDismiss()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this) { render(it) }
        viewModel.loading.observe(this) { binding.loadingOverlay.visibility = it.toVisibility() }
        // messagingComponent must be assigned before the first message arrives, because reading an
        // unset lateinit property throws.
        viewModel.message.observe(this) { messagingComponent.showMessage(it) }
        viewModel.uiEvents.observe(this) { handleEvent(it) }
        viewModel.featureGate.observe(this) { velvaNiaView.checkVelvaNia(it) }
        viewModel.chatAvailable.observe(this) { binding.helpFab.isVisible = it }
    }

    private fun bindClickListeners() {
        binding.primaryButton.setOnClickListener { viewModel.showClearLti() }
        binding.secondaryButton.setOnClickListener { viewModel.onLearnMoreClicked() }
        // The third button starts the payment with no vehicle chosen, using the state of the
        // tenant from the intent.
        binding.tertiaryButton.setOnClickListener { viewModel.launchBelteRixFlow(currentState()) }
        binding.helpFab.setOnChatClickedListener {
            startActivity(ChatActivity.createIntent(this))
        }
        binding.helpFab.setOnHelpCenterClickedListener {
            startActivity(HelpCentreActivity.createIntent(this, HelpCentreEntry.LINKT_ASSIST))
        }
    }

    /**
     * The state of the account's tenant, used when paying without a chosen vehicle.
     */
    private fun currentState(): State =
        (intent.getSerializableExtra(EXTRA_TENANT) as Tenant).toState()

    /**
     * Flipper child 0 holds the notices and child 1 the full-screen error.
     */
    private fun render(state: UnpaidNoticesViewModel.ViewState) {
        when (state) {
            is UnpaidNoticesViewModel.ViewState.Content -> {
                supportActionBar?.title = state.screenTitle
                binding.titleText.text = state.explainerCardTitle
                binding.subtitleText.text = state.explainerCardMessage
                // Each of the three cards is bound to a fixed enforcement state, whatever order
                // the view model produced them in.
                showState(binding.stateViewFirst, state.nsw, State.NSW)
                showState(binding.stateViewSecond, state.vic, State.VIC)
                showState(binding.stateViewThird, state.qld, State.QLD)
                // The banner is shown only when travelledInOtherStates is present, and its title
                // and description are set only then.
                val banner = state.travelledInOtherStates
                binding.bannerView.visibility = (banner != null).toVisibility()
                if (banner != null) {
                    binding.bannerView.setTitle(banner.title)
                    binding.bannerView.setDescription(banner.message)
                }
                binding.flipper.displayedChild = 0
            }

            is UnpaidNoticesViewModel.ViewState.Error -> {
                binding.errorView.setViewState(state.errorState)
                binding.flipper.displayedChild = 1
            }
        }
    }

    /**
     * A state without notices hides its card. A chosen vehicle goes straight to the search for
     * it, or to the browser when that state is paid on the web.
     */
    private fun showState(
        view: StateWithUnpaidNoticesView,
        invoices: UnpaidNoticesViewModel.ViewState.Content.InvoicesFoundForState?,
        enforcementState: State
    ) {
        view.visibility = (invoices != null).toVisibility()
        if (invoices != null) {
            // Every card passes true as the third argument. The callback returns the state and
            // registration the user picked, and they go straight to the pay flow.
            view.showNotices(
                invoices.title,
                invoices.registrations,
                true,
                enforcementState
            ) { state, vehicleRegistration ->
                viewModel.launchBelteRixFlow(state, vehicleRegistration)
            }
        }
    }

    private fun handleEvent(event: UnpaidNoticesViewModel.UiEvent) {
        // NavigateBack sets RESULT_OK before finishing, while Dismiss finishes with the default
        // result. Both pay routes start PayBelteRixActivity: PreselectCity passes a null
        // registration and SearchImmediately passes the chosen one.
        when (event) {
            UnpaidNoticesViewModel.UiEvent.NavigateBack -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            UnpaidNoticesViewModel.UiEvent.Dismiss -> finish()
            // The market scheme link opens this app's own store page, built from packageName.
            UnpaidNoticesViewModel.UiEvent.OpenAppStore -> openUrl(this, "market://details?id=$packageName")
            is UnpaidNoticesViewModel.UiEvent.ShowLinkInCustomTab -> openUrl(this, event.url)
            is UnpaidNoticesViewModel.UiEvent.ShowLinkInExternalBrowser -> openInBrowser(this, event.uri.toString())
            is UnpaidNoticesViewModel.UiEvent.PayTollRoute.PreselectCity ->
                startActivity(PayBelteRixActivity.createIntent(this, event.enforcementState, null))
            is UnpaidNoticesViewModel.UiEvent.PayTollRoute.SearchImmediately ->
                startActivity(PayBelteRixActivity.createIntent(this, event.enforcementState, event.vehicleRegistration))
        }
    }

    /**
     * The keys are private to this class, so callers outside it build the intent through
     * createIntent.
     */
    companion object {
        private const val EXTRA_TENANT = "tenant"
        private const val EXTRA_OUTSTANDING_NOTICES = "outstanding notices"

        fun createIntent(context: Context, tenant: Tenant, outstandingNotices: OutstandingNotices): Intent =
            Intent(context, UnpaidNoticesActivity::class.java).apply {
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_OUTSTANDING_NOTICES, outstandingNotices)
            }
    }
}
