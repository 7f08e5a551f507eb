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
import webview.CustomWebViewClient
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
) : ViewModel(), CustomWebViewClient.WebViewCallbacks {

    class LoadingState(val isLoading: Boolean) {}

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState(false))
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    sealed class WebViewState {
        object Idle : WebViewState()
        object Ready : WebViewState()
        object Failed : WebViewState()
        object TimedOut : WebViewState()
    }

    private val _webViewState = MutableStateFlow<WebViewState>(WebViewState.Idle)
    val webViewState: StateFlow<WebViewState> = _webViewState.asStateFlow()

    sealed class PageContent {
        class Loaded(val url: String, val data: String) : PageContent()
    }

    private val _pageContent = MutableSharedFlow<PageContent>()
    val pageContent = _pageContent.asSharedFlow()

    private var rewardId = ""
    private var initialUrl = ""
    private var webViewUrl = ""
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

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private suspend fun reportCallbackError() {
        calteNexUseCase.execute(
            ErrorReporter.ErrorEvent(
                rewardId,
                LogEvent.EventType.ERROR,
                "Reward Detail - Error callback accessing $webViewUrl"
            )
        )
    }

    private suspend fun prepareToLaunchRewardWebView(url: String) {
        _webViewState.emit(WebViewState.Idle)
        _loadingState.emit(LoadingState(true))

        val sessionLinkParams = SessionLinkUseCase.SessionLinkParams(
            webViewURLStr = webViewUrl,
            appVersion = "4.7.5.16514",
            osVersion = Build.VERSION.RELEASE,
            rewardId = rewardId
        )

        val sessionLinkParamsResponse =
            getRewardSessionStorageDataForWebViewUseCase.execute(sessionLinkParams)

        // Handle Session Storage Result
        handleSessionStorageResult(url, sessionLinkParamsResponse)
    }

    override fun onTimeOut(errorCode: Int, description: String) {
        viewModelScope.launch {
            // report error
            calteNexUseCase.execute(
                ErrorReporter.ErrorEvent(
                    rewardId,
                    LogEvent.EventType.ERROR,
                    "WebView Time out Error accessing url: $description"
                )
            )
            _webViewState.emit(WebViewState.TimedOut)
        }
    }

    override fun onPageStarted(url: String) { }

    override fun onPageFinished(url: String) { }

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

    fun init(id: String, url: String) {
        viewModelScope.launch {

            rewardId = id
            initialUrl = url
            val params = ResolveRewardUrlUseCase.Params(id, url)
            webViewUrl = getRewardWebViewUrlUseCase.execute(params)

            prepareToLaunchRewardWebView(url)
        }
    }

    private fun handleSessionStorageResult(url: String, result: SessionLinkUseCase.SessionLinkResult) = viewModelScope.launch {
        when (result) {
            is SessionLinkUseCase.SessionLinkResult.Success -> {
                _pageContent.emit(PageContent.Loaded(url, result.sessionStorageUrl))
            }
            SessionLinkUseCase.SessionLinkResult.Pending -> {
                _loadingState.emit(LoadingState(false))
                rewardHubAnalytics.trackRewardApiError(rewardId)
                _webViewState.emit(WebViewState.Ready)
            }
            SessionLinkUseCase.SessionLinkResult.Failed -> {
                _loadingState.emit(LoadingState(false))
                _webViewState.emit(WebViewState.Failed)
            }
        }
    }

    private fun mineTecWebViewCallbackHandler(command: WebViewCommand) = viewModelScope.launch {
        when (command) {
            is WebViewEvent.CloseRequestedEvent -> {
                _loadingState.emit(LoadingState(false))
            }
            is WebViewEvent.RewardAcceptedEvent -> {
                rewardClaimInProgress = true

                val params = ClaimRewardUseCase.Params(rewardID = rewardId)
                saveAcceptedRewardUseCase.execute(params)
            }
            is WebViewEvent.ShowRewardDetail -> {
                val decodedParams = command.params.mapValues { (_, value) ->
                    urlDecoderUseCase.execute(UrlDecoder.DecodeRequest(value))
                }
                rewardHubAnalytics.trackPageView(decodedParams)
            }
            is WebViewEvent.ShowLoadingEvent -> {
                _isLoading.emit(true)
            }
            is WebViewEvent.OpenDeeplinkEvent -> {
                reportCallbackError()
                _loadingState.emit(LoadingState(false))
                rewardHubAnalytics.trackRewardApiError(rewardId)
                _webViewState.emit(WebViewState.Ready)
            }
            is WebViewEvent.ExternalLinkEvent -> {
                _navigationEvents.emit(NavigationEvent.ReturnToHub)
            }
            is WebViewEvent.ResolveUrl -> {
                val decodedUrl = urlDecoderUseCase.execute(UrlDecoder.DecodeRequest(command.url))
                val decodedDisplayName = command.displayName?.let {
                    urlDecoderUseCase.execute(UrlDecoder.DecodeRequest(it))
                } ?: decodedUrl

                if (command.linkType == null) {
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
                    when (command.linkType) {
                        WebViewEvent.ResolveUrl.LinkType.EXTERNAL -> {
                            _navigationEvents.emit(
                                NavigationEvent.OpenExternalLink(
                                    decodedUrl,
                                    decodedDisplayName
                                )
                            )
                        }
                        WebViewEvent.ResolveUrl.LinkType.INTERNAL -> {
                            _navigationEvents.emit(NavigationEvent.OpenInternalLink(decodedUrl))
                        }
                        WebViewEvent.ResolveUrl.LinkType.TAB -> {
                            val params = ClaimRewardUseCase.Params(rewardID = rewardId)
                            saveAcceptedRewardUseCase.execute(params)
                            _navigationEvents.emit(NavigationEvent.OpenDeeplink(decodedUrl))
                        }
                    }
                }
            }
        }
    }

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

    fun onExitCancelClicked() {
        rewardHubAnalytics.trackExitCancel()
    }

    fun onExitOkClicked() {
        rewardHubAnalytics.trackExitOk()
    }
}
