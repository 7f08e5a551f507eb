package app.di3;

import app.config.NotificationsManager;
import gateway.NotificationGateway;

public final class ProvideNotificationGatewayFactory implements is.c_2<NotificationGateway> {
    /**
     * NotificationGateway is backed by NotificationsManager through
     * AppModule.bindNotificationGateway.
     */
    public static NotificationGateway provideNotificationGateway(AppModule appModule, NotificationsManager notificationsManager) {
        return is.e_2.e(appModule.bindNotificationGateway(notificationsManager));
    }
}
