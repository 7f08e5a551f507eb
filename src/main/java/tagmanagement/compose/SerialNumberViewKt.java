/*
 * Shows a tag's serial number as one line of text built from a format string resource. When the
 * tag has no serial number, a separate unavailable string is used instead. The text uses the
 * theme's text color and titleMedium style. A Restart lambda re-runs the view with the same tag
 * and modifier when its scope is invalidated.
 */
package tagmanagement.compose;

import com.calviren.citylink.Strings;
import com.calviren.citylink.domain.model.etags.ETag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.Modifier;

import theme.ColorSchemeExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SerialNumberViewKt {
    public static final void SerialNumberView(final ETag tagItem, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(tagItem, "tagItem");
        Composer startRestartGroup = composer.startRestartGroup(-2141365289);
        // Bit 1 of defaults stands for the second parameter, modifier, so defaults = 2 replaces it
        // with Modifier.Companion.
        final Modifier modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2141365289, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.SerialNumberView (SerialNumberView.kt:13)");
        }
        String serialNumber = tagItem.getSerialNumber();
        // The fallback lookup is a composable call that happens only when the serial number is
        // null. Wrapping it in its own replaceable group keeps the group layout stable across both
        // branches.
        startRestartGroup.startReplaceableGroup(107179299);
        // For example, a null serial number puts the serialNumberUnavailable text into the format,
        // while any non-null value, even an empty one, is inserted as is.
        String displayedSerialNumber = serialNumber == null ? StringResources_androidKt.stringResource(Strings.serialNumberUnavailable, startRestartGroup, 0) : serialNumber;
        startRestartGroup.endReplaceableGroup();
        // changed & 112 forwards the modifier's change bits (bits 4–6) as the second-parameter
        // bits of text, where modifier2 is also the second argument.
        com.calviren.citylink.common.compose.ComposeJava.text(StringResources_androidKt.stringResource(Strings.serialNumberFormat, new Object[]{displayedSerialNumber}, startRestartGroup, 64), modifier2, ColorSchemeExtKt.getTextColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable)), 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1<? super TextLayoutResult, Unit>) null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleMedium(), startRestartGroup, changed & 112, 0, 65528);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Re-runs with the captured tag and resolved modifier2; changed | 1 forces
                    // recomposition.
                    SerialNumberViewKt.SerialNumberView(tagItem, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
