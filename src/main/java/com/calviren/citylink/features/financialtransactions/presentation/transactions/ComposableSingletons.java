/*
 * Holds two shared composable lambdas, each built once when the class loads by wrapping a
 * singleton Lambda object with ComposableLambdaKt.composableLambdaInstance under a fixed key, so
 * every caller reuses the same instance.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Takes a LazyItemScope receiver and delegates to ComposableSingletonsLambda1, whose trace
     * call uses this same key.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1867300471, false, ComposableSingletonsLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1130179562, false, ComposableSingletonsLambda2.INSTANCE);

    /**
     * Only lambda1 has a getter; lambda2 is read through its static field.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
