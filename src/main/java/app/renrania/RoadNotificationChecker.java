/*
 * Reports whether road notifications are both enabled and set up. It finds the Road-group
 * preference to read its enabled flag, then finds it again to read isSetup on its road
 * preferences. Any missing piece counts as false.
 */
package app.renrania;

import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RoadNotificationChecker {

    public final boolean isRoadEnabledAndSetup(Set<NotificationPreference> prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        NotificationPreference enabledPreference = null;
        for (NotificationPreference it : prefs) {
            if (Intrinsics.areEqual(it.getGroup(), NotificationPreference.NotificationGroup.Road.INSTANCE)) {
                enabledPreference = it;
                break;
            }
        }
        // With no Road entry the result is false, and the final conjunction is then false whatever
        // the setup state.
        boolean isRoadEnabled = enabledPreference != null ? enabledPreference.getEnabled() : false;

        NotificationPreference roadPreference = null;
        // Scans the set again with the same predicate, so an unchanged set yields the same first
        // Road entry.
        Iterator<NotificationPreference> iterator = prefs.iterator();

        while (iterator.hasNext()) {
            NotificationPreference it = iterator.next();
            if (Intrinsics.areEqual(it.getGroup(), NotificationPreference.NotificationGroup.Road.INSTANCE)) {
                roadPreference = it;
                break;
            }
        }

        RoadNotificationPreferences roadNotificationPreferences = roadPreference != null
                ? roadPreference.getRoadNotificationPreferences()
                : null;
        // Null road preferences count as not set up.
        boolean isSetup = roadNotificationPreferences != null ? roadNotificationPreferences.isSetup() : false;

        return isRoadEnabled && isSetup;
    }

}
