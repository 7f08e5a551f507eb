/*
 * Returns the current time in the default time zone with seconds and milliseconds set to zero.
 */
package app.backdating;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TruncatedNowDateUseCaseImpl implements TruncatedNowDateUseCase {

    @Override
    public Object execute(Unit params, Continuation<? super Date> continuation) {
        // Truncates the current time at the minute
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // For example, 10:42:37.512 becomes 10:42:00.000; hours and minutes stay as they were.
        Date time = cal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getInstance(\n           \u2026LISECONDS)\n        }.time");
        return time;
    }
}
