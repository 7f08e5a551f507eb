/*
 * Shared PushNotificationsStatus instance reached through INSTANCE; the private constructor
 * prevents other instances.
 */
package app.push;

public final class PushNotificationsSingleton extends PushNotificationsStatus {
    public static final PushNotificationsSingleton INSTANCE = new PushNotificationsSingleton();

    private PushNotificationsSingleton() {
    }
}
