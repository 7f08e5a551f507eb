/*
 * Drives a reward web page and turns its link callbacks into state and navigation events. `init`
 * resolves the page URL, fetches session data and publishes `PageContent` for the view to load.
 * Later, URLs outside the initial URL are parsed into commands by `mineTecWebViewCallbackHandler`,
 * which updates the loading, web view and brightness flows and emits `NavigationEvent`s. The
 * fields `rewardId`, `initialUrl`, `webViewUrl` and `rewardClaimInProgress` are shared by all
 * paths. `init` must run first; until it sets `initialUrl`, every URL counts as in scope.
 */
package com.calviren.citylink.features.minetec.presentation.webview

import android.os.Build
import android.webkit.WebResourceError
import analytics.rewards.RewardAnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.caltenex.ErrorReporter
import app.logging4.LogEvent
import app.payments.card.UrlDecoder
import app.rewards.usecases.ClaimRewardUseCase
import app.rewards.usecases.ResolveRewardUrlUseCase
import app.rewards.usecases.SessionLinkUseCase
import app.rewards.usecases.ValidateUrlUseCase
import app.webview.WebViewSecurity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RewardsWebViewModel(
    private val getRewardWebViewUrlUseCase: ResolveRewardUrlUseCase,
    private val getRewardSessionStorageDataForWebViewUseCase: SessionLinkUseCase,
    private val mineTecWebViewCallbackProcessor: DeepLinkParser,
    private val saveAcceptedRewardUseCase: ClaimRewardUseCase,
    private val rewardHubAnalytics: RewardAnalyticsTracker,
    private val checkForWhitelistUseCase: ValidateUrlUseCase,
    private val urlDecoderUseCase: UrlDecoder,
    private val calteNexUseCase: ErrorReporter,
) : ViewModel(), WebViewSecurity.WebViewCallbacks {

    /**
     * A plain class without equals, so the state flow compares instances by identity and delivers
     * every emission, even two `LoadingState(false)` in a row.
     */
    class LoadingState(val isLoading: Boolean) {}

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState(false))
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    sealed class WebViewState {
        object Idle : WebViewState()
        object Ready : WebViewState()
        object Failed : WebViewState()
        object TimedOut : WebViewState()
    }

    /**
     * Starts as `Idle`. It becomes `Ready` on an unavailable session or an `ErrorEvent`, `Failed`
     * on a failed session, and `TimedOut` on a load error.
     */
    private val _webViewState = MutableStateFlow<WebViewState>(WebViewState.Idle)
    val webViewState: StateFlow<WebViewState> = _webViewState.asStateFlow()

    sealed class PageContent {
        class Loaded(val url: String, val data: String) : PageContent()
    }

    /**
     * With no replay or buffer, a value emitted while nothing collects is lost, and otherwise emit
     * suspends until collectors take it.
     */
    private val _pageContent = MutableSharedFlow<PageContent>()
    val pageContent = _pageContent.asSharedFlow()

    /**
     * These fields hold empty strings until the coroutine started by `init` assigns them.
     */
    private var rewardId = ""
    private var initialUrl = ""
    private var webViewUrl = ""
    /**
     * Set only by `OnboardingCompleteEvent`; `onWebPageCloseClicked` reads it to choose between
     * `OpenReward` and `CloseWithoutReward`.
     */
    private var rewardClaimInProgress = false

    sealed class NavigationEvent {
        object CloseWithoutReward : NavigationEvent()
        class OpenReward(val rewardID: String) : NavigationEvent()
        object ReturnToHub : NavigationEvent()
        class OpenDeeplink(val deeplinkUrl: String) : NavigationEvent()
        class OpenInternalLink(val deeplinkUrl: String) : NavigationEvent()
        class OpenExternalLink(val deeplinkUrl: String, val linkDisplayName: String): NavigationEvent()
    }

    private val _navigationEvents = MutableSharedFlow<NavigationEvent>()
    val navigationEvents: SharedFlow<NavigationEvent> = _navigationEvents.asSharedFlow()

    /**
     * Exposed as `brightness`. Only `MaxBrightnessEvent` sets it to true, and nothing here sets it
     * back.
     */
    private val _isLoading = MutableStateFlow(false)
    val brightness = _isLoading.asStateFlow()

    /**
     * Uses `webViewUrl`, so the report names the resolved URL rather than the one passed to
     * `init`.
     */
    private suspend fun reportCallbackError() {
        calteNexUseCase.execute(
            ErrorReporter.ErrorEvent(
                rewardId,
                LogEvent.EventType.ERROR,
                "Reward Detail - Error callback accessing $webViewUrl", null, true
            )
        )
    }

    /**
     * Resets the state to `Idle` and shows loading before the session call, so the view never
     * shows a stale result while waiting.
     */
    private suspend fun prepareToLaunchRewardWebView(url: String) {
        _webViewState.emit(WebViewState.Idle)
        _loadingState.emit(LoadingState(true))

        // The session request uses the resolved `webViewUrl`, while the raw `url` is passed on to
        // `PageContent.Loaded`.
        val sessionLinkParams = SessionLinkUseCase.SessionLinkParams(
            webViewUrl,
            "4.7.5.16514",
            Build.VERSION.RELEASE,
            rewardId
        )

        val sessionLinkParamsResponse =
            getRewardSessionStorageDataForWebViewUseCase.execute(sessionLinkParams)

        // Handle Session Storage Result
        handleSessionStorageResult(url, sessionLinkParamsResponse)
    }

    /**
     * The report carries only the description. `TimedOut` is emitted for every error code.
     */
    override fun onLoadError(errorCode: Int, description: String) {
        viewModelScope.launch {
            // report error
            calteNexUseCase.execute(
                ErrorReporter.ErrorEvent(
                    rewardId,
                    LogEvent.EventType.ERROR,
                    "WebView Time out Error accessing url: $description", null, true
                )
            )
            _webViewState.emit(WebViewState.TimedOut)
        }
    }

    override fun onPageStarted(url: String) { }

    override fun onPageFinished(url: String) { }

    /**
     * Returning false lets the web view load the URL itself. Returning true consumes it, and the
     * URL is parsed into a command and handled asynchronously.
     */
    override fun shouldOverrideUrl(url: String): Boolean {
        when {
            isWithinInitialUrl(url) -> {
                return false
            }
            else -> {
                mineTecWebViewCallbackHandler(mineTecWebViewCallbackProcessor.parseDeepLink(url))
            }
        }

        return true
    }

    private fun isWithinInitialUrl(url: String): Boolean {
        if (initialUrl.isEmpty()) return true
        if (!url.startsWith(initialUrl)) return false
        if (url.length == initialUrl.length) return true
        val separators = "/?#&"
        return initialUrl.last() in separators || url[initialUrl.length] in separators
    }

    override fun shouldInterceptUrl(url: String): Boolean { return false }

    override fun onReceivedError(url: String, error: WebResourceError?) { }

    /**
     * The fields are assigned inside the coroutine, so callbacks arriving before this runs still
     * see empty values.
     */
    fun init(id: String, url: String) {
        viewModelScope.launch {

            rewardId = id
            initialUrl = url
            val params = ResolveRewardUrlUseCase.Params(id, url)
            webViewUrl = getRewardWebViewUrlUseCase.execute(params)

            prepareToLaunchRewardWebView(url)
        }
    }

    /**
     * On `Success`, loading stays on; the page clears it later by sending `LoadedEvent`.
     * `Unavailable` still ends in `Ready`, but it is tracked as an API error.
     */
    private fun handleSessionStorageResult(url: String, result: SessionLinkUseCase.SessionLinkResult) = viewModelScope.launch {
        when (result) {
            is SessionLinkUseCase.SessionLinkResult.Success -> {
                _pageContent.emit(PageContent.Loaded(url, result.sessionStorageUrl))
            }
            SessionLinkUseCase.SessionLinkResult.Unavailable.INSTANCE -> {
                _loadingState.emit(LoadingState(false))
                rewardHubAnalytics.trackRewardApiError(rewardId)
                _webViewState.emit(WebViewState.Ready)
            }
            SessionLinkUseCase.SessionLinkResult.Failed.INSTANCE -> {
                _loadingState.emit(LoadingState(false))
                _webViewState.emit(WebViewState.Failed)
            }
        }
    }

    /**
     * Each command runs in its own coroutine, so the suspending steps of two commands can
     * interleave.
     */
    private fun mineTecWebViewCallbackHandler(command: WebViewCommand) = viewModelScope.launch {
        when (command) {
            is WebViewEvent.LoadedEvent -> {
                _loadingState.emit(LoadingState(false))
            }
            is WebViewEvent.OnboardingCompleteEvent -> {
                // The flag is set before the claim call, so a close after onboarding opens the
                // reward.
                rewardClaimInProgress = true

                val params = ClaimRewardUseCase.Params(rewardId)
                saveAcceptedRewardUseCase.execute(params)
            }
            is WebViewEvent.ShowRewardDetail -> {
                // Only the values are URL-decoded as UTF-8; the keys pass to analytics unchanged.
                val decodedParams = command.keyValueMap.mapValues { (_, value) ->
                    urlDecoderUseCase.execute(UrlDecoder.DecodeRequest(value, "UTF-8"))
                }
                rewardHubAnalytics.trackPageView(decodedParams)
            }
            is WebViewEvent.MaxBrightnessEvent -> {
                _isLoading.emit(true)
            }
            is WebViewEvent.ErrorEvent -> {
                // Reports the error, clears loading and tracks the API error before the state
                // becomes `Ready`. This mirrors the `Unavailable` session branch and also sends
                // the error report.
                reportCallbackError()
                _loadingState.emit(LoadingState(false))
                rewardHubAnalytics.trackRewardApiError(rewardId)
                _webViewState.emit(WebViewState.Ready)
            }
            is WebViewEvent.FaqEvent -> {
                _navigationEvents.emit(NavigationEvent.ReturnToHub)
            }
            is WebViewEvent.ResolveUrl -> {
                val decodedUrl = urlDecoderUseCase.execute(UrlDecoder.DecodeRequest(command.url, "UTF-8"))
                // When no display name is given, the decoded URL doubles as the display name.
                val decodedDisplayName = command.linkDisplayName?.let {
                    urlDecoderUseCase.execute(UrlDecoder.DecodeRequest(it, "UTF-8"))
                } ?: decodedUrl

                // Without a view type, the whitelist check decides. A listed URL opens internally;
                // any other URL tracks the exit confirmation and opens externally.
                if (command.viewType == null) {
                    val validateUrlParams = ValidateUrlUseCase.Params(decodedUrl)
                    val validUrl = checkForWhitelistUseCase.execute(validateUrlParams)

                    if (validUrl) {
                        _navigationEvents.emit(NavigationEvent.OpenInternalLink(decodedUrl))
                    } else {
                        rewardHubAnalytics.trackExitConfirmation()
                        _navigationEvents.emit(
                            NavigationEvent.OpenExternalLink(decodedUrl, decodedDisplayName)
                        )
                    }
                } else {
                    when (command.viewType) {
                        WebViewEvent.ResolveUrl.ViewType.EXTERNAL -> {
                            _navigationEvents.emit(
                                NavigationEvent.OpenExternalLink(
                                    decodedUrl,
                                    decodedDisplayName
                                )
                            )
                        }
                        WebViewEvent.ResolveUrl.ViewType.INTERNAL -> {
                            _navigationEvents.emit(NavigationEvent.OpenInternalLink(decodedUrl))
                        }
                        // The reward is claimed before the deeplink event, but
                        // `rewardClaimInProgress` is left unchanged here.
                        WebViewEvent.ResolveUrl.ViewType.TAB -> {
                            val params = ClaimRewardUseCase.Params(rewardId)
                            saveAcceptedRewardUseCase.execute(params)
                            _navigationEvents.emit(NavigationEvent.OpenDeeplink(decodedUrl))
                        }
                    }
                }
            }
        }
    }

    /**
     * Analytics runs after the emit, which may suspend until the navigation event is collected.
     */
    fun onWebPageCloseClicked() {
        viewModelScope.launch {
            if (rewardClaimInProgress) {
                _navigationEvents.emit(NavigationEvent.OpenReward(rewardId))
            } else {
                _navigationEvents.emit(NavigationEvent.CloseWithoutReward)
            }
            rewardHubAnalytics.trackCloseCta()
        }
    }

    /**
     * The exit dialog buttons only record analytics; they emit no navigation.
     */
    fun onExitCancelClicked() {
        rewardHubAnalytics.trackExitCancel()
    }

    fun onExitOkClicked() {
        rewardHubAnalytics.trackExitOk()
    }
}
