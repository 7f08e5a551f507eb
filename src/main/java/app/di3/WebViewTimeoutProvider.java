package app.di3;

import tenantconfig.AppConfig;

import app.webview.WebViewTimeout;

public final class WebViewTimeoutProvider implements is.c_2<WebViewTimeout> {
    /**
     * Built by provideAnalyticsTracker and given only the app config.
     */
    public static WebViewTimeout create(NetworkModule networkModule, AppConfig appConfig) {
        return is.e_2.e(networkModule.provideAnalyticsTracker(appConfig));
    }
}
