package app.di3;

import app.api.interceptor.SfmcSubscriberKeyInterceptor;
import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.notifications.data.service.NotificationService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideNotificationServiceFactory implements dagger.internal.Factory<NotificationService> {
    /**
     * Unlike ProvideNotificationAssetServiceFactory, this also needs an
     * SfmcSubscriberKeyInterceptor, the type ProvideSfmcSubscriberKeyInterceptorFactory supplies.
     * Argument order follows NetworkModule.provideNotificationService.
     */
    public static NotificationService provideNotificationService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory, SfmcSubscriberKeyInterceptor sfmcSubscriberKeyInterceptor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideNotificationService(networkClientConfigsBuilder, appConfig, converterFactory, sfmcSubscriberKeyInterceptor));
    }
}
