/*
 * Checks ScheduleFormatter.describeSchedule, which reads a road preference's asset schedule and
 * names the days it covers. A full week, the two weekend days and the five weekdays have their own
 * words. Any other selection is a comma-separated list of short day names starting from Monday,
 * and an empty selection gives an empty string. describe joins the helpers for a single asset M1.
 */
package app.renrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;

import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference.Day;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference.Days;

public class ScheduleFormatterTest {
    private final ScheduleFormatter formatter = new ScheduleFormatter();

    /** Days in Mon..Sun order; '1' marks a day with a preset. */
    static Days days(String pattern) {
        List<Day> week = new ArrayList<>();
        for (char c : pattern.toCharArray()) {
            // A day marked '1' gets one MORNING preset, and any other character gives none.
            week.add(new Day(c == '1' ? List.of("MORNING") : List.of()));
        }
        // The pattern needs at least seven characters or get throws; any extra characters are
        // ignored.
        return new Days(week.get(0), week.get(1), week.get(2), week.get(3), week.get(4), week.get(5), week.get(6));
    }

    private static NotificationPreference road(RoadAssetPreference... assets) {
        // The preference is in the Road group, enabled, and its road preferences are marked set
        // up.
        return new NotificationPreference(NotificationGroup.Road.INSTANCE, "road", "", true, true,
                new RoadNotificationPreferences(true, List.of(assets)));
    }

    private String describe(String pattern) {
        // Set.of holds a single element here, so the set's lack of order cannot matter.
        return formatter.describeSchedule(Set.of(road(new RoadAssetPreference("M1", days(pattern)))));
    }

    @Test
    public void wholeWeekWeekendsAndWeekdaysHaveNames() {
        assertEquals("Everyday", describe("1111111"));
        assertEquals("Weekends", describe("0000011"));
        assertEquals("Weekdays", describe("1111100"));
    }

    @Test
    public void otherSelectionsAreListedMondayFirst() {
        assertEquals("Mon, Wed, Sat", describe("1010010"));
        assertEquals("Sun", describe("0000001"));
        // Five days that are not exactly Monday to Friday are listed in full rather than named.
        assertEquals("Mon, Tue, Wed, Thu, Sat", describe("1111010"));
        // No selected day gives an empty string, not an error.
        assertEquals("", describe("0000000"));
    }

    @Test
    public void firstAssetWithAnIdIsReadAndOnlyRoadPreferencesCount() {
        NotificationPreference twoAssets = road(new RoadAssetPreference("", days("1111111")),
                new RoadAssetPreference("M2", days("0000011")));
        // The first asset has an empty id and is skipped, so the second asset's weekend schedule
        // is described.
        assertEquals("Weekends", formatter.describeSchedule(Set.of(twoAssets)));
        NotificationPreference lowBalance = new NotificationPreference(NotificationGroup.LowBalance.INSTANCE, "low", "", true, true,
                new RoadNotificationPreferences(true, List.of(new RoadAssetPreference("M1", days("1111111")))));
        // A preference in another group is ignored even though it carries a full-week schedule.
        assertEquals("", formatter.describeSchedule(Set.of(lowBalance)));
        try {
            // A road preference whose only asset has an empty id makes describeSchedule throw
            // NoSuchElementException instead of returning an empty string.
            formatter.describeSchedule(Set.of(road(new RoadAssetPreference("", days("1111111")))));
            fail("a road preference without an asset id has no schedule");
        } catch (NoSuchElementException expected) {
        }
    }
}
