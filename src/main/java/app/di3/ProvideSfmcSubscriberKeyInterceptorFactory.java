/*
 * Dagger factory that builds SfmcSubscriberKeyInterceptor from NotificationsDependencies via
 * NetworkModule.provideSfmcNotificationsInterceptor. ProvideNotificationServiceFactory takes an
 * interceptor of this type.
 */
package app.di3;

import app.api.interceptor.SfmcSubscriberKeyInterceptor;
import notification.NotificationsDependencies;

public final class ProvideSfmcSubscriberKeyInterceptorFactory implements dagger.internal.Factory<SfmcSubscriberKeyInterceptor> {
    public static SfmcSubscriberKeyInterceptor provideSfmcSubscriberKeyInterceptor(NetworkModule networkModule, NotificationsDependencies notificationsDependencies) {
        // The module method is provideSfmcNotificationsInterceptor; it receives the dependencies
        // object, and that method decides what the interceptor reads from it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSfmcNotificationsInterceptor(notificationsDependencies));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NotificationsDependencies> notificationsDependenciesProvider;

    public ProvideSfmcSubscriberKeyInterceptorFactory(NetworkModule networkModule, javax.inject.Provider<NotificationsDependencies> notificationsDependenciesProvider) {
        this.networkModule = networkModule;
        this.notificationsDependenciesProvider = notificationsDependenciesProvider;
    }

    @Override
    public SfmcSubscriberKeyInterceptor get() {
        // The dependencies are fetched again on each call, and a null output throws.
        return provideSfmcSubscriberKeyInterceptor(networkModule, notificationsDependenciesProvider.get());
    }
}
