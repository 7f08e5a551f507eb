/*
 * Checks RoadNotificationChecker.isRoadEnabledAndSetup, which is true only when the set holds a
 * Road preference that is enabled and whose road preferences are present and marked set up. The
 * pref helper builds a NotificationPreference in which only the group, the enabled flag and the
 * road preferences vary. prefs keeps them in a LinkedHashSet, so iteration follows the order
 * given.
 */
package app.renrania;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;

public class RoadNotificationCheckerTest {
    private final RoadNotificationChecker checker = new RoadNotificationChecker();

    private static NotificationPreference pref(NotificationGroup group, boolean enabled, RoadNotificationPreferences road) {
        // The boolean after enabled is false in every case here, so these tests do not show its
        // effect.
        return new NotificationPreference(group, "name", "meta", enabled, false, road);
    }

    private static Set<NotificationPreference> prefs(NotificationPreference... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    @Test
    public void enabledRoadPreferenceThatIsSetUpCounts() {
        // A non-road preference listed ahead of the road one does not hide it.
        assertTrue(checker.isRoadEnabledAndSetup(prefs(
                pref(NotificationGroup.LowBalance.INSTANCE, true, null),
                pref(NotificationGroup.Road.INSTANCE, true, new RoadNotificationPreferences(true, null)))));
    }

    @Test
    public void roadPreferenceMustBeBothEnabledAndSetUp() {
        // Each line breaks one condition: the preference is disabled, its road preferences are not
        // set up, or it has no road preferences.
        assertFalse(checker.isRoadEnabledAndSetup(prefs(pref(NotificationGroup.Road.INSTANCE, false, new RoadNotificationPreferences(true, null)))));
        assertFalse(checker.isRoadEnabledAndSetup(prefs(pref(NotificationGroup.Road.INSTANCE, true, new RoadNotificationPreferences(false, null)))));
        assertFalse(checker.isRoadEnabledAndSetup(prefs(pref(NotificationGroup.Road.INSTANCE, true, null))));
    }

    @Test
    public void noRoadPreferenceMeansNotSetUp() {
        // Road preferences attached to another group are not counted; the group itself must be
        // Road.
        assertFalse(checker.isRoadEnabledAndSetup(prefs(pref(NotificationGroup.AccountWarning.INSTANCE, true, new RoadNotificationPreferences(true, null)))));
    }
}
