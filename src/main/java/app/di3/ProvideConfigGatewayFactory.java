package app.di3;

import app.config.AppConfigManager;
import gateway.ConfigGateway;

public final class ProvideConfigGatewayFactory implements is.c_2<ConfigGateway> {
    /**
     * ConfigGateway is backed by AppConfigManager through AppModule.bindConfigGateway.
     */
    public static ConfigGateway provideConfigGateway(AppModule appModule, AppConfigManager appConfigManager) {
        return is.e_2.e(appModule.bindConfigGateway(appConfigManager));
    }
}
