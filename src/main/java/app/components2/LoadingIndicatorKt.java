/*
 * Shows a centered column with a circular progress spinner above a message line. LoadingIndicator
 * records whether message and modifier changed and skips when neither did. Otherwise it emits the
 * Column layout node itself before composing the spinner and the text inside it. Group starts and
 * node calls are closed in reverse order at the end, and a RestartLoadingIndicator lambda is
 * registered so the runtime can re-run the call with the same message and resolved modifier.
 */
package app.components2;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * LoadingIndicator
 *
 * @param modifier modifier of the Column
 */
public final class LoadingIndicatorKt {

    /**
     * Shows a spinner above a message in a column. The message uses bits 0-2 and the modifier bits
     * 3-5. Bit 1 of changed1 marks the modifier as omitted, in which case it defaults to
     * Modifier.Companion.
     */
    public static final void LoadingIndicator(final String message, Modifier modifier, Composer composer, final int changed, final int changed1) {
        int changedFlags;
        Modifier modifier2;
        // A null message throws NullPointerException; modifier may be null when it is flagged as
        // omitted.
        Intrinsics.checkNotNullParameter(message, "message");
        Composer startedComposer = composer.startRestartGroup(-1838148045);
        // message owns bits 1-3 (mask 14) and modifier bits 4-6 (mask 112). An omitted argument
        // gets 6 or 48, and an unknown slot is asked of the composer (4 or 32 when changed, 2 or
        // 16 when not).
        if ((changed1 & 1) != 0) {
            changedFlags = changed | 6;
        } else if ((changed & 14) == 0) {
            changedFlags = changed | (startedComposer.changed(message) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        int modifierMask = changed1 & 2;
        if (modifierMask != 0) {
            changedFlags |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            changedFlags |= startedComposer.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 91 keeps bit 0 and the outer bits of both slots; 18 is the all-unchanged pattern.
        // Example: message unchanged (2) with modifier omitted (48) gives 50, and 50 & 91 = 18, so
        // it may skip. A new message (4) gives 52 & 91 = 16 and recomposes.
        if ((changedFlags & 91) != 18 || !startedComposer.getSkipping()) {
            if (modifierMask != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1838148045, changedFlags, -1, "com.calviren.citylink.common.compose.LoadingIndicator (LoadingIndicator.kt:17)");
            }
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The modifier slot moves down to bits 1-3, and 432 marks the arrangement and
            // alignment slots static (48 and 384). The measure policy call then receives 54 for
            // any modifier, since columnFlags >> 3 yields 54 plus at most bit 0, which both masks
            // drop.
            int columnFlags = ((changedFlags >> 3) & 14) | 432;
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startedComposer, ((columnFlags >> 3) & 112) | ((columnFlags >> 3) & 14));
            startedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
            // Evaluates to 6 whatever columnFlags holds, so the materializer gets (6 >> 3) & 112 =
            // 0.
            int materializerFlags = ((((columnFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // A new node is made on first composition, and the existing one is reused afterwards.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = ComposeJava.updater(startedComposer);
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = nodeCompanion.getSetMeasurePolicy();
            ComposeJava.updaterSet(updater, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = nodeCompanion.getSetResolvedCompositionLocals();
            ComposeJava.updaterSet(updater, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startedComposer)), startedComposer, (materializerFlags >> 3) & 112);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Spinner: a 44 dp square, colored by the scheme's D() accessor, with 4 dp as its
            // stroke width argument; 390 flags its modifier and stroke width slots as static.
            ProgressIndicatorKt.CircularProgressIndicator(ComposeJava.size(Modifier.Companion, ComposeJava.dp(44)), materialTheme.getColorScheme(startedComposer, themeStable | 0).D(), ComposeJava.dp(4), 0L, 0, startedComposer, 390, 24);
            int textChanged = changedFlags & 14;
            // The message keeps its own slot (textChanged) and 48 marks the 16 dp padded modifier
            // static. The style is bodySmall with only its color replaced by
            // ColorTokensKt.getTertiaryColor of the scheme.
            ComposeJava.text(message, PaddingKt.i(Modifier.Companion, ComposeJava.dp(16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(materialTheme.getTypography(startedComposer, themeStable | 0).getBodySmall(), ColorTokensKt.getTertiaryColor(materialTheme.getColorScheme(startedComposer, themeStable | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), startedComposer, textChanged | 48, 0, 65532);
            // The closing order mirrors the openings: content group, node, the -1323940314 group,
            // then the -483455358 Column group.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        // The restart lambda re-runs LoadingIndicator with bit 0 set on changed, the resolved
        // modifier, and changed1 as passed.
        if (updateScope != null) {
            final Modifier restartModifier = modifier2;
            final class RestartLoadingIndicator extends Lambda implements Function2 {
                RestartLoadingIndicator() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    LoadingIndicatorKt.LoadingIndicator(message, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLoadingIndicator());
        }
    }
}
