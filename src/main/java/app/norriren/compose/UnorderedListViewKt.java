/*
 * Lays out a bulleted list as a column with one row per string: a bullet character, then the
 * string in the remaining width. UnOrderedListView first fills in omitted arguments according to
 * defaultFlags. It then builds the column's layout node through the composer and, for each item,
 * emits a row node with the bullet and text, placing optional spacers between rows. Every
 * startReplaceableGroup and startNode is matched by an end call in reverse order before the
 * restart group closes. The registered scope re-runs the function with the resolved modifier,
 * style and spacing.
 */
package app.norriren.compose;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.style.TextAlign;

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

public final class UnorderedListViewKt {
    /**
     * defaultFlags marks the arguments the caller omitted: bit 1 for modifier, bit 2 for
     * textStyle, bit 4 for spacing. Example: defaultFlags 6 with a given modifier uses the theme's
     * bodyMedium style and 4 dp spacing. items must be non-null, and an empty list gives an empty
     * column with no spacers.
     */
    public static final void UnOrderedListView(Modifier modifier, TextStyle textStyle, float spacing, final List<String> items, Composer composer, final int changedFlags, final int defaultFlags) {
        final TextStyle textStyle2;
        int dirty;
        final float itemSpacing;
        Intrinsics.checkNotNullParameter(items, "items");
        Composer startRestartGroup = composer.startRestartGroup(1456547879);
        final Modifier modifier2 = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier;
        if ((defaultFlags & 2) != 0) {
            textStyle2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyMedium();
            // The style did not come from the caller, so its change bits under mask 112 are
            // cleared (-113 equals ~112). After this, dirty holds no change state for a value that
            // was never passed in.
            dirty = changedFlags & (-113);
        } else {
            textStyle2 = textStyle;
            dirty = changedFlags;
        }
        if ((defaultFlags & 4) != 0) {
            itemSpacing = ComposeJava.dp(4);
        } else {
            itemSpacing = spacing;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1456547879, dirty, -1, "com.calviren.lib.tuui.view.compose.UnOrderedListView (UnorderedListView.kt:18)");
        }
        // columnFlags keeps only mask 14 of dirty. For any such value, columnFlags >> 3 is 0 or 1,
        // so both masked terms passed to columnMeasurePolicy come out as 0.
        int columnFlags = dirty & 14;
        startRestartGroup.startReplaceableGroup(-483455358);
        int policyFlags = columnFlags >> 3;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, (policyFlags & 112) | (policyFlags & 14));
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash and the composition locals are read before the node starts so
        // that both can be written onto it.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier2);
        // This works out to 6 for every columnFlags value. (columnFlags << 3) & 112 has bits only
        // under mask 112, and shifting those left by 9 puts them outside mask 7168. The
        // materializer call below therefore receives (6 >> 3) & 112, which is 0.
        int materializerFlags = ((((columnFlags << 3) & 112) << 9) & 7168) | 6;
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        // On first composition a new node is built from the companion constructor. On
        // recomposition the existing node at this position is reused and only updated.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = ComposeJava.updater(startRestartGroup);
        // The measure policy and locals are set through the updater. The key hash is written only
        // when inserting or when it differs from the remembered value, so an unchanged node is
        // left alone.
        ComposeJava.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
        }
        // Applies modifier2 to the column node through a skippable updater.
        materializerOf.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startRestartGroup)), startRestartGroup, Integer.valueOf((materializerFlags >> 3) & 112));
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        startRestartGroup.startReplaceableGroup(-898523966);
        // position is incremented before each row is emitted, so the first row has position 1 and
        // the last has position == items.size().
        int position = 0;
        for (String str : items) {
            position++;
            // Each row repeats the column's node setup, using a plain Modifier, a start-arranged
            // and top-aligned row policy, and its own key hash. Rows are emitted in list order
            // without keys, so duplicate strings still get separate rows.
            startRestartGroup.startReplaceableGroup(693286680);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = rowNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetCompositeKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetCompositeKeyHash);
            }
            rowMaterializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The bullet style is textStyle2 passed through ComposeJava.copyTextStyle, with
            // TextAlign.Companion.a() as its alignment argument.
            TextStyle bulletStyle = ComposeJava.copyTextStyle(textStyle2, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, TextAlign.Companion.a(), 0, 0L, null, null, null, 0, 0, null, 16744447, null);
            // The bullet takes only its own content width.
            ComposeJava.text("\u2022", SizeKt.wrapContentWidth$default(modifierCompanion, null, false, 3, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bulletStyle, startRestartGroup, 54, 0, 65532);
            // The text gets weight 1 with fill true, so it takes the width left after the bullet,
            // plus 10 dp of padding. Shifting dirty's mask-112 bits, the textStyle state, left by
            // 15 places them exactly on mask 3670016 of Text's second flag word.
            TextKt.Text(str, ComposeJava.padding(rowScope.weight(modifierCompanion, 1.0f, true), ComposeJava.dp(10), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, startRestartGroup, 0, (dirty << 15) & 3670016, 65532);
            // Closes the row in reverse order of opening: the row scope group, the row node, the
            // node setup group, then the row's outer group. Any other order would leave the
            // composer's groups unbalanced.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Spacing goes between items only, not after the last one
            if (Dp.m(itemSpacing, ComposeJava.dp(0)) > 0 && position < items.size()) {
                // Example: three items with 4 dp spacing get spacers after positions 1 and 2 only.
                // A spacing of 0 dp or less, compared through Dp.m, emits no spacers. Each spacer
                // is sized by itemSpacing through SizeKt.i.
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, itemSpacing), startRestartGroup, 0);
            }
        }
        // Closes, innermost first, the loop group, the column scope group, the column node, its
        // setup group and the outer column group opened before the loop.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer flags) {
                    invoke(innerComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int flags) {
                    // The rerun passes the original defaultFlags along with the resolved values. A
                    // style that was omitted is therefore read from the theme again rather than
                    // taken from textStyle2.
                    UnorderedListViewKt.UnOrderedListView(modifier2, textStyle2, itemSpacing, items, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            });
        }
    }
}
