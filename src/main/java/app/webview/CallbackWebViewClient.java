/*
 * Relays Android WebView page events to a WebViewCallbacks and asks the same object whether to
 * block or take over each URL. Event handlers run the superclass handler first, then notify the
 * callbacks only if that field is still set. WebViewSecurity.configure creates this client with
 * its timeout rounded up to whole seconds.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackWebViewClient extends TimeoutWebViewClient {

    /**
     * The only field ever set to null here, so every event handler checks it before use.
     */
    private WebViewSecurity.WebViewCallbacks callbacks;

    private final WebViewSecurity.WebViewCallbacks securityCallbacks;

    CallbackWebViewClient(WebViewSecurity.WebViewCallbacks callbacks, int timeOutSeconds) {
        super(timeOutSeconds);
        this.callbacks = callbacks;
        this.securityCallbacks = callbacks;
    }

    /**
     * Once a timeout fires, the callbacks are dropped. Every later event is then ignored, while
     * interception and override checks keep using the original callbacks.
     */
    @Override
    protected void onTimeout(WebView view, String url, int timeOutInSeconds) {
        // The null check makes a repeated timeout a no-op: the error is reported once, and
        // afterwards the field is already null.
        if (this.callbacks != null) {
            this.callbacks.onLoadError(timeOutInSeconds, url);
        }
        this.callbacks = null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);

        if (this.callbacks != null) {
            this.callbacks.onPageFinished(url);
        }

        // Runs after every finished page, after the callback; passing true removes cached files on
        // disk as well as in memory.
        view.clearCache(true);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, favicon);

        if (this.callbacks != null) {
            this.callbacks.onPageStarted(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");

        super.onReceivedError(view, request, error);

        if (this.callbacks != null) {
            this.callbacks.onReceivedError(request.getUrl().toString(), error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only request is checked, and the superclass handler is not called; the callbacks receive
        // null as the error, so onReceivedError implementations must accept a null error.
        Intrinsics.checkNotNullParameter(request, "request");

        if (this.callbacks != null) {
            this.callbacks.onReceivedError(request.getUrl().toString(), null);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");

        // Returning a non-null response makes the WebView use it instead of loading the resource,
        // so a blocked URL always gets the shared 403 response.
        if (securityCallbacks != null && securityCallbacks.shouldInterceptUrl(request.getUrl().toString())) {
            return WebViewSecurity.getBlockedResponse();
        }

        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // Returning true stops the WebView from loading the URL itself; otherwise the superclass
        // decides.
        if (securityCallbacks != null && securityCallbacks.shouldOverrideUrl(request.getUrl().toString())) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

}
