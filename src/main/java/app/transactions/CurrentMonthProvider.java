package app.transactions;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentMonthProvider {

    /**
     * Returns midnight on the first of the current month in the default zone. clear() resets the
     * day to 1 and the time to zero, and the year and month are read from a single clock read.
     */
    public final Calendar getCurrentMonth() {
        Calendar instanceCalendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        instanceCalendar.clear();
        instanceCalendar.set(Calendar.YEAR, now.get(Calendar.YEAR));
        instanceCalendar.set(Calendar.MONTH, now.get(Calendar.MONTH));
        Intrinsics.checkNotNullExpressionValue(instanceCalendar, "getInstance().apply {\n  …et(Calendar.MONTH))\n    }");
        return instanceCalendar;
    }
}
