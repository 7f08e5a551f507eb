/*
 * Shows the user's tags and turns the view model's state and events into screens, sheets and
 * activity launches. onCreate inflates the layout, sets up the recycler adapter and buttons so
 * they call back into the view model, then subscribes to its LiveData streams and its loading
 * flow. screenState picks one of three view-flipper pages, viewEvents become activity launches,
 * and separate streams open bottom sheets, copy text or show messages. Three Compose views read
 * view-model state on their own. The tag type picker is started for a result, and that result
 * comes back through onActivityResult to submit a faulty-tag order.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calviren.citylink.common.webview.SecuredWebViewActivity
import com.calviren.citylink.features.tags.presentation.nominatevehicle.FaultyTagVehiclePickerActivity
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingActivity
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingViewModel
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity
import com.calviren.citylink.features.tags.presentation.selecttag.SelectTagTypeActivity
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel.ViewEvent as NavigationEvent
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel.ScreenState as ViewState
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.presentation.etags.OrderTagVehicleClassPickerActivity
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.citylink.util.dial
import com.calviren.citylink.util.openUrl
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import app.bottomsheet.BottomSheetBuilder
import app.bottomsheet.BottomSheetMenu
import composables.ActiveTagContents
import composables.MenuBottomSheet
import composables.ReturnOrRemoveTagBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BannerListBinding
import app.binding.FooterButtonsBinding
import ui2.gone
import ui2.resolveAttrColor
import ui2.show
import ui2.toVisibility
import gateway.ConfigGateway
import kotlinx.coroutines.launch
import app.ui3.LoadingModal
import sheets.MenuSheetConfig
import app.resources3.AttrRes
import app.resources2.DrawableIds
import app.resources2.StringIds
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt fills the two injected fields during super.onCreate, so they are ready before any observer
 * that uses them is registered.
 */
@AndroidEntryPoint
class TagManagementActivity : TagManagementBaseActivity() {

    /**
     * Every value emitted on viewModel.messages is passed to this component for display.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent

    @Inject
    lateinit var analyticsTracker: ConfigGateway

    /**
     * Assigned first thing in onCreate. Every method that touches views relies on it being set by
     * then.
     */
    private lateinit var binding: BannerListBinding
    /**
     * viewModels() ties the view model to this activity, so it survives configuration changes. It
     * is created lazily on first access.
     */
    private val viewModel: TagManagementViewModel by viewModels()
    /**
     * Resolved from the theme on first use and then cached. Both order-sheet items use it as their
     * icon tint.
     */
    private val iconTint: Int by lazy {
        resolveAttrColor(this, AttrRes.iconTint)
    }

    /**
     * Built on first show and reused after that. onStop drops it, so the next show builds a new
     * one.
     */
    private var loadingDialog: LoadingModal? = null
    /**
     * Keeps the outage sheet that is showing, so that a new outage state or the sheet's secondary
     * button can dismiss it. Other code can read it, but only this class assigns it.
     */
    var velvaNiaSheet: BottomSheetDialog? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BannerListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter must be in place before observers run, because render casts the recycler's
        // adapter to TagAdapter.
        setupRecyclerView()

        setSupportActionBar(binding.toolbar)

        // The banner text resource is parsed as HTML in legacy mode, so any markup in it shows as
        // styled text.
        binding.bannerView.setDescription(
            HtmlCompat.fromHtml(
                getString(StringResourceIds.tagBannerDescription),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(DrawableIds.homeAsUpIndicator)
            setDisplayShowHomeEnabled(true)
            title = title
        }

        // Called once per creation. onStart separately reports each time the screen becomes
        // visible again.
        viewModel.onScreenVisible()

        setOnClickListeners()
        setViewModelObservers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When a running instance receives a new intent, the tag data is reloaded and the views
        // are not rebuilt.
        viewModel.refreshTagData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user returns from activities launched by
        // navigate.
        viewModel.onScreenResumed()
    }

    override fun onStop() {
        super.onStop()
        // The loading modal is dismissed whenever the screen stops. The loading flow at
        // setViewModelObservers resumes on the next start and can show it again.
        hideLoadingDialog()
        loadingDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 10 is the request code used to open SelectTagTypeActivity; result code 2 carries the selected tag
        when (requestCode) {
            // Only this request code is handled, and results from any other request are ignored.
            10 -> {
                // Any other result, such as a cancelled picker, submits nothing.
                if (resultCode == 2) {
                    val selectedTag = SelectTagTypeActivity.getSelectedTag(data)
                    viewModel.submitFaultyTagOrder(selectedTag)
                }
            }
        }
    }

    /**
     * The modal is non-cancelable, so the user cannot close it while work is running. Repeated
     * show calls reuse the same instance.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingModal.Builder(supportFragmentManager).apply { setCancelable(false) }.build()
        }
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        // Does nothing if the modal was never built or has already been dropped.
        loadingDialog?.let { it.dismiss() }
    }

    private fun copyTagReturnAddress(address: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is the clip's description, and only the address itself is copied as plain
        // text.
        val clip = ClipData.newPlainText("Address", address)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Recomposes whenever orderTagSheet emits. A null value shows nothing, and a non-null value
     * shows a menu sheet built from that value's callbacks.
     */
    @Composable
    private fun ShowUpdatedTagOrderSheet(viewModel: TagManagementViewModel) {
        val data = viewModel.orderTagSheet.collectAsState()
        data.value?.let { bss ->
            MenuBottomSheet(
                MenuSheetConfig(
                    buildOrderSheet(bss),
                    StringResourceIds.updatedTagOrderTitle,
                    StringResourceIds.updatedTagOrderMessage,
                    StringResourceIds.updatedTagOrderDismiss
                )
            )
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoadingDialog()
        } else {
            hideLoadingDialog()
        }
    }

    private fun setOnClickListeners() {
        // Clicks within a second of the previous one are ignored
        binding.actionButton.setOnClickListener(object : View.OnClickListener {
            // Each listener has its own timestamp, starting at zero. The first click passes
            // because elapsed time since boot is normally far above one second.
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View) {
                // Example: a click at 5000 ms is accepted and sets lastClickTime. A click at 5600
                // ms is dropped, since 600 < 1000, and does not move the window. A click at 6100
                // ms is accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onOrderTagClicked()
            }
        })

        // Only the middle one of the banner's three listener slots is set, and it asks the view
        // model to retry.
        binding.bannerView.setListeners(null, { viewModel.onRetry() }, null)

        // The empty-state order button uses the same one-second guard and the same view-model call
        // as the list's action button, but keeps its own timestamp.
        binding.headerSection.actionButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onOrderTagClicked()
            }
        })
    }

    private fun setViewModelObservers() {
        // These LiveData observers are bound to the activity lifecycle, so updates are delivered
        // only while it is at least started.
        viewModel.screenState.observe(this) {
            render(it)
        }

        viewModel.refreshing.observe(this) {
            // The banner is shown or hidden to match the refreshing flag.
            binding.bannerView.visibility = it.toVisibility()
        }

        viewModel.viewEvents.observe(this) {
            navigate(it)
        }

        viewModel.messages.observe(this) {
            messagingComponent.showMessage(it)
        }

        // Each Compose view gets its content once. The composables then follow view-model state
        // themselves.
        binding.bottomComposeView.setContent {
            ShowUpdatedTagOrderSheet(viewModel)
        }

        binding.middleComposeView.setContent {
            ActiveTagContents(viewModel)
        }

        binding.topComposeView.setContent {
            ReturnOrRemoveTagBottomSheet(viewModel)
        }

        // Each emitted address is copied to the clipboard.
        viewModel.copyAddressEvents.observe(this) {
            copyTagReturnAddress(it)
        }
        // Each emission opens a new report-problem menu with that emission's callbacks.
        viewModel.reportProblemSheet.observe(this) {
            showReportProblemBottomSheet(it)
        }
        // A new outage state replaces any outage sheet already showing.
        viewModel.outageState.observe(this) {
            showVelvaNiaBottomSheet(it)
        }

        // The loading flow is collected only while the lifecycle is at least STARTED. Collection
        // stops on stop and restarts on the next start, so the modal follows the latest loading
        // value after the user comes back.
        this.lifecycleScope.launch {
            viewModel.loading.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    renderLoading(it)
                }
        }
    }

    private fun showVelvaNiaBottomSheet(state: TagManagementViewModel.OutageState) {
        // Dismissing the earlier sheet first means only one outage sheet is visible at a time.
        velvaNiaSheet?.dismiss()
        val outage = state.outage
        val footerBinding = FooterButtonsBinding.inflate(layoutInflater).apply {
            titleText.text = outage.title
            subtitleText.text = outage.body1
            footerText.text = outage.body2
            primaryButton.text = outage.cta1Title
            secondaryButton.text = outage.cta2Title

            // The primary button hands off to the state's own callback, guarded by the same
            // one-second click window.
            primaryButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    state.onPrimaryCTAClicked()
                }
            })
            // The primary button's visibility depends on whether the outage's first link is
            // non-empty.
            val hasOutageLink = outage.cta1Link.isNotEmpty()
            primaryButton.visibility = hasOutageLink.toVisibility()

            secondaryButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    // The secondary button only closes the sheet and reports nothing to the view
                    // model.
                    velvaNiaSheet?.dismiss()
                }
            })
        }

        velvaNiaSheet = BottomSheetDialog(this).apply {
            setContentView(footerBinding.root)
            // The sheet opens fully expanded, not at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
        }
    }

    private fun render(state: ViewState) {
        // Flipper pages: 0 is the tag list, 1 is the no-tags header, and 2 is the error view
        // shared by both error states.
        binding.viewFlipper.show()
        when (state) {
            is ViewState.TagList -> {
                binding.viewFlipper.displayedChild = 0
                binding.actionButton.setText(state.orderButtonLabelResId)

                // With tag management off, the order button and title are hidden and the spacer
                // takes their place.
                if (state.tagManagementEnabled) {
                    binding.actionButton.show()
                    binding.spacer.gone()
                    binding.titleText.show()
                } else {
                    binding.actionButton.gone()
                    binding.spacer.show()
                    binding.titleText.gone()
                }
                binding.actionButton.visibility = state.tagManagementEnabled.toVisibility()

                (binding.recyclerView.adapter as TagAdapter).updateTags(
                    state.data,
                    state.tagManagementEnabled
                )
                // The caption comes from a resource id in the state, so it is looked up again on
                // every render.
                binding.titleText.text = getString(state.captionResId)
            }

            is ViewState.NoTags -> {
                // The empty-state order button is shown or hidden by the state's showOrderButton
                // flag.
                binding.viewFlipper.displayedChild = 1
                binding.headerSection.titleText.setText(state.titleResId)
                binding.headerSection.subtitleText.setText(state.messageResId)

                binding.headerSection.actionButton.visibility = state.showOrderButton.toVisibility()
            }

            is ViewState.FullScreenError -> {
                binding.viewFlipper.displayedChild = 2

                // A recoverable error clears the primary action and offers only the secondary
                // button, which calls the state's retry.
                binding.errorView.iconResource = state.iconResId
                binding.errorView.title = getString(state.titleResId)
                binding.errorView.message = state.message
                binding.errorView.primaryActionLabel = null
                binding.errorView.secondaryActionLabel = getString(StringIds.errorSecondaryActionLabel)
                binding.errorView.setOnSecondaryActionClicked { state.onRetry() }
            }

            is ViewState.TerminalFullScreenError -> {
                binding.viewFlipper.displayedChild = 2

                // A terminal error clears the secondary action and offers only the primary button,
                // labelled and handled by the state.
                binding.errorView.iconResource = state.iconResId
                binding.errorView.title = getString(state.titleResId)
                binding.errorView.message = state.message
                binding.errorView.secondaryActionLabel = null
                binding.errorView.primaryActionLabel = getString(state.actionLabel)

                binding.errorView.setOnPrimaryActionClicked { state.onAction() }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets two callbacks. One forwards a tag and the chosen action, and the other
        // asks the view model to load help options for a tag.
        binding.recyclerView.adapter = TagAdapter(
            this,
            { tag, action -> viewModel.onTagAction(tag, action) },
            { tag -> viewModel.loadTagHelpOptions(tag) }
        )
    }

    /**
     * Two items share the tint and start gravity. The first calls onOrderTagClicked, the second
     * calls onOrderTagHolderClicked, and dismissing the sheet calls onCancel.
     */
    private fun buildOrderSheet(
        bss: TagManagementViewModel.OrderBottomSheetActions,
    ): BottomSheetMenu =
        BottomSheetMenu.Builder(StringResourceIds.tagOrderOptionsTitle)
            .addItem(
                BottomSheetMenu.SheetItem(
                    IntResourceIds.tagOrderFirstOptionIcon,
                    iconTint,
                    android.view.Gravity.START,
                    StringResourceIds.tagOrderFirstOption,
                    StringResourceIds.tagOrderFirstOptionDescription,
                    { bss.onOrderTagClicked() }
                )
            )
            .addItem(
                BottomSheetMenu.SheetItem(
                    IntResourceIds.tagOrderSecondOptionIcon,
                    iconTint,
                    android.view.Gravity.START,
                    StringResourceIds.tagOrderSecondOption,
                    StringResourceIds.tagOrderSecondOptionDescription,
                    { bss.onOrderTagHolderClicked() }
                )
            )
            .onDismiss { bss.onCancel() }
            .build()

    private fun navigate(navEvent: NavigationEvent) {
        when (navEvent) {
            is NavigationEvent.CallCustomerSupport -> {
                // The support number is stored as a string resource and resolved here before
                // dialing.
                dial(this, getString(navEvent.customerSupportNumberResId))
            }

            is NavigationEvent.HelpCentre -> {
                // A null quickSearchMode falls back to the Help Centre intent that takes no search
                // mode.
                startActivity(
                    navEvent.quickSearchMode?.let { HelpCentreActivity.createIntent(this, it) } ?: HelpCentreActivity.createIntent(this)
                )
            }

            is NavigationEvent.OrderTagRequested -> {
                startActivity(OrderTagVehicleClassPickerActivity.createIntent(this))
            }

            is NavigationEvent.OrderTagHolderRequested -> {
                startActivity(PaymentActivity.createIntent(this))
            }

            is NavigationEvent.ReturnTagRequired -> {
                // Started for a result with request code 10, which onActivityResult matches to
                // submit the selected tag.
                startActivityForResult(
                    SelectTagTypeActivity.createIntent(this),
                    10
                )
            }

            is NavigationEvent.ReportFaulty -> {
                val nominateActivityIntent = FaultyTagVehiclePickerActivity.createIntent(
                    this,
                    navEvent.order,
                    navEvent.isLegacy
                )

                // When the intro flag is set, the onboarding screen is started and is given the
                // picker intent. Otherwise the picker opens directly.
                if (navEvent.showFaultyTagIntro) {
                    startActivity(
                        TagOnboardingActivity.createWithIntent(
                            this,
                            TagOnboardingViewModel.OnboardingContext.PRE_REPORT_FAULTY,
                            nominateActivityIntent
                        )
                    )
                } else {
                    startActivity(nominateActivityIntent)
                }
            }

            is NavigationEvent.ReportLostStolen -> {
                val orderSummaryIntent = OrderSummaryActivity.createIntent(this, navEvent.order)
                // Same pattern for lost or stolen tags: the fee intro screen is given the order
                // summary intent, or the summary opens directly.
                if (navEvent.showLostTagFeeIntroScreen) {
                    startActivity(
                        TagOnboardingActivity.createWithIntent(
                            this,
                            TagOnboardingViewModel.OnboardingContext.PRE_REPORT_LOST_STOLEN,
                            orderSummaryIntent
                        )
                    )
                } else {
                    startActivity(orderSummaryIntent)
                }
            }

            is NavigationEvent.OpenLinkEvent -> {
                // General links go through openUrl, while the FAQ link below opens in
                // SecuredWebViewActivity.
                openUrl(this, navEvent.url)
            }

            is NavigationEvent.OpenTagFaqLink -> {
                // open url
                startActivity(SecuredWebViewActivity.createIntent(this, navEvent.tagFaqHelpUrl))
            }
        }
    }

    /**
     * Builds a two-item menu with no tint or descriptions. Dismissing it calls the actions'
     * onCancel, and the sheet's own onDismiss is also passed to BottomSheetBuilder.
     */
    private fun showReportProblemBottomSheet(actions: TagManagementViewModel.ReportProblemBottomSheetActions) {
        val sheet = BottomSheetMenu.Builder(StringResourceIds.reportProblemTitle)
            .addItem(
                BottomSheetMenu.SheetItem(
                    IntResourceIds.reportProblemFirstOptionIcon,
                    null,
                    android.view.Gravity.START,
                    StringResourceIds.reportProblemFirstOption,
                    null,
                    { actions.onNotBeepingClicked() }
                )
            )
            .addItem(
                BottomSheetMenu.SheetItem(
                    IntResourceIds.reportProblemSecondOptionIcon,
                    null,
                    android.view.Gravity.START,
                    StringResourceIds.reportProblemSecondOption,
                    null,
                    { actions.onReportLostOrStolenClicked() }
                )
            )
            .onDismiss { actions.onCancel() }
            .build()
        // The sheet is built against the activity's root view and shown straight away.
        BottomSheetBuilder.build(
            this,
            binding.root,
            sheet,
            sheet.onDismiss
        ).show()
    }

    companion object {
        /**
         * The intent carries no extras, so callers do not need to pass any arguments.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TagManagementActivity::class.java)
        }
    }
}
