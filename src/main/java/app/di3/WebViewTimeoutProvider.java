/*
 * Supplies a WebViewTimeout that NetworkModule.provideAnalyticsTracker derives from the app
 * config; the module method, not this class, decides the value.
 */
package app.di3;

import tenantconfig.AppConfig;

import app.webview.WebViewTimeout;

public final class WebViewTimeoutProvider implements dagger.internal.Factory<WebViewTimeout> {
    public static WebViewTimeout create(NetworkModule networkModule, AppConfig appConfig) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAnalyticsTracker(appConfig));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    public WebViewTimeoutProvider(NetworkModule networkModule, javax.inject.Provider<AppConfig> appConfigProvider) {
        this.networkModule = networkModule;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public WebViewTimeout get() {
        // The config is read from its provider on every call, so each get() asks the module anew.
        return create(networkModule, appConfigProvider.get());
    }
}
