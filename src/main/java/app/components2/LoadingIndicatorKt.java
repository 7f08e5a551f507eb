package app.components2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b0.Arrangement;
import b0.ColumnKt;
import b0.ColumnScopeInstance;

import d1.Alignment;
import d1.Modifier;

import e2.TextStyle;

import ku.Function0;
import ku.Function2;
import ku.Function3;

import lu.Intrinsics;
import lu.Lambda;

import p0.MaterialTheme;
import p0.ProgressIndicatorKt;
import p0.TextKt;

import q2.Dp;

import app.compose.locals.Applier;
import app.compose.locals.ComposablesKt;
import app.compose.locals.Composer;
import app.compose.locals.ComposerKt;
import app.compose.locals.CompositionLocalMap;
import app.compose.locals.RecomposeScopeImplKt;
import app.compose.locals.ScopeUpdateScope;
import app.compose.locals.SkippableUpdater;
import app.compose.locals.Updater;

import w1.LayoutKt;
import w1.MeasurePolicy;

import y1.ComposeUiNode;

import yt.Unit;

/**
 * LoadingIndicator
 *
 * @param modifier modifier of the Column
 */
public final class LoadingIndicatorKt {

    /**
     * Shows a spinner above a message in a column. The message uses bits 0-2 and the modifier bits
     * 3-5. Bit 1 of changed1 marks the modifier as omitted, in which case it defaults to
     * Modifier.a_6.
     */
    public static final void LoadingIndicator(final String message, Modifier modifier, Composer composer, final int changed, final int changed1) {
        int changedFlags;
        Modifier modifier2;
        Intrinsics.g(message, "message");
        Composer startedComposer = composer.p(-1838148045);
        if ((changed1 & 1) != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 14) == 0) {
            changedFlags = changed | (startedComposer.Q(message) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        int modifierMask = changed1 & 2;
        if (modifierMask != 0) {
            changedFlags |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            changedFlags |= startedComposer.Q(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 91 masks both slots, and 18 (2+16) means both are unchanged. Only then, if skipping is
        // allowed, is the body skipped.
        if ((changedFlags & 91) != 18 || !startedComposer.s()) {
            if (modifierMask != 0) {
                modifier2 = Modifier.a_6;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1838148045, changedFlags, -1, "com.calviren.citylink.common.compose.LoadingIndicator (LoadingIndicator.kt:17)");
            }
            Arrangement.Vertical verticalArrangement = Arrangement.a.b();
            Alignment.Horizontal horizontalAlignment = Alignment.a.f();
            // Moves the modifier slot from bits 3-5 to bits 0-2. 432 (48|384) marks arrangement
            // and alignment as static.
            int columnFlags = ((changedFlags >> 3) & 14) | 432;
            startedComposer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, startedComposer, ((columnFlags >> 3) & 112) | ((columnFlags >> 3) & 14));
            startedComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.C();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.t0;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.a();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(modifier2);
            int materializerFlags = ((((columnFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(startedComposer.u() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.r();
            if (startedComposer.l()) {
                startedComposer.R(nodeConstructor);
            } else {
                startedComposer.F();
            }
            Composer updater = Updater.a(startedComposer);
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = nodeCompanion.c();
            Updater.b(updater, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = nodeCompanion.e();
            Updater.b(updater, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
            if (updater.l() || !Intrinsics.b(updater.f(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.i(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, (materializerFlags >> 3) & 112);
            startedComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // A 44dp spinner with a 4dp stroke, colored with the theme's D() slot, the same slot
            // as the AppBar container.
            ProgressIndicatorKt.a(SizeKt.q(Modifier.a_6, Dp.n(44)), materialTheme.a(startedComposer, themeStable | 0).D(), Dp.n(4), 0L, 0, startedComposer, 390, 24);
            // Forwards the message's change slot. 48 marks the padding modifier as static.
            int textChanged = changedFlags & 14;
            TextKt.b(message, PaddingKt.i(Modifier.a_6, Dp.n(16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(materialTheme.c(startedComposer, themeStable | 0).c(), ColorTokensKt.getTertiaryColor(materialTheme.a(startedComposer, themeStable | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), startedComposer, textChanged | 48, 0, 65532);
            // Closes the content group, the node, then the two outer groups, in reverse of the
            // order they were opened.
            startedComposer.M();
            startedComposer.O();
            startedComposer.M();
            startedComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            startedComposer.z();
        }
        ScopeUpdateScope updateScope = startedComposer.w();
        if (updateScope != null) {
            // Captures the resolved modifier so a restart redraws with the same value, while
            // changed1 keeps the omitted bit.
            final Modifier restartModifier = modifier2;
            final class RestartLoadingIndicator extends Lambda implements Function2 {
                RestartLoadingIndicator() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    LoadingIndicatorKt.LoadingIndicator(message, restartModifier, composer2, RecomposeScopeImplKt.a(changed | 1), changed1);
                }

                @Override
                public Object n(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new RestartLoadingIndicator());
        }
    }
}
