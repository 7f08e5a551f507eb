package app.di3;

import tenantconfig.AppConfig;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import com.calviren.lib.bff.notifications.data.service.NotificationAssetService;
import converter.ConverterFactories.ConverterFactory;

public final class ProvideNotificationAssetServiceFactory implements dagger.internal.Factory<NotificationAssetService> {
    /**
     * Unlike ProvideNotificationServiceFactory, this takes no SfmcSubscriberKeyInterceptor. It
     * takes only builder, AppConfig and converter, in that order.
     */
    public static NotificationAssetService provideNotificationAssetService(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideNotificationAssetService(networkClientConfigsBuilder, appConfig, converterFactory));
    }
}
