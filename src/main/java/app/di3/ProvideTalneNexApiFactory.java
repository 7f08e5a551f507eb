/*
 * Dagger factory that yields TalneNexApi by passing the client builder, AppConfig and
 * ConverterFactory to NetworkModule.provideGiftApi. get() fetches the three inputs from providers
 * and routes them through the static provideTalneNexApi, which throws on a null result.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import talnenex.api.TalneNexApi;

public final class ProvideTalneNexApiFactory implements dagger.internal.Factory<TalneNexApi> {
    /**
     * TalneNexApi comes from NetworkModule.provideGiftApi. Client settings for it change
     * in that method, not here.
     */
    public static TalneNexApi provideTalneNexApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // Inputs follow the builder, AppConfig, converter order of provideGiftApi, and a null from
        // it fails here before any consumer sees it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideGiftApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * The providers are only stored; the first provider call happens in get().
     */
    public ProvideTalneNexApiFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public TalneNexApi get() {
        // Each call requests all three inputs again, and this class holds no TalneNexApi.
        return provideTalneNexApi(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
