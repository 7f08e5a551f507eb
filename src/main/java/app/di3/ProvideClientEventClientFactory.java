/*
 * Dagger factory that turns the shared client builder into a finished NetworkClientConfigs. get()
 * gathers a ConverterFactory, the builder, AppConfig, a ClientApiKeyInterceptor and a
 * BotProtectionInterceptor and passes all five to NetworkModule.provideClientEventClient through
 * the static provideClientEventClient. ProvideCacheClientFactory, ProvideRewardsServiceFactory and
 * ProvideTransactionResultFactory each take a NetworkClientConfigs of this type.
 */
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
        // The argument order starts with the converter, unlike the API factories that lead with
        // the builder; it matches the signature of provideClientEventClient.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideClientEventClient(converterFactory, networkClientConfigsBuilder, appConfig, clientApiKeyInterceptor, botProtectionInterceptor));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ClientApiKeyInterceptor> clientApiKeyInterceptorProvider;

    /**
     * The field is typed only as BotProtectionInterceptor, so which of the four variants arrives
     * is decided by whatever constructs this factory.
     */
    private final javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider;

    /**
     * Stores six references without calling any provider or checking for null.
     */
    public ProvideClientEventClientFactory(NetworkModule networkModule, javax.inject.Provider<ConverterFactory> converterFactoryProvider, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ClientApiKeyInterceptor> clientApiKeyInterceptorProvider, javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider) {
        this.networkModule = networkModule;
        this.converterFactoryProvider = converterFactoryProvider;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.clientApiKeyInterceptorProvider = clientApiKeyInterceptorProvider;
        this.botProtectionInterceptorProvider = botProtectionInterceptorProvider;
    }

    @Override
    public NetworkClientConfigs get() {
        // Providers are asked in parameter order, converter first and bot interceptor last, on
        // each call; no result is cached.
        return provideClientEventClient(networkModule, converterFactoryProvider.get(), networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), clientApiKeyInterceptorProvider.get(), botProtectionInterceptorProvider.get());
    }
}
