/*
 * A second, separate PushNotificationsStatus instance, reached through INSTANCE.
 */
package app.push;

public final class PushSettingsSingleton extends PushNotificationsStatus {
    public static final PushSettingsSingleton INSTANCE = new PushSettingsSingleton();

    private PushSettingsSingleton() {
    }
}
