/*
 * Checks the relative age text from NotificationTimeUtils.formatRelativeTime, run under
 * Robolectric so that real string resources format the output. Ages up to an hour are shown in
 * minutes, up to a day in hours, and up to a week in days. Anything older is shown as a short
 * day/month/year date.
 */
package app.notifications.ui;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.res.Resources;

/** The age shown on each notification in the notification centre. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTimeUtilsTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    /**
     * now is captured once and passed to formatRelativeTime, so each age is exact no matter when
     * the call runs.
     */
    private final long now = System.currentTimeMillis();

    private String shownFor(long age, TimeUnit unit) {
        return NotificationTimeUtils.formatRelativeTime(new Date(now - unit.toMillis(age)), now, resources);
    }

    @Test
    public void ageIsCountedInMinutesUpToAnHourThenInHoursUpToADay() {
        assertEquals("Minutes ago: 60", shownFor(60, TimeUnit.MINUTES));
        // Sixty minutes is still shown in minutes; one minute more switches to hours, and the
        // count rounds down to 1.
        assertEquals("Hours ago: 1", shownFor(61, TimeUnit.MINUTES));
        assertEquals("Hours ago: 24", shownFor(24, TimeUnit.HOURS));
    }

    @Test
    public void ageIsCountedInDaysUpToAWeek() {
        // Twenty-five hours passes the 24-hour limit and shows as 1 day, again rounded down.
        assertEquals("Days ago: 1", shownFor(25, TimeUnit.HOURS));
        assertEquals("Days ago: 7", shownFor(7, TimeUnit.DAYS));
    }

    @Test
    public void olderNotificationsShowTheirShortDate() {
        Calendar sent = Calendar.getInstance(TimeZone.getTimeZone("Australia/Melbourne"));
        // clear() zeroes every other field, so seconds and milliseconds do not come from the
        // current time and the instant is fixed, well over a week before now.
        sent.clear();
        sent.set(2025, Calendar.JANUARY, 15, 9, 0);
        assertEquals("15/1/25", NotificationTimeUtils.formatRelativeTime(sent.getTime(), now, resources));
    }
}
