package app.di3;

import auth.config.AuthConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import okta.api.OktaAuthApi;

public final class ProvideOktaAuthApiFactory implements is.c_2<OktaAuthApi> {
    /**
     * Needs an AuthConfig, the type that ProvideAuthConfigFactory derives from AppConfig. It takes
     * no AppConfig of its own.
     */
    public static OktaAuthApi provideOktaAuthApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory, AuthConfig authConfig) {
        return is.e_2.e(networkModule.provideOktaApi(networkClientConfigsBuilder, converterFactory, authConfig));
    }
}
