/*
 * Applies a restrictive WebSettings profile to a WebView and installs a CallbackWebViewClient that
 * relays events to the caller's callbacks. The single setup instance does the configuring, and
 * callers implement the WebViewCallbacks interface. The client returns one prebuilt 403 response
 * for every blocked request.
 */
package app.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.net.HttpURLConnection;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewSecurity {

    /**
     * This is the only instance, since WebViewSetup's constructor is private.
     */
    public static final WebViewSetup setup = new WebViewSetup();

    public static final class WebViewSetup {

        public void configure(
                WebView webview,
                WebViewCallbacks webviewCallbacks,
                WebViewTimeout timeOut
        ) {
            Intrinsics.checkNotNullParameter(webview, "webview");
            Intrinsics.checkNotNullParameter(webviewCallbacks, "webviewCallbacks");
            Intrinsics.checkNotNullParameter(timeOut, "timeOut");
            // this method provides tightened security configuration for WebView. The pattern used is "disable everything, then enable what's needed". All access is disabled unless enabled below.

            final WebSettings settings = webview.getSettings();

            //disable data
            settings.setGeolocationEnabled(false);

            //disable File and Content access
            settings.setAllowContentAccess(false);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            // Disable Storage
            settings.setDomStorageEnabled(false);
            settings.setSaveFormData(false);
            settings.setDatabaseEnabled(false);

            // JavaScript is the one capability enabled among these settings.
            settings.setJavaScriptEnabled(true);

            settings.setBuiltInZoomControls(false);
            final int timeoutMillis = timeOut.getTimeoutMillis();
            // Rounds milliseconds up to whole seconds: 1500 gives (1500 + 999) / 1000 = 2, 1000
            // gives 1, and 1 gives 1, so a short nonzero timeout never becomes zero.
            final int timeoutSeconds = (timeoutMillis + 999) / 1000;
            webview.setWebViewClient(new CallbackWebViewClient(webviewCallbacks, timeoutSeconds));
        }

        private WebViewSetup() {
        }
    }

    /**
     * Callbacks from the webview set up.
     */
    public interface WebViewCallbacks {
        boolean shouldOverrideUrl(String url);

        boolean shouldInterceptUrl(String url);

        void onPageStarted(String url);

        void onPageFinished(String url);

        void onReceivedError(String url, WebResourceError error);

        /**
         * The default does nothing, so implementers override it only to hear about timeouts;
         * CallbackWebViewClient calls it with the timeout in seconds.
         */
        default void onLoadError(int secondsTimeout, String url) {
        }
    }

    /**
     * Built once and returned for every blocked request, with a 403 status, no headers and no
     * body.
     */
    private static final WebResourceResponse blockedResponse = new WebResourceResponse(
            "none",
            "UTF-8",
            HttpURLConnection.HTTP_FORBIDDEN,
            "Loading async requests using schema is not allowed (use document.location instead)",
            null,
            null
    );

    public static WebResourceResponse getBlockedResponse() {
        return blockedResponse;
    }
}
