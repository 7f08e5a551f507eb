package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import chat.api.ChatApi;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideDataSourceFactory implements is.c_2<ChatApi> {
    /**
     * ChatApi is created by NetworkModule.provideFareApi. Client settings for it change there, not
     * in this class.
     */
    public static ChatApi provideDataSource(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return is.e_2.e(networkModule.provideFareApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
