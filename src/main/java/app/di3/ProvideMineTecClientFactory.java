/*
 * Dagger factory that yields a finished NetworkClientConfigs through
 * NetworkModule.provideMineTecClient. get() collects a ConverterFactory, the client builder,
 * AppConfig, a GuestApiKeyInterceptor and a BotProtectionInterceptor and passes all five through
 * the static provideMineTecClient, which throws on a null result. ProvideRewardsServiceFactory and
 * ProvideTransactionResultFactory take a NetworkClientConfigs of this type.
 */
package app.di3;

import app.api.interceptor.GuestApiKeyInterceptor;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import botprotection.BotProtectionInterceptor;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideMineTecClientFactory implements dagger.internal.Factory<NetworkClientConfigs> {
    /**
     * The converter leads the parameter list, matching provideMineTecClient, while the
     * builder-first API factories use a different order.
     */
    public static NetworkClientConfigs provideMineTecClient(NetworkModule networkModule, ConverterFactory converterFactory, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, GuestApiKeyInterceptor guestApiKeyInterceptor, BotProtectionInterceptor botProtectionInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideMineTecClient(converterFactory, networkClientConfigsBuilder, appConfig, guestApiKeyInterceptor, botProtectionInterceptor));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    /**
     * This is the only input this factory has that ProvideClientEventClientFactory lacks.
     */
    private final javax.inject.Provider<GuestApiKeyInterceptor> guestApiKeyInterceptorProvider;

    /**
     * Which of the four bot-protection variants arrives is fixed by whatever constructs this
     * factory.
     */
    private final javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider;

    public ProvideMineTecClientFactory(NetworkModule networkModule, javax.inject.Provider<ConverterFactory> converterFactoryProvider, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<GuestApiKeyInterceptor> guestApiKeyInterceptorProvider, javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider) {
        this.networkModule = networkModule;
        this.converterFactoryProvider = converterFactoryProvider;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.guestApiKeyInterceptorProvider = guestApiKeyInterceptorProvider;
        this.botProtectionInterceptorProvider = botProtectionInterceptorProvider;
    }

    @Override
    public NetworkClientConfigs get() {
        // Providers run converter, builder, AppConfig, guest key, bot interceptor, in that order,
        // on each call.
        return provideMineTecClient(networkModule, converterFactoryProvider.get(), networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), guestApiKeyInterceptorProvider.get(), botProtectionInterceptorProvider.get());
    }
}
