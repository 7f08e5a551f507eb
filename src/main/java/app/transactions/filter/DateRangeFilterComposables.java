/*
 * Holds four shared composable lambdas for the date-range filter. Each is built once, when the
 * class loads, by wrapping a singleton lambda object with composableLambdaInstance, untracked. Its
 * integer key is the same one that lambda passes to traceEventStart. iconComposable renders
 * DateRangeLambda1's plain date-range text, labelComposable DateRangeLambda2's close icon,
 * buttonComposable DateRangeLambda3's coloured text in a RowScope, and datePickerComposable
 * DateRangeLambda4's FilterOptionsDateRange.
 */
package app.transactions.filter;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DateRangeFilterComposables {

    public final static  DateRangeFilterComposables Instance = new DateRangeFilterComposables();

    public static Function2<Composer, Integer, Unit> iconComposable =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1392291738, false, DateRangeLambda1.Instance);
    public final Function2<Composer, Integer, Unit> getIconComposable() {
        return iconComposable;
    }

    public static Function2<Composer, Integer, Unit> labelComposable =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1121922070, false, DateRangeLambda2.Instance);

    public final Function2<Composer, Integer, Unit> getLabelComposable() {
        return labelComposable;
    }

    public static Function3<RowScope, Composer, Integer, Unit> buttonComposable =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-306392758, false, DateRangeLambda3.Instance);

    public final Function3<RowScope, Composer, Integer, Unit> getButtonComposable() {
        return buttonComposable;
    }

    /**
     * Unlike the other three fields it has no getter, so callers read this static field directly.
     */
    public static Function2<Composer, Integer, Unit> datePickerComposable =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(785599503, false, DateRangeLambda4.Instance);

}
