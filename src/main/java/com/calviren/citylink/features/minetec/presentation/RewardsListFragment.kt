/*
 * Hosts the rewards list screen and turns the streams of RewardListViewModel into UI: a
 * RecyclerView of rewards, a shared error view, a loading indicator, an input-blocking overlay, a
 * prompt and two Compose areas. onCreate tells the view model the screen exists, and onViewCreated
 * either registers the listeners and collectors or, below API 24, shows a fixed message whose
 * action opens a browser. Flows from MineTecComponent are forwarded into the view model, which
 * answers through its own flows. A reward click stores rewardId and weblinkUrl, opens the reward
 * web view, and feeds the activity result back to both view models; the stored pair is reused by
 * error retries.
 */
package com.calviren.citylink.features.minetec.presentation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import browser.BrowserIntentFactory
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.R
import com.calviren.citylink.databinding.FragmentRewardsListBinding
import com.calviren.citylink.features.minetec.presentation.RewardListViewModel.ErrorState
import com.calviren.citylink.features.minetec.presentation.RewardListViewModel.MembershipState
import com.calviren.citylink.features.minetec.presentation.RewardListViewModel.ProfileEvent
import com.calviren.citylink.features.minetec.presentation.RewardListViewModel.RewardAction
import com.calviren.citylink.features.minetec.presentation.RewardListViewModel.ToastEvent
import com.calviren.citylink.features.minetec.presentation.RewardListViewModel.ViewState
import com.calviren.citylink.features.minetec.presentation.webview.RewardWebViewActivity
import com.calviren.citylink.presentation.home.HomeViewModel
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.citylink.util.launchTabs
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.OnNegativeBlock
import com.calviren.lib.core.domain.model.OnPositiveBlock
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingManager
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import errorui.R as ErrorR
import ui2.hide
import extensions.launchFrom
import ui2.show
import ui2.viewBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.ui3.LoadingIndicator
import app.common2.ToastHelper.showToast
import app.rewards.usecases.MineTecComponent
import midaza.RewardsAdapter
import rewards.summary.RewardSummaryList.RewardSummaryItem
import rewardsui.AnimationLottie
import rewardsui.BriroNexController
import sharedui.R.string

class RewardsListFragment : BaseRewardsFragment(R.layout.fragment_rewards_list) {

    /**
     * Set from outside the fragment before the view is created; it is read in
     * registerEventsObservers and in the retry lambdas, so reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mineTecComponent: MineTecComponent
    /**
     * Read only when a ProfileEvent.AccountLoaded arrives, to show the sign-in prompt.
     */
    lateinit var messagingManager: MessagingManager

    private val binding by viewBinding(FragmentRewardsListBinding::bind)
    private val rewardListViewModel: RewardListViewModel by viewModels()
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same host activity;
     * here it is only told when a reward is accepted.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Replaced with a new adapter on every MainViewState that carries a list, rather than updated
     * in place.
     */
    private var rewardsAdapter: RewardsAdapter? = null
    /**
     * Built lazily by showLoader and set to null in onStop, so each start cycle gets a fresh
     * indicator.
     */
    private var progressDialog: LoadingIndicator? = null
    /**
     * Hold the last clicked reward; they stay empty until the first RewardClickedAction, and error
     * retries and web view cancellations reuse whatever is stored here.
     */
    private var rewardId = ""
    private var weblinkUrl = ""

    private fun setUpListeners() {
        // Swallows touches while the progress overlay is shown
        binding.viewProgressBarBase.setOnClickListener {}

        // Debounces FAQ taps with a one-second window: after an accepted tap at elapsedRealtime
        // 5000, a tap at 5600 is dropped (600 < 1000) and one at 6000 is accepted (1000 is not <
        // 1000). elapsedRealtime is monotonic, so wall-clock changes do not affect the window.
        binding.imgRewardFaq.setOnClickListener(object : View.OnClickListener {
            // Lives in the anonymous listener, so the window is per listener instance and resets
            // when the view is recreated.
            private var lastClickTime: Long = 0

            @Synchronized
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }

                lastClickTime = SystemClock.elapsedRealtime()
                rewardListViewModel.onFaqClicked()
                startActivity(
                    HelpCentreActivity.IntentFactory.createIntentWithCategory(
                        requireContext(),
                        category = "Rewards"
                    )
                )
            }
        })
    }

    private fun registerEventsObservers() {
        // Each collector runs in the view lifecycle scope under repeatOnLifecycle(STARTED), so it
        // is cancelled on stop, relaunched on start and ended when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardListViewModel.viewState.collect {
                    when (it) {
                        is ViewState.EmptyViewState ->
                            showErrorViewEmptyRewards(
                                title = R.string.empty_rewards_title,
                                message = R.string.empty_rewards_message,
                                icon = R.drawable.ic_empty_error
                            )

                        // Retry lambdas launch on the fragment's lifecycleScope, not the view's,
                        // so a started fetch survives view destruction and ends only with the
                        // fragment.
                        ViewState.LoadingViewState -> showRetryErrorPlaceholder {
                            lifecycleScope.launch {
                                mineTecComponent.fetchBriroNexStatus()
                            }
                        }

                        is ViewState.MainViewState -> {
                            // A null list keeps the current adapter, but the list is still shown
                            // and the error view hidden.
                            it.list?.let { rewardsList ->
                                setupRecyclerViewList(rewardsList.dataItems)
                            }
                            binding.errorView.visibility = View.GONE
                            binding.list.visibility = View.VISIBLE
                        }

                        ViewState.ErrorViewState -> showConnectionErrorPlaceholder {
                            lifecycleScope.launch {
                                mineTecComponent.fetchBriroNexStatus()
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // membershipState must be a StateFlow because showTermsAndConditions calls
                // collectAsState() on it without an initial value; each restart of this collector
                // therefore re-applies the latest state first.
                rewardListViewModel.membershipState.collect {
                    when (it) {
                        // Accepted and failed need no change here; the terms state only hides the
                        // error view because the terms UI itself is drawn by
                        // showTermsAndConditions.
                        MembershipState.MembershipAccepted,
                        MembershipState.MembershipFailed -> Unit

                        is MembershipState.MembershipTermsAndConditions -> binding.errorView.visibility = View.GONE
                        MembershipState.MembershipNotAccepted -> showRetryErrorPlaceholder {
                            lifecycleScope.launch {
                                mineTecComponent.fetchBriroNexStatus()
                            }
                        }

                        MembershipState.MembershipDeclined -> showConnectionErrorPlaceholder {
                            lifecycleScope.launch {
                                mineTecComponent.fetchBriroNexStatus()
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Also a StateFlow, read again by showCongratulatoryAnimation; only a SuccessToast
                // with isShown set triggers a refetch here, while the animation depends only on
                // the type.
                rewardListViewModel.toastEvent.collect {
                    when (it) {
                        is ToastEvent.ErrorToast -> showToast(getString(it.message))
                        is ToastEvent.WarningToast -> showToast(getString(it.message))
                        is ToastEvent.SuccessToast -> if (it.isShown) {
                            lifecycleScope.launch {
                                mineTecComponent.fetchBriroNexStatus()
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardListViewModel.rewardAction.collect {
                    when (it) {
                        is RewardAction.RewardClickedAction -> {
                            // Stored before opening the web view so that error retries and the
                            // cancelled-result handler can reuse the same reward.
                            rewardId = it.rewardId
                            weblinkUrl = it.weblinkUrl
                            openRewardUrl(rewardId, weblinkUrl)
                        }

                        RewardAction.TopUpOrPayNowAction -> {
                            startActivity(
                                PaymentActivity.createIntent(requireActivity())
                            )
                        }

                        is RewardAction.UrlClickedAction -> {
                            requireContext().launchTabs(it.url)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // AccountLoaded opens a prompt whose positive label depends on the account's
                // product type; Dismissed shows a short confirmation snackbar.
                rewardListViewModel.profileEvent.collect {
                    when (it) {
                        is ProfileEvent.AccountLoaded ->
                            showRewardsSignInPromptSnackbar(
                                snackbarMessageId(it),
                                it.account.status
                            )

                        is ProfileEvent.Dismissed ->
                            Snackbar.make(
                                binding.root, R.string.account_profile_saved,
                                Snackbar.LENGTH_SHORT
                            ).show()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardListViewModel.contentVisible.collect {
                    when {
                        // true shows the overlay that swallows taps, false hides it.
                        it -> showContent()
                        else -> hideContent()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardListViewModel.loadingState.collect {
                    when {
                        it.isLoading -> showLoader()
                        else -> hideLoader()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both retryable errors reopen the last stored reward, which may be empty if no
                // reward was clicked yet; UnknownError only brings the list back.
                rewardListViewModel.errorState.collect {
                    when (it) {
                        is ErrorState.ConnectionError -> showRetryErrorPlaceholder {
                            openRewardUrl(rewardId, weblinkUrl)
                        }

                        is ErrorState.ServiceError -> showConnectionErrorPlaceholder {
                            openRewardUrl(rewardId, weblinkUrl)
                        }

                        is ErrorState.UnknownError -> {
                            binding.list.visibility = View.VISIBLE
                            binding.errorView.visibility = View.GONE
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Bridges the component into the view model; the view model's resulting state
                // returns to the UI through the collectors above.
                mineTecComponent.membershipResult.collect {
                    rewardListViewModel.onMembershipResult(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mineTecComponent.rewardsState.collect {
                    rewardListViewModel.onRewardsStateChanged(it)
                }
            }
        }

        // The Compose areas collect their StateFlows themselves, so they are set up once here,
        // after the collectors are started.
        showCongratulatoryAnimation()
        showTermsAndConditions()
    }

    /**
     * Picks the positive button label: Galileo Postpaid or RX_TGLSS get the pay-now label; Galileo
     * Prepaid, RX_CONSA, GV_PRESA and any other type get the prepaid label.
     */
    private fun snackbarMessageId(it: ProfileEvent.AccountLoaded) = when (val productType: ProductType = it.account.productType) {
        is ProductType.GalileoProductType.Prepaid,
        ProductType.LegacyProductType.RX_CONSA,
        ProductType.LegacyProductType.GV_PRESA -> string.function_locked_prepaid_cta

        is ProductType.GalileoProductType.Postpaid,
        ProductType.LegacyProductType.RX_TGLSS -> string.function_locked_pay_now_cta

        else -> string.function_locked_prepaid_cta
    }

    private fun hideLoader() {
        progressDialog?.dismiss()
    }

    /**
     * Builds the indicator only once per start cycle, with two timed messages and a final untimed
     * one; later calls only show it again.
     */
    private fun showLoader() {
        if (progressDialog == null) {
            progressDialog = LoadingIndicator.Builder(this)
                .addMessageWithDuration(R.string.ad_verifying_details, 7)
                .addMessageWithDuration(R.string.menu_rewards, 18)
                .addMessage(R.string.ad_almost_through)
                .build()
        }
        progressDialog?.show()
    }

    private fun hideContent() {
        binding.viewProgressBarBase.visibility = View.GONE
    }

    private fun showContent() {
        binding.viewProgressBarBase.visibility = View.VISIBLE
    }

    /**
     * Runs once per fragment instance, so recreating only the view, for example on return from the
     * back stack, does not notify the view model again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardListViewModel.onScreenCreated()
    }

    /**
     * Hides the overlay and the loader and drops the indicator so the next showLoader builds a new
     * one; the collectors are already stopped at this point.
     */
    override fun onStop() {
        super.onStop()
        hideContent()
        hideLoader()
        progressDialog = null
    }

    /**
     * Item clicks go to the view model, which replies with a RewardClickedAction that the
     * rewardAction collector turns into the web view launch.
     */
    private fun setupRecyclerViewList(itemsList: List<RewardSummaryItem>) {
        rewardsAdapter = RewardsAdapter(
            requireContext(),
            itemsList
        ) { rewardId, weblinkUrl ->
            rewardListViewModel.onRewardClicked(rewardId, weblinkUrl)
        }

        binding.list.adapter = rewardsAdapter
        binding.list.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Hides the list and fills the shared error view. The label and end icon are assigned only
     * when given, so a call without them leaves whatever an earlier call set; the click handler is
     * always replaced, by default with a no-op.
     */
    private fun showErrorViewEmptyRewards(
        @StringRes title: Int,
        @StringRes message: Int,
        @DrawableRes icon: Int,
        @StringRes primaryLabel: Int? = null,
        @DrawableRes primaryEndIcon: Int? = null,
        primaryAction: () -> Unit = {}
    ) {
        binding.list.visibility = View.GONE
        binding.errorView.run {
            show()
            iconResource = icon
            this.title = getString(title)
            this.message = getString(message)
            if (primaryLabel != null) {
                primaryActionLabel = getString(primaryLabel)
            }
            if (primaryEndIcon != null) {
                primaryActionButtonEndIconResource = primaryEndIcon
            }
            setOnPrimaryActionClicked {
                primaryAction()
            }
        }
    }

    /**
     * Retry variant with the generic error texts and the retry icon.
     */
    private fun showRetryErrorPlaceholder(onRetry: () -> Unit) {
        showErrorViewEmptyRewards(
            title = string.generic_error_title,
            message = R.string.rewards_generic_error_message,
            icon = R.drawable.ic_retry,
            primaryLabel = R.string.reusable_retry_btn,
            primaryEndIcon = null,
            primaryAction = { onRetry() }
        )
    }

    /**
     * Retry variant with the no-connection texts and icon.
     */
    private fun showConnectionErrorPlaceholder(onRetry: () -> Unit) {
        showErrorViewEmptyRewards(
            title = ErrorR.string.no_connection_title,
            message = ErrorR.string.no_connection_message,
            icon = R.drawable.ic_no_connection,
            primaryLabel = R.string.reusable_retry_btn,
            primaryEndIcon = null,
            primaryAction = { onRetry() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Below API 24 no listeners or collectors are registered, so nothing from the view models
        // reaches this screen; the FAQ button is hidden and the error view's action opens a
        // browser instead.
        if (Build.VERSION.SDK_INT >= 24) {
            setUpListeners()
            registerEventsObservers()
        } else {
            binding.imgRewardFaq.hide()
            showErrorViewEmptyRewards(
                title = R.string.lp_version_support_homeplus_app_title,
                message = R.string.lp_version_support_homeplus_app_message,
                icon = R.drawable.ic_empty_error,
                primaryLabel = R.string.lp_version_support_homeplus_app_cta_label,
                primaryEndIcon = R.drawable.ic_external_link
            ) {
                BrowserIntentFactory.create("https://www.tollaccount.example/login")
                    .launchFrom(requireContext())
            }
        }
    }

    private fun showRewardsSignInPromptSnackbar(resId: Int, status: Account.Status) {
        // The prompt uses a fixed id. The positive action starts pay now and logs the label text
        // with the account status; the negative action only logs.
        messagingManager.showMessage(
            Message.Prompt.Builder()
                .title(R.string.lp_prepaid_sign_in_prompt_title)
                .message(R.string.lp_prepaid_sign_in_prompt_message)
                .id(5)
                .actions(
                    OnPositiveBlock(title = Textual.Res(resId)) {
                        rewardListViewModel.onPayNowClicked()
                        rewardListViewModel.logPromptPositiveAction(
                            getString(resId),
                            status
                        )
                    },
                    OnNegativeBlock(title = Textual.Res(string.function_locked_later_cta)) {
                        rewardListViewModel.logPromptNegativeAction(
                            getString(string.function_locked_later_cta),
                            status
                        )
                    }
                )
                .build()
        )
    }

    private fun openRewardUrl(rewardId: String, rewardUrl: String) {
        // Goes through webViewLauncher so the result is delivered to the handler below.
        webViewLauncher.launch(
            RewardWebViewActivity.createIntent(
                requireContext(), rewardId, rewardUrl
            )
        )
    }

    /**
     * Registered in a property initializer, so registration happens at fragment construction,
     * before STARTED, which the Activity Result API requires.
     */
    private val webViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when {
                it.resultCode == Activity.RESULT_OK -> {
                    // An OK result without the accepted-reward extra, or without a data intent, is
                    // ignored; with it, both the activity-scoped and the screen view model are
                    // told. Result codes other than OK and CANCELED are ignored.
                    it.data?.getStringExtra("EXTRA_ACCEPTED_REWARD")?.let { rewardId ->
                        homeViewModel.onRewardAccepted()
                        rewardListViewModel.onRewardAccepted(rewardId)
                    }
                }

                it.resultCode == Activity.RESULT_CANCELED -> {
                    // The error code is null when no data intent is returned and -1 when the extra
                    // is absent; the reward id comes from the stored field, not from the result.
                    rewardListViewModel.onRewardWebViewCancelled(
                        it.data?.getIntExtra("EXTRA_ERROR", -1), rewardId
                    )
                }
            }
        }

    private fun showTermsAndConditions() {
        binding.bottomCompose.setContent {

            // Recomposes whenever membershipState emits, so the terms UI appears and disappears
            // with the state.
            val uiState = rewardListViewModel.membershipState.collectAsState()

            when (val state: MembershipState = uiState.value) {
                is MembershipState.MembershipTermsAndConditions -> {
                    val terms = state.terms

                    // Called during composition, so both run again on every recomposition while
                    // the terms state is current, not only once.
                    rewardListViewModel.markTermsShown()
                    rewardListViewModel.trackTermsScreenView()

                    BriroNexController(
                        terms,
                        rewardListViewModel::onTermsAccepted,
                        {
                            // Passes the state being shown to the decline handler.
                            rewardListViewModel.onTermsDeclined(state)
                        }
                    )
                }

                else -> {}
            }
        }
    }

    private fun showCongratulatoryAnimation() {
        binding.composeView.setContent {
            // The animation is shown for as long as the latest toast event is a SuccessToast,
            // whether or not isShown is set.
            val congratulatoryEvent = rewardListViewModel.toastEvent.collectAsState()
            when (congratulatoryEvent.value) {
                is ToastEvent.SuccessToast ->
                    AnimationLottie(
                        modifier = Modifier
                            .height(184.dp)
                            .wrapContentWidth()
                    )

                else -> Unit
            }
        }
    }

    companion object {
        fun newInstance() = RewardsListFragment()
    }
}
