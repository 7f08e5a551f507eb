/*
 * Supplies calendars for a fixed Australia/Melbourne zone, resolved once in the static initializer
 * and shared by every caller through the singleton INSTANCE. Each call returns a new Calendar, so
 * callers can change their copy freely.
 */
package app.time2;

import java.time.ZoneId;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class MelbourneClock {

    public static final MelbourneClock INSTANCE = new MelbourneClock();

    /**
     * Built once from the zone id and returned by getTimeZone and used by currentCalendar.
     */
    private static final TimeZone melbourneZone;

    private static final ZoneId zoneId;

    /**
     * Returns the current instant in Melbourne with no fields cleared.
     */
    public final Calendar currentCalendar() {
        Calendar instance = Calendar.getInstance(melbourneZone);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(TIME_ZONE)");
        return instance;
    }

    // Current time in the given zone with seconds and milliseconds cleared
    public final Calendar truncatedCalendar(TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // Uses the caller's zone rather than Melbourne, so passing getTimeZone() gives the
        // Melbourne form.
        Calendar calendar = Calendar.getInstance(timeZone);
        // Fields 13 and 14 are Calendar.SECOND and Calendar.MILLISECOND, so for example
        // 10:42:37.512 becomes 10:42:00.000.
        calendar.set(13, 0);
        calendar.set(14, 0);
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(timeZone)\n  …ISECOND, 0)\n            }");
        return calendar;
    }

    public final TimeZone getTimeZone() {
        return melbourneZone;
    }

    private MelbourneClock() {
    }

    static {
        TimeZone zone = TimeZone.getTimeZone("Australia/Melbourne");
        Intrinsics.checkNotNullExpressionValue(zone, "getTimeZone(Constants.TIME_ZONE)");
        melbourneZone = zone;
        ZoneId id = ZoneId.of("Australia/Melbourne");
        Intrinsics.checkNotNullExpressionValue(id, "of(Constants.TIME_ZONE)");
        zoneId = id;
    }
}
