package app.di3;

import app.config.AppConfigManager;
import gateway.ConfigGateway;

public final class ProvideConfigGatewayFactory implements dagger.internal.Factory<ConfigGateway> {
    /**
     * ConfigGateway is backed by AppConfigManager through AppModule.bindConfigGateway.
     */
    public static ConfigGateway provideConfigGateway(AppModule appModule, AppConfigManager appConfigManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindConfigGateway(appConfigManager));
    }
}
