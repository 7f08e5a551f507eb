/*
 * Repeats FilterPreview4's FilterContainer call with the same view state values, true, 2, false
 * and 4, but with its own pair of no-op callbacks, FilterPreview5Callback1 and
 * FilterPreview5Callback2. It backs lambda5 and traces under key 194777990.
 */
package app.transactions.filter;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FilterPreview5 extends Lambda implements Function2
{
    public static final FilterPreview5 instance = new FilterPreview5();

    FilterPreview5()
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
        // A masked value of 2 with skipping allowed jumps to the group end; any other mask, or a
        // composer that cannot skip, composes the container.
        if ((changed & 11) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(194777990, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterContainerKt.lambda-5.<anonymous> (FilterContainer.kt:174)");
            }
            // Invoking either callback has no effect and returns Unit.
            FilterContainerKt.FilterContainer(Modifier.Companion, new FilterContentViewState(true, 2, false, 4,
                    null), FilterPreview5Callback1.instance,
                    FilterPreview5Callback2.instance, composer, 3462, 0);
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
