package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import chat.api.ChatApi;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideDataSourceFactory implements dagger.internal.Factory<ChatApi> {
    /**
     * ChatApi is created by NetworkModule.provideFareApi. Client settings for it change there, not
     * in this class.
     */
    public static ChatApi provideDataSource(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideFareApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
