/*
 * Supplies LegacyTollNoticeService by way of BelteRixModule.provideBelteRixApi, which sets the
 * converter and the app config's API URL, not the BFF URL, on the given network config builder and
 * asks a new Retrofit instance for the interface. get() resolves the three providers each time, so
 * no client is reused between calls.
 */
package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

import legacy.LegacyTollNoticeService;

public final class BelteRixApiProvider implements dagger.internal.Factory<LegacyTollNoticeService> {
    /**
     * The module mutates the builder it receives before building, so any base URL the builder
     * carried in is replaced by getApiUrl().
     */
    public static LegacyTollNoticeService create(BelteRixModule belteRixModule, AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder, retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(belteRixModule.provideBelteRixApi(appConfig, networkClientConfigsBuilder, converterFactory));
    }

    private final BelteRixModule belteRixModule;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    public BelteRixApiProvider(BelteRixModule belteRixModule, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
        this.belteRixModule = belteRixModule;
        this.appConfigProvider = appConfigProvider;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public LegacyTollNoticeService get() {
        return create(belteRixModule, appConfigProvider.get(), networkClientConfigsBuilderProvider.get(), converterFactoryProvider.get());
    }
}
