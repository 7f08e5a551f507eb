package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import app.api.ProfileApi;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideProfileApiFactory implements dagger.internal.Factory<ProfileApi> {
    /**
     * Builder, AppConfig and converter are forwarded in that order, as in the other NetworkModule
     * API factories.
     */
    public static ProfileApi provideProfileApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideProfileApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
