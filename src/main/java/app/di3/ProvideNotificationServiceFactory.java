/*
 * Dagger factory yielding NotificationService from NetworkModule.provideNotificationService. get()
 * gathers the client builder, AppConfig, ConverterFactory and an SfmcSubscriberKeyInterceptor, the
 * type ProvideSfmcSubscriberKeyInterceptorFactory yields. It passes them through the static method
 * of the same name, which throws on null.
 */
package app.di3;

import app.api.interceptor.SfmcSubscriberKeyInterceptor;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.notifications.data.service.NotificationService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideNotificationServiceFactory implements dagger.internal.Factory<NotificationService> {
    public static NotificationService provideNotificationService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory, SfmcSubscriberKeyInterceptor sfmcSubscriberKeyInterceptor) {
        // The interceptor is the fourth argument, after the builder, AppConfig and converter; how
        // it joins the client is up to provideNotificationService.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideNotificationService(networkClientConfigsBuilder, appConfig, converterFactory, sfmcSubscriberKeyInterceptor));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * This is the only input this factory has beyond those of
     * ProvideNotificationAssetServiceFactory.
     */
    private final javax.inject.Provider<SfmcSubscriberKeyInterceptor> sfmcSubscriberKeyInterceptorProvider;

    /**
     * Stores five references; none are called or checked here.
     */
    public ProvideNotificationServiceFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider, javax.inject.Provider<SfmcSubscriberKeyInterceptor> sfmcSubscriberKeyInterceptorProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.sfmcSubscriberKeyInterceptorProvider = sfmcSubscriberKeyInterceptorProvider;
    }

    @Override
    public NotificationService get() {
        // Providers run builder, AppConfig, converter, interceptor, left to right, on each call.
        return provideNotificationService(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get(), sfmcSubscriberKeyInterceptorProvider.get());
    }
}
