package app.di3;

import com.calviren.lib.bff.vehiclesandtags.data.service.AuthenticatedVehiclesAndTagsService;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class VehiclesAndTagsServiceProvider implements dagger.internal.Factory<AuthenticatedVehiclesAndTagsService> {
    /**
     * The authenticated vehicles and tags service is built by the network module from the given
     * builder, app config and converter factory.
     */
    public static AuthenticatedVehiclesAndTagsService create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig,
            retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAuthenticatedVehiclesAndTagsService(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
