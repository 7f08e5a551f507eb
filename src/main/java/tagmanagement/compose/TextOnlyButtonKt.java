/*
 * Draws a material3 TextButton whose content is a string resource upper-cased in Locale.ROOT,
 * shown in the given color with the theme's labelLarge style. Clicks go straight to onClick.
 * Compose change tracking drives the method: the caller's changed mask carries three bits per
 * parameter, unknown slots are filled into dirty, and the body is skipped when nothing is known to
 * differ. The inner ButtonLabel class renders the label, and the Restart class lets the runtime
 * call this method again with the same arguments.
 */
package tagmanagement.compose;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public final class TextOnlyButtonKt {

    public static final void TextOnlyButton(final Function0<Unit> onClick, final int labelResId, final long textColor, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group opened with this key is closed by endRestartGroup on both the skip path and
        // the full path, so every exit must pass through that call.
        Composer restartComposer = composer.startRestartGroup(1181368525);
        // A slot that is already non-zero in changed is kept. A zero slot is filled from the changed
        // result: 4/32/256 when true, 2/16/128 when false.
        if ((changed & 14) == 0) {
            // onClick is compared by instance, so a new lambda on each call counts as a change.
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(labelResId) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(textColor) ? 256 : 128;
        }
        // 731 keeps two bits of each slot plus bit 0. The result equals 146 only when every slot
        // holds 2, 16 or 128 and bit 0 is clear, and the body is skipped only if getSkipping() is also true.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1181368525, dirty, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TextOnlyButton (TextButton.kt:13)");
            }
            // A final copy is needed because the local class reads it and dirty is reassigned
            // above.
            final int flags = dirty;
            // Content of the text button: the upper-cased label in the theme's button style.
            final class ButtonLabel extends Lambda implements Function3 {
                ButtonLabel() {
                    super(3);
                }

                public final void invoke(RowScope rowScope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // 81 is 1+16+64, so this holds only when bit 4 is set, bits 0 and 6 are clear,
                    // and the runtime also allows skipping.
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1870225846, contentChanged, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TextOnlyButton.<anonymous> (TextButton.kt:18)");
                        }
                        // Shifting moves the labelResId slot down to the first slot, so a dirty
                        // slot of 32 becomes 4.
                        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelResId, contentComposer, (flags >> 3) & 14).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        long color = textColor;
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getLabelLarge();
                        // flags & 896 passes the textColor slot through at its own position.
                        com.calviren.citylink.common.compose.ComposeJava.text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, contentComposer, flags & 896, 0, 65530);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // dirty & 14 forwards the onClick slot, and the content lambda's key matches the one
            // traced inside ButtonLabel.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1870225846, true, new ButtonLabel()), restartComposer, (dirty & 14) | 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no Restart is registered for this call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int ignored) {
                    // Bit 0 is ORed into changed before updateChangedFlags, and all three
                    // arguments come from the enclosing call's captured parameters.
                    TextOnlyButtonKt.TextOnlyButton(onClick, labelResId, textColor, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
