/*
 * Supplies VehicleApi by calling NetworkModule.provideSfmcEventApi with a network config builder,
 * the app config and a converter factory, each taken from its own provider when get() runs. The
 * inputs match AccountApiProvider's, but a different module method is called.
 */
package app.di3;

import app.api.VehicleApi;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class VehicleApiProvider implements dagger.internal.Factory<VehicleApi> {
    /**
     * Static path for callers that already hold the builder, config and converter; a null from the
     * module throws NullPointerException.
     */
    public static VehicleApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcEventApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    /**
     * This class only passes the builder along; any changes to it happen inside
     * provideSfmcEventApi.
     */
    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    public VehicleApiProvider(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public VehicleApi get() {
        return create(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
