/*
 * Draws the back arrow used as AppBar's navigation button content: the default filled ArrowBack
 * vector, colored through the same color scheme accessor t() that AppBar uses for its title, so
 * the icon and the title share one color.
 */
package app.components2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: AppBar.kt */
final class AppBarLambda2 extends Lambda implements Function2 {
    public static final AppBarLambda2 INSTANCE = new AppBarLambda2();

    AppBarLambda2() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With bit 0 clear, the first slot unchanged and a skipping composer, the existing icon is
        // kept and nothing is drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1199572271, changed, -1, "com.calviren.citylink.common.compose.ComposableSingletons$AppBarKt.lambda-2.<anonymous> (AppBar.kt:44)");
        }
        IconKt.b(androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0).t(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
