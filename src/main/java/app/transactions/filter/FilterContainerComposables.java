/*
 * Holds seven composable lambda singletons, each built by composableLambdaInstance from a fixed
 * integer key and one FilterPreview instance. lambda1 takes a RowScope receiver and draws the
 * filter button text. lambda2 to lambda7 take only a Composer and change flags, and each renders
 * FilterContainer with a fixed view state. Each key equals the key that the matching Content
 * method passes to traceEventStart.
 */
package app.transactions.filter;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FilterContainerComposables
{
    public static final FilterContainerComposables instance = new FilterContainerComposables();
    /**
     * The double cast through the raw Function3 type lets the returned lambda be stored under the
     * generic signature. The fields are static and not final, so any code can replace them.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            1097541111, false, FilterPreview1.instance);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(361771231, false,
            FilterPreview2.instance);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1133036131, false,
            FilterPreview3.instance);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(833018096, false,
            FilterPreview4.instance);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(194777990, false,
            FilterPreview5.instance);
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-413930419, false,
            FilterPreview6.instance);
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1566725795, false,
            FilterPreview7.instance);

    private FilterContainerComposables()
    {
    }

    /**
     * Only lambda1 has an accessor; the other lambdas are reached through their public static
     * fields.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1()
    {
        return lambda1;
    }
}
