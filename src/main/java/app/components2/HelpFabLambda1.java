/*
 * Composes the help button label: the helpLabel string resource with 4 dp in its third padding
 * slot, a 16 sp font size, and bodyMedium restyled with the single color Color.b.f(). It is shared
 * through HelpFabSingletons.helpFabLabel.
 */
package app.components2;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.calviren.citylink.StringResourceIds;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: HelpFab.kt */
final class HelpFabLambda1 extends Lambda implements Function2 {
    public static final HelpFabLambda1 INSTANCE = new HelpFabLambda1();

    HelpFabLambda1() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips redrawing when bit 0 is clear, the first slot is unchanged and the composer is
        // skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-995957930, changed, -1, "com.calviren.citylink.common.compose.ComposableSingletons$HelpFabKt.lambda-1.<anonymous> (HelpFab.kt:169)");
        }
        // stringResource reads the label on each composition, so it follows the current
        // configuration's resources. The copy mask 16777214 leaves every bodyMedium field but the
        // color as it is, and 16 sp is passed as its own font size argument, apart from the style.
        ComposeJava.text(StringResources_androidKt.stringResource(StringResourceIds.helpLabel, composer, 0), ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, ComposeJava.dp(4), 0.0f, 11, null), 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(MaterialTheme.INSTANCE.getTypography(composer, 0 | MaterialTheme.$stable).getBodyMedium(), Color.b.f(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 3120, 384, 61428);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
