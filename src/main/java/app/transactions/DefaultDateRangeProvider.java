package app.transactions;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultDateRangeProvider implements DateRangeUseCase {

    @Override
    public Object execute(Unit unit, Continuation<? super DateRangeResult> continuation) {
        // Both ranges receive this same Calendar instance as their end, so mutating one range's
        // end also changes the other.
        Calendar to = Calendar.getInstance();
        Calendar from = computeMonthStart(true);
        Intrinsics.checkNotNullExpressionValue(to, "toCalendar");
        DateRangeResult.DefaultDateRange defaultDateRange = new DateRangeResult.DefaultDateRange(from, to);
        Calendar selectableFrom = computeMonthStart(false);
        DateRangeResult.SelectableDateRange selectableDateRange = new DateRangeResult.SelectableDateRange(selectableFrom, to);
        return new DateRangeResult(defaultDateRange, selectableDateRange);
    }

    // First day of the month, one year back when true, two years back otherwise.
    private final Calendar computeMonthStart(boolean oneYearBack) {
        Calendar instanceCalendar = Calendar.getInstance();
        // The time of day is kept, so a call at
        // 10:00 on the 15th starts at 10:00 on the 1st.
        instanceCalendar.add(Calendar.YEAR, oneYearBack ? -1 : -2);
        instanceCalendar.set(Calendar.DAY_OF_MONTH, 1);
        Intrinsics.checkNotNullExpressionValue(instanceCalendar, "getInstance().apply {\n  …T_DAY_OF_MONTH)\n        }");
        return instanceCalendar;
    }
}
