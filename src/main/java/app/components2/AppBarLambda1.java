/*
 * Supplies the empty default for AppBar's trailing actions slot: invoked in a RowScope, it emits
 * no UI and only brackets a trace event pair when tracing is on.
 */
package app.components2;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: AppBar.kt */
final class AppBarLambda1 extends Lambda implements Function3 {
    public static final AppBarLambda1 INSTANCE = new AppBarLambda1();

    AppBarLambda1() {
        super(3);
    }

    @Override // Function3
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // A null RowScope receiver throws NullPointerException before anything is composed.
        Intrinsics.checkNotNullParameter(rowScope, "$this$null");
        // Skips when bit 0 is clear, bits 16 and 64 read as 16 and the composer is skipping; the
        // other path draws nothing visible either.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1492512339, changed, -1, "com.calviren.citylink.common.compose.ComposableSingletons$AppBarKt.lambda-1.<anonymous> (AppBar.kt:33)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
