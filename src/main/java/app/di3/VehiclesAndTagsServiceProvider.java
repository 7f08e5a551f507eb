/*
 * Supplies AuthenticatedVehiclesAndTagsService via
 * NetworkModule.provideAuthenticatedVehiclesAndTagsService, given a network config builder, the
 * app config and a converter factory. The signature mirrors the other NetworkModule-backed API
 * providers here, builder first, whereas AuthenticatedBelteRixProvider goes through BelteRixModule
 * and takes the config first. get() reads each provider per call, so the module method runs on
 * every call.
 */
package app.di3;

import com.calviren.lib.bff.vehiclesandtags.data.service.AuthenticatedVehiclesAndTagsService;

import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;

import tenantconfig.AppConfig;

public final class VehiclesAndTagsServiceProvider implements dagger.internal.Factory<AuthenticatedVehiclesAndTagsService> {
    /**
     * Static form for callers holding all three inputs; a null service from the module throws
     * NullPointerException instead of being returned.
     */
    public static AuthenticatedVehiclesAndTagsService create(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig,
            retrofit2.Converter.Factory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAuthenticatedVehiclesAndTagsService(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    public VehiclesAndTagsServiceProvider(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public AuthenticatedVehiclesAndTagsService get() {
        return create(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
