package app.transactions.filter;

import app.theme.TextColors;

import b0.RowScope;

import app.resources.g_2;

import com.calviren.citylink.StringResourceIds;

import e2.h0_2;

import font.d0_2;

import ku.Function3;

import lu.Intrinsics;
import lu.Lambda;

import p0.j2_2;
import p0.j4_2;

import p2.j_2;

import q2.y_2;

import app.compose.locals.Composer;
import app.compose.locals.ComposerKt;

import yt.Unit;

final class FilterPreview1 extends Lambda implements Function3
{
    public static final FilterPreview1 instance = new FilterPreview1();

    FilterPreview1()
    {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3)
    {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed)
    {
        Intrinsics.g(TextButton, "$this$TextButton");
        // When the changed flags show nothing new and the composer allows skipping, the previous
        // output is kept and nothing is emitted.
        if ((changed & 81) == 16 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress())
        {
            // This key matches lambda1's key in FilterContainerComposables.
            ComposerKt.traceEventStart(1097541111, changed, -1,
                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterContainerKt.lambda-1.<anonymous> (FilterContainer.kt:72)");
        }

        // The label comes from the filterButtonText string resource and follows the current
        // locale.
        String stringResource = g_2.a(StringResourceIds.filterButtonText, composer, 0);
        j_2 textAlign = j_2.h(j_2.b.a());
        j2_2 materialTheme = j2_2.a;
        int stable = j2_2.b;
        j4_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                h0_2.c(materialTheme.c(composer, stable | 0).b(),
                        TextColors.fromColorScheme(materialTheme.a(composer, stable | 0)),
                        y_2.f(18), d0_2.e.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                        0, 0, 0L, null, null, null, 0, 0, null, 16777208, null),
                composer, 0, 0, 65022);
        // Tracing is ended only when it is in progress, mirroring the start above.
        if (ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventEnd();
        }
    }
}
