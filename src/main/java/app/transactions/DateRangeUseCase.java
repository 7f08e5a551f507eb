/*
 * Declares an asynchronous use case that takes no input and yields two calendar ranges: a default
 * range and a selectable range. Each range holds a pair of non-null Calendar bounds as given, and
 * nothing here checks that from precedes to.
 */
package app.transactions;

import async.SuspendFunction;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface DateRangeUseCase extends SuspendFunction<Unit, DateRangeUseCase.DateRangeResult> {

    /**
     * Immutable holder; both parts are required and are exposed only through getters.
     */
    final class DateRangeResult {

        private final DefaultDateRange defaultDateRange;
        private final SelectableDateRange selectableDateRange;

        public DateRangeResult(DefaultDateRange defaultDateRange, SelectableDateRange selectableDateRange) {
            Intrinsics.checkNotNullParameter(defaultDateRange, "defaultDateRange");
            Intrinsics.checkNotNullParameter(selectableDateRange, "selectableDateRange");
            this.defaultDateRange = defaultDateRange;
            this.selectableDateRange = selectableDateRange;
        }

        public final DefaultDateRange getDefaultDateRange() {
            return defaultDateRange;
        }

        public final SelectableDateRange getSelectableDateRange() {
            return selectableDateRange;
        }

        /**
         * The range shown by default; its bounds are the Calendar objects passed in, so changing
         * one of them elsewhere also changes this range.
         */
        public static final class DefaultDateRange {

            private final Calendar from;
            private final Calendar to;

            public DefaultDateRange(Calendar from, Calendar to) {
                Intrinsics.checkNotNullParameter(from, "from");
                Intrinsics.checkNotNullParameter(to, "to");
                this.from = from;
                this.to = to;
            }

            public final Calendar getFrom() {
                return from;
            }

            public final Calendar getTo() {
                return to;
            }
        }

        /**
         * The limits a user may pick within; it has the same shape as DefaultDateRange, but as a
         * distinct type it cannot be passed where DefaultDateRange is expected.
         */
        public static final class SelectableDateRange {

            private final Calendar from;
            private final Calendar to;

            public SelectableDateRange(Calendar from, Calendar to) {
                Intrinsics.checkNotNullParameter(from, "from");
                Intrinsics.checkNotNullParameter(to, "to");
                this.from = from;
                this.to = to;
            }

            public final Calendar getFrom() {
                return from;
            }

            public final Calendar getTo() {
                return to;
            }
        }
    }
}
