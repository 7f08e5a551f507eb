/*
 * Dagger factory for EtagApi. get() collects the client builder, AppConfig and ConverterFactory
 * and hands them to NetworkModule.provideRoutesApi via the static provideEtagApi, which rejects a
 * null result with an exception.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import app.api.EtagApi;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideEtagApiFactory implements dagger.internal.Factory<EtagApi> {
    public static EtagApi provideEtagApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // EtagApi comes from provideRoutesApi, so changes to how it is built go in that method.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideRoutesApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * After the module, the constructor arguments follow the static method's order: builder,
     * AppConfig, converter.
     */
    public ProvideEtagApiFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public EtagApi get() {
        // All three providers are called again on each invocation.
        return provideEtagApi(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
