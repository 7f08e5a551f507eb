/*
 * Draws the second body paragraph, which is always the last item of the terms list when present.
 * The text uses the medium body style recoloured with the app's body text colour, fills the width,
 * has 16dp of space below and is capped at 17 lines. BriroNexLazyList adds it only for a non-null
 * second body text, and passes the shared link callback and briroNex's dirty flags.
 */
package rewards.ui;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

final class BodyTwoItem extends Lambda implements Function3 {
    final String bodyTwoText;
    final Function1<String, Boolean> onLinkClicked;
    final int dirty;

    BodyTwoItem(String bodyTwoText, Function1<? super String, Boolean> onLinkClicked, int dirty) {
        super(3);
        this.bodyTwoText = bodyTwoText;
        this.onLinkClicked = (Function1<String, Boolean>) onLinkClicked;
        this.dirty = dirty;
    }

    public final void content(LazyItemScope item, Composer composer, int n) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The skip test matches the other item lambdas: bit 0 clear and slot 1 same, checked
        // through mask 0x51.
        if ((n & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1994352463, n, -1, "com.calviren.citylink.features.brironex.presentation.compose.BriroNex.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriroNex.kt:110)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Only the colour is overridden on the theme style. The trailing mask 16777214 has
            // every bit from 1 to 23 set and bit 0 clear, so every other style argument stays at
            // its default.
            TextStyle textStyle = ComposeJava.copyTextStyle(materialTheme.getTypography(composer, themeStable | 0).getBodyMedium(), AppThemeKt.bodyTextColor(materialTheme.getColorScheme(composer, themeStable | 0)), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // Mask 7 leaves start, top and end at their defaults, so only the 16dp bottom padding
            // takes effect under a full-width fill.
            Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, ComposeJava.dp(16), 7, null);
            // dirty << 3 & 896 moves onLinkClicked's flags from slot 1 of briroNex to slot 2.
            // 24576 is 3 << 13, which marks the modifier in slot 4 static so it is not compared.
            // With $default 0, the modifier built above is used as given. The text and style slots
            // stay empty, so bodyWithHyperLink compares them itself.
            BriroNexKt.bodyWithHyperLink(this.bodyTwoText, textStyle, this.onLinkClicked, 17, modifier, composer, this.dirty << 3 & 896 | 24576, 0);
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
