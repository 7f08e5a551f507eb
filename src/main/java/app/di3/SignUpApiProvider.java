/*
 * Supplies SignUpApi through NetworkModule.provideLongTimeoutApi, given a network config builder,
 * the app config and a converter factory. It shares that input set and order with
 * AccountApiProvider and VehicleApiProvider; only the module method called differs.
 */
package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

import signup4.SignUpApi;

public final class SignUpApiProvider implements dagger.internal.Factory<SignUpApi> {
    /**
     * Static entry point for callers holding the three inputs; checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static SignUpApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideLongTimeoutApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    public SignUpApiProvider(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public SignUpApi get() {
        // Providers are read in the same order as create's parameters: builder, config, converter.
        return create(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
