/*
 * Composes a sample AppBar with the fixed title "Title" and a no-op back click; AppBarSingletons
 * stores it as sampleAppBar.
 */
package app.components2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: AppBar.kt */
final class AppBarLambda3 extends Lambda implements Function2 {
    public static final AppBarLambda3 INSTANCE = new AppBarLambda3();

    AppBarLambda3() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-742113917, changed, -1, "com.calviren.citylink.common.compose.ComposableSingletons$AppBarKt.lambda-3.<anonymous> (AppBar.kt:60)");
        }
        // 54 marks the title and back-click slots as static (6 and 48). 12 sets bits 2 and 3 of
        // composerChanged1, so the null modifier and actions become Modifier.Companion and the
        // empty actions lambda.
        AppBarKt.AppBar("Title", AppBarLambda3Empty.INSTANCE, null, null, composer, 54, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
