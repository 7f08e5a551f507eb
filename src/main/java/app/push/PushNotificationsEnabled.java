package app.push;

/**
 * Status once the push SDK reported a successful initialization. Holds only its single instance.
 */
public final class PushNotificationsEnabled extends PushNotificationsStatus {
    public static final PushNotificationsEnabled INSTANCE = new PushNotificationsEnabled();

    private PushNotificationsEnabled() {
    }
}
