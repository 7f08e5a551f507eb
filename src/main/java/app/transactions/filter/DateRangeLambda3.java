package app.transactions.filter;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calviren.citylink.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Content for a text button. The arity of 3 counts the RowScope receiver along with composer and
 * changed.
 */
final class DateRangeLambda3 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
     public static final DateRangeLambda3 Instance = new DateRangeLambda3();

       DateRangeLambda3() {
            super(3);
        }

        /**
         * Invokes the composable with the given parameters.
         *
         *
         * @param $composer the composer to use during composition
         * @param $changed a bitmask indicating which parameters have changed
         */
        public final void renderContent(RowScope $this$TextButton, Composer $composer, int $changed) {
            // A null receiver throws here before anything is emitted. The receiver also takes bits
            // of $changed, so the skip test uses 0b01010001 and not the 0b1011 seen in lambdas
            // without a receiver.
            Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");

            // Skip composition if inputs are unchanged and composer can skip
            if ((($changed & 0b01010001) == 0b00010000) && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-306392758, $changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterOptionsDateRangeKt.lambda-3.<anonymous> (FilterOptionsDateRange.kt:208)");
                }


                // This differs from the plain label in DateRangeLambda1: it supplies a colour from
                // the composer and TextUnitKt.getSp(14), and the trailing int arguments differ too. Change
                // them together with the arguments.
                FilterScreenInterop.coloredText(StringResources_androidKt.stringResource(StringResourceIds.dateRangeButtonText, $composer, 0), FilterScreenInterop.primaryColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 14F, $composer, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * The boxed Integer is unboxed into the int that renderContent expects, so a null here
         * throws.
         */
        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer integer) {
            renderContent(rowScope, composer, integer);
            return Unit.INSTANCE;
        }
    }
