/*
 * Supplies AuthenticatedBelteRixService through
 * BelteRixModule.provideAuthenticatedBelteRixService, which points the given network config
 * builder at the app config's BFF URL, sets the converter and builds a Retrofit proxy for the
 * service interface. get() draws the config, builder and converter from their providers and calls
 * create, so every call builds a new Retrofit client.
 */
package app.di3;

import com.calviren.lib.bff.nonarrangedtravel.data.service.AuthenticatedBelteRixService;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class AuthenticatedBelteRixProvider implements dagger.internal.Factory<AuthenticatedBelteRixService> {
    /**
     * Argument order here is config, builder, converter, unlike the NetworkModule-backed providers
     * that take the builder first; keep it in step with the module method when editing.
     */
    public static AuthenticatedBelteRixService create(BelteRixModule belteRixModule, AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder,
            retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(belteRixModule.provideAuthenticatedBelteRixService(appConfig, networkClientConfigsBuilder, converterFactory));
    }

    private final BelteRixModule belteRixModule;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    public AuthenticatedBelteRixProvider(BelteRixModule belteRixModule, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
        this.belteRixModule = belteRixModule;
        this.appConfigProvider = appConfigProvider;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public AuthenticatedBelteRixService get() {
        return create(belteRixModule, appConfigProvider.get(), networkClientConfigsBuilderProvider.get(), converterFactoryProvider.get());
    }
}
