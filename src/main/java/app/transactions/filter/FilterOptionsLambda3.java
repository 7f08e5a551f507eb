/*
 * Draws the back-arrow icon shared through FilterOptionsComposables.sectionTitleComposable. Unless
 * Compose may skip it, it passes FilterScreenInterop.icon the default ArrowBack vector, no content
 * description and the colour from FilterScreenInterop.backgroundColor of the current scheme. While
 * tracing is on, the call is wrapped in trace events.
 */
package app.transactions.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconKt;

final class FilterOptionsLambda3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final FilterOptionsLambda3 Instance = new FilterOptionsLambda3();

    FilterOptionsLambda3() {
        super(2);
    }

    public final void renderContent(Composer composer, int $changed) {

        // Skip composition if inputs are unchanged and composer can skip
        if ((($changed & 0b1011) == 0b0010) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1189439200, $changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterOptionsScreenKt.lambda-3.<anonymous> (FilterOptionsScreen.kt:182)");
            }


            // Icons.INSTANCE.getDefault() gives the default icon set, which is the filled set, so
            // this arrow matches the style of DateRangeLambda2's close icon. The colour is read
            // from the theme on each composition.
            FilterScreenInterop.icon(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), null, FilterScreenInterop.backgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        renderContent(composer, changed);
        return Unit.INSTANCE;
    }
}
