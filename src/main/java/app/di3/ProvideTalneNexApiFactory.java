package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;
import talnenex.api.TalneNexApi;

public final class ProvideTalneNexApiFactory implements is.c_2<TalneNexApi> {
    /**
     * TalneNexApi comes from NetworkModule.provideGiftApi. Client settings for it change
     * in that method, not here.
     */
    public static TalneNexApi provideTalneNexApi(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return is.e_2.e(networkModule.provideGiftApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
