/*
 * Makes the same FilterContainer call as FilterPreview6, with view state true, 25, false and 4,
 * paired with the no-op FilterPreview7Callback1 and FilterPreview7Callback2 singletons. It backs
 * lambda7 and traces under key 1566725795.
 */
package app.transactions.filter;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FilterPreview7 extends Lambda implements Function2
{
    public static final FilterPreview7 instance = new FilterPreview7();

    FilterPreview7()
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
        // If the change mask ANDed with 11 is anything other than 2, or skipping is not allowed,
        // the container is composed, with tracing around it when a trace is running.
        if ((changed & 11) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(1566725795, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterContainerKt.lambda-7.<anonymous> (FilterContainer.kt:198)");
            }
            // Passing singletons instead of new lambdas means each composition hands
            // FilterContainer the same callback objects.
            FilterContainerKt.FilterContainer(Modifier.Companion, new FilterContentViewState(true, 25, false, 4,
                    null), FilterPreview7Callback1.instance,
                    FilterPreview7Callback2.instance, composer, 3462, 0);
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
