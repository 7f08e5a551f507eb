/*
 * Dagger factory yielding BelteRixService. get() takes AppConfig, a NetworkClientConfigsBuilder
 * and a ConverterFactory from their providers and hands them to
 * BelteRixModule.provideBelteRixService through the static provideBelteRixService, which turns a
 * null result into an exception.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.nonarrangedtravel.data.service.BelteRixService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideBelteRixServiceFactory implements dagger.internal.Factory<BelteRixService> {
    /**
     * Built by BelteRixModule, not NetworkModule. It takes AppConfig before the builder, the
     * reverse of the NetworkModule service factories.
     */
    public static BelteRixService provideBelteRixService(BelteRixModule belteRixModule, AppConfig appConfig, NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory) {
        // It has the same module and input types as ProvideAccountResultFactory but calls a
        // different module method: provideBelteRixService here, provideBelteRixHistoryApi there.
        return dagger.internal.Preconditions.checkNotNullFromProvides(belteRixModule.provideBelteRixService(appConfig, networkClientConfigsBuilder, converterFactory));
    }

    private final BelteRixModule belteRixModule;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * The constructor keeps the same order, AppConfig before the builder; because the generic
     * types differ, a swapped argument is a compile error.
     */
    public ProvideBelteRixServiceFactory(BelteRixModule belteRixModule, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.belteRixModule = belteRixModule;
        this.appConfigProvider = appConfigProvider;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public BelteRixService get() {
        // Each call fetches all three inputs again, in AppConfig, builder, converter order.
        return provideBelteRixService(belteRixModule, appConfigProvider.get(), networkClientConfigsBuilderProvider.get(), converterFactoryProvider.get());
    }
}
