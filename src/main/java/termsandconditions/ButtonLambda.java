/*
 * Draws the text of a button label. It reads one string resource and passes it to ComposeJava.text
 * along with a color from the current MaterialTheme color scheme. invoke unboxes the change flags
 * and forwards them to render. render may skip, and otherwise wraps the drawing in a trace event
 * that it closes afterwards.
 */
package termsandconditions;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.calviren.citylink.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

final class ButtonLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final ButtonLambda INSTANCE = new ButtonLambda();

    ButtonLambda() {
        // The arity is 2, matching invoke's composer and flags, because there is no item scope
        // here.
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skip when nothing changed since the last composition
        if ((i & 11) == 2 && composer.getSkipping()) {
            // Taken only when i & 11 equals 2 and the composer can skip. For example, i = 2 gives
            // 2 and skips, while i = 3 gives 3 and redraws.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1680839407, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-11.<anonymous> (TermsAndConditionsScreen.kt:206)");
        }
        // The label string and the color scheme are both read through the composer at draw time.
        // The remaining arguments are passed through to ComposeJava.text unchanged.
        ComposeJava.text(StringResources_androidKt.stringResource(StringResourceIds.buttonLabel, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, 0 | MaterialTheme.$stable).t(), 0L, null, null, null, 0L, null, null, 0L, androidx.compose.ui.text.style.TextOverflow.Companion.b(), false, 1, 0, null, null, composer, 0, 3120, 120826);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags, so a null num throws here before render is reached.
        render(composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
