/*
 * Counts overlapping page loads and, from the first onPageStarted, runs a coroutine on the main
 * thread that ticks once per second. When the tick count reaches timeoutSeconds, it calls the
 * subclass's onTimeout and then stops the WebView's load. onPageFinished cancels the timer once
 * the count drops back to zero, while onReceivedError only resets the count.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class TimeoutWebViewClient(private val timeoutSeconds: Int) : WebViewClient() {

    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private var timerJob: Job? = null
    private var pageLoadCount = 0
    private var timerRunning = false
    private var elapsedSeconds = 0

    protected abstract fun onTimeout(view: WebView?, url: String, timeoutSeconds: Int)

    private fun cancelTimer(view: WebView?, url: String) {
        timerJob?.cancel()
        timerRunning = false
    }

    private fun startTimeoutIfNeeded(view: WebView?, url: String) {
        if (timeoutSeconds <= 0) return // disabled
        startTimeoutTimer(timeoutSeconds, view, url)
    }

    private fun startTimeoutTimer(timeoutSeconds: Int, view: WebView?, url: String) {
        timerJob?.cancel()
        elapsedSeconds = 0
        timerJob = scope.launch {
            timerRunning = true
            // With timeoutSeconds 3, three one-second delays bring elapsedSeconds to 3; the next
            // pass calls handleTimeout, which clears timerRunning and ends the loop.
            while (timerRunning && isActive) {
                if (elapsedSeconds >= timeoutSeconds) {
                    handleTimeout(view, url)
                } else {
                    delay(1000)
                    elapsedSeconds++
                }
            }
        }
    }

    private fun handleTimeout(view: WebView?, url: String) {
        timerJob?.cancel()
        timerRunning = false
        // The subclass hook runs before stopLoading.
        onTimeout(view, url, timeoutSeconds)
        view?.stopLoading()
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The guard stops the count going below zero when finish events outnumber starts.
        if (pageLoadCount > 0) pageLoadCount--
        if (pageLoadCount == 0) {
            cancelTimer(view, url)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The post-increment means only the step from 0 to 1 starts a timer; later starts only
        // raise the count.
        if (pageLoadCount++ == 0) {
            startTimeoutIfNeeded(view, url)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // This leaves the timer running; the count is reset to zero.
        pageLoadCount = 0
    }

}
