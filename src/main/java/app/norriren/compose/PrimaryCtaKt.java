/*
 * Draws a full-width call-to-action button with a text label, built on debouncedButton so it
 * shares the one-second tap filter. primaryCta resolves the optional modifier, text and container
 * color, taking the color from the theme's color scheme. It builds button colors from that
 * container color and a shape from ComposeJava.dp(4), then wraps the label rendering in a
 * composable lambda and hands everything to debouncedButton. A restart lambda re-enters primaryCta
 * with the resolved values.
 */
package app.norriren.compose;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ButtonDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PrimaryCtaKt {
    /**
     * The changed slots are onClick at bits 1-3, modifier 4-6, text 7-9 and containerColor 10-12.
     * In defaults, bits 2, 4 and 8 select the default modifier, the empty text and the theme
     * color.
     */
    public static final void primaryCta(final Function0<Unit> onClick, Modifier modifier, String text, long containerColor, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        int colorFlags;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1092499195);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(text) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0 && restartComposer.changed(containerColor)) {
                colorFlags = 2048;
            } else {
                colorFlags = 1024;
            }
            dirty |= colorFlags;
        }
        // 1170 spells "unchanged" in all four slots. Any other value, or a composer that cannot
        // skip, runs the body.
        if ((dirty & 5851) != 1170 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    text = "";
                }
                if ((defaults & 8) != 0) {
                    containerColor = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable | 0).D();
                    // The theme color was never compared with the previous pass, so its slot is
                    // cleared.
                    dirty &= -7169;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1092499195, dirty, -1, "com.calviren.lib.tuui.view.compose.PrimaryCta (PrimaryCta.kt:24)");
            }
            // (dirty >> 9) & 14 moves the container color's slot from bits 10-12 to bits 1-3, the
            // first parameter's slot. For example, a changed color (2048) becomes 4.
            ButtonColors colors = ButtonDefaults.INSTANCE.b(containerColor, 0L, 0L, 0L, restartComposer, (dirty >> 9 & 14) | ((ButtonDefaults.o | 0) << 12), 14);
            // The full-width fill is chained after whatever modifier the caller passed.
            Modifier fillModifier = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null);
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(ComposeJava.dp(4));
            // The label lambda captures this call's dirty word and text, and a new ButtonLabel is
            // built on every pass that runs the body.
            final int dirtyFlags = dirty;
            final String label = text;
            final class ButtonLabel extends Lambda implements Function3 {
                ButtonLabel() {
                    super(3);
                }

                public final void render(RowScope buttonScope, Composer labelComposer, int labelChanged) {
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$DebouncedButton");
                    // When the flags handed in by the button report nothing new and skipping is
                    // allowed, the previous label output is kept.
                    if ((labelChanged & 81) == 16 && labelComposer.getSkipping()) {
                        labelComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(250627862, labelChanged, -1, "com.calviren.lib.tuui.view.compose.PrimaryCta.<anonymous> (PrimaryCta.kt:35)");
                        }
                        String labelText = label;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        TextStyle textStyle = theme.getTypography(labelComposer, themeStable | 0).getBodySmall();
                        long textColor = theme.getColorScheme(labelComposer, themeStable | 0).v();
                        int textAlign = androidx.compose.ui.text.style.TextAlign.Companion.a();
                        // (dirtyFlags >> 6) & 14 moves the text slot from bits 7-9 to bits 1-3,
                        // the slot of ComposeJava.text's first parameter; a changed text (256)
                        // becomes 4. The style is the theme's bodySmall, copied with the color
                        // read above and the weight and alignment values passed in.
                        ComposeJava.text(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(textStyle, textColor, 0L, FontWeight.Companion.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744442, null), labelComposer, (dirtyFlags >> 6) & 14, 0, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object labelComposer, Object labelChanged) {
                    render((RowScope) scope, (Composer) labelComposer, ((Number) labelChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The label is wrapped as a composable lambda under key 250627862, the same key its
            // trace events use.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 250627862, true, new ButtonLabel());
            // The set bits of 484 are 4, 32, 64, 128 and 256, so enabled, elevation, border,
            // contentPadding and interactionSource take debouncedButton's defaults. Because bit 0
            // of the changed value is clear, the false given for enabled is replaced by true.
            // Shape and colors are used as built here. 805306368 fills the content slot (bits
            // 28-29), so the lambda is not compared, and only onClick's slot comes from this
            // call's dirty word.
            DebouncedButtonKt.debouncedButton(onClick, fillModifier, false, shape, colors, null, null, null, null, (Function3) content, restartComposer, (dirtyFlags & 14) | 805306368, 484);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final Modifier finalModifier = modifier;
            final String finalText = text;
            final long finalContainerColor = containerColor;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int ignored) {
                    // changed | 1 keeps the resolved text and color on restart instead of reading
                    // the theme again.
                    PrimaryCtaKt.primaryCta(onClick, finalModifier, finalText, finalContainerColor, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    recompose((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new Recompose());
        }
    }
}
