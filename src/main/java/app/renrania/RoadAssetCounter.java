/*
 * Counts the asset preferences held by the first Road-group preference in the set. It returns 0
 * when there is no such preference, or when its road preferences or its asset list are null.
 */
package app.renrania;

import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RoadAssetCounter {

    public final int countRoadAssets(Set<NotificationPreference> prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        NotificationPreference roadNotification = null;
        // When several Road entries exist, which one is counted depends on the set's iteration
        // order.
        for (NotificationPreference preference : prefs) {
            if (Intrinsics.areEqual(preference.getGroup(), NotificationPreference.NotificationGroup.Road.INSTANCE)) {
                roadNotification = preference;
                break;
            }
        }
        RoadNotificationPreferences roadNotificationPreferences = roadNotification != null
                ? roadNotification.getRoadNotificationPreferences()
                : null;
        List<RoadNotificationPreferences.RoadAssetPreference> assetPreferences = roadNotificationPreferences != null
                ? roadNotificationPreferences.getAssetPreferences()
                : null;

        return (assetPreferences != null) ? assetPreferences.size() : 0;
    }

}
