package app.transactions.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calviren.citylink.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.TextKt;

/**
 * A singleton with no state. The arity of 2 given to Lambda matches the composer and changed
 * arguments of invoke.
 */
final class DateRangeLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final DateRangeLambda1 Instance = new DateRangeLambda1();

    DateRangeLambda1() {
        super(2);
    }

    /**
     * Invokes the composable with the given parameters.
     *
     *
     * @param composer the composer to use during composition
     * @param changed a bitmask indicating which parameters have changed
     */
    public final void renderContent(Composer composer, int changed) {

        // Skip composition if inputs are unchanged and composer can skip
        if ((changed & 0b1011) == 0b0010 && composer.getSkipping()) {
            // The text emitted in the previous pass stays in place and is not rebuilt.
            composer.skipToGroupEnd();
        } else {
            // Start and end sit behind the same check, so each traceEventStart gets a matching
            // traceEventEnd.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1392291738, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterOptionsDateRangeKt.lambda-1.<anonymous> (FilterOptionsDateRange.kt:132)");
            }


            // The string is looked up through the composer on each pass, so a configuration change
            // shows the new text.
            FilterScreenInterop.plainText(StringResources_androidKt.stringResource(StringResourceIds.dateRangeText, composer, 0), androidx.compose.ui.Modifier.Companion, composer, 0);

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
