/*
 * Shows the account dashboard inside the home screen. It binds layout views to AccountViewModel,
 * renders the account, address, details and vehicle sections from observed state, and turns
 * view-model events into activity launches, tab switches, a dialog or a clipboard copy. Clicks on
 * the views go to the view model through a one-second debounced listener. Results from launched
 * screens come back through onActivityResult or the registered result launcher, and both call the
 * view model again to reload or retry. The binding, vehicle adapter and card controller are
 * created in onCreateView and must exist before onViewCreated starts observing, since every
 * observer writes into them.
 */
package com.calviren.citylink.presentation.account

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.cardview.widget.CardView
import androidx.compose.runtime.Composable
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.addViewPropertyListener
import banner.PurposeOfUseBannerCard
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.R
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.citylink.features.financialtransactions.presentation.HistoryTab
import com.calviren.citylink.features.natdebt.unpaidnotices.presentation.UnpaidNoticesActivity
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsActivity
import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsActivity
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementActivity
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivity
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivityV2
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivity
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivity
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivityV2
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity
import com.calviren.citylink.presentation.account.address.AddressActivity
import com.calviren.citylink.presentation.balance.QuickPaymentActivity
import com.calviren.citylink.presentation.home.HomeActivity
import com.calviren.citylink.presentation.home.HomeActivity.Companion.HighlightedFeature
import com.calviren.citylink.presentation.home.HomeViewModel
import com.calviren.citylink.presentation.home.ProgressView
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.citylink.util.openImageUrl
import com.calviren.citylink.util.openUrl
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktdomain.model.ProductType
import app.messaging.ObservableValue
import app.messaging.initialiseHighlightOverlay
import app.messaging.highlightView
import app.messaging.removeOverlay
import app.binding.HomeDashboardBinding
import app.binding.ListLoadingBinding
import ui.FadeAnimations
import ui.SpotlightView
import ui2.toVisibility
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import resources.ResourceProvider

/**
 * Fragment whose navigate casts requireActivity() to HomeActivity for the account-switch and
 * unpaid-notices events, so those events need HomeActivity as the host.
 */
class AccountFragment : InjectableFragment(), ProgressView {

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Receives every item from viewModel.errorEvents through showMessage.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * Scoped to this fragment, while homeViewModel is shared with the host activity so that an
     * account switch can ask it to refetch membership details.
     */
    private val viewModel: AccountViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Backing holders for the ProgressView getters: progressMessages is set to the two
     * balance-loading texts on each onCreateView, and loadingVisible follows whether the view
     * state is Loading.
     */
    private val progressMessages = ObservableValue<ProgressView.ProgressMessages>()
    private val loadingVisible = ObservableValue<Boolean>()
    /**
     * This reads binding, so it is created in onCreateView each time the layout is inflated.
     */
    private lateinit var expandableCard: ExpandableCardController

    /**
     * Last section passed to updateExpandedCard; it is null until the first section state arrives,
     * so the first update expands without collapsing anything.
     */
    private var expandedCard: AccountViewModel.AccountSection? = null
    /**
     * Overlay created in onViewCreated only when a deep-link feature was passed in; removed
     * through the activity in onDestroy.
     */
    private var spotlightView: SpotlightView? = null
    /**
     * Current account switcher dialog, kept so that a new switcher or the destruction of the view
     * can dismiss it first.
     */
    private var accountsDialog: AlertDialog? = null
    /**
     * Set after the first Content render so the card fade-in plays once per fragment instance; it
     * is not reset in onDestroyView, so a recreated view skips the animation as well.
     */
    private var cardsAnimated = false
    private lateinit var binding: HomeDashboardBinding
    private lateinit var vehicleListAdapter: VehicleAdapter
    /**
     * Used only for the address editor: RESULT_OK resets the view model and any other result is
     * ignored.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onReset()
        }
    }

    /**
     * Dispatches results from screens started with startActivityForResult, first by result code
     * and then by request code. For example, UnpaidNoticesActivity returning 50
     * (RESULT_HAS_VEHICLES) under request 8 reloads vehicles. RESULT_OK under request 10 matches
     * no inner branch and does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_ADD_VEHICLE -> viewModel.reloadAll()
                    REQUEST_EDIT_DETAILS -> viewModel.showTransientMessage()
                    REQUEST_LOGIN -> viewModel.retryPendingAction()
                    REQUEST_EDIT_VEHICLE -> viewModel.refreshDetailsWithVehicles()
                }
            }

            RESULT_HAS_VEHICLES -> {
                if (requestCode == REQUEST_UNPAID_NOTICES) {
                    viewModel.reloadVehicles()
                }
            }

            else -> {
                // Any result code other than RESULT_OK and RESULT_HAS_VEHICLES from these three
                // requests, including a cancel, refreshes the account data.
                if (requestCode == REQUEST_EDIT_DETAILS ||
                    requestCode == REQUEST_TAG_MANAGEMENT ||
                    requestCode == REQUEST_PAYMENT
                ) {
                    viewModel.onPullToRefresh()
                }
            }
        }
    }

    /**
     * Runs before any view exists, so the deep-link state is placed on the view model here for
     * onViewCreated and animateCards to read later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are optional; a missing bundle or key gives null and leaves no pending
        // action.
        val highlightedFeature =
            arguments?.getSerializable("new feature") as HighlightedFeature?

        viewModel.pendingAction = highlightedFeature

        // Only records whether a highlighted feature was requested; onViewCreated reads it to
        // decide whether to create the spotlight overlay.
        viewModel.accountsLoaded = viewModel.pendingAction != null

        val highlightedCard =
            arguments?.getSerializable("selected_account_card") as AccountTagType?
        if (highlightedCard != null) {
            // Any non-null selected card triggers the vehicles action; the value itself is not
            // used further.
            viewModel.onVehiclesClicked()
        }
    }

    override fun onDestroy() {
        // The overlay is created and removed through the activity rather than this fragment's
        // view, so it has to be removed here explicitly.
        spotlightView?.let {
            activity?.removeOverlay(it)
        }
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Inflated without attaching to container; the fragment machinery adds the returned root
        // itself.
        binding = HomeDashboardBinding.inflate(inflater, container, false)
        expandableCard = ExpandableCardController(requireContext(), binding.scrollView)

        val accountLoadingMessage = resources.getText(R.string.balance_loading_first_message)
        val vehiclesLoadingMessage = resources.getText(R.string.balance_loading_second_message)

        getMessages().value =
            ProgressView.ProgressMessages(accountLoadingMessage, vehiclesLoadingMessage)

        // Must run after inflation because it installs the adapter on the list inside binding.
        initVehicleList(requireContext())

        // Each debounced listener drops a repeat tap on the same view within one second, so a
        // double tap cannot start two screens or build two dialogs.
        binding.sectionOneInclude.button.setOnDebouncedClickListener {
            viewModel.buildAccountSwitcher()
        }

        binding.sectionThreeInclude.actionButton.setOnDebouncedClickListener {
            viewModel.onEditPersonalDetailsClicked()
        }

        binding.headerInclude.buttonRow.setOnDebouncedClickListener {
            viewModel.onEditAddressClicked()
        }

        // Uses a plain listener, unlike the others, so every rapid tap on the vehicles card
        // toggles the section again.
        binding.infoCard.setOnClickListener {
            viewModel.toggleVehiclesSection()
        }

        binding.sectionFiveInclude.secondaryFrame.setOnDebouncedClickListener {
            viewModel.onRefreshVehicles()
        }

        binding.sectionFiveInclude.actionButton.setOnDebouncedClickListener {
            viewModel.onAddVehicleClicked()
        }

        binding.actionButton.setOnDebouncedClickListener {
            viewModel.onVehiclesClicked()
        }

        binding.sectionFourInclude.button.setOnDebouncedClickListener {
            viewModel.onUnpaidNoticesClicked()
        }

        binding.sectionTwoInclude.button.setOnDebouncedClickListener {
            viewModel.onNotificationsClicked()
        }

        binding.extendedFab.setOnDebouncedClickListener {
            viewModel.onHelpCentreClicked()
        }

        // Chat opens directly without going through the view model, unlike the help centre option
        // on the same button.
        binding.helpFab.setOnChatClickedListener {
            startActivity(ChatActivity.createIntent(requireContext()))
        }

        binding.helpFab.setOnHelpCenterClickedListener {
            viewModel.onHelpCentreClicked()
        }

        binding.sectionOneInclude.buttonRow.setOnDebouncedClickListener {
            viewModel.onAccountNumberClicked()
        }

        viewModel.triggerFirebaseInAppMessagingEvent()

        return binding.root
    }

    /**
     * Closes any open account switcher when the view goes away. The field is not cleared, so a
     * later dismiss on the same dialog has no effect.
     */
    override fun onDestroyView() {
        accountsDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // again for a recreated view instead of writing into a replaced binding.
        viewModel.viewState.observe(viewLifecycleOwner, this::render)
        viewModel.getSectionState().observe(viewLifecycleOwner, this::updateExpandedCard)
        viewModel.vehiclesState.observe(viewLifecycleOwner, this::renderVehicles)
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.loadingOverlay.visibility = it.toVisibility()
        }
        viewModel.errorEvents.observe(viewLifecycleOwner, messagingComponent::showMessage)
        viewModel.events.observe(viewLifecycleOwner, this::navigate)
        viewModel.accountNumberEvents.observe(viewLifecycleOwner, this::copyAccountID)
        // A true value shows helpFab with its chat option and hides extendedFab.
        viewModel.chatAvailability.observe(viewLifecycleOwner) {
            setBackButtonsVisibility(it)
        }

        // Only when a feature was passed in at creation; otherwise spotlightView stays null and
        // the later highlight step is skipped.
        if (viewModel.accountsLoaded) {
            spotlightView = activity?.initialiseHighlightOverlay()
        }

        // Hosts the DraleTec composable, which reads its state from the view model's flow.
        binding.sectionFiveInclude.composeHost.setContent {
            DraleTec(viewModel)
        }
    }

    override fun getMessages(): ObservableValue<ProgressView.ProgressMessages> = progressMessages

    override fun isProgressVisible(): ObservableValue<Boolean> = loadingVisible

    fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    /**
     * Maps each one-shot view-model event to a screen, tab or dialog. A launch through
     * startActivityForResult reports back to onActivityResult under the request code chosen here,
     * and a reload happens only if that code has a branch there. Plain startActivity launches and
     * the two URL openers never report back.
     */
    private fun navigate(event: AccountViewModel.AccountEvent) {
        val context = requireContext()
        when (event) {

            AccountViewModel.AccountEvent.EditPersonalDetailsEvent -> {
                startActivityForResult(PersonalDetailsActivity.createIntent(context),
                                       REQUEST_EDIT_DETAILS)
            }
            is AccountViewModel.AccountEvent.EditPrimaryAddress -> {
                // The result of the address editor is handled by the launcher callback, not by
                // onActivityResult.
                resultLauncher.launch(AddressActivity.createIntent(context,
                                                                   event.addresses,
                                                                   event.accountId,
                                                                   event.accountStatus,
                                                                   event.isPrePaid))
            }
            is AccountViewModel.AccountEvent.ShowAccountSwitcher -> showAccountSwitcher(event.options)
            AccountViewModel.AccountEvent.AccountSwitchedEvent -> {
                // Refetches membership details through the activity-scoped view model with true
                // and then shows the balance tab.
                homeViewModel.getMembershipDetails(true)
                val activity = requireActivity() as HomeActivity
                activity.navigateToTab(HomeActivity.Tab.BALANCE)
            }
            is AccountViewModel.AccountEvent.AddVehicle -> {
                // The access flag is computed here by comparing the product type with CL_ACCES. A
                // follow-up intent for adding the vehicle to the account is passed along with
                // event.lpnsInUse.
                startActivityForResult(
                    CreateVehicleActivity.createIntentToProcess(context,
                                                                event.profile.tenant,
                                                                event.profile.isLegacyUser,
                                                                event.profile.account.productType.isTaxi,
                                                                event.profile.account.productType == ProductType.LegacyProductType.CL_ACCES,
                                                                AddVehicleToAccountActivity.createIntent(requireContext()),
                                                                event.lpnsInUse),
                    REQUEST_ADD_VEHICLE
                )
            }
            is AccountViewModel.AccountEvent.AddVehicleWithOutDisplayingVehicleIcon -> {
                // Same flow on the V2 screens, which also receive the product type itself; both
                // flows share REQUEST_ADD_VEHICLE, so a successful add reloads everything.
                startActivityForResult(
                    CreateVehicleActivityV2.createIntentForProcessing(
                        context,
                        event.profile.tenant,
                        event.profile.isLegacyUser,
                        event.profile.account.productType,
                        event.profile.account.productType.isTaxi,
                        event.profile.account.productType == ProductType.LegacyProductType.CL_ACCES,
                        AddVehicleToAccountActivityV2.created(requireContext()),
                        event.lpnsInUse,
                    ),
                    REQUEST_ADD_VEHICLE
                )
            }
            is AccountViewModel.AccountEvent.EditVehicle -> {
                // Editing and viewing, in both versions, return under REQUEST_EDIT_VEHICLE, so
                // RESULT_OK from any of them refreshes details with vehicles.
                startActivityForResult(EditVehicleActivity.createEditIntent(context, event.id),
                                       REQUEST_EDIT_VEHICLE)
            }
            is AccountViewModel.AccountEvent.EditVehicleWithNoVehicleIcon -> {
                startActivityForResult(
                    EditVehicleActivityV2.createEditIntent(
                        context,
                        event.id,
                    ),
                    REQUEST_EDIT_VEHICLE
                )
            }
            is AccountViewModel.AccountEvent.ViewVehicle -> {
                startActivityForResult(EditVehicleActivity.createViewIntent(context, event.id),
                                       REQUEST_EDIT_VEHICLE)
            }
            is AccountViewModel.AccountEvent.ViewVehicleWithNoVehicleIcon -> {
                startActivityForResult(
                    EditVehicleActivityV2.createViewIntent(
                        context,
                        event.id,
                    ),
                    REQUEST_EDIT_VEHICLE
                )
            }
            AccountViewModel.AccountEvent.ManualTopUpEvent -> {
                // Manual and quick top-ups share REQUEST_PAYMENT: a non-OK result from either
                // refreshes the account, while RESULT_OK does nothing.
                startActivityForResult(PaymentActivity.createIntent(context), REQUEST_PAYMENT)
            }
            is AccountViewModel.AccountEvent.QuickTopUp -> {
                startActivityForResult(QuickPaymentActivity.createIntent(context, event.topUpSettings, event.favouriteCreditCard),
                                       REQUEST_PAYMENT)
            }
            is AccountViewModel.AccountEvent.OpenUrlInBrowser -> {
                openUrl(requireActivity(), event.url)
            }
            is AccountViewModel.AccountEvent.OpenUrlInCustomTab -> {
                openImageUrl(requireActivity(), event.url)
            }
            AccountViewModel.AccountEvent.OpenFaqEvent -> {
                // OpenFaqEvent starts TagManagementActivity; a non-OK result from it refreshes the
                // account.
                startActivityForResult(TagManagementActivity.createIntent(context), REQUEST_TAG_MANAGEMENT)
            }
            AccountViewModel.AccountEvent.UnpaidNoticesEvent -> {
                val activity = requireActivity() as HomeActivity
                // Switches the host to the statements history tab instead of opening a screen; the
                // UnpaidNotices event that carries data opens the notices activity.
                activity.navigateToTab(HomeActivity.Tab.HISTORY, HomeActivity.TabOptions(selectedHistoryTab = HistoryTab.STATEMENTS))
            }
            AccountViewModel.AccountEvent.ViewTollNoticesEvent -> {
                startActivity(PaymentSettingsActivity.createIntent(context))
            }
            is AccountViewModel.AccountEvent.HelpCentre -> {
                startActivity(HelpCentreActivity.createIntent(context, event.quickSearchMode))
            }
            is AccountViewModel.AccountEvent.UnpaidNotices -> {
                // From this screen only RESULT_HAS_VEHICLES is acted on, and it reloads vehicles.
                startActivityForResult(
                    UnpaidNoticesActivity.createIntent(
                        requireContext(),
                        event.tenant,
                        event.outstandingNotices),
                    REQUEST_UNPAID_NOTICES
                )
            }
            AccountViewModel.AccountEvent.LoginRequiredEvent -> {
                // After re-authentication, RESULT_OK makes the view model retry whatever action it
                // had pending.
                startActivityForResult(ReauthActivity.createIntent(context), REQUEST_LOGIN)
            }
            is AccountViewModel.AccountEvent.VehicleRemovedReceipt -> {
                startActivity(VehicleReceiptActivity.createDeletedIntent(context, event.tenant, event.vehicleAgreement, event.productType))
            }
        }
    }

    /**
     * Shows the scroll content, sets the progress flag or shows the error view so that exactly one
     * matches the state, and then fills in the content. The Loading branch clears the vehicle
     * list, so no stale vehicles remain when content comes back.
     */
    private fun render(state: AccountViewModel.AccountViewState) {

        with(binding) {
            scrollView.visibility = (state is AccountViewModel.AccountViewState.Content).toVisibility()
            // Feeds the ProgressView loading flag rather than a view in this layout.
            isProgressVisible().value = state is AccountViewModel.AccountViewState.Loading
            errorView.visibility = (state is AccountViewModel.AccountViewState.Error).toVisibility()

            when (state) {

                is AccountViewModel.AccountViewState.Content -> {
                    with(sectionOneInclude) {
                        valueText.text = state.accountName
                        detailText.text = state.accountType
                        headerText.text = state.accountId
                        headerText.contentDescription = state.accountIdAccessibilityText
                        button.visibility = state.showSwitchAccountButton.toVisibility()
                    }
                    renderActionButton(state.personalAndBusinessDetails)
                    // When addresses are absent, the summary card is hidden and renderPanel is
                    // skipped, so its texts keep values from any earlier render.
                    summaryCard.visibility = (state.addresses != null).toVisibility()
                    state.addresses?.let { renderPanel(it) }
                    balanceCard.visibility = state.showTags.toVisibility()
                    marketingView.visibility = (state.marketingCardViewData != null).toVisibility()
                    state.marketingCardViewData?.let {
                        // Rebound on every Content render, with onMarketingBannerClicked as the
                        // click handler.
                        marketingView.bind(it, viewModel::onMarketingBannerClicked)
                    }

                    if (!cardsAnimated) {
                        animateCards()
                        cardsAnimated = true
                    }
                }

                is AccountViewModel.AccountViewState.Error -> {
                    errorView.setViewState(state.errorState)
                }

                AccountViewModel.AccountViewState.Loading -> {
                    vehicleListAdapter.clear()
                }
            }
        }
    }

    /**
     * A null mailingAddress hides the action button and clears its text; a non-null value becomes
     * the button label.
     */
    private fun renderPanel(state: AccountViewModel.AccountViewState.Content.Addresses) {
        with(binding.headerInclude) {
            bodyText.text = state.primaryAddress
            actionButton.visibility = (state.mailingAddress != null).toVisibility()
            actionButton.text = state.mailingAddress
        }
    }

    /**
     * The optional business name and mobile each hide their row when null; the title and email are
     * always set.
     */
    private fun renderActionButton(state: AccountViewModel.AccountViewState.Content.PersonalAndBusinessDetails) {
        with(binding.sectionThreeInclude) {
            titleText.text = state.cardTitle
            subtitleText.visibility = (state.businessName != null).toVisibility()
            subtitleText.text = state.businessName
            detailText.text = state.email
            footerText.visibility = (state.mobile != null).toVisibility()
            footerText.text = state.mobile
        }
    }

    /**
     * The spinner and footer panel show only while loading, and the icon only otherwise. The error
     * and content panels each show for their own state only, so Loading hides both.
     */
    private fun renderVehicles(state: VehiclesViewState) {
        with(binding.sectionFiveInclude) {
            footerPanel.visibility = (state is VehiclesViewState.Loading).toVisibility()
            icon.visibility = (state !is VehiclesViewState.Loading).toVisibility()
            secondProgress.visibility = (state is VehiclesViewState.Loading).toVisibility()
            firstPanel.visibility = (state is VehiclesViewState.Error).toVisibility()
            secondPanel.visibility = (state is VehiclesViewState.Content).toVisibility()

            if (state is VehiclesViewState.Content) {
                // The compact text fills the footer line, and the expanded list goes to the
                // adapter together with the selected account.
                footerText.visibility = (state.compact.text != null).toVisibility()
                footerText.text = state.compact.text
                vehicleListAdapter.setVehicles(state.expanded.vehicles, state.expanded.selectedAccount)

            } else if (state is VehiclesViewState.Error) {
                // On error the footer reuses the same text view for a fixed title, and the body
                // shows the message resource from the state.
                footerText.setText(R.string.vehicles_error_title)
                bodyText.setText(state.messageResId)
            }
        }
    }

    /**
     * Nested scrolling is turned off so the list does not take part in nested scrolling with a
     * scrolling parent.
     */
    private fun initVehicleList(context: Context) {
        vehicleListAdapter = VehicleAdapter(context)
        with(binding.sectionFiveInclude) {
            list.layoutManager = LinearLayoutManager(context)
            list.isNestedScrollingEnabled = false
            list.adapter = vehicleListAdapter
        }
    }

    /**
     * Closes any earlier switcher first, so accountsDialog tracks only one dialog. Tapping a row
     * runs that item's onClicked and then closes the dialog; Cancel only closes it.
     */
    private fun showAccountSwitcher(accounts: List<AccountViewModel.AccountListItem>) {
        accountsDialog?.dismiss()

        // Inflated with a null parent because the dialog supplies its own container.
        val dialogBinding =
            ListLoadingBinding.inflate(LayoutInflater.from(getContext()), null, false)

        dialogBinding.listView.apply {
            adapter = AccountsListAdapter(requireContext(), accounts)

            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                (dialogBinding.listView.adapter as AccountsListAdapter).getItem(position).onClicked()
                accountsDialog?.dismiss()
            }
        }

        accountsDialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .apply { show() }
    }

    /**
     * The when is used as an expression and must be exhaustive, so any new HighlightedFeature
     * value needs a card here.
     */
    private fun cardForFeature(feature: HighlightedFeature): CardView {
        return when (feature) {
            HighlightedFeature.STATEMENTS -> binding.promoCard
            HighlightedFeature.TAG_MANAGEMENT -> binding.balanceCard
            HighlightedFeature.VEHICLES -> binding.infoCard
        }
    }

    /**
     * Exactly one of the two help buttons is visible: true shows helpFab and false shows
     * extendedFab.
     */
    private fun setBackButtonsVisibility(cardExpanded: Boolean) {
        binding.extendedFab.isVisible = !cardExpanded
        binding.helpFab.isVisible = cardExpanded
    }

    /**
     * Animates only on a change of section: the old card collapses, and once that finishes the new
     * card expands; with no old card the new one expands at once. For example, going from VEHICLES
     * to any other section collapses infoCard and expands nothing, because cardForSection maps
     * everything except VEHICLES to null.
     */
    private fun updateExpandedCard(card: AccountViewModel.AccountSection) {
        if (card != expandedCard) {
            val oldCard = cardForSection(expandedCard)
            val newCard = cardForSection(card)
            val scroll = {
                newCard?.let { expandableCard.expand(it, false) }
            }

            if (oldCard != null) {
                expandableCard.collapse(oldCard) { scroll() }
            } else {
                scroll()
            }
        }
        expandedCard = card
    }

    private fun cardForSection(section: AccountViewModel.AccountSection?) = when (section) {
        AccountViewModel.AccountSection.VEHICLES -> binding.infoCard
        else -> null
    }

    /**
     * Collects the visible children of actionsLayout except the spacer and fades them in one after
     * another, each starting 100 ms after the one before. With four visible cards the fades start
     * at 0, 100, 200 and 300 ms and each lasts 600 ms, so the last ends at 900 ms.
     */
    private fun animateCards() {
        val views = ArrayList<View>()
        val container = binding.actionsLayout
        for (index in 0 until container.childCount) {
            val view = container.getChildAt(index)
            if (view.visibility == View.VISIBLE && view != binding.spacer) {
                views.add(view)
            }
        }
        var delay = 0L
        // Only the last animator gets the end listener; with equal durations and rising delays it
        // finishes last. With no visible cards nothing is scheduled and the deep link is not
        // shown.
        var lastAnimation: ViewPropertyAnimator? = null
        for (view in views) {
            lastAnimation = FadeAnimations.fadeInView(view, delay, ANIMATION_DURATION)
            delay += 100L
        }

        // Once the last card has faded in, scroll to and highlight the deep-linked feature
        lastAnimation?.addViewPropertyListener(onEnd = {
            viewModel.pendingAction?.let { deepLink ->
                val deepLinkCard = cardForFeature(deepLink)
                // The highlight waits for the scroll callback and is skipped if the overlay is
                // absent or not attached by then.
                expandableCard.scrollToCard(deepLinkCard, false) {
                    if (spotlightView?.isAttachedToWindow == true) {
                        activity?.highlightView(spotlightView!!, deepLinkCard)
                    }
                }
            }
        })
    }

    /**
     * Called from accountNumberEvents; the new clip replaces whatever was on the clipboard.
     */
    private fun copyAccountID(accountId: String) {
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(ACCOUNT_ID_LABEL, accountId)
        )

        // this is required only < API 33
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Snackbar.make(requireView(), R.string.account_id_copied, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Collects the draleTec flow only while the lifecycle is at least started and recomposes on
     * each emission. A null state or a detached fragment renders nothing; the banner's link opens
     * through openUrlInBrowser.
     */
    @Composable
    fun DraleTec(viewModel: AccountViewModel) {
        val bannerState = viewModel.draleTec.collectAsStateWithLifecycle().value

        if (bannerState != null && !isDetached) {
            PurposeOfUseBannerCard(
                bannerState.title,
                bannerState.body,
                viewModel::openUrlInBrowser
            )
        }
    }

    companion object {

        /**
         * Request codes must be distinct so onActivityResult can tell the screens apart;
         * RESULT_HAS_VEHICLES is compared against resultCode and is not a request code.
         */
        private const val REQUEST_EDIT_DETAILS = 7
        private const val REQUEST_LOGIN = 4
        private const val REQUEST_UNPAID_NOTICES = 8
        private const val REQUEST_EDIT_VEHICLE = 5
        private const val REQUEST_PAYMENT = 10
        private const val REQUEST_TAG_MANAGEMENT = 9
        private const val REQUEST_ADD_VEHICLE = 2
        private const val RESULT_HAS_VEHICLES = 50
        /**
         * Duration in milliseconds of each card fade; the 100 ms stagger is a separate value
         * written into animateCards.
         */
        private const val ANIMATION_DURATION = 600L
        private const val ACCOUNT_ID_LABEL = "ACCOUNT_ID_LABEL"
    }
}

// Ignores clicks that follow the previous accepted click within one second
private inline fun View.setOnDebouncedClickListener(crossinline action: () -> Unit) {
    // Each view gets its own listener object, so the window is tracked per view. lastClickTime
    // starts at 0, and since elapsedRealtime counts from boot, the first click goes through.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        @Synchronized
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                return
            }
            // The time is recorded only for accepted clicks, so taps dropped during the window do
            // not extend it.
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}
