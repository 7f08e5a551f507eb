package app.di3;

import app.api.interceptor.SfmcSubscriberKeyInterceptor;
import notification.NotificationsDependencies;

public final class ProvideSfmcSubscriberKeyInterceptorFactory implements is.c_2<SfmcSubscriberKeyInterceptor> {
    /**
     * Built from NotificationsDependencies. The result is the interceptor type that
     * ProvideNotificationServiceFactory requires.
     */
    public static SfmcSubscriberKeyInterceptor provideSfmcSubscriberKeyInterceptor(NetworkModule networkModule, NotificationsDependencies notificationsDependencies) {
        return is.e_2.e(networkModule.provideSfmcNotificationsInterceptor(notificationsDependencies));
    }
}
