/*
 * Dagger factory that yields NotificationAssetService by passing the client builder, AppConfig and
 * ConverterFactory to NetworkModule.provideNotificationAssetService. get() reads the three
 * providers and goes through the static method of the same name, which throws if the module
 * returns null.
 */
package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.notifications.data.service.NotificationAssetService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideNotificationAssetServiceFactory implements dagger.internal.Factory<NotificationAssetService> {
    /**
     * It takes the same inputs as ProvideNotificationServiceFactory, minus the
     * SfmcSubscriberKeyInterceptor.
     */
    public static NotificationAssetService provideNotificationAssetService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideNotificationAssetService(networkClientConfigsBuilder, appConfig, converterFactory));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    private final javax.inject.Provider<ConverterFactory> converterFactoryProvider;

    /**
     * The constructor keeps references, and the providers are not called until get() runs.
     */
    public ProvideNotificationAssetServiceFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<ConverterFactory> converterFactoryProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public NotificationAssetService get() {
        // The fetch order is builder, AppConfig, converter, once per call.
        return provideNotificationAssetService(networkModule, networkClientConfigsBuilderProvider.get(), appConfigProvider.get(), converterFactoryProvider.get());
    }
}
