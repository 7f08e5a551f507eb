/*
 * Shows a WebView that loads a URL from the launching intent, sending no-cache headers, after a
 * security helper configures the view with the view model and an injected timeout. Four collectors
 * watch the view model while the activity is at least started. Allowed URLs load in place. Blocked
 * URLs raise a prompt that can open them outside the app. Load state shows or hides a lazily built
 * loading modal, and an error state ends the activity with a cancelled result.
 */
package com.calviren.citylink.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.OnNegativeBlock
import com.calviren.lib.core.domain.model.OnPositiveBlock
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktcore.presentation.messaging.MessagingManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.WebPageBinding
import intents.IntentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.startActivitySafely
import app.resources2.StringIds
import app.ui3.LoadingModal
import app.webview.WebViewSecurity
import app.webview.WebViewTimeout

@AndroidEntryPoint
class SecuredWebViewActivity : HiltInjectableActivity() {

    companion object {
        /**
         * Puts the URL under the same "EXTRA_URL" key that setupWebView reads, so launches should
         * go through here.
         */
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, SecuredWebViewActivity::class.java)
                .putExtra("EXTRA_URL", url)
        }
    }

    private lateinit var binding: WebPageBinding
    private val viewModel: SecuredWebViewViewModel by viewModels()
    /**
     * Built on first need and reset to null in onStop, so a modal is rebuilt after each stop.
     */
    private var loadingDialog: LoadingModal? = null

    @Inject
    lateinit var messagingManager: MessagingManager

    @Inject
    lateinit var timeoutForWebview: WebViewTimeout

    /**
     * Sent only with the first load from the intent; URLs loaded later through renderWebView go
     * without these headers.
     */
    private fun createNoCacheHeaders(): MutableMap<String, String> {
        return HashMap<String, String>(2).apply {
            put("Pragma", "no-cache")
            put("Cache-Control", "no-cache")
        }
    }

    private fun showProgressDialog() {
        // Reuses an existing modal, so repeated loading states do not build a second one.
        if (loadingDialog == null) {
            loadingDialog = LoadingModal.Builder(
                supportFragmentManager
            ).apply {
                setCancelable(true)
                setLoadingMessage(getString(StringIds.loadingMessage))
            }.build()
        }

        loadingDialog?.show()
    }

    private fun hideProgressDialog() = loadingDialog?.dismiss()

    private fun setupWebView() {
        // Configures the view before any loadUrl call, so the helper's setup also covers the first
        // page.
        WebViewSecurity.setup.configure(
            binding.webView,
            viewModel,
            timeoutForWebview
        )

        // A missing intent or extra yields an empty string, which is still passed to loadUrl.
        val url = intent?.extras?.getString("EXTRA_URL") ?: ""

        binding.webView.loadUrl(url, createNoCacheHeaders())
    }

    private fun renderMessageForExternalLink(blockedUrl: SecuredWebViewViewModel.BlockedUrl) {
        // The positive action opens the blocked URL through a web intent via startActivitySafely;
        // the negative action does nothing beyond closing the prompt.
        val message = Message.Prompt.Builder()
            .title(StringResourceIds.externalLinkTitle)
            .message(blockedUrl.url)
            .id(5)
            .actions(
                OnPositiveBlock(
                    title = Textual.Res(resId = StringIds.positiveLabel),
                    action = {
                        startActivitySafely(
                            intent = IntentFactory.buildWebIntentForUrl(blockedUrl.url),
                            context = this@SecuredWebViewActivity
                        )
                    }
                ),
                OnNegativeBlock(
                    title = Textual.Res(resId = StringResourceIds.negativeLabel),
                    action = {}
                )
            )
            .build()
        messagingManager.showMessage(message)
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED and resumes it on the next start,
            // so stopped screens ignore emissions.
            viewModel.allowedUrl
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { renderWebView(it) }
        }
        lifecycleScope.launch {
            viewModel.blockedUrlEvents
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { renderMessageForExternalLink(it) }
        }
        lifecycleScope.launch {
            viewModel.loadState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { renderLoading(it) }
        }
        lifecycleScope.launch {
            viewModel.hasErrorState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { hasError ->
                    if (hasError) {
                        // Only a true value acts, and false is ignored. The caller gets
                        // RESULT_CANCELED with the "EXTRA_TIMEOUT" extra set to 420.
                        setResult(
                            Activity.RESULT_CANCELED,
                            Intent()
                                .putExtra("EXTRA_TIMEOUT", 420)
                        )
                        finish()
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(false)
        }

        setupObservers()
        setupWebView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not just home/up, is treated as back, and it is always reported as
        // handled.
        onBackPressed()
        return true
    }

    override fun onStop() {
        super.onStop()
        // Dismisses first, then drops the reference, so the next showProgressDialog builds a new
        // modal.
        hideProgressDialog()
        loadingDialog = null
    }

    private fun renderLoading(loadState: SecuredWebViewViewModel.LoadState) {
        if (loadState.loading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    private fun renderWebView(allowedUrl: SecuredWebViewViewModel.AllowedUrl?) {
        // A null value is skipped, and a non-null URL replaces the current page.
        allowedUrl?.let {
            binding.webView.loadUrl(it.url)
        }
    }
}
