/*
 * Supplies a two-argument callback that does nothing with a start and an end given as Long. invoke
 * forwards both to onDateRangeChanged and returns Unit, so null arguments pass through.
 */
package app.transactions.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DateRangeLambda4Dates extends Lambda<Unit> implements Function2<Long, Long, Unit> {

     public static final DateRangeLambda4Dates Instance = new DateRangeLambda4Dates();

       DateRangeLambda4Dates() {
            super(2);
        }

        public final void onDateRangeChanged(Long start, Long end) {
        }

        @Override
        public Unit invoke(Long start, Long end) {
            onDateRangeChanged(start, end);
            return Unit.INSTANCE;
        }
    }
