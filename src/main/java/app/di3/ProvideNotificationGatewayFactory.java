/*
 * Dagger factory binding NotificationGateway to NotificationsManager via
 * AppModule.bindNotificationGateway; each get() fetches the manager from its provider.
 */
package app.di3;

import app.config.NotificationsManager;
import gateway.NotificationGateway;

public final class ProvideNotificationGatewayFactory implements dagger.internal.Factory<NotificationGateway> {
    public static NotificationGateway provideNotificationGateway(AppModule appModule, NotificationsManager notificationsManager) {
        // A null result from bindNotificationGateway throws here rather than being handed to
        // consumers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindNotificationGateway(notificationsManager));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<NotificationsManager> notificationsManagerProvider;

    public ProvideNotificationGatewayFactory(AppModule appModule, javax.inject.Provider<NotificationsManager> notificationsManagerProvider) {
        this.appModule = appModule;
        this.notificationsManagerProvider = notificationsManagerProvider;
    }

    @Override
    public NotificationGateway get() {
        // The provider is asked again on every call, and this class keeps no instance.
        return provideNotificationGateway(appModule, notificationsManagerProvider.get());
    }
}
