package gateway;

import com.calviren.citylink.domain.model.notification.NotificationRegistrationStatus;
import com.calviren.lib.linktdomain.model.notifications.NotificationHistory;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets;

import java.util.List;

import cu.Continuation;

import reactive.Call;
import reactive.Completable;

import runtime.Unit;

/**
 * Gateway interface for push notification operations: registration, preferences,
 * history and topic subscriptions.
 */
public interface NotificationGateway {

    /**
     * Preferences are read by tenantId and distinctId. updatePreferences, by contrast, takes only
     * tenantId.
     */
    Call<List<NotificationPreference>> getNotificationPreferences(
            String tenantId,
            String distinctId
    );

    Completable setNotificationPreferences(
            String tenantId,
            String distinctId,
            List<NotificationPreference> preferences
    );

    boolean isNotificationsSupported();

    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean enabled);

    Completable markNotificationRead(
            String tenantId,
            String notificationId
    );

    Completable deleteNotification(String notificationId);

    /**
     * The get and fetch variants both deliver NotificationRoadAssets through $completion.
     */
    Object getAssetConfigs(Continuation<? super NotificationRoadAssets> $completion);

    Object fetchAssetConfigs(Continuation<? super NotificationRoadAssets> $completion);

    /**
     * This history call is keyed by username alone, while getNotificationHistory is keyed by
     * tenantId and distinctId. Both take startPage before pageSize.
     */
    Call<NotificationHistory> getNotificationHistoryPage(String username,
                                                         int startPage,
                                                         int pageSize);

    Object subscribeTopic(String topic, String tenantId, Continuation<? super Unit> $completion);

    void unsubscribeTopic(String topic);

    Call<NotificationHistory> getNotificationHistory(
            String tenantId,
            String distinctId,
            int startPage,
            int pageSize
    );

    Call<List<NotificationPreference>> observePreferences(String username);

    /**
     * Unlike setNotificationPreferences, this takes no distinctId.
     */
    Completable updatePreferences(
            String tenantId,
            List<NotificationPreference> preferences
    );

    Call<NotificationRegistrationStatus> getRegistrationStatus(String tenantId);

    Object sendNotification(String topic, String title, String body, Continuation<? super Unit> $completion);

    /**
     * Registration takes tenantUuid and user, while getRegistrationStatus takes only tenantId.
     */
    Call<NotificationRegistrationStatus> registerNotifications(
            String tenantUuid,
            String user);
}
