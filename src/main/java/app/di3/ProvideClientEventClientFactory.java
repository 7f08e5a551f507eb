package app.di3;

import app.api.interceptor.ClientApiKeyInterceptor;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import botprotection.BotProtectionInterceptor;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideClientEventClientFactory implements dagger.internal.Factory<NetworkClientConfigs> {
    /**
     * Yields a finished NetworkClientConfigs, not a builder. It has the same shape as
     * ProvideMineTecClientFactory, except it takes a ClientApiKeyInterceptor where that one
     * takes GuestApiKeyInterceptor.
     */
    public static NetworkClientConfigs provideClientEventClient(NetworkModule networkModule, ConverterFactory converterFactory, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ClientApiKeyInterceptor clientApiKeyInterceptor, BotProtectionInterceptor botProtectionInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideClientEventClient(converterFactory, networkClientConfigsBuilder, appConfig, clientApiKeyInterceptor, botProtectionInterceptor));
    }
}
