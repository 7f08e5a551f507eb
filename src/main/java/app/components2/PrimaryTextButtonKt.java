/*
 * Draws a Material3 text button whose label is the given text in upper case, in a resolved text
 * color. The outer function records which of its five parameters changed and skips its body when
 * none did. Otherwise it fills in defaults for modifier, enabled and color, then passes onClick,
 * modifier and enabled to TextButton along with a remembered lambda that renders the label. After
 * the group ends, it registers a restart lambda that captures the resolved arguments, so Compose
 * can rerun just this function.
 */
package app.components2;

import com.calviren.citylink.common.compose.ComposeJava;

import app.theme.AppColorsKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PrimaryTextButtonKt {
    /**
     * defaults has one bit per omitted parameter: 1 modifier, 2 text, 4 enabled, 8 color, 16
     * onClick. Each parameter's group in changed starts after bit 0, which is the force flag.
     */
    public static final void PrimaryTextButton(Modifier modifier, final String text, boolean enabled, long openAccountButtonTextColor, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        // Compose change-tracking bits, one group per parameter
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-446777012);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier is marked static (6) because its default is constant. Otherwise the
        // composer compares it, giving 4 for different or 2 for same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        // The color slot is checked whenever the caller left it uncertain. A defaulted color is
        // first recorded as same (1024), and its bits are cleared once the default is resolved.
        if ((changed & 7168) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && restartComposer.changed(openAccountButtonTextColor)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 plus the low and high bit of every slot. Equality with 9362
        // (2+16+128+1024+8192) means each parameter reads same or static and no rerun was forced,
        // so the previous output is kept.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the default values already captured in the
            // restart lambda are reused instead of recomputed, and only the color bits are
            // cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // The default text color is read from the current MaterialTheme color scheme,
                    // so it is resolved during composition.
                    openAccountButtonTextColor = AppColorsKt.getButtonTextColor(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
                    dirty &= -7169;
                }
            }
            final long textColor = openAccountButtonTextColor;
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-446777012, dirty, -1, "com.calviren.citylink.common.compose.PrimaryTextButton (PrimaryTextButton.kt:25)");
            }
            final class TextButtonContent extends Lambda implements Function3 {
                TextButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope rowScope, Composer contentComposer, int contentChanged) {
                    String upperCase;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2070454967, contentChanged, -1, "com.calviren.citylink.common.compose.PrimaryTextButton.<anonymous> (PrimaryTextButton.kt:36)");
                    }
                    // Locale.ROOT keeps the casing independent of the device locale, so "Top up"
                    // always becomes "TOP UP".
                    upperCase = text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    // The base style is the theme's bodyMedium, overridden with the resolved
                    // color, a 14 sp size and 0.75 em letter spacing.
                    ComposeJava.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getBodyMedium(), textColor, TextUnitKt.getSp(14), FontWeight.Companion.a(), null, null, null, null, TextUnitKt.getEm(0.75d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777080, null), contentComposer, 0, 0, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key matches the one traced inside the lambda. composableLambda keeps one
            // instance per key in the composition, so TextButton receives a stable content
            // argument.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(restartComposer, -2070454967, true, new TextButtonContent());
            // Writes the resolved color back so the restart lambda captures it instead of the
            // caller's value.
            openAccountButtonTextColor = textColor;
            // Remaps the flags into TextButton's slots. onClick moves from slot 4 to slot 0,
            // modifier from slot 0 to slot 1, and enabled stays in slot 2. 805306368 marks the
            // content in slot 9 as static, and 504 flags the six null arguments (3 to 8) as
            // defaulted.
            ButtonKt.TextButton(onClick, currentModifier, enabled, null, null, null, null, null, null, (Function3) content, restartComposer, ((dirty >> 12) & 14) | 805306368 | ((dirty << 3) & 112) | (dirty & 896), 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final boolean restartEnabled = enabled;
            final long restartTextColor = openAccountButtonTextColor;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer updatedComposer, int updatedChanged) {
                    // Bit 0 forces the rerun to execute rather than skip, and the original
                    // defaults mask keeps omitted parameters treated as defaults.
                    PrimaryTextButtonKt.PrimaryTextButton(restartModifier, text, restartEnabled, restartTextColor, onClick, updatedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
