package app.di3;

import app.api.VehicleApi;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class VehicleApiProvider implements is.c_2<VehicleApi> {
    /**
     * The vehicle API is built by provideSfmcEventApi with the given builder, app config and
     * converter.
     */
    public static VehicleApi create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, nw.h_2.a_2 converterFactory) {
        return is.e_2.e(networkModule.provideSfmcEventApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
