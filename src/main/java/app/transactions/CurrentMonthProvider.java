package app.transactions;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentMonthProvider {

    /**
     * Returns midnight on the first of the current month in the default zone. clear() resets the
     * day to 1 and the time to zero, and the year and month are read from separate clock reads.
     */
    public final Calendar getCurrentMonth() {
        Calendar instanceCalendar = Calendar.getInstance();
        instanceCalendar.clear();
        instanceCalendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        instanceCalendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
        Intrinsics.checkNotNullExpressionValue(instanceCalendar, "getInstance().apply {\n  …et(Calendar.MONTH))\n    }");
        return instanceCalendar;
    }
}
