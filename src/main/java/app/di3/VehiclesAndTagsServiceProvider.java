package app.di3;

import com.calviren.lib.bff.vehiclesandtags.data.service.AuthenticatedVehiclesAndTagsService;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class VehiclesAndTagsServiceProvider implements is.c_2<AuthenticatedVehiclesAndTagsService> {
    /**
     * The authenticated vehicles and tags service is built by the network module from the given
     * builder, app config and converter factory.
     */
    public static AuthenticatedVehiclesAndTagsService create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig,
            nw.h_2.a_2 converterFactory) {
        return is.e_2.e(networkModule.provideAuthenticatedVehiclesAndTagsService(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
