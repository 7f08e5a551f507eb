/*
 * Draws the title item, which BriroNexLazyList always adds second, right after the icon. It passes
 * the terms' title to BriroNexKt.title at full width.
 */
package rewards.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.calviren.citylink.features.brironex.presentation.model.BriroNexTnC;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TitleItem extends Lambda implements Function3 {
    /**
     * The whole terms object is captured, and the title is read from it on each run of content.
     */
    final BriroNexTnC tnc;

    TitleItem(BriroNexTnC briroNexTnC) {
        super(3);
        this.tnc = briroNexTnC;
    }

    public final void content(LazyItemScope item, Composer composer, int n) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skipped when bit 0 is clear and slot 1 compares same (n & 0x51 == 16) and the composer
        // allows skipping.
        if ((n & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2127127828, n, -1, "com.calviren.citylink.features.brironex.presentation.compose.BriroNex.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriroNex.kt:66)");
            }
            // The flag 48 marks the full-width modifier static in slot 1, so title does not
            // compare this new value. The title's slot is left empty, so it is compared inside
            // title. With $default 0, the modifier is used as given.
            BriroNexKt.title(this.tnc.getTitle(), SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        this.content((LazyItemScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
