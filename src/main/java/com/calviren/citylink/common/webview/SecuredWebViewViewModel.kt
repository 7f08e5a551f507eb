/*
 * Receives WebView security callbacks and turns them into flows the screen can observe. Each
 * overridden link is decoded as UTF-8 and checked against the allow-list in viewModelScope. It
 * ends as a new AllowedUrl state or a one-off BlockedUrl event. Page start and finish set the
 * loading flag, and a load error raises the error flag.
 */
package com.calviren.citylink.common.webview

import android.webkit.WebResourceError
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payments.card.UrlDecoder
import app.rewards.usecases.ValidateUrlUseCase
import app.webview.WebViewSecurity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SecuredWebViewViewModel(
    private val checkForWhiteListUseCase: ValidateUrlUseCase,
    private val urlDecoderUseCase: UrlDecoder,
) : ViewModel(), WebViewSecurity.WebViewCallbacks {

    class LoadState(val loading: Boolean)

    private val loadStateFlow =
        MutableStateFlow(LoadState(false))

    val loadState: StateFlow<LoadState> = loadStateFlow.asStateFlow()

    /**
     * Null until the first allowed link; because AllowedUrl uses identity equality, allowing the
     * same URL twice still produces a new value for collectors.
     */
    private val allowedUrlFlow = MutableStateFlow<AllowedUrl?>(null)
    val allowedUrl: StateFlow<AllowedUrl?> = allowedUrlFlow.asStateFlow()

    class BlockedUrl(val url: String)

    /**
     * With no replay or buffer, a BlockedUrl emitted while nothing collects is dropped.
     */
    private val blockedUrlChannel = MutableSharedFlow<BlockedUrl>()
    val blockedUrlEvents: SharedFlow<BlockedUrl> = blockedUrlChannel.asSharedFlow()

    private val hasErrorFlow = MutableStateFlow(false)
    val hasErrorState: StateFlow<Boolean> = hasErrorFlow.asStateFlow()

    /**
     * Returns true at once; decoding and the allow-list check finish later, so the outcome is only
     * seen through the flows.
     */
    override fun shouldOverrideUrl(url: String): Boolean {
        viewModelScope.launch {
            val decodedUrl = urlDecoderUseCase.execute(UrlDecoder.DecodeRequest(url, "UTF-8"))
            val whiteListed = checkForWhiteListUseCase.execute(ValidateUrlUseCase.Params(decodedUrl))
            if (whiteListed) {
                allowedUrlFlow.emit(AllowedUrl(decodedUrl))
            } else {
                blockedUrlChannel.emit(BlockedUrl(decodedUrl))
            }
        }
        return true
    }

    override fun shouldInterceptUrl(url: String): Boolean {
        return false
    }

    override fun onPageStarted(url: String) {
        loadStateFlow.value = LoadState(true)
    }

    override fun onPageFinished(url: String) {
        loadStateFlow.value = LoadState(false)
    }

    override fun onLoadError(errorCode: Int, description: String?) {
        super.onLoadError(errorCode, description)
        // The flag stays true afterwards, as no method here sets it back.
        hasErrorFlow.value = true
    }

    class AllowedUrl(val url: String)

    override fun onReceivedError(url: String, error: WebResourceError?) {
    }

}
