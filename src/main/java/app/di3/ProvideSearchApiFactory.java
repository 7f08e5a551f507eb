package app.di3;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import search.SearchApi;

public final class ProvideSearchApiFactory implements is.c_2<SearchApi> {
    /**
     * Unlike most API factories here, this one takes no AppConfig, only the builder and the
     * converter.
     */
    public static SearchApi provideSearchApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory) {
        return is.e_2.e(networkModule.provideSearchService(networkClientConfigsBuilder, converterFactory));
    }
}
