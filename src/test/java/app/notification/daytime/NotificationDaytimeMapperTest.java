/*
 * Checks how NotificationDaytimeMapper turns road asset preferences into a
 * DayTimeSelectionPreferences. A weekday is selected when its Day lists any preset. The morning,
 * evening and all-day flags are gathered from all days and applied to the whole week, so every day
 * reports the same Preset. Only the first asset in the list is read, and an empty list gives null.
 */
package app.notification.daytime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.calviren.citylink.features.notification.presentation.daytimeselection.DayTimeSelectionPreferences;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference.Day;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference.Days;

public class NotificationDaytimeMapperTest {
    private final NotificationDaytimeMapper mapper = new NotificationDaytimeMapper();
    /**
     * A Day with no presets, used for every day that should stay unselected.
     */
    private static final Day NONE = new Day(List.of());

    @Test
    public void daysWithPresetsAreSelectedAndPresetsApplyToTheWholeWeek() {
        // Days takes Monday first, so MORNING falls on Monday and EVENING on Friday.
        Days days = new Days(new Day(List.of("MORNING")), NONE, NONE, NONE, new Day(List.of("EVENING")), NONE, NONE);
        DayTimeSelectionPreferences result = mapper.toDaytimeSelection(List.of(new RoadAssetPreference("M1", days)));
        assertTrue(result.getMonday().isSelected());
        assertTrue(result.getFriday().isSelected());
        assertFalse(result.getTuesday().isSelected());
        assertFalse(result.getSunday().isSelected());
        // Sunday has no presets of its own yet reports morning and evening, showing that the flags
        // are shared across the week.
        DayTimeSelectionPreferences.Day.Preset sunday = result.getSunday().getPresets();
        assertTrue(sunday.isMorning());
        assertTrue(sunday.isEvening());
        // All-day stays false because no day listed ALLDAY.
        assertFalse(sunday.isAllDay());
    }

    @Test
    public void presetNamesMatchExactlyAndOnlyTheFirstAssetIsRead() {
        // Only Sunday has presets; lowercase morning does not match exactly and is ignored, so
        // only all-day is set.
        Days allDay = new Days(NONE, NONE, NONE, NONE, NONE, NONE, new Day(List.of("ALLDAY", "morning")));
        Days morning = new Days(new Day(List.of("MORNING")), NONE, NONE, NONE, NONE, NONE, NONE);
        DayTimeSelectionPreferences result = mapper.toDaytimeSelection(
                List.of(new RoadAssetPreference("M1", allDay), new RoadAssetPreference("M2", morning)));
        assertTrue(result.getMonday().getPresets().isAllDay());
        assertFalse(result.getMonday().getPresets().isMorning());
        // Monday is unselected because the first asset's Monday is empty; the second asset's
        // Monday MORNING is never read.
        assertFalse(result.getMonday().isSelected());
        assertNull(mapper.toDaytimeSelection(List.of()));
    }
}
