package app.webview;

/**
 * Timeout info for Web View security configuration
 *
 * For more on our WebView configuration check out the WebViewSecurity class.
 */
public final class WebViewTimeout {
    /**
     * Kept without range checks; zero or negative values reach the WebViewClient unchanged.
     */
    private final int timeoutMillis;

    public WebViewTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }
}
