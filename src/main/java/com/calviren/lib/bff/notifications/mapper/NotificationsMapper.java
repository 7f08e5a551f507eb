/*
 * Translates notification data between the API models and the domain models in both directions:
 * history, preferences with their optional road settings, and three road asset configuration
 * lists. Topic groups are mapped through five string constants shared by both group-mapping
 * methods. Any other group string becomes an Unsupported group, and an Unsupported group is
 * written back using its group name. Topic names map one way into the Topic enum, with UNKNOWN as
 * the fallback. The class holds no mutable state and is reached through its single INSTANCE.
 */
package com.calviren.lib.bff.notifications.mapper;

import com.calviren.lib.bff.notifications.data.model.ApiNotification;
import com.calviren.lib.bff.notifications.data.model.ApiNotificationHistory;
import com.calviren.lib.bff.notifications.data.model.ApiNotificationPreference;
import com.calviren.lib.bff.notifications.data.model.ApiNotificationTopic;
import com.calviren.lib.bff.notifications.data.model.ApiRoadNotificationPreferences;
import com.calviren.lib.bff.notifications.data.model.AssetConfig;
import com.calviren.lib.linktdomain.model.notifications.Notification;
import com.calviren.lib.linktdomain.model.notifications.Notification.RoadAssetAttributes;
import com.calviren.lib.linktdomain.model.notifications.Notification.Topic;
import com.calviren.lib.linktdomain.model.notifications.NotificationHistory;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup;
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets;
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets.RoadConfig;
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets.RoadConfig.RoadAsset;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Map the remote API models to domain models and domain models to remote API models.
 * Notification groups and topics are mapped between the API strings and the domain types.
 */
public final class NotificationsMapper {

    /**
     * Sole instance; the private constructor keeps any other from being created.
     */
    public static final NotificationsMapper INSTANCE = new NotificationsMapper();

    /**
     * Wire values for topic groups, used by both group-mapping directions. The switch in
     * mapApiNotificationGroupToDomainModel requires them to stay compile-time constant strings.
     */
    private final static String API_NOTIFICATION_TOPIC_GROUP_ACCOUNT_WARNING = "AccountWarning";
    private final static String API_NOTIFICATION_TOPIC_GROUP_PROMOTIONS_EVENTS = "PromotionsEvents";
    private final static String API_NOTIFICATION_TOPIC_GROUP_PAYMENT_OCCURRING_SOON = "PaymentOccurringSoon";
    private final static String API_NOTIFICATION_TOPIC_GROUP_LOW_BALANCE = "LowBalance";
    private final static String API_NOTIFICATION_TOPIC_GROUP_ROAD = "Road";

    private NotificationsMapper() {
        // To only be constructed via the INSTANCE object.
    }

    public final NotificationHistory mapApiNotificationsHistoryToDomainModel(final ApiNotificationHistory apiNotificationHistory) {

        // A null argument fails here at once with a NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(apiNotificationHistory, "apiNotificationHistory");

        List<Notification> notifications = new ArrayList<>();
        // An entry missing its topic, publish timestamp or message is logged as an error and
        // skipped, rather than failing the whole mapping. For example, three API entries where the
        // second has a null message yield a two-entry history. The checks run in the order topic,
        // timestamp, message, so an entry missing several fields is logged only for the first.
        for (ApiNotification notification : apiNotificationHistory.getHistory()) {
            if (notification.getTopic() == null) {
                Timber.e("notification.topic is null - ignoring:\n " + notification);
            } else if (notification.getPublishTimestamp() == null) {
                Timber.e("notification.publishTimestamp is null - ignoring:\n " + notification);
            } else if (notification.getMessage() == null) {
                Timber.e("notification.message is null - ignoring:\n " + notification);
            } else {
                RoadAssetAttributes roadAssetAttributes = null;
                // Road attributes are optional; without them the domain notification is built with
                // null attributes.
                if (notification.getAttributes() != null) {
                    roadAssetAttributes = mapApiRoadAttributesToDomain(notification.getAttributes());
                }
                // The topic name goes through mapApiTopicToDomain, so an unrecognised name still
                // yields a notification, with Topic.UNKNOWN, rather than being dropped.
                notifications.add(new Notification(mapApiTopicToDomain(notification.getTopic().getName()), notification.getPublishTimestamp(), notification.getMessage(), notification.getRead(), roadAssetAttributes));
            }
        }

        return new NotificationHistory(notifications);
    }

    /**
     * Builds the API preference from the domain one: the group becomes its wire string, and road
     * preferences are copied only when present. Within them, a null asset list stays null instead
     * of becoming empty, so the two cases remain distinct.
     */
    public final ApiNotificationPreference mapNotificationPreferenceToApiModel(final NotificationPreference notificationPreference) {

        Intrinsics.checkNotNullParameter(notificationPreference, "notificationPreference");
        // Converting the group throws NoWhenBranchMatchedException if the domain group is null or
        // of a type outside the handled cases.
        ApiNotificationTopic topic = new ApiNotificationTopic(notificationPreference.getName(), mapApiNotificationGroupToApiString(notificationPreference.getGroup()), notificationPreference.getMetadata());

        ApiRoadNotificationPreferences roadNotificationPreferences = null;
        if (notificationPreference.getRoadNotificationPreferences() != null) {
            List<ApiRoadNotificationPreferences.RoadAsset> roadAssets = null;
            if (notificationPreference.getRoadNotificationPreferences().getAssetPreferences() != null) {
                roadAssets = new ArrayList<>();
                for (RoadNotificationPreferences.RoadAssetPreference assetPreference : notificationPreference.getRoadNotificationPreferences().getAssetPreferences()) {
                    // Each asset keeps its id, and its seven days are converted by
                    // mapRoadNotificationDaysToApiModel.
                    roadAssets.add(new ApiRoadNotificationPreferences.RoadAsset(assetPreference.getAssetId(), mapRoadNotificationDaysToApiModel(assetPreference.getDays())));
                }
            }
            // The setup flag is copied even when the asset list is null.
            roadNotificationPreferences = new ApiRoadNotificationPreferences(notificationPreference.getRoadNotificationPreferences().isSetup(), roadAssets);
        }

        return new ApiNotificationPreference(topic, notificationPreference.getEnabled(), roadNotificationPreferences);
    }

    /**
     * Unlike the history mapping, which skips bad entries, a missing topic group or metadata here
     * aborts with an IllegalArgumentException.
     */
    public final NotificationPreference mapApiNotificationsPreferenceToDomainModel(final ApiNotificationPreference apiNotificationPreference) {

        Intrinsics.checkNotNullParameter(apiNotificationPreference, "apiNotificationPreference");
        String topicGroup = apiNotificationPreference.getTopic().getTopicGroup();
        if (topicGroup == null) {
            throw new IllegalArgumentException("notification topic.topicGroup required".toString());
        }

        String metaData = apiNotificationPreference.getTopic().getMetadata();
        if (metaData == null) {
            throw new IllegalArgumentException("notification topic.metadata required".toString());
        }

        RoadNotificationPreferences roadNotificationPreferences = null;
        // Road preferences are mapped only when present; otherwise the domain preference gets
        // null.
        if (apiNotificationPreference.getRoadNotificationPreferences() != null) {
            roadNotificationPreferences = mapRoadNotificationsToDomainModel(apiNotificationPreference.getRoadNotificationPreferences());
        }

        // The fifth argument is a case-sensitive substring check on the metadata. Metadata
        // containing DefaultON gives true, while metadata containing only defaulton gives false.
        // Metadata is known to be non-null here because of the check above.
        return new NotificationPreference(mapApiNotificationGroupToDomainModel(topicGroup), apiNotificationPreference.getTopic().getName(), metaData, apiNotificationPreference.getSubscribed(), StringsKt.contains((CharSequence) apiNotificationPreference.getTopic().getMetadata(), (CharSequence) "DefaultON", false), roadNotificationPreferences);
    }

    /**
     * Maps each of the three road configuration lists separately, in constructor order. Each list
     * and its nested asset lists are copied element by element into new lists. None of these lists
     * may be null, since they are iterated without a guard.
     */
    public final NotificationRoadAssets mapApiNotificationsAssetConfigToDomainModel(AssetConfig assetConfig) {

        Intrinsics.checkNotNullParameter(assetConfig, "assetConfig");

        return new NotificationRoadAssets(mapApiRoadConfigsToDomainModel(assetConfig.getNswRoadConfigs()), mapApiRoadConfigsToDomainModel(assetConfig.getVicRoadConfigs()), mapApiRoadConfigsToDomainModel(assetConfig.getQldRoadConfigs()));
    }

    /**
     * Copies the setup flag and converts each asset's days through mapApiDaysToDomainModel. A null
     * asset list stays null, mirroring mapNotificationPreferenceToApiModel.
     */
    public final RoadNotificationPreferences mapRoadNotificationsToDomainModel(ApiRoadNotificationPreferences roadPreferences) {

        List<RoadNotificationPreferences.RoadAssetPreference> assetPreferences = null;
        Intrinsics.checkNotNullParameter(roadPreferences, "roadPreferences");

        if (roadPreferences.getAssets() != null) {
            assetPreferences = new ArrayList<>();
            for (ApiRoadNotificationPreferences.RoadAsset roadAsset : roadPreferences.getAssets()) {
                assetPreferences.add(new RoadNotificationPreferences.RoadAssetPreference(roadAsset.getAssetId(), mapApiDaysToDomainModel(roadAsset.getDays())));
            }
        }

        return new RoadNotificationPreferences(roadPreferences.isSetup(), assetPreferences);
    }

    /**
     * Rebuilds the seven days from Monday to Sunday in constructor order, carrying each day's
     * presets unchanged. Every day must be non-null, because getPresets is called on each one.
     */
    public final ApiRoadNotificationPreferences.RoadAsset.Days mapRoadNotificationDaysToApiModel(RoadNotificationPreferences.RoadAssetPreference.Days days) {

        Intrinsics.checkNotNullParameter(days, "days");

        return new ApiRoadNotificationPreferences.RoadAsset.Days(
            new ApiRoadNotificationPreferences.RoadAsset.Days.Day(days.getMonday().getPresets()),
            new ApiRoadNotificationPreferences.RoadAsset.Days.Day(days.getTuesday().getPresets()),
            new ApiRoadNotificationPreferences.RoadAsset.Days.Day(days.getWednesday().getPresets()),
            new ApiRoadNotificationPreferences.RoadAsset.Days.Day(days.getThursday().getPresets()),
            new ApiRoadNotificationPreferences.RoadAsset.Days.Day(days.getFriday().getPresets()),
            new ApiRoadNotificationPreferences.RoadAsset.Days.Day(days.getSaturday().getPresets()),
            new ApiRoadNotificationPreferences.RoadAsset.Days.Day(days.getSunday().getPresets())
        );
    }

    /**
     * Map domain preference group to what is expected on the API endpoint.
     * Unsupported groups map back to their original group name.
     */
    private final String mapApiNotificationGroupToApiString(NotificationPreference.NotificationGroup group) {

        String apiGroup;
        // The five fixed groups are matched by equality against their singleton objects.
        // Unsupported is matched by type, since each instance carries its own name. The final
        // branch throws for anything else, including a null group, because areEqual and instanceof
        // are both false for null.
        if (Intrinsics.areEqual(group, NotificationGroup.AccountWarning.INSTANCE)) {
            apiGroup = API_NOTIFICATION_TOPIC_GROUP_ACCOUNT_WARNING;
        } else if (Intrinsics.areEqual(group, NotificationGroup.PromotionsAndEvents.INSTANCE)) {
            apiGroup = API_NOTIFICATION_TOPIC_GROUP_PROMOTIONS_EVENTS;
        } else if (Intrinsics.areEqual(group, NotificationGroup.PaymentOccurringSoon.INSTANCE)) {
            apiGroup = API_NOTIFICATION_TOPIC_GROUP_PAYMENT_OCCURRING_SOON;
        } else if (Intrinsics.areEqual(group, NotificationGroup.LowBalance.INSTANCE)) {
            apiGroup = API_NOTIFICATION_TOPIC_GROUP_LOW_BALANCE;
        } else if (Intrinsics.areEqual(group, NotificationGroup.Road.INSTANCE)) {
            apiGroup = API_NOTIFICATION_TOPIC_GROUP_ROAD;
        } else if (group instanceof NotificationGroup.Unsupported) {
            apiGroup = ((NotificationGroup.Unsupported) group).getGroupName();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return apiGroup;
    }

    /**
     * Matching on the wire string is exact and case-sensitive: Road maps to the Road group, but
     * road falls to the default branch and becomes Unsupported with the name road. The only caller
     * rejects a null string before reaching this switch.
     */
    private final NotificationGroup mapApiNotificationGroupToDomainModel(String apiGroup) {

        NotificationGroup notificationGroup;
        switch (apiGroup) {
            case API_NOTIFICATION_TOPIC_GROUP_ACCOUNT_WARNING:
                notificationGroup = NotificationGroup.AccountWarning.INSTANCE;
                break;
            case API_NOTIFICATION_TOPIC_GROUP_PROMOTIONS_EVENTS:
                notificationGroup = NotificationGroup.PromotionsAndEvents.INSTANCE;
                break;
            case API_NOTIFICATION_TOPIC_GROUP_PAYMENT_OCCURRING_SOON:
                notificationGroup = NotificationGroup.PaymentOccurringSoon.INSTANCE;
                break;
            case API_NOTIFICATION_TOPIC_GROUP_LOW_BALANCE:
                notificationGroup = NotificationGroup.LowBalance.INSTANCE;
                break;
            case API_NOTIFICATION_TOPIC_GROUP_ROAD:
                notificationGroup = NotificationGroup.Road.INSTANCE;
                break;
            default:
                notificationGroup = new NotificationGroup.Unsupported(apiGroup);
                break;
        }

        return notificationGroup;
    }

    /**
     * Copies the four attribute fields straight through, with no checks on their values.
     */
    private final RoadAssetAttributes mapApiRoadAttributesToDomain(ApiNotification.ApiRoadAssetAttributes apiAttributes) {
        return new RoadAssetAttributes(apiAttributes.getAssetId(), apiAttributes.getIncidentTime(), apiAttributes.getAssetTimeZone(), apiAttributes.getIncidentTimeLocal());
    }

    /**
     * Map API topic names to domain topics; unknown names map to UNKNOWN.
     */
    private final Topic mapApiTopicToDomain(String topic) {

        Topic domainTopic;
        // Matching is exact. The low-balance topic is only recognised as N_TOPIC_LOW_BALANCE, so
        // LowBalance, the group's wire value, falls to UNKNOWN here.
        switch (topic) {
            case "AutoPaymentFailure":
                domainTopic = Topic.AUTO_PAYMENT_FAILURE;
                break;
            case "AutoPaymentSuccess":
                domainTopic = Topic.AUTO_PAYMENT_SUCCESS;
                break;
            case "Emergency":
                domainTopic = Topic.EMERGENCY;
                break;
            case "FaultyEtag":
                domainTopic = Topic.FAULTY_ETAG;
                break;
            case "LPNMismatch":
                domainTopic = Topic.LPN_MISMATCH;
                break;
            case "NewTagDispatched":
                domainTopic = Topic.NEW_TAG_DISPATCHED;
                break;
            case "N_TOPIC_LOW_BALANCE":
                domainTopic = Topic.LOW_BALANCE;
                break;
            case "Overdrawn":
                domainTopic = Topic.OVERDRAWN;
                break;
            case "Overdue":
                domainTopic = Topic.OVERDUE;
                break;
            case "PaymentFailedTag":
                domainTopic = Topic.PAYMENT_FAILED_TAG;
                break;
            case "PaymentFailedTagless":
                domainTopic = Topic.PAYMENT_FAILED_TAGLESS;
                break;
            case "PaymentOccurringSoon":
                domainTopic = Topic.PAYMENT_OCCURRING_SOON;
                break;
            case "PromotionsEvents":
                domainTopic = Topic.PROMOTIONAL_EVENTS;
                break;
            case "RoadAlert":
                domainTopic = Topic.ROAD_ALERT;
                break;
            case "StatementAvailable":
                domainTopic = Topic.STATEMENT_AVAILABLE;
                break;
            case "Suspended":
                domainTopic = Topic.SUSPENDED;
                break;
            case "SuspendedLastDay":
                domainTopic = Topic.SUSPENDED_LAST_DAY;
                break;
            case "TempVehicleEnded":
                domainTopic = Topic.TEMP_VEHICLE_ENDED;
                break;
            case "TempVehicleEnding":
                domainTopic = Topic.TEMP_VEHICLE_ENDING;
                break;
            case "SouthernLinkEastbound":
                domainTopic = Topic.SOUTHERN_LINK_EAST_BOUND;
                break;
            case "SouthernLinkWestbound":
                domainTopic = Topic.SOUTHERN_LINK_WEST_BOUND;
                break;
            case "WesternLinkInbound":
                domainTopic = Topic.WESTERN_LINK_IN_BOUND;
                break;
            case "WesternLinkOutbound":
                domainTopic = Topic.WESTERN_LINK_OUT_BOUND;
                break;
            default:
                domainTopic = Topic.UNKNOWN;
                break;
        }

        return domainTopic;
    }

    /**
     * Returns a new list in input order. Each config keeps its category name and has its asset
     * list converted.
     */
    private final List<NotificationRoadAssets.RoadConfig> mapApiRoadConfigsToDomainModel(List<? extends AssetConfig.RoadConfig> roadConfigs) {

        List<RoadConfig> domainRoadConfigs = new ArrayList<>();
        for (AssetConfig.RoadConfig roadConfig : roadConfigs) {
            domainRoadConfigs.add(new RoadConfig(roadConfig.getCategoryName(), mapApiRoadAssetToDomainModel(roadConfig.getAssets())));
        }

        return domainRoadConfigs;
    }

    /**
     * Each asset keeps its name and id, in input order; an empty input gives an empty list.
     */
    private final List<RoadAsset> mapApiRoadAssetToDomainModel(List<? extends AssetConfig.RoadConfig.RoadAsset> roadAssets) {

        ArrayList<RoadAsset> domainRoadAssets = new ArrayList<RoadAsset>();
        for (AssetConfig.RoadConfig.RoadAsset roadAsset : roadAssets) {
            domainRoadAssets.add(new RoadAsset(roadAsset.getAssetName(), roadAsset.getAssetId()));
        }

        return domainRoadAssets;
    }

    /**
     * This is the inverse of mapRoadNotificationDaysToApiModel. Both pass the days Monday to
     * Sunday in the same constructor order, so presets stay on the same weekday whichever way they
     * are mapped.
     */
    private final RoadNotificationPreferences.RoadAssetPreference.Days mapApiDaysToDomainModel(ApiRoadNotificationPreferences.RoadAsset.Days days) {

        return new RoadAssetPreference.Days(
            new RoadNotificationPreferences.RoadAssetPreference.Day(days.getMonday().getPresets()),
            new RoadNotificationPreferences.RoadAssetPreference.Day(days.getTuesday().getPresets()),
            new RoadNotificationPreferences.RoadAssetPreference.Day(days.getWednesday().getPresets()),
            new RoadNotificationPreferences.RoadAssetPreference.Day(days.getThursday().getPresets()),
            new RoadNotificationPreferences.RoadAssetPreference.Day(days.getFriday().getPresets()),
            new RoadNotificationPreferences.RoadAssetPreference.Day(days.getSaturday().getPresets()),
            new RoadNotificationPreferences.RoadAssetPreference.Day(days.getSunday().getPresets())
        );
    }
}
