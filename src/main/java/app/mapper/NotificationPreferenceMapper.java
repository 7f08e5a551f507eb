package app.mapper;

import com.calviren.citylink.data.api.model.response.ApiNotificationPreference;
import com.calviren.citylink.data.api.model.response.ApiNotificationTopic;
import com.calviren.lib.bff.notifications.data.model.ApiRoadNotificationPreferences;
import com.calviren.lib.bff.notifications.mapper.NotificationsMapper;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class NotificationPreferenceMapper {
    public static final ApiNotificationPreference toApiPreference(NotificationPreference notificationPreference) {
        Intrinsics.checkNotNullParameter(notificationPreference, "<this>");
        // Metadata is sent unchanged, which lets the default-on flag be derived from it again on
        // the way back; the flag itself is not sent.
        ApiNotificationTopic topic = new ApiNotificationTopic(notificationPreference.getName(), NotificationPreferenceMapper.groupToApiName(notificationPreference.getGroup()), notificationPreference.getMetadata());
        boolean enabled = notificationPreference.getEnabled();
        // Stays null when the preference has no road settings, so the API model then carries no
        // road preferences at all.
        ApiRoadNotificationPreferences notificationPreferences = null;
        RoadNotificationPreferences roadNotificationPreferences = notificationPreference.getRoadNotificationPreferences();
        if (roadNotificationPreferences != null) {
            boolean setup = roadNotificationPreferences.isSetup();
            List<RoadNotificationPreferences.RoadAssetPreference> list = roadNotificationPreferences.getAssetPreferences();
            ArrayList<ApiRoadNotificationPreferences.RoadAsset> roadAssets = null;
            // A null asset list is sent as null while an empty list is sent as an empty list; the
            // two are not merged.
            if (list != null) {
                roadAssets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (RoadNotificationPreferences.RoadAssetPreference roadAssetPreference : list) {
                    // Each asset keeps its id, and NotificationsMapper converts its days.
                    roadAssets.add(new ApiRoadNotificationPreferences.RoadAsset(roadAssetPreference.getAssetId(), NotificationsMapper.INSTANCE.mapRoadNotificationDaysToApiModel(roadAssetPreference.getDays())));
                }
            }
            notificationPreferences = new ApiRoadNotificationPreferences(setup, roadAssets);
        }
        return new ApiNotificationPreference(topic, enabled, notificationPreferences);
    }

    /**
     * Checks each known singleton group in turn, then Unsupported; any other group, null included,
     * reaches the throw.
     */
    private static final String groupToApiName(NotificationPreference.NotificationGroup group) {
        if (Intrinsics.areEqual(group, NotificationPreference.NotificationGroup.AccountWarning.INSTANCE)) {
            return "AccountWarning";
        } else if (Intrinsics.areEqual(group, NotificationPreference.NotificationGroup.PromotionsAndEvents.INSTANCE)) {
            return "PromotionsEvents";
        } else if (Intrinsics.areEqual(group, NotificationPreference.NotificationGroup.PaymentOccurringSoon.INSTANCE)) {
            return "PaymentOccurringSoon";
        } else if (Intrinsics.areEqual(group, NotificationPreference.NotificationGroup.LowBalance.INSTANCE)) {
            return "LowBalance";
        } else if (Intrinsics.areEqual(group, NotificationPreference.NotificationGroup.Road.INSTANCE)) {
            return "Road";
        } else if (group instanceof NotificationPreference.NotificationGroup.Unsupported) {
            // Returns the name the group was built with, so an unknown group from the API is sent
            // back under its original name.
            return ((NotificationPreference.NotificationGroup.Unsupported) group).getGroupName();
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final NotificationPreference toDomainPreference(ApiNotificationPreference apiNotificationPreference) {
        Intrinsics.checkNotNullParameter(apiNotificationPreference, "<this>");
        NotificationPreference.NotificationGroup groupFromApiName = NotificationPreferenceMapper.groupFromApiName(apiNotificationPreference.getTopic().getTopicGroup());
        String name = apiNotificationPreference.getTopic().getName();
        String metadata = apiNotificationPreference.getTopic().getMetadata();
        boolean subscribed = apiNotificationPreference.getSubscribed();
        // True when the metadata contains 'DefaultON' anywhere, case-sensitively: metadata
        // 'X,DefaultON' gives true, 'defaulton' gives false.
        boolean isDefaultOn = StringsKt.contains(apiNotificationPreference.getTopic().getMetadata(), "DefaultON", false);
        ApiRoadNotificationPreferences notificationPreferences = apiNotificationPreference.getNotificationPreferences();
        // Missing road preferences stay null instead of becoming an empty domain object.
        RoadNotificationPreferences mapRoadNotificationsToDomainModel = notificationPreferences != null ? NotificationsMapper.INSTANCE.mapRoadNotificationsToDomainModel(notificationPreferences) : null;
        return new NotificationPreference(groupFromApiName, name, metadata, subscribed, isDefaultOn, mapRoadNotificationsToDomainModel);
    }

    // Group names the app does not know are kept as Unsupported.
    private static final NotificationPreference.NotificationGroup groupFromApiName(String groupName) {
        // A Java switch on a String throws NullPointerException for a null group name; known names
        // are matched exactly.
        switch (groupName) {
            case "Road":
                return NotificationPreference.NotificationGroup.Road.INSTANCE;
            case "PaymentOccurringSoon":
                return NotificationPreference.NotificationGroup.PaymentOccurringSoon.INSTANCE;
            case "PromotionsEvents":
                return NotificationPreference.NotificationGroup.PromotionsAndEvents.INSTANCE;
            case "AccountWarning":
                return NotificationPreference.NotificationGroup.AccountWarning.INSTANCE;
            case "LowBalance":
                return NotificationPreference.NotificationGroup.LowBalance.INSTANCE;
            default:
                break;
        }
        return new NotificationPreference.NotificationGroup.Unsupported(groupName);
    }
}
