/*
 * Draws the first body paragraph of the terms list in the theme's small body style, with link taps
 * sent to the shared onLinkClicked callback. BriroNexLazyList creates one each time it builds the
 * list, but only when the first body text is non-null. It hands over that text, the callback and
 * the dirty flags that briroNex computed, and content forwards them to
 * BriroNexKt.bodyWithHyperLink.
 */
package rewards.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BodyOneItem extends Lambda implements Function3 {
    /**
     * Non-null by construction, because the list leaves this item out when the first body text is
     * null.
     */
    final String bodyOneText;
    final Function1<String, Boolean> onLinkClicked;
    /**
     * The dirty bit set from briroNex. Only the onLinkClicked slot (bits 4 to 6) is read from it.
     */
    final int dirty;

    BodyOneItem(String bodyOneText, Function1<? super String, Boolean> onLinkClicked, int dirty) {
        super(3);
        this.bodyOneText = bodyOneText;
        this.onLinkClicked = (Function1<String, Boolean>) onLinkClicked;
        this.dirty = dirty;
    }

    public final void content(LazyItemScope item, Composer composer, int n) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 0x51 tests bit 0 and the low and high bits of slot 1 (bits 4 and 6). A value of 16
        // means no forced run and that slot compares same, so the body is skipped when the
        // composer allows it. The item scope's slot (bits 1 to 3) is not tested.
        if ((n & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(470091541, n, -1, "com.calviren.citylink.features.brironex.presentation.compose.BriroNex.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriroNex.kt:68)");
            }
            // The paragraph is capped at 17 lines. The $default of 16 omits the modifier, so the
            // null is replaced with Modifier.Companion. The onLinkClicked flags move from slot 1
            // of briroNex to slot 2 here.
            BriroNexKt.bodyWithHyperLink(this.bodyOneText, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable | 0).getBodySmall(), this.onLinkClicked, 17, null, composer, this.dirty << 3 & 896, 16);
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
