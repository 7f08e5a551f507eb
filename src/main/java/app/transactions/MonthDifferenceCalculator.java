/*
 * Counts calendar months between two dates while ignoring the day of month: it formats each date
 * as ISO text, parses the text back and compares the year-months.
 */
package app.transactions;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import app.time2.DateFormatter;

public final class MonthDifferenceCalculator implements MonthDifferenceUseCase {

    @Override
    public Object execute(DateRangeParams params, Continuation<? super Integer> continuation) {
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        CharSequence dateStart = dateFormatter.formatIsoDate(params.getStart());
        CharSequence dateEnd = dateFormatter.formatIsoDate(params.getEnd());
        int monthDiff = 0;
        try {
            // Empty text or a parse failure leaves the result at 0. For example, Jan 31 to Feb 1
            // gives 1 and Feb 1 to Jan 31 gives -1.
            if ((dateStart.length() > 0 ? 1 : 0) != 0 && (dateEnd.length() > 0 ? 1 : 0) != 0) {
                YearMonth startMonth = YearMonth.from(LocalDate.parse(dateStart));
                YearMonth endMonth = YearMonth.from(LocalDate.parse(dateEnd));
                monthDiff = (int) ChronoUnit.MONTHS.between(startMonth, endMonth);
            }
        } catch (Exception e) {
            // unparsable dates leave the difference at zero
        }
        return Boxing.boxInt(monthDiff);
    }
}
