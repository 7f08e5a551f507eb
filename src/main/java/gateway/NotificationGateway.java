/*
 * Uses RxJava types for the preference, history, read-state and registration calls. Asset configs,
 * topic subscription and sending are Kotlin suspend calls that take a Continuation. The enable
 * flag is a plain synchronous getter and setter.
 */
package gateway;

import com.calviren.citylink.domain.model.notification.NotificationRegistrationStatus;
import com.calviren.lib.linktdomain.model.notifications.NotificationHistory;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets;

import java.util.List;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;
import io.reactivex.Completable;

import kotlin.Unit;

/**
 * Gateway interface for push notification operations: registration, preferences,
 * history and topic subscriptions.
 */
public interface NotificationGateway {

    /**
     * Here preferences are keyed by tenant and distinct id. observePreferences takes a username
     * instead, and updatePreferences takes only a tenant.
     */
    Single<List<NotificationPreference>> getNotificationPreferences(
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
     * This has the same signature as fetchAssetConfigs below. Both deliver NotificationRoadAssets
     * through $completion.
     */
    Object getAssetConfigs(Continuation<? super NotificationRoadAssets> $completion);

    Object fetchAssetConfigs(Continuation<? super NotificationRoadAssets> $completion);

    /**
     * This history page is keyed by username. getNotificationHistory below takes a tenant and
     * distinct id, with the same startPage and pageSize.
     */
    Single<NotificationHistory> getNotificationHistoryPage(String username,
                                                         int startPage,
                                                         int pageSize);

    /**
     * Subscribing is asynchronous and needs a tenant id, while unsubscribeTopic is synchronous and
     * takes only the topic.
     */
    Object subscribeTopic(String topic, String tenantId, Continuation<? super Unit> $completion);

    void unsubscribeTopic(String topic);

    Single<NotificationHistory> getNotificationHistory(
            String tenantId,
            String distinctId,
            int startPage,
            int pageSize
    );

    Single<List<NotificationPreference>> observePreferences(String username);

    Completable updatePreferences(
            String tenantId,
            List<NotificationPreference> preferences
    );

    Single<NotificationRegistrationStatus> getRegistrationStatus(String tenantId);

    Object sendNotification(String topic, String title, String body, Continuation<? super Unit> $completion);

    Single<NotificationRegistrationStatus> registerNotifications(
            String tenantUuid,
            String user);
}
