/*
 * Dagger factory that yields ProfileApi from NetworkModule.provideProfileApi, given the client
 * builder, AppConfig and ConverterFactory. get() reads each provider and calls the static
 * provideProfileApi, which throws if the module returns null.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import app.api.ProfileApi;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideProfileApiFactory implements dagger.internal.Factory<ProfileApi> {
    public static ProfileApi provideProfileApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // The module method shares this one's name and its argument order: builder, AppConfig,
        // converter.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideProfileApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * References are stored as given, and no provider runs here.
     */
    public ProvideProfileApiFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public ProfileApi get() {
        // Each call fetches all three inputs again, the builder first.
        return provideProfileApi(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
