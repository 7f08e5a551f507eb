/*
 * Dagger factory yielding SearchApi from NetworkModule.provideSearchService, given a
 * NetworkClientConfigsBuilder and a ConverterFactory but no AppConfig. get() reads both providers
 * and calls the static provideSearchApi, which throws on a null result.
 */
package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import search.SearchApi;

public final class ProvideSearchApiFactory implements dagger.internal.Factory<SearchApi> {
    public static SearchApi provideSearchApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory) {
        // SearchApi comes from provideSearchService; with no AppConfig input, anything it needs
        // from configuration must come through the builder or the module itself.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSearchService(networkClientConfigsBuilder, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    public ProvideSearchApiFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public SearchApi get() {
        // The builder is fetched first and the converter second, on every call.
        return provideSearchApi(networkModule, networkClientConfigsBuilderProvider.get(), converterFactoryProvider.get());
    }
}
