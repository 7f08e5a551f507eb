/*
 * Draws the filter button label inside a RowScope. It looks up the filterButtonText string
 * resource and shows it through ComposeJava.text, using the theme's bodyMedium style copied with a
 * color from TextColors.fromColorScheme, an 18 sp size and a fixed font weight.
 * FilterContainerComposables wraps the single shared instance as lambda1.
 */
package app.transactions.filter;

import com.calviren.citylink.common.compose.ComposeJava;

import app.theme.TextColors;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import com.calviren.citylink.StringResourceIds;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FilterPreview1 extends Lambda implements Function3
{
    public static final FilterPreview1 instance = new FilterPreview1();

    FilterPreview1()
    {
        // Arity 3 matches the three arguments that invoke receives.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3)
    {
        // Unboxes the third argument as the int change mask and always returns Unit.INSTANCE, as
        // the Function3 contract requires.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed)
    {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // 81 is binary 1010001 and 16 is 0010000, so the body is skipped only when those masked
        // change bits equal 16 and the composer allows skipping; a skipped call emits no trace
        // events.
        if ((changed & 81) == 16 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress())
        {
            // The key 1097541111 matches the one used to build lambda1, which ties this trace
            // output to that lambda.
            ComposerKt.traceEventStart(1097541111, changed, -1,
                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterContainerKt.lambda-1.<anonymous> (FilterContainer.kt:72)");
        }

        String stringResource = StringResources_androidKt.stringResource(StringResourceIds.filterButtonText, composer, 0);
        TextAlign textAlign = TextAlign.h(TextAlign.Companion.a());
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // stable | 0 is just stable, and it is passed to both theme lookups.
        int stable = MaterialTheme.$stable;
        ComposeJava.text(stringResource, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                ComposeJava.copyTextStyle(materialTheme.getTypography(composer, stable | 0).getBodyMedium(),
                        TextColors.fromColorScheme(materialTheme.getColorScheme(composer, stable | 0)),
                        TextUnitKt.getSp(18), FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        0, 0, 0L, null, null, null, 0, 0, null, 16777208, null),
                composer, 0, 0, 65022);
        if (ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventEnd();
        }
    }
}
