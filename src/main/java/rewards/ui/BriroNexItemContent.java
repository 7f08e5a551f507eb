/*
 * Composes one lazy-list item that holds the rewards icon at full width with 12 dp of top padding,
 * with trace events around it while tracing is on. When the changed flags and the composer allow
 * it, the body is skipped and the earlier output stays.
 */
package rewards.ui;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class BriroNexItemContent extends Lambda implements Function3 {
    public static final BriroNexItemContent INSTANCE = new BriroNexItemContent();

    BriroNexItemContent() {
        super(3);
    }

    public final void content(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Skips only when the flags mark the item unchanged and the composer is able to skip right
        // now.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1841976373, i, -1, "com.example.tollroads.features.brironex.presentation.compose.ComposableSingletons$BriroNexKt.lambda-1.<anonymous> (BriroNex.kt:59)");
            }
            // The padding mask 13 sets bits 0, 2 and 3, so the start, end and bottom arguments
            // count as omitted and only the 12 dp top value is applied.
            BriroNexKt.briroNexIcon(ComposeJava.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, ComposeJava.dp(12), 0.0f, 0.0f, 13, null), composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the flags word and returns Unit, so the runtime can call this as a plain
        // three-argument function.
        content((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
