/*
 * Shows a reward offer page in a web view and turns the view model's streams into screen changes.
 * onCreate inflates the binding, starts five lifecycle-bound collectors, saves the window
 * brightness, configures the web view, and then passes the intent extras to the view model. Back
 * presses go to the view model and do not finish the screen directly. View states and navigation
 * events either end the screen with a result, launch another screen or show a prompt. The loading
 * stream toggles the views and a progress dialog, and the brightness stream switches between full
 * brightness and the saved value.
 */
package com.calviren.citylink.features.minetec.presentation.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.R
import com.calviren.citylink.common.webview.SecuredWebViewActivity
import com.calviren.citylink.util.openImageUrl
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.OnNegativeBlock
import com.calviren.lib.core.domain.model.OnPositiveBlock
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingManager
import app.binding.WebViewBinding
import deeplink.DeepLinkTargets
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui3.LoadingIndicator
import navigation.navigate
import usecase.R as UiR
import app.webview.WebViewSecurity
import app.webview.WebViewTimeout

/**
 * Hosts the reward offer web page and delegates all behaviour to [RewardsWebViewModel].
 *
 * The activity owns only Android-specific concerns (view binding, back-handling, progress dialog,
 * intent orchestration) and contains no business logic of its own.
 */
internal class RewardWebViewActivity : BaseRewardWebViewActivity() {
    private val viewModel by viewModels<RewardsWebViewModel>()

    private lateinit var binding: WebViewBinding

    /**
     * Must be injected before setupWebView runs in onCreate, because it is passed into the web
     * view configuration there.
     */
    @Inject
    lateinit var timeoutForWebview: WebViewTimeout

    @Inject
    lateinit var messagingManager: MessagingManager

    /**
     * Built lazily by showProgress and set to null in onStop, so a new dialog is built after the
     * activity restarts.
     */
    private var progressDialog: LoadingIndicator? = null

    /**
     * Registered at construction, as the Activity Result API requires before the activity is
     * started. The snackbar shows only when the result is RESULT_CANCELED and the "EXTRA_TIMEOUT"
     * extra is 420. Missing data gives null and a missing extra gives -1, and neither matches.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_CANCELED -> {
                    val error = result.data?.getIntExtra("EXTRA_TIMEOUT", -1)
                    if (error == 420) {
                        Snackbar
                            .make(binding.root, R.string.gen_error, Snackbar.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    /**
     * Holds the brightness read in onCreate so renderBrightness(false) can restore it; it stays 0f
     * until then.
     */
    private var originalBrightness: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeViewModel()
        // Read before any brightness emission can be rendered, because the collectors only run
        // once the activity reaches STARTED.
        originalBrightness = window.attributes.screenBrightness
        setupWebView()
        // Runs after setupWebView, so the web view is already wired to the view model when init
        // starts the load.
        readIntentArgs()
        // Back presses are routed through the view model, which decides the outcome through its
        // state and event streams.
        onBackPressedDispatcher.addCallback {
            viewModel.onWebPageCloseClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the saved brightness and clears keep-screen-on whatever the last brightness
        // emission was.
        renderBrightness(false)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing the dialog and dropping the reference keeps it from outliving a stopped
        // activity.
        hideProgress()
        progressDialog = null
    }

    private fun observeViewModel() {
        // Each collector pauses below STARTED and resumes when the activity is started again.
        lifecycleScope.launch {
            viewModel.webViewState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleViewState(it) }
        }

        lifecycleScope.launch {
            viewModel.loadingState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { renderLoading(it) }
        }
        lifecycleScope.launch {
            viewModel.pageContent
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleWebViewNavigation(it) }
        }
        lifecycleScope.launch {
            viewModel.navigationEvents
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
        lifecycleScope.launch {
            viewModel.brightness
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { renderBrightness(it) }
        }
    }

    // region Rendering
    private fun renderLoading(state: RewardsWebViewModel.LoadingState) {
        // While loading, the web view keeps its layout space but is hidden, and the close image is
        // removed so it cannot be tapped.
        if (state.isLoading) {
            binding.webView.visibility = View.INVISIBLE
            binding.imageView.visibility = View.GONE
            showProgress()
        } else {
            binding.webView.visibility = View.VISIBLE
            binding.imageView.visibility = View.VISIBLE
            hideProgress()
        }
    }

    private fun renderBrightness(bright: Boolean) {
        // Assigning the params back to window.attributes is what applies the change. For example,
        // true sets 1f (full brightness) and false sets the value saved in onCreate.
        window.attributes = window.attributes.apply {
            screenBrightness = if (bright) 1f else originalBrightness
        }
        if (bright) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // endregion
    // region View state
    private fun handleViewState(state: RewardsWebViewModel.WebViewState) {
        // Idle does nothing. TimedOut, Ready and Failed each set RESULT_CANCELED with EXTRA_ERROR
        // as 420, 400 or 503 respectively, then close the screen.
        when (state) {
            is RewardsWebViewModel.WebViewState.Idle -> Unit
            is RewardsWebViewModel.WebViewState.TimedOut -> {
                setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_ERROR, 420))
                closeScreen()
            }

            is RewardsWebViewModel.WebViewState.Ready -> {
                setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_ERROR, 400))
                closeScreen()
            }

            is RewardsWebViewModel.WebViewState.Failed -> {
                setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_ERROR, 503))
                closeScreen()
            }
        }
    }

    private fun closeScreen() {
        binding.webView.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        finish()
        // Called after finish so that the exit animation is suppressed.
        overridePendingTransition(0, 0)
    }

    // endregion
    // region Navigation events
    private fun handleNavigationEvent(event: RewardsWebViewModel.NavigationEvent) {
        // CloseWithoutReward sets no result, so the caller gets the default RESULT_CANCELED.
        // ReturnToHub starts the help centre but leaves this screen open. OpenInternalLink goes
        // through resultLauncher so its result reaches the snackbar handler.
        when (event) {
            is RewardsWebViewModel.NavigationEvent.OpenReward -> {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_ACCEPTED_REWARD, event.rewardID))
                finish()
            }

            is RewardsWebViewModel.NavigationEvent.CloseWithoutReward -> {
                finish()
            }

            is RewardsWebViewModel.NavigationEvent.ReturnToHub -> {
                val intent = HelpCentreActivity.createIntent(this, section = "Rewards")
                startActivity(intent)
            }
            is RewardsWebViewModel.NavigationEvent.OpenInternalLink ->
                resultLauncher.launch(SecuredWebViewActivity.createIntent(this, event.deeplinkUrl))

            is RewardsWebViewModel.NavigationEvent.OpenDeeplink -> openImageUrl(event.deeplinkUrl)

            is RewardsWebViewModel.NavigationEvent.OpenExternalLink -> showRewardPrompt(event)
        }
    }

    // endregion
    // region Web view
    private fun handleWebViewNavigation(navigation: RewardsWebViewModel.PageContent) {
        // Hidden for every page content, and shown again when renderLoading sees loading end.
        binding.webView.visibility = View.INVISIBLE
        // Replaces the listener set in setupWebView. This listener notifies the view model before
        // calling finish, whereas the earlier one calls finish first.
        binding.imageView.setOnClickListener(
            object : View.OnClickListener {
                private var lastClick = 0L

                @Synchronized
                override fun onClick(view: View) {
                    // Ignores clicks within one second of the last accepted click. For example,
                    // with an accepted click at 5000 ms, a click at 5600 ms is ignored (600 <
                    // 1000) and one at 6200 ms is accepted.
                    if (SystemClock.elapsedRealtime() - lastClick <
                        TimeUnit.SECONDS.toMillis(1)
                    ) {
                        return
                    }
                    lastClick = SystemClock.elapsedRealtime()
                    this@RewardWebViewActivity.viewModel.onWebPageCloseClicked()
                    finish()
                }
            },
        )
        // Only Loaded content is rendered, using its url as the base so relative links in the HTML
        // resolve against it. Any other content just hides the web view and resets the listener.
        if (navigation is RewardsWebViewModel.PageContent.Loaded) {
            binding.webView.loadDataWithBaseURL(
                navigation.url,
                navigation.data,
                "text/html",
                "utf-8",
                null,
            )
        }
    }

    /**
     * Reads the reward ID and page URL from intent extras.
     * Closes the activity if either required argument is absent.
     */
    private fun readIntentArgs() {
        val id = intent?.extras?.getString(EXTRA_REWARD_ID)
        val url = intent?.extras?.getString(EXTRA_URL)
        // Both extras are required; if either is missing the screen closes without calling init.
        if (id != null && url != null) {
            viewModel.init(id, url)
        } else {
            finish()
        }
    }

    private fun setupWebView() {
        // The view model and the timeout are both handed to the shared web view setup.
        WebViewSecurity.setup.configure(binding.webView, viewModel, timeoutForWebview)
        binding.imageView.setOnClickListener(object : View.OnClickListener {
            private var lastClick = 0L

            @Synchronized
            override fun onClick(view: View) {
                // Same one-second debounce as the listener installed in handleWebViewNavigation.
                if (SystemClock.elapsedRealtime() - lastClick < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClick = SystemClock.elapsedRealtime()
                finish()
                viewModel.onWebPageCloseClicked()
            }
        })
    }

    // endregion
    // region Dialog
    /**
     * Shows the progress dialog.
     */
    private fun showProgress() {
        // Reuses the dialog while one exists. It is configured with messages given durations 7 and
        // 10, followed by a final message with no duration.
        if (progressDialog == null) {
            progressDialog =
                LoadingIndicator.Builder(this)
                    .addMessageWithDuration(R.string.wallet_rewards_offer_connecting_slow_message, 7)
                    .addMessageWithDuration(R.string.wallet_rewards_offer_connecting_very_slow_message, 10)
                    .addMessage(R.string.wallet_rewards_offer_connection_exception)
                    .build()
        }
        progressDialog?.show()
    }

    /**
     * Hides the progress dialog.
     */
    private fun hideProgress() {
        progressDialog?.dismiss()
    }

    /**
     * Shows a prompt with the event's message; accepting it opens the event's link.
     *
     * @param prompt Event carrying the prompt body and the link to open.
     */
    private fun showRewardPrompt(prompt: RewardsWebViewModel.NavigationEvent.OpenExternalLink) {
        // The prompt has id 5 and uses the event's display name as its body. The positive action
        // notifies the view model and then navigates to the target parsed from deeplinkUrl, while
        // the negative action only notifies the view model.
        val message = Message.Prompt.Builder()
            .title(R.string.web_view_error_title)
            .message(prompt.linkDisplayName)
            .id(5)
            .actions(
                OnPositiveBlock(Textual.Res(UiR.string.wallet_rewards_go_to_wallet)) {
                    this@RewardWebViewActivity.viewModel.onExitOkClicked()
                    DeepLinkTargets.fromUrl(prompt.deeplinkUrl).navigate(this@RewardWebViewActivity)
                },
                OnNegativeBlock(Textual.Res(R.string.explore)) {
                    this@RewardWebViewActivity.viewModel.onExitCancelClicked()
                },
            )
            .build()
        messagingManager.showMessage(message)
    }

    // endregion
    companion object {
        /**
         * The first two keys are shared by createIntent and readIntentArgs; EXTRA_ERROR and
         * EXTRA_ACCEPTED_REWARD key the extras in the result intent.
         */
        private const val EXTRA_REWARD_ID = "EXTRA_REWARD_ID"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_ERROR = "EXTRA_ERROR"
        private const val EXTRA_ACCEPTED_REWARD = "EXTRA_ACCEPTED_REWARD"

        /**
         * Builds the intent used to launch the reward web view.
         *
         * @param context Source context creating the navigation intent.
         * @param rewardID Identifier of the reward being opened.
         * @param url Reward web page URL.
         * @return Intent targeted at [RewardWebViewActivity].
         */
        fun createIntent(
            context: Context,
            rewardID: String,
            url: String,
        ): Intent {
            // The extras set here are the ones readIntentArgs requires; without either of them the
            // activity finishes straight away.
            return Intent(context, RewardWebViewActivity::class.java)
                .putExtra(EXTRA_REWARD_ID, rewardID)
                .putExtra(EXTRA_URL, url)
        }
    }
}
