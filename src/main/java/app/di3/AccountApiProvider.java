/*
 * Supplies AccountApi to the injection graph by handing a network config builder, the app config
 * and a converter factory to NetworkModule.provideSfmcSubscriberApi. The static create makes the
 * module call directly, and get() feeds it fresh values from the three providers on each call. A
 * null result from the module fails in checkNotNullFromProvides with a NullPointerException rather
 * than reaching callers.
 */
package app.di3;

import app.api.AccountApi;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class AccountApiProvider implements dagger.internal.Factory<AccountApi> {
    /**
     * Usable without a factory instance, so callers that already hold the builder, config and
     * converter can skip the provider lookups.
     */
    public static AccountApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcSubscriberApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    public AccountApiProvider(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public AccountApi get() {
        return create(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
