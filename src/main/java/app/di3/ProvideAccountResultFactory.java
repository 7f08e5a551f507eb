/*
 * Dagger factory that yields an AuthenticatedLegacyTollNoticeService from
 * BelteRixModule.provideBelteRixHistoryApi. get() pulls AppConfig, the client builder and the
 * converter from their providers and passes them through the static provideAccountResult, which
 * throws if the module returns null.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import legacy.AuthenticatedLegacyTollNoticeService;

public final class ProvideAccountResultFactory implements dagger.internal.Factory<AuthenticatedLegacyTollNoticeService> {
    /**
     * BelteRixModule takes AppConfig before the builder, the reverse of the NetworkModule
     * factories. Keep that order when adding parameters.
     */
    public static AuthenticatedLegacyTollNoticeService provideAccountResult(BelteRixModule belteRixModule, AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory) {
        // The object comes from provideBelteRixHistoryApi on BelteRixModule; that method, not this
        // class, decides how the service is configured.
        return dagger.internal.Preconditions.checkNotNullFromProvides(belteRixModule.provideBelteRixHistoryApi(appConfig, networkClientConfigsBuilder, converterFactory));
    }

    private final BelteRixModule belteRixModule;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * Stores the module and the three providers as given; no provider is called until get() runs.
     */
    public ProvideAccountResultFactory(BelteRixModule belteRixModule, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.belteRixModule = belteRixModule;
        this.appConfigProvider = appConfigProvider;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public AuthenticatedLegacyTollNoticeService get() {
        // Provider calls run in argument order, AppConfig first, then the builder, then the
        // converter, which matches the module signature.
        return provideAccountResult(belteRixModule, appConfigProvider.get(), networkClientConfigsBuilderProvider.get(), converterFactoryProvider.get());
    }
}
