package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import search.SearchApi;

public final class ProvideSearchApiFactory implements dagger.internal.Factory<SearchApi> {
    /**
     * Unlike most API factories here, this one takes no AppConfig, only the builder and the
     * converter.
     */
    public static SearchApi provideSearchApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSearchService(networkClientConfigsBuilder, converterFactory));
    }
}
