/*
 * Converts API notifications and notification history into domain notifications. A history is
 * mapped item by item through toNotification. That method uses toTopic for the topic name and
 * toRoadAssetAttributes for the optional road asset attributes, and copies the other fields as
 * they are. Topic mapping is a fixed table from the API's topic name strings to Notification.Topic
 * values.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.response.ApiNotification;
import com.calviren.citylink.data.api.model.response.ApiNotificationHistory;
import com.calviren.citylink.data.api.model.response.ApiTopic;
import com.calviren.lib.linktdomain.model.notifications.Notification;
import com.calviren.lib.linktdomain.model.notifications.NotificationHistory;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class NotificationMapper {
    public static final Notification toNotification(ApiNotification apiNotification) {
        Intrinsics.checkNotNullParameter(apiNotification, "<this>");
        Notification.Topic topic = toTopic(apiNotification.getTopic());
        Date publishTimestamp = apiNotification.getPublishTimestamp();
        String message = apiNotification.getMessage();
        boolean read = apiNotification.getRead();
        ApiNotification.LegacyApiRoadAssetAttributes attributes = apiNotification.getAttributes();
        // Attributes are optional; when they are absent the domain notification gets null
        // attributes instead of an empty object.
        return new Notification(topic, publishTimestamp, message, read, attributes != null ? toRoadAssetAttributes(attributes) : null);
    }

    public static final Notification.RoadAssetAttributes toRoadAssetAttributes(ApiNotification.LegacyApiRoadAssetAttributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // Copies asset id, incident time, asset time zone and local incident time in that order,
        // with no conversion of times or zones.
        return new Notification.RoadAssetAttributes(attributes.getAssetId(), attributes.getIncidentTime(), attributes.getAssetTimeZone(), attributes.getIncidentTimeLocal());
    }

    public static final NotificationHistory toNotificationHistory(ApiNotificationHistory apiNotificationHistory) {
        Intrinsics.checkNotNullParameter(apiNotificationHistory, "<this>");
        Iterable<ApiNotification> history = apiNotificationHistory.getHistory();
        // Capacity is the history's size when it is a Collection, otherwise the stdlib default of
        // 10; this only presizes the list.
        ArrayList<Notification> notifications = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(history, 10));
        // Order is kept and the mapping is one to one, so an empty history gives an empty
        // NotificationHistory.
        for (ApiNotification notification : history) {
            notifications.add(toNotification(notification));
        }
        return new NotificationHistory(notifications);
    }

    // Topic names the app does not know map to UNKNOWN.
    public static final Notification.Topic toTopic(ApiTopic topic) {
        Intrinsics.checkNotNullParameter(topic, "<this>");
        // Names are compared exactly and case-sensitively, so 'PaymentFailedTag' does not match
        // 'PaymentFailedTagless', and 'Suspended' does not match 'SuspendedLastDay'; 23 names are
        // recognised.
        String name = topic.getName();
        switch (name) {
            case "TempVehicleEnded":
                return Notification.Topic.TEMP_VEHICLE_ENDED;
            case "FaultyEtag":
                return Notification.Topic.FAULTY_ETAG;
            case "WesternLinkInbound":
                return Notification.Topic.WESTERN_LINK_IN_BOUND;
            case "WesternLinkOutbound":
                return Notification.Topic.WESTERN_LINK_OUT_BOUND;
            case "Emergency":
                return Notification.Topic.EMERGENCY;
            case "PaymentFailedTagless":
                return Notification.Topic.PAYMENT_FAILED_TAGLESS;
            case "PaymentFailedTag":
                return Notification.Topic.PAYMENT_FAILED_TAG;
            case "TempVehicleEnding":
                return Notification.Topic.TEMP_VEHICLE_ENDING;
            case "SuspendedLastDay":
                return Notification.Topic.SUSPENDED_LAST_DAY;
            case "AutoPaymentSuccess":
                return Notification.Topic.AUTO_PAYMENT_SUCCESS;
            case "PaymentOccurringSoon":
                return Notification.Topic.PAYMENT_OCCURRING_SOON;
            // This low-balance key is spelt in a different style from the other topic names and
            // must be matched exactly as written.
            case "N_TOPIC_LOW_BALANCE":
                return Notification.Topic.LOW_BALANCE;
            case "Suspended":
                return Notification.Topic.SUSPENDED;
            case "Overdue":
                return Notification.Topic.OVERDUE;
            case "StatementAvailable":
                return Notification.Topic.STATEMENT_AVAILABLE;
            // The API name 'PromotionsEvents' becomes PROMOTIONAL_EVENTS; the same string is also
            // the promotions group name in the preference mapper.
            case "PromotionsEvents":
                return Notification.Topic.PROMOTIONAL_EVENTS;
            case "AutoPaymentFailure":
                return Notification.Topic.AUTO_PAYMENT_FAILURE;
            case "RoadAlert":
                return Notification.Topic.ROAD_ALERT;
            case "Overdrawn":
                return Notification.Topic.OVERDRAWN;
            case "SouthernLinkEastbound":
                return Notification.Topic.SOUTHERN_LINK_EAST_BOUND;
            case "SouthernLinkWestbound":
                return Notification.Topic.SOUTHERN_LINK_WEST_BOUND;
            case "NewTagDispatched":
                return Notification.Topic.NEW_TAG_DISPATCHED;
            case "LPNMismatch":
                return Notification.Topic.LPN_MISMATCH;
            default:
                break;
        }
        return Notification.Topic.UNKNOWN;
    }
}
