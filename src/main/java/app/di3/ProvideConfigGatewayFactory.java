/*
 * Dagger factory binding ConfigGateway to the AppConfigManager through
 * AppModule.bindConfigGateway, taking the manager from its provider on each get().
 */
package app.di3;

import app.config.AppConfigManager;
import gateway.ConfigGateway;

public final class ProvideConfigGatewayFactory implements dagger.internal.Factory<ConfigGateway> {
    public static ConfigGateway provideConfigGateway(AppModule appModule, AppConfigManager appConfigManager) {
        // A null from bindConfigGateway throws here, so the ConfigGateway binding is never null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindConfigGateway(appConfigManager));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<AppConfigManager> appConfigManagerProvider;

    public ProvideConfigGatewayFactory(AppModule appModule, javax.inject.Provider<AppConfigManager> appConfigManagerProvider) {
        this.appModule = appModule;
        this.appConfigManagerProvider = appConfigManagerProvider;
    }

    @Override
    public ConfigGateway get() {
        // No caching: the provider is asked every time.
        return provideConfigGateway(appModule, appConfigManagerProvider.get());
    }
}
