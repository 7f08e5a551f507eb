/*
 * Renders FilterContainer with a view state built from true, 2, false and 4. It passes the no-op
 * FilterPreview4Callback1 and FilterPreview4Callback2 singletons in place of null callbacks, and
 * it backs lambda4 in FilterContainerComposables.
 */
package app.transactions.filter;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FilterPreview4 extends Lambda implements Function2
{
    public static final FilterPreview4 instance = new FilterPreview4();

    FilterPreview4()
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
        // Same skip rule as the other renderers: mask with 11, compare with 2, and require
        // composer.getSkipping.
        if ((changed & 11) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(833018096, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterContainerKt.lambda-4.<anonymous> (FilterContainer.kt:162)");
            }
            // Unlike FilterPreview2 and FilterPreview3, this call supplies both callbacks, so
            // FilterContainer receives non-null functions that do nothing when invoked.
            FilterContainerKt.FilterContainer(Modifier.Companion, new FilterContentViewState(true, 2, false, 4,
                    null), FilterPreview4Callback1.instance,
                    FilterPreview4Callback2.instance, composer, 3462, 0);
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
