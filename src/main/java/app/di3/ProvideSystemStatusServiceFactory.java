/*
 * Dagger factory that yields SystemStatusService from NetworkModule.provideSystemStatusService.
 * get() draws a NetworkClientConfigsBuilder, AppConfig and ConverterFactory from their providers
 * and passes them through the static provideSystemStatusService, which turns a null result into an
 * exception.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.systemstatus.data.service.SystemStatusService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideSystemStatusServiceFactory implements dagger.internal.Factory<SystemStatusService> {
    /**
     * Builder, AppConfig and converter follow the order NetworkModule.provideSystemStatusService
     * declares. The BelteRixModule factories use a different order.
     */
    public static SystemStatusService provideSystemStatusService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // Client settings for this service live in the module method; this line adds only the null
        // check.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSystemStatusService(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    /**
     * The NetworkModule instance is used directly, not through a provider, so every get() calls
     * the same module object.
     */
    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * The constructor keeps the module and the three providers without calling or checking them.
     */
    public ProvideSystemStatusServiceFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public SystemStatusService get() {
        // Providers run builder, AppConfig, converter, left to right, on each call.
        return provideSystemStatusService(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
