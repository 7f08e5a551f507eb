/*
 * Draws the string lpn with the string state beside it, framed by the Drawables.lpnStart and
 * lpnEnd images inside an outer row whose modifier comes from IntrinsicSize.Max. The two strings
 * sit in an inner row, which is the only row that carries the caller's modifier. As in
 * TextOnlyButton, changed holds three bits per parameter, and these are merged into dirty to
 * decide whether the body can be skipped. defaults marks parameters the caller left out, and only
 * the modifier has a fallback value. A Restart instance lets the runtime rerun the whole call with
 * the same arguments.
 */
package tagmanagement.compose;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import com.calviren.citylink.Drawables;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public final class VehicleLpnViewKt {

    public static final void VehicleLpnView(final String lpn, final String state, androidx.compose.ui.Modifier modifier, Composer composer, final int changed, final int defaults) {
        androidx.compose.ui.Modifier actualModifier;
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        Intrinsics.checkNotNullParameter(state, "state");
        Composer restartComposer = composer.p(-1137746242);
        int dirty = changed;
        // Value 1 in defaults marks lpn. When it is set, the lpn slot is filled with 6 (2|4)
        // without asking whether lpn changed.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.Q(lpn) ? 4 : 2;
        }
        // The same holds for state, with value 2 in defaults and 48, which is 6 shifted left by
        // three.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(state) ? 32 : 16;
        }
        // Value 4 in defaults marks an omitted modifier. actualModifier keeps the passed value for
        // now, and the fallback to Modifier.Companion is applied only once the body runs.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.Q(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Example: with every defaults bit set and changed zero, dirty is 6|48|384 = 438, and 438
        // & 731 = 146, so whether the body runs then depends only on restartComposer.s().
        if ((dirty & 731) == 146 && restartComposer.s()) {
            restartComposer.z();
        } else {
            // On a skipped pass this replacement never happens, so actualModifier, and later the
            // Restart capture, keep the passed value.
            if ((defaults & 4) != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1137746242, dirty, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.VehicleLpnView (VehicleLpnView.kt:21)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Built from Modifier.Companion, not actualModifier, so the caller's modifier never
            // reaches the outer row.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.a(companion, IntrinsicSize.Max);
            restartComposer.e(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.f();
            androidx.compose.ui.Alignment.a_2 alignment = androidx.compose.ui.Alignment.Companion;
            // Both rows use arrangement.f(). They differ in the vertical value passed,
            // alignment.k() here and alignment.h() for the inner row, and in the last argument, 0
            // here and 48 there.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.C();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            // If u() is not an Applier, invalidApplier is called before anything else in this
            // block.
            if (!(restartComposer.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.r();
            if (restartComposer.l()) {
                restartComposer.R(rowFactory);
            } else {
                restartComposer.F();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.b(rowUpdater, rowMeasurePolicy, node.c());
            Updater.b(rowUpdater, rowLocals, node.e());
            Function2 rowSetKeyHash = node.b();
            // Rewrites the key hash only when l() is true or the stored value differs, so an
            // unchanged hash is left in place.
            if (rowUpdater.l() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.G(rowKeyHash);
                rowUpdater.n(rowKeyHash, rowSetKeyHash);
            }
            // The materialized modifier content runs with the same composer before any of the
            // row's children.
            rowContent.i(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both images use painterResource, no content description and the ContentScale from
            // contentScale.a(); only the drawable differs.
            androidx.compose.ui.graphics.painter.Painter startPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.lpnStart, restartComposer, 0);
            androidx.compose.ui.layout.ContentScale.a_2 contentScale = androidx.compose.ui.layout.ContentScale.Companion;
            androidx.compose.ui.layout.ContentScale startScale = contentScale.a();
            androidx.compose.foundation.ImageKt.Image(startPainter, null, androidx.compose.foundation.layout.SizeKt.d(companion, 0.0F, 1, null), null, startScale, 0.0F, null, restartComposer, 25016, 104);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.h();
            // The caller's modifier, or Modifier.Companion when the modifier was omitted, applies
            // to this inner row only.
            androidx.compose.ui.Modifier textRowModifier = androidx.compose.foundation.layout.SizeKt.d(actualModifier, 0.0F, 1, null);
            restartComposer.e(693286680);
            MeasurePolicy textRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.f(), verticalAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int textRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap textRowLocals = restartComposer.C();
            Function0<androidx.compose.ui.node.ComposeUiNode> textRowFactory = node.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> textRowContent = LayoutKt.materializerOf(textRowModifier);
            if (!(restartComposer.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.r();
            if (restartComposer.l()) {
                restartComposer.R(textRowFactory);
            } else {
                restartComposer.F();
            }
            Composer textRowUpdater = Updater.a(restartComposer);
            Updater.b(textRowUpdater, textRowMeasurePolicy, node.c());
            Updater.b(textRowUpdater, textRowLocals, node.e());
            Function2 textRowSetKeyHash = node.b();
            if (textRowUpdater.l() || !Intrinsics.areEqual(textRowUpdater.f(), textRowKeyHash)) {
                textRowUpdater.G(textRowKeyHash);
                textRowUpdater.n(textRowKeyHash, textRowSetKeyHash);
            }
            textRowContent.i(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.b;
            // lpn uses the typography value from theme.c(...).n(), while state passes null in that
            // position.
            TextStyle lpnStyle = theme.c(restartComposer, themeKey).n();
            // dirty & 14 forwards the lpn slot as this call's first slot.
            TextKt.b(lpn, null, theme.a(restartComposer, themeKey).t(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, lpnStyle, restartComposer, dirty & 14, 3072, 57338);
            // state gets the same color as lpn, read again from theme.a(...).t().
            long stateColor = theme.a(restartComposer, themeKey).t();
            // Shifts the state slot into the first slot and adds 48 for the locally built second
            // argument, so a state slot of 32 gives 4 | 48 = 52.
            TextKt.b(state, androidx.compose.foundation.layout.PaddingKt.m(companion, androidx.compose.ui.unit.Dp.n(8), 0.0F, 0.0F, 0.0F, 14, null), stateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, restartComposer, ((dirty >> 3) & 14) | 48, 3072, 122872);
            restartComposer.M();
            restartComposer.O();
            restartComposer.M();
            restartComposer.M();
            // The end image is added after the inner row, so the outer row holds the start image,
            // then the text row, then the end image.
            androidx.compose.ui.graphics.painter.Painter endPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.lpnEnd, restartComposer, 0);
            androidx.compose.ui.layout.ContentScale endScale = contentScale.a();
            androidx.compose.foundation.ImageKt.Image(endPainter, null, androidx.compose.foundation.layout.SizeKt.d(companion, 0.0F, 1, null), null, endScale, 0.0F, null, restartComposer, 25016, 104);
            restartComposer.M();
            restartComposer.O();
            restartComposer.M();
            restartComposer.M();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.w();
        if (scope != null) {
            // Captured after the skip decision: Modifier.Companion if the body ran with the
            // modifier omitted, otherwise the value passed in. defaults is passed again, so an
            // omitted modifier is replaced again on the next full run.
            final androidx.compose.ui.Modifier restartModifier = actualModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer scopeComposer, int ignored) {
                    // Bit 0 is ORed into changed before updateChangedFlags.
                    VehicleLpnViewKt.VehicleLpnView(lpn, state, restartModifier, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object n(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
