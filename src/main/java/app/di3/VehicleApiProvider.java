package app.di3;

import app.api.VehicleApi;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class VehicleApiProvider implements dagger.internal.Factory<VehicleApi> {
    /**
     * The vehicle API is built by provideSfmcEventApi with the given builder, app config and
     * converter.
     */
    public static VehicleApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcEventApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
