/*
 * Wraps a Material3 Button so that taps closer than one second to the last accepted tap are
 * dropped. debouncedButton first merges the caller's changed bits and the defaults mask into a
 * dirty word with one 3-bit slot per parameter. It skips the whole body when every slot reports
 * unchanged, and otherwise fills defaulted parameters from ButtonDefaults. It then remembers a
 * MutableLongState holding the last accepted time and a click wrapper that reads it, passes that
 * wrapper to Button in place of onClick, and registers a restart lambda that calls itself again
 * with the resolved values.
 */
package app.norriren.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import android.os.SystemClock;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DebouncedButtonKt {
    /**
     * changed holds one 3-bit slot per parameter starting at bit 1 (onClick bits 1-3, modifier
     * 4-6, and so on up to content at 28-30), and bit 0 says whether defaults were already
     * resolved. defaults has one bit per parameter in declaration order, set when the caller wants
     * the default value. Callers must build both to match this parameter order.
     */
    public static final void debouncedButton(final Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        int contentFlags;
        int paddingFlags;
        int elevationFlags;
        int colorsFlags;
        int shapeFlags;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(1475569282);
        // Within a slot the low bit (value 2 for onClick) means unchanged and the next bit (value
        // 4) means changed. A defaulted parameter gets both bits (6), so it is never compared. A
        // comparison only runs when the caller left the slot at zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        // For shape, colors, elevation and contentPadding, a defaulted value is first marked
        // unchanged (1024 for shape). Its slot is cleared later, once the real value is read.
        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0 && restartComposer.changed(shape)) {
                shapeFlags = 2048;
            } else {
                shapeFlags = 1024;
            }
            dirty |= shapeFlags;
        }
        if ((57344 & changed) == 0) {
            if ((defaults & 16) == 0 && restartComposer.changed(colors)) {
                colorsFlags = 16384;
            } else {
                colorsFlags = 8192;
            }
            dirty |= colorsFlags;
        }
        if ((458752 & changed) == 0) {
            if ((defaults & 32) == 0 && restartComposer.changed(elevation)) {
                elevationFlags = 131072;
            } else {
                elevationFlags = 65536;
            }
            dirty |= elevationFlags;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changed(border) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            if ((defaults & 128) == 0 && restartComposer.changed(contentPadding)) {
                paddingFlags = 8388608;
            } else {
                paddingFlags = 4194304;
            }
            dirty |= paddingFlags;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartComposer.changed(interactionSource) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            contentFlags = 805306368;
        } else if ((changed & 1879048192) == 0) {
            contentFlags = restartComposer.changedInstance(content) ? 536870912 : 268435456;
        } else {
            contentFlags = 0;
        }
        dirty |= contentFlags;
        // The mask keeps bit 0 and the low two bits of each slot, and the constant spells
        // "unchanged" in every slot. Only then, and only if the composer allows skipping, is the
        // previous output kept.
        if ((1533916891 & dirty) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // A clear bit 0 means a fresh call, so defaults are evaluated here. The restart lambda
            // sets bit 0, which lets a recomposition reuse its captured values unless the composer
            // reports defaults invalid.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // Theme-derived defaults clear their slot (-7169 is ~7168) because the value
                    // read here was never compared against the previous composition.
                    shape = ButtonDefaults.INSTANCE.getShape(restartComposer, ButtonDefaults.$stable | 0);
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    colors = ButtonDefaults.INSTANCE.buttonColors(restartComposer, ButtonDefaults.$stable | 0);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    elevation = ButtonDefaults.INSTANCE.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, (ButtonDefaults.$stable | 0) << 15, 31);
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    border = null;
                }
                if ((defaults & 128) != 0) {
                    contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    dirty &= -29360129;
                }
                // The default interaction source is created once and then returned from the slot
                // table on later passes.
                if ((defaults & 256) != 0) {
                    restartComposer.startReplaceableGroup(-492369756);
                    Object rememberedSource = restartComposer.rememberedValue();
                    if (rememberedSource == Composer.Companion.getEmpty()) {
                        rememberedSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        restartComposer.updateRememberedValue(rememberedSource);
                    }
                    restartComposer.endReplaceableGroup();
                    interactionSource = (MutableInteractionSource) rememberedSource;
                }
            } else {
                // When defaults are kept, the group holding the default reads is skipped. The same
                // slots are still cleared, so the dirty word matches what a fresh call would
                // produce.
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1475569282, dirty, -1, "com.calviren.lib.tuui.view.compose.DebouncedButton (DebouncedButton.kt:44)");
            }
            // The last accepted time lives in remembered state starting at 0. It survives
            // recompositions of this button and is discarded if the button leaves the composition.
            restartComposer.startReplaceableGroup(-492369756);
            Object rememberedState = restartComposer.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotLongStateKt.mutableLongStateOf(0L);
                restartComposer.updateRememberedValue(rememberedState);
            }
            restartComposer.endReplaceableGroup();
            final MutableLongState lastClickTime = (MutableLongState) rememberedState;
            restartComposer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run every time, so each records its
            // value and slot positions stay aligned between passes. In practice the wrapper is
            // rebuilt only when onClick differs, since lastClickTime is the same remembered
            // object.
            boolean invalid = restartComposer.changed(lastClickTime) | restartComposer.changed(onClick);
            Object rememberedClick = restartComposer.rememberedValue();
            if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                final class DebouncedClick extends Lambda implements Function0 {
                    DebouncedClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    // Forwards the click only if more than a second has passed since the last accepted one.
                    public final void click() {
                        // elapsedRealtime counts milliseconds since boot, including sleep, so
                        // wall-clock changes do not affect the window. Example: with the last
                        // accepted click at 5000, a tap at 5600 gives 600, which is not above
                        // 1000, so it is ignored. A tap at 6001 gives 1001, is accepted and stores
                        // 6001. A gap of exactly 1000 is rejected, and ignored taps leave the
                        // stored time as it was.
                        long elapsed = SystemClock.elapsedRealtime() - lastClickTime.getLongValue();
                        long interval = TimeUnit.SECONDS.toMillis(1L);
                        if (elapsed > interval) {
                            // The time is stored before onClick runs, so a second call to this
                            // wrapper made during onClick is already rejected.
                            lastClickTime.setLongValue(SystemClock.elapsedRealtime());
                            onClick.invoke();
                        }
                    }
                }
                rememberedClick = new DebouncedClick();
                restartComposer.updateRememberedValue(rememberedClick);
            }
            restartComposer.endReplaceableGroup();
            // Every slot except onClick's (bits 1-3) is forwarded, because Button receives the
            // remembered wrapper instead of onClick. The final 0 requests no defaults, since all
            // values were resolved above.
            ButtonKt.Button((Function0) rememberedClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, restartComposer, (dirty & 112) | (dirty & 896) | (dirty & 7168) | (57344 & dirty) | (dirty & 458752) | (dirty & 3670016) | (dirty & 29360128) | (dirty & 234881024) | (dirty & 1879048192), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this call can trigger a restart. Otherwise
        // the lambda below is stored so the runtime can re-run this call by itself.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final Modifier finalModifier = modifier;
            final boolean finalEnabled = enabled;
            final Shape finalShape = shape;
            final ButtonColors finalColors = colors;
            final ButtonElevation finalElevation = elevation;
            final androidx.compose.foundation.BorderStroke finalBorder = border;
            final PaddingValues finalContentPadding = contentPadding;
            final MutableInteractionSource finalInteractionSource = interactionSource;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int ignored) {
                    // changed | 1 marks defaults as resolved, so the captured values, including
                    // theme-derived ones, are passed back unchanged instead of being read again.
                    DebouncedButtonKt.debouncedButton(onClick, finalModifier, finalEnabled, finalShape, finalColors, finalElevation, finalBorder, finalContentPadding, finalInteractionSource, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
