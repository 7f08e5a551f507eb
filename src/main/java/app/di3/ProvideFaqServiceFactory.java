package app.di3;

import tenantconfig.AppConfig;
import app.faq.FaqService;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideFaqServiceFactory implements dagger.internal.Factory<FaqService> {
    /**
     * FaqService comes from NetworkModule.provideDiscountsApi. Its client setup changes in that
     * method, not here.
     */
    public static FaqService provideFaqService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideDiscountsApi(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
