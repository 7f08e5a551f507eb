/*
 * Dagger factory yielding GeocodingApi from NetworkModule.provideGoogleMapsApi, fed with a
 * NetworkClientConfigsBuilder and a ConverterFactory. Unlike ProvideProfileApiFactory and similar
 * factories, it takes no AppConfig.
 */
package app.di3;

import app.api.GeocodingApi;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideGeocodingApiFactory implements dagger.internal.Factory<GeocodingApi> {
    /**
     * The builder it receives has the same type as the one ProvideGoogleApiClientConfigFactory
     * yields after adding the API key interceptor; which builder arrives is decided where this
     * factory is constructed.
     */
    public static GeocodingApi provideGeocodingApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideGoogleMapsApi(networkClientConfigsBuilder, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    public ProvideGeocodingApiFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public GeocodingApi get() {
        // The builder is fetched first and the converter second, on every call.
        return provideGeocodingApi(networkModule, networkClientConfigsBuilderProvider.get(), converterFactoryProvider.get());
    }
}
