/*
 * Describes the days on which road notifications are scheduled. The days come from the first asset
 * preference with a non-empty asset id under the set's Road-group preference. getActiveDays lists
 * the days that have presets, in Monday-to-Sunday order. describeSchedule collapses the full week,
 * Saturday plus Sunday, and Monday to Friday into single words, and otherwise joins the day names
 * with commas.
 */
package app.renrania;

import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFormatter {

    public final String describeSchedule(Set<NotificationPreference> prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        // Stays null when there is no Road entry or its lists are null. getActiveDays then returns
        // an empty list, and the result is the empty string.
        RoadNotificationPreferences.RoadAssetPreference assetPreference = null;
        NotificationPreference road = null;
        for (NotificationPreference preference : prefs) {
            if (Intrinsics.areEqual(preference.getGroup(), NotificationPreference.NotificationGroup.Road.INSTANCE)) {
                road = preference;
                break;
            }
        }
        RoadNotificationPreferences roadNotificationPreferences = road != null ? road.getRoadNotificationPreferences() : null;
        if (roadNotificationPreferences != null) {
            List<RoadNotificationPreferences.RoadAssetPreference> assetPreferences = roadNotificationPreferences.getAssetPreferences();
            if (assetPreferences != null) {
                // First asset preference with a non-empty asset id
                Iterator<RoadNotificationPreferences.RoadAssetPreference> iterator = assetPreferences.iterator();
                do {
                    if (!iterator.hasNext()) {
                        // A non-null asset list with no entry having a non-empty id throws here,
                        // and so does an empty list.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    assetPreference = iterator.next();
                } while (assetPreference.getAssetId().length() == 0);
            }
        }
        List<String> activeDays = getActiveDays(assetPreference);

        // Each day name appears at most once, so size plus contains pins the set exactly: Sat and
        // Sun give "Weekends", Mon and Wed give "Mon, Wed". A limit of -1 means the join never
        // truncates, so "..." is never appended.
        return (activeDays.size() == 7) ? "Everyday" :
                (activeDays.size() == 2 &&
                        activeDays.contains("Sun") && activeDays.contains("Sat")) ? "Weekends" :
                        (activeDays.size() == 5 &&
                                activeDays.contains("Mon") && activeDays.contains("Tue") && activeDays.contains("Wed") &&
                                activeDays.contains("Thu") && activeDays.contains("Fri")) ? "Weekdays" :
                                CollectionsKt.joinToString(activeDays, ", ", "", "", -1, "...", it -> it);
    }

    /**
     * A day counts as active when its presets list is non-empty; a null preference gives an empty
     * list.
     */
    private List<String> getActiveDays(RoadNotificationPreferences.RoadAssetPreference preference) {
        List<String> days = new ArrayList<>();

        if (preference != null) {
            if (!preference.getDays().getMonday().getPresets().isEmpty()) {
                days.add("Mon");
            }
            if (!preference.getDays().getTuesday().getPresets().isEmpty()) {
                days.add("Tue");
            }
            if (!preference.getDays().getWednesday().getPresets().isEmpty()) {
                days.add("Wed");
            }
            if (!preference.getDays().getThursday().getPresets().isEmpty()) {
                days.add("Thu");
            }
            if (!preference.getDays().getFriday().getPresets().isEmpty()) {
                days.add("Fri");
            }
            if (!preference.getDays().getSaturday().getPresets().isEmpty()) {
                days.add("Sat");
            }
            if (!preference.getDays().getSunday().getPresets().isEmpty()) {
                days.add("Sun");
            }
        }
        return days;
    }

}
