package app.di3;

import app.api.AccountApi;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideAccountApiFactory implements dagger.internal.Factory<AccountApi> {
    /**
     * AccountApi comes from NetworkModule.provideWalletApi. Changes to how this client is built
     * belong in that method.
     */
    public static AccountApi provideAccountApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideWalletApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
