/*
 * Holds composable lambdas that are created once at class load and shared by every AppBar call:
 * the empty actions default, the back arrow icon and a sample bar.
 */
package app.components2;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * AppBarSingletons
 */
public final class AppBarSingletons {

    public static final AppBarSingletons INSTANCE = new AppBarSingletons();
    /**
     * Each lambda is registered with composableLambdaInstance under the same key its body reports
     * to the trace, with the tracked flag false.
     */
    public static Function3<RowScope, Composer, Integer, Unit> emptyActions = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1492512339, false, AppBarLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> backIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1199572271, false, AppBarLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> sampleAppBar = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-742113917, false, AppBarLambda3.INSTANCE);

    /**
     * AppBar reads this when its caller omits actions.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getEmptyActions() {
        return emptyActions;
    }

    public final Function2<Composer, Integer, Unit> getBackIcon() {
        return backIcon;
    }
}
