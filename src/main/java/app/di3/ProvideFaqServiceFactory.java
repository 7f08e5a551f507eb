/*
 * Dagger factory yielding FaqService from NetworkModule.provideDiscountsApi. That method receives
 * the client builder, AppConfig and ConverterFactory, which get() takes from its providers, and
 * the static provideFaqService wraps the call with a non-null check.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.faq.FaqService;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideFaqServiceFactory implements dagger.internal.Factory<FaqService> {
    public static FaqService provideFaqService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // FaqService is produced by provideDiscountsApi, so search for that name when tracing this
        // binding.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideDiscountsApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * The constructor only stores references; it neither calls the providers nor validates them.
     */
    public ProvideFaqServiceFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public FaqService get() {
        // The fetch order is builder, AppConfig, converter, on each call.
        return provideFaqService(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
