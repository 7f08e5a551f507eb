package app.push;

/**
 * State of push messaging as reported by the push SDK's configure callback: not yet known
 * (PushNotificationsSingleton), enabled (PushNotificationsEnabled) or left to the settings
 * (PushSettingsSingleton).
 */
public abstract class PushNotificationsStatus {
    PushNotificationsStatus() {
    }
}
