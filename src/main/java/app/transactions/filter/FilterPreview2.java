/*
 * Renders FilterContainer with the default Modifier, a fixed FilterContentViewState built from
 * false, 0, false and 7, and null for both callbacks. The shared instance backs lambda2 in
 * FilterContainerComposables.
 */
package app.transactions.filter;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FilterPreview2 extends Lambda implements Function2
{
    public static final FilterPreview2 instance = new FilterPreview2();

    FilterPreview2()
    {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed)
    {
        // 11 is binary 1011 and 2 is 0010, so the work is skipped only when those masked bits
        // equal 2 and the composer allows skipping; otherwise the container is traced and drawn.
        if ((changed & 11) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(361771231, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterContainerKt.lambda-2.<anonymous> (FilterContainer.kt:140)");
            }
            FilterContainerKt.FilterContainer(Modifier.Companion, new FilterContentViewState(false, 0, false, 7,
                    null), null, null, composer, 6, 12);
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
