package app.transactions.filter;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.components2.ColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;

/**
 * Item content for a lazy list. The arity of 3 counts the LazyItemScope receiver along with
 * composer and changed.
 */
final class FilterOptionsLambda1 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    public static final FilterOptionsLambda1 Instance = new FilterOptionsLambda1();

    FilterOptionsLambda1() {
        super(3);
    }

    /**
     * Invokes the composable with the given parameters.
     *
     *
     * @param $this$item the [LazyItemScope] of the current List
     * @param $composer the composer to use during composition
     * @param $changed a bitmask indicating which parameters have changed
     */
    public final void renderContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        // A null receiver throws before anything is emitted. The receiver's bits are why the skip
        // mask is 0b01010001.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");

        // Skip composition if inputs are unchanged and composer can skip
        if ((($changed & 0b01010001) == 0b00010000) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1389180140, $changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterOptionsScreenKt.lambda-1.<anonymous> (FilterOptionsScreen.kt:90)");
            }


            // The colour is resolved through ColorTokensKt on every composition, so it follows
            // whatever MaterialTheme.INSTANCE.a returns for this composer.
            FilterScreenInterop.horizontalDivider(ColorsKt.getScrimColor(), $composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * A null Integer throws when it is unboxed for renderContent.
     */
    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer integer) {
        renderContent(lazyItemScope, composer, integer);
        return Unit.INSTANCE;
    }
}
