/*
 * Produces Date values relative to the current moment from the default Calendar.
 */
package app.cache.data;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public final Date now() {
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
        return time;
    }

    public final Date dateAfter(int minutesToAdd, int hoursToExtend) {
        Calendar instance = Calendar.getInstance();
        // Field 12 is Calendar.MINUTE and 10 is Calendar.HOUR, so (30, 2) gives now plus 2h30m;
        // negative values move back.
        instance.add(12, minutesToAdd);
        instance.add(10, hoursToExtend);
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    public static Date dateAfter$default(DateUtils dateUtils, int minutesToAdd, int hoursToExtend, int mask, Object unused) {
        // Mask bit 1 zeroes minutesToAdd and bit 2 zeroes hoursToExtend, so mask 3 returns the
        // current time.
        return dateUtils.dateAfter((mask & 1) != 0 ? 0 : minutesToAdd, (mask & 2) != 0 ? 0 : hoursToExtend);
    }
}
