/*
 * Builds a closed date range that lies a fixed number of business days after a given date.
 */
package app.etags;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import app.time2.MelbourneClock;

public final class DateRanges {

    public static final DateRanges INSTANCE;

    private DateRanges() {
    }

    /**
     * The range starts 7 business days after date and ends 3 business days after that start, both
     * counted by addBusinessDays on a MelbourneClock calendar.
     */
    public final ClosedRange<Date> weekRange(Date date) {
        Intrinsics.checkNotNullParameter(date, "startDate");
        Calendar calendar = MelbourneClock.INSTANCE.currentCalendar();
        calendar.setTime(date);
        Calendar calendar2 = BusinessDaysKt.addBusinessDays(calendar, 7);
        Calendar calendar3 = BusinessDaysKt.addBusinessDays(calendar2, 3);
        return RangesKt.rangeTo(calendar2.getTime(), calendar3.getTime());
    }

    static {
        DateRanges instance = new DateRanges();
        INSTANCE = instance;
    }

}
