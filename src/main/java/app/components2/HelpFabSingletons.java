/*
 * Keeps one composable lambda for the help button label, created once at class load from
 * HelpFabLambda1 under the key that lambda traces with, and returned by getHelpFabLabel.
 */
package app.components2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * HelpFabSingletons
 */
public final class HelpFabSingletons {

    public static final HelpFabSingletons INSTANCE = new HelpFabSingletons();

    public static Function2<Composer, Integer, Unit> helpFabLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-995957930, false, HelpFabLambda1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getHelpFabLabel() {
        return helpFabLabel;
    }
}
