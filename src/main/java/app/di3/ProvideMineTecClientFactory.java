package app.di3;

import app.api.interceptor.GuestApiKeyInterceptor;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import botprotection.BotProtectionInterceptor;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideMineTecClientFactory implements dagger.internal.Factory<NetworkClientConfigs> {
    /**
     * Same shape as ProvideClientEventClientFactory, but with a GuestApiKeyInterceptor. The
     * finished NetworkClientConfigs it yields is the type ProvideRewardsServiceFactory takes.
     */
    public static NetworkClientConfigs provideMineTecClient(NetworkModule networkModule, ConverterFactory converterFactory, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, GuestApiKeyInterceptor guestApiKeyInterceptor, BotProtectionInterceptor botProtectionInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideMineTecClient(converterFactory, networkClientConfigsBuilder, appConfig, guestApiKeyInterceptor, botProtectionInterceptor));
    }
}
