package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import talnenex.api.TalneNexApi;

public final class ProvideTalneNexApiFactory implements dagger.internal.Factory<TalneNexApi> {
    /**
     * TalneNexApi comes from NetworkModule.provideGiftApi. Client settings for it change
     * in that method, not here.
     */
    public static TalneNexApi provideTalneNexApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideGiftApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
