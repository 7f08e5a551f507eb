package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import app.api.EtagApi;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideEtagApiFactory implements dagger.internal.Factory<EtagApi> {
    /**
     * EtagApi comes from NetworkModule.provideRoutesApi. Client settings for it change in that
     * method, not here.
     */
    public static EtagApi provideEtagApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideRoutesApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
