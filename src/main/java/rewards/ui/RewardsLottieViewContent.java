/*
 * Builds the block shown inside the animated-visibility wrapper: a column, using the given content
 * modifier, that holds a row with the Lottie animation and, below it, a caption text. Each layout
 * node is created on first composition or reused on recomposition, then gets its measure policy,
 * composition locals and key hash before its modifier and children are applied. The animation gets
 * a dismiss callback bound to the shared visible state, so when the animation finishes the whole
 * block is hidden. Group and node start and end calls stay strictly nested, and each start is
 * matched by an end in reverse order.
 */
package rewards.ui;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import com.calviren.citylink.StringResourceIds;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

final class RewardsLottieViewContent extends Lambda implements Function3 {
    /**
     * Caller modifier with a theme color and padding already applied; it is used for the outer
     * column.
     */
    final Modifier $contentModifier;
    /**
     * Size modifier built by the content lambda and passed unchanged to the animation.
     */
    final Modifier $lottieModifier;
    /**
     * Visibility flag shared with the wrapper; the dismiss callback writes false into it.
     */
    final MutableState<Boolean> $visible;

    RewardsLottieViewContent(Modifier modifier, MutableState<Boolean> mutableState, Modifier modifier2) {
        super(3);
        this.$contentModifier = modifier;
        this.$visible = mutableState;
        this.$lottieModifier = modifier2;
    }

    /**
     * The visibility scope argument is not used; the int is the changed-flags word and is only
     * passed on to the trace event.
     */
    public final void animatedContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-885633185, i, -1, "com.example.tollroads.features.brironex.presentation.compose.RewardsLottieView.<anonymous>.<anonymous> (RewardsLottieView.kt:52)");
        }
        Modifier modifier = this.$contentModifier;
        final MutableState<Boolean> mutableState = this.$visible;
        Modifier modifier2 = this.$lottieModifier;
        // Opens the outer column group, which is closed again just before tracing ends.
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Children are stacked from the top and aligned to the start unless a child sets its own
        // alignment.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf = LayoutKt.materializerOf(modifier);
        // Makes sure the composer has an applier before a node is emitted; if not, invalidApplier
        // reports the error.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // On first composition a new node comes from the constructor; on recomposition the node
        // already at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerCreate = ComposeJava.updater(composer);
        ComposeJava.updaterSet(composerCreate, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(composerCreate, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the stored hash differs, so an
        // unchanged node is not set again on every pass.
        if (composerCreate.getInserting() || !Intrinsics.areEqual(composerCreate.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            composerCreate.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            composerCreate.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the column modifier to the node through the materializer before any children
        // compose.
        function3MaterializerOf.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Modifier.Companion companion2 = Modifier.Companion;
        // The row is placed in the column with the alignment from f(); the caption below uses the
        // same alignment value.
        Modifier modifierAlign = columnScopeInstance.align(companion2, alignment.f());
        composer.startReplaceableGroup(693286680);
        // The row lays out its children from the start and aligns them to the top.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf2 = LayoutKt.materializerOf(modifierAlign);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // The same create-or-reuse, policy, locals and key-hash steps as for the column, now for
        // the row node.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer composerCreate2 = ComposeJava.updater(composer);
        ComposeJava.updaterSet(composerCreate2, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(composerCreate2, currentCompositionLocalScope2, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
        if (composerCreate2.getInserting() || !Intrinsics.areEqual(composerCreate2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            composerCreate2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            composerCreate2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        function3MaterializerOf2.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        composer.startReplaceableGroup(1157296644);
        // The dismiss callback is remembered and built again only when the visible-state object
        // changes, so the animation keeps getting the same function between recompositions.
        boolean zChanged = composer.changed(mutableState);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new RewardsLottieViewDismiss(mutableState);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceableGroup();
        // When the animation reaches its end it calls this callback, which sets the shared flag to
        // false and lets the wrapper animate the block out.
        RewardsLottieViewKt.lottieAnimation((Function0) objRememberedValue, modifier2, composer, 48, 0);
        // Closes the row content group, the row node and its two outer groups, in the reverse
        // order of opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The caption text is read from a string resource during composition.
        String strStringResource = StringResources_androidKt.stringResource(StringResourceIds.rewardsLottieCaption, composer, 0);
        int textAlign = TextAlign.Companion.a();
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable | 0).getBodyMedium();
        // Aligned like the row, styled with bodyMedium, and given the value from
        // TextAlign.Companion.a(); the final mask marks the many other parameters as omitted.
        ComposeJava.text(strStringResource, columnScopeInstance.align(companion2, alignment.f()), 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65020);
        // Closes the column content group, the column node and its two outer groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the flags word and returns Unit, so the runtime can call this as a
        // three-argument function.
        animatedContent((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
