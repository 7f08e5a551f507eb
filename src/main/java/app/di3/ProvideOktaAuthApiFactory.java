/*
 * Dagger factory that yields OktaAuthApi from NetworkModule.provideOktaApi, given the client
 * builder, a ConverterFactory and the AuthConfig type that ProvideAuthConfigFactory derives from
 * AppConfig. get() fetches them from providers and calls the static provideOktaAuthApi, which
 * throws on null.
 */
package app.di3;

import auth.config.AuthConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import okta.api.OktaAuthApi;

public final class ProvideOktaAuthApiFactory implements dagger.internal.Factory<OktaAuthApi> {
    /**
     * AuthConfig comes last and stands where builder-based factories such as
     * ProvideProfileApiFactory take AppConfig; the order matches provideOktaApi.
     */
    public static OktaAuthApi provideOktaAuthApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory, AuthConfig authConfig) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOktaApi(networkClientConfigsBuilder, converterFactory, authConfig));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    private final javax.inject.Provider<AuthConfig> authConfigProvider;

    public ProvideOktaAuthApiFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider, javax.inject.Provider<AuthConfig> authConfigProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.authConfigProvider = authConfigProvider;
    }

    @Override
    public OktaAuthApi get() {
        // The builder, the converter and then AuthConfig are fetched in that order on every call.
        return provideOktaAuthApi(networkModule, networkClientConfigsBuilderProvider.get(), converterFactoryProvider.get(), authConfigProvider.get());
    }
}
