/*
 * Draws the third bullet row of the terms list through BriroNexKt.bulletPointWithIcon, using the
 * third bullet's text and icon resource, the shared link callback and the 12dp horizontal
 * modifier. BriroNexLazyList adds it after the second bullet, and only when the third bullet text
 * is non-null.
 */
package rewards.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.calviren.citylink.IntResourceIdsC;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BulletPointThirdItem extends Lambda implements Function3 {
    final String bulletPointThirdText;
    final Function1<String, Boolean> onLinkClicked;
    final Modifier columnModifier;
    final int dirty;

    BulletPointThirdItem(String bulletPointThirdText, Function1<? super String, Boolean> onLinkClicked, Modifier columnModifier, int dirty) {
        super(3);
        this.bulletPointThirdText = bulletPointThirdText;
        this.onLinkClicked = (Function1<String, Boolean>) onLinkClicked;
        this.columnModifier = columnModifier;
        this.dirty = dirty;
    }

    public final void content(LazyItemScope item, Composer composer, int n) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The skip test uses mask 0x51: no forced run and slot 1 same, as in the other item
        // lambdas.
        if ((n & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2110060238, n, -1, "com.calviren.citylink.features.brironex.presentation.compose.BriroNex.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriroNex.kt:99)");
            }
            // onLinkClicked's flags move from briroNex's slot 1 to slot 2 (<< 3, mask 896), and
            // 3072 marks the modifier in slot 3 static. The text and icon slots are compared
            // inside bulletPointWithIcon.
            BriroNexKt.bulletPointWithIcon(this.bulletPointThirdText, IntResourceIdsC.bulletPointThirdIcon, this.onLinkClicked, this.columnModifier, composer, this.dirty << 3 & 896 | 3072, 0);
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
