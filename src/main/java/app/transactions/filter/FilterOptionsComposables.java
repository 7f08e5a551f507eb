/*
 * Holds four shared composable lambdas for the filter-options screen. Each is created once, when
 * the class loads, by wrapping a singleton lambda object in an untracked composableLambdaInstance,
 * keyed by the integer that lambda passes to traceEventStart. filterItemComposable draws a
 * horizontal divider in a LazyItemScope, dateLabelComposable the filter-options text,
 * sectionTitleComposable a back-arrow icon, and dividerComposable the whole filterOptionsScreen.
 * Only the first three have getters.
 */
package app.transactions.filter;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FilterOptionsComposables {

    public final static FilterOptionsComposables Instance = new FilterOptionsComposables();

    public static Function3<LazyItemScope, Composer, Integer, Unit> filterItemComposable =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1389180140, false, FilterOptionsLambda1.Instance);
    public final Function3<LazyItemScope, Composer, Integer, Unit> getFilterItemComposable() {
        return filterItemComposable;
    }

    public static Function2<Composer, Integer, Unit> dateLabelComposable =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1066294623, false, FilterOptionsLambda2.Instance);
    public final Function2<Composer, Integer, Unit> getDateLabelComposable() {
        return dateLabelComposable;
    }

    public static Function2<Composer, Integer, Unit> sectionTitleComposable =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1189439200, false, FilterOptionsLambda3.Instance);
    public final Function2<Composer, Integer, Unit> getSectionTitleComposable() {
        return sectionTitleComposable;
    }

    public static Function2<Composer, Integer, Unit> dividerComposable =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1339700351, false, FilterOptionsLambda4.Instance);

}
