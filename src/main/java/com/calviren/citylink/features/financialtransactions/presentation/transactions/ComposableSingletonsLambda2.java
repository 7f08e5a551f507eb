/*
 * Emits UnrecordedLpnBottomSheet with a null first argument and the shared no-op action, so
 * invoking that callback has no effect. It is reached through the composable wrapper stored in
 * ComposableSingletons.lambda2.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletonsLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletonsLambda2 INSTANCE = new ComposableSingletonsLambda2();

    ComposableSingletonsLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip path: when the change bits masked with 11 equal 2 and the composer may skip, it
        // jumps to the group end. For example, i = 2 gives 2 & 11 = 2.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a trace is active, and the start and end calls are paired around
        // the single call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1130179562, i, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.ComposableSingletons$UnrecordedLpnBottomSheetKt.lambda-2.<anonymous> (UnrecordedLpnBottomSheet.kt:129)");
        }
        UnrecordedLpnBottomSheetKt.UnrecordedLpnBottomSheet(null, ComposableSingletonsEmptyAction.INSTANCE, composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
