/*
 * Renders FilterOptionsDateRange with fixed placeholder inputs and is shared through
 * DateRangeFilterComposables.datePickerComposable. It passes an empty modifier, date and dismiss
 * callbacks that both do nothing, and a DateRangeUiState whose selectable and default ranges both
 * run from today to today. It skips like the other lambdas and traces while tracing is on.
 */
package app.transactions.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DateRangeLambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final DateRangeLambda4 Instance = new DateRangeLambda4();

    DateRangeLambda4() {
        super(2);
    }

    /**
     * Invokes the composable with the given parameters.
     *
     * @param composer the composer to use during composition
     * @param changed   a bitmask indicating which parameters have changed
     */
    public final void renderContent(Composer composer, int changed) {

        // Skip composition if inputs are unchanged and composer can skip
        if ((changed & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(785599503, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterOptionsDateRangeKt.lambda-4.<anonymous> (FilterOptionsDateRange.kt:269)");
            }


            // Mask 1 sets bit 0 of the defaulting constructor, so dateRange ends up null whatever
            // is passed for it. Each of the four LocalDate.now() calls reads the system clock
            // separately.
            FilterOptionsDateRangeKt.FilterOptionsDateRange(Modifier.Companion, DateRangeLambda4Dates.Instance, DateRangeLambda4Dismiss.Instance, new DateRangeUiState(null, new DateRangeUiState.DateRange(LocalDate.now(), LocalDate.now()), new DateRangeUiState.DateRange(LocalDate.now(), LocalDate.now()), 1, null), composer, 4534, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        renderContent(composer, changed);
        return Unit.INSTANCE;
    }

}
