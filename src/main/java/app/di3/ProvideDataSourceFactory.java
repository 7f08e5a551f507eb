/*
 * Dagger factory that yields ChatApi by passing the client builder, AppConfig and ConverterFactory
 * to NetworkModule.provideFareApi. get() reads all three providers and routes them through the
 * static provideDataSource, which throws on a null result.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import chat.api.ChatApi;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideDataSourceFactory implements dagger.internal.Factory<ChatApi> {
    public static ChatApi provideDataSource(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // ChatApi is built by provideFareApi, so look there, not for a chat-named module method,
        // when changing its client.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideFareApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * Providers are stored, not called; a null provider would only fail when get() runs.
     */
    public ProvideDataSourceFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public ChatApi get() {
        // The fetch order is builder, AppConfig, converter.
        return provideDataSource(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
