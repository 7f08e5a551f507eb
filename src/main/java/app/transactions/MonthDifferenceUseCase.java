/*
 * Declares an asynchronous use case that maps a start Date and an end Date to an integer month
 * count.
 */
package app.transactions;

import async.SuspendFunction;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public interface MonthDifferenceUseCase extends SuspendFunction<MonthDifferenceUseCase.DateRangeParams, Integer> {

    /**
     * Both dates are required and are stored as the given mutable Date objects; nothing here
     * enforces that start comes before end.
     */
    final class DateRangeParams {

        private final Date start;
        private final Date end;

        public DateRangeParams(Date start, Date end) {
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(end, "end");
            this.start = start;
            this.end = end;
        }

        public final Date getEnd() {
            return end;
        }

        public final Date getStart() {
            return start;
        }
    }
}
