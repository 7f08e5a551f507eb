/*
 * Renders the LPN filter section as a Compose composable built from explicit Composer calls. When
 * the state's list is non-empty, it emits a full-width column holding a header, a wrapping flow
 * row with one selectable item per LpnItem, and an optional info row, then a divider below the
 * column. A selection travels from each item through a remembered ItemCheckListener into
 * onItemSelected together with the item's index, while the info icon's click calls
 * onInfoIconClicked. Every startReplaceableGroup and startReusableNode must be closed by a
 * matching end call in reverse order. endRestartGroup then registers a lambda that re-invokes the
 * function with the same arguments when its scope is invalidated.
 */
package app.transactions.filter;

import designsystem.DividerColor;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;

import com.calviren.citylink.IntResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.LpnItem;

import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class FilterOptionsLpn {
    public static final void FilterOptions(androidx.compose.ui.Modifier modifier, LpnListUIState lpnListUIState, Function2<? super Integer, ? super Boolean, Unit> onItemSelected, kotlin.jvm.functions.Function0<Unit> onInfoIconClicked, boolean showInfoRow, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty gathers a three-bit slot per parameter: modifier in 14, lpnListUIState in 112,
        // onItemSelected in 896, onInfoIconClicked in 7168 and showInfoRow in 57344. In each slot
        // the low bit (2, 16, 128, 1024, 8192) means the composer saw the same value, and the
        // middle bit (4, 32, 256, 2048, 16384) means it differs. Both together mark a defaulted
        // parameter, and a slot the caller already filled in changed is kept as given.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(lpnListUIState, "lpnListUIState");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(onInfoIconClicked, "onInfoIconClicked");
        // The restart group opened here is closed by endRestartGroup after both the skip branch
        // and the render branch, so every path through the method reaches it.
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(352694354);
        // Bit 1 of defaults marks modifier as not supplied; bits 2, 4, 8 and 16 do the same for
        // the other four parameters in declaration order.
        int modifierDefaulted = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets 6 in its slot, which passes the skip test below because
            // the slot's low bit is set and its top bit 8 is clear.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            // Only reached when the caller left the modifier slot at zero; the composer compares
            // against the value stored last time, and the resulting 4 or 2 is merged with changed.
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(lpnListUIState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // The two callbacks use changedInstance, which compares the instance passed, so a new
            // lambda object on each pass counts as a change.
            dirty |= startedComposer.changedInstance(onItemSelected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changedInstance(onInfoIconClicked) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.changed(showInfoRow) ? 16384 : 8192;
        }
        // Skip when no parameter has changed since the last composition
        if ((46811 & dirty) == 9362 && startedComposer.getSkipping()) {
            // Reached when 46811 & dirty equals 9362, which is 2|16|128|1024|8192: every slot's
            // low bit is set, and every slot's top bit and bit 0 of changed are clear. A slot
            // holding only 4 (changed) lacks its low bit and forces the render branch, while a
            // defaulted slot's 6 still passes.
            startedComposer.skipToGroupEnd();
        } else {
            // The default Modifier.Companion is resolved only after the skip check, so a skipped
            // pass never needs it.
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(352694354, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsLpn (LpnFilter.kt:31)");
            }
            // An empty list emits nothing at all: no header, no items, no divider, and no info row
            // even when showInfoRow is true.
            if (!lpnListUIState.getLpnList().isEmpty()) {
                // The caller's modifier is extended here with full width and a background taken
                // from the theme's color scheme, so it applies to the outer column only.
                androidx.compose.ui.Modifier columnModifier = FilterScreenInterop.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F), FilterScreenInterop.backgroundColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable)));
                startedComposer.startReplaceableGroup(-483455358);
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                // Top arrangement with start alignment stacks the header, the flow row and the
                // info row downward, each aligned to the start edge.
                MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startedComposer, 0);
                startedComposer.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are read before the node is created or
                // reused, then written onto it by the setters below.
                int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
                androidx.compose.ui.Modifier columnContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, columnModifier);
                if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                startedComposer.startReusableNode();
                // A new node is built only while inserting. On other passes useNode() runs instead and
                // the existing node stays.
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(columnConstructor);
                } else {
                    startedComposer.useNode();
                }
                androidx.compose.runtime.Composer columnUpdater = startedComposer;
                // The measure policy, resolved locals and materialized modifier go through
                // FilterScreenInterop.updateNode with the factory's setters on every pass,
                // inserting or not.
                FilterScreenInterop.updateNode(columnUpdater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                FilterScreenInterop.updateNode(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                // The key hash is remembered in a slot and pushed to the node only when inserting
                // or when it differs from the remembered one; an equal hash leaves the node
                // untouched.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                FilterScreenInterop.updateNode(columnUpdater, columnContent, nodeFactory.getSetModifier());
                startedComposer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // The header sits above the items and uses the LPN icon and the title string,
                // resolved from resources on each pass.
                FilterOptionsHeaderKt.FilterOptionsHeader(IntResourceIds.lpnHeaderIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.lpnFilterTitle, startedComposer, 0), null, startedComposer, 0, 4);
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // These dp values, 16 and 8, are reused for the flow row, for each item, for the
                // info row and for the spacer below it.
                float largeSpacing = 16;
                float smallSpacing = 8;
                // The flow row is padded with 16, 8, 16 and 16 dp in the argument order of
                // FilterScreenInterop.paddingSides and fills the width; it starts from the
                // companion, not the caller's modifier.
                androidx.compose.ui.Modifier flowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(FilterScreenInterop.paddingSides(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(largeSpacing), androidx.compose.ui.unit.DpKt.getDp(smallSpacing), androidx.compose.ui.unit.DpKt.getDp(largeSpacing), androidx.compose.ui.unit.DpKt.getDp(largeSpacing)), 1.0F);
                startedComposer.startReplaceableGroup(1098475987);
                // Integer.MAX_VALUE as the per-row item limit means items wrap to a new row only
                // when the width runs out, never after a fixed count.
                MeasurePolicy flowMeasurePolicy = FlowLayoutKt.rowMeasurementHelper(arrangement.getStart(), arrangement.getTop(), Integer.MAX_VALUE, startedComposer, 0);
                startedComposer.startReplaceableGroup(-1323940314);
                int flowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                CompositionLocalMap flowLocals = startedComposer.getCurrentCompositionLocalMap();
                // The flow row reuses the column's node factory, and the same create-or-reuse and
                // setter sequence as for the column follows.
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> flowConstructor = nodeFactory.getConstructor();
                androidx.compose.ui.Modifier flowContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, flowModifier);
                if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                startedComposer.startReusableNode();
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(flowConstructor);
                } else {
                    startedComposer.useNode();
                }
                androidx.compose.runtime.Composer flowUpdater = startedComposer;
                FilterScreenInterop.updateNode(flowUpdater, flowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                FilterScreenInterop.updateNode(flowUpdater, flowLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2 flowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (flowUpdater.getInserting() || !Intrinsics.areEqual(flowUpdater.rememberedValue(), Integer.valueOf(flowKeyHash))) {
                    flowUpdater.updateRememberedValue(Integer.valueOf(flowKeyHash));
                    flowUpdater.apply(Integer.valueOf(flowKeyHash), flowSetKeyHash);
                }
                FilterScreenInterop.updateNode(flowUpdater, flowContent, nodeFactory.getSetModifier());
                startedComposer.startReplaceableGroup(2058660585);
                FlowRowScopeInstance flowRowScope = FlowRowScopeInstance.INSTANCE;
                startedComposer.startReplaceableGroup(-1733795145);
                // The index starts at 0 and is what onItemSelected receives; it follows the
                // iteration order of the snapshot list, so the third item reports index 2.
                Iterator<LpnItem> iterator = lpnListUIState.getLpnList().iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after Integer.MAX_VALUE increments wrap around,
                    // and in that case iteration stops with the overflow exception instead of
                    // reporting a negative index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    LpnItem lpnItem = (LpnItem) next;
                    // Built from the companion rather than the caller's modifier, so what the
                    // caller set applies to the section only, not to each item.
                    androidx.compose.ui.Modifier itemModifier = FilterScreenInterop.paddingSides(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(0), androidx.compose.ui.unit.DpKt.getDp(smallSpacing), androidx.compose.ui.unit.DpKt.getDp(smallSpacing), androidx.compose.ui.unit.DpKt.getDp(smallSpacing));
                    // A fresh local copy per pass lets the item body capture this item's position
                    // while index keeps advancing.
                    int itemIndex = index;
                    // This is the body of one item's surface. It closes over lpnItem, itemIndex,
                    // lpnListUIState and onItemSelected from the current loop pass, and reads the
                    // item fields only when the composer runs it.
                    final class ItemContent extends kotlin.jvm.internal.Lambda implements Function2 {
                        public final void invoke(androidx.compose.runtime.Composer itemComposer, int itemChanged) {
                            // The item body is skipped only when the mask test yields 2 and getSkipping()
                            // also returns true.
                            if ((itemChanged & 11) == 2 && itemComposer.getSkipping()) {
                                itemComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-904188554, itemChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsLpn.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LpnFilter.kt:55)");
                            }
                            String lpn = lpnItem.getLpn();
                            String label = lpnItem.getState();
                            boolean selected = lpnItem.getSelected();
                            // The disabled flag comes from the shared state, not from the item, so
                            // one value disables every item together.
                            boolean disabled = lpnListUIState.isDisabled();
                            Function2<? super Integer, ? super Boolean, Unit> rememberKey = onItemSelected;
                            // rememberKey and callback name the same onItemSelected object, as
                            // indexKey and callbackIndex name the same position; one pair feeds
                            // the key checks and the other builds the new listener.
                            Integer indexKey = itemIndex;
                            Function2<? super Integer, ? super Boolean, Unit> callback = onItemSelected;
                            int callbackIndex = itemIndex;
                            // This group scopes the remembered listener slot, so that
                            // rememberedValue and updateRememberedValue below hit the same slot on
                            // each pass.
                            itemComposer.startReplaceableGroup(511388516);
                            // The non-short-circuit | makes both changed calls run on every pass, even
                            // when the first key already differs.
                            boolean keysChanged = itemComposer.changed(rememberKey) | itemComposer.changed(indexKey);
                            Object listener = itemComposer.rememberedValue();
                            // A new listener is made when the callback or index changed, or on the
                            // first pass while the slot still holds androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the
                            // stored listener is reused, so the item keeps receiving the same
                            // instance.
                            if (keysChanged || listener == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                listener = new ItemCheckListener(callback, callbackIndex);
                                itemComposer.updateRememberedValue(listener);
                            }
                            itemComposer.endReplaceableGroup();
                            // rememberedValue yields Object, so the listener is cast to Function1;
                            // each check change from the item reaches onItemSelected as
                            // (itemIndex, checked).
                            FilterableLpnKt.FilterableLpn(null, lpn, label, selected, disabled, (kotlin.jvm.functions.Function1) listener, itemComposer, 0, 1);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        ItemContent() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            // The generic entry point unboxes the composer and the Number flags,
                            // runs the typed body and returns Unit.
                            invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    // -904188554 is the same key the item body passes to ComposerKt.traceEventStart.
                    FilterScreenInterop.surface(itemModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -904188554, true, new ItemContent()), startedComposer, 48);
                    // The index is advanced only after the item is emitted, so the next pass's
                    // itemIndex is one higher.
                    index = nextIndex;
                }
                // These five calls unwind, in reverse order, the four startReplaceableGroup(...) calls and the one startReusableNode()
                // made for the flow row. Adding or removing an opening call there needs a matching
                // change here.
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
                startedComposer.endNode();
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
                // This group is opened unconditionally, so the closing calls below match the same
                // number of groups with or without the info row.
                startedComposer.startReplaceableGroup(1069937616);
                if (showInfoRow) {
                    androidx.compose.ui.Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.Companion;
                    // The info row gets 16 dp of horizontal padding and 0 vertical.
                    androidx.compose.ui.Modifier rowModifier = FilterScreenInterop.paddingHV(rowCompanion, androidx.compose.ui.unit.DpKt.getDp(largeSpacing), 0.0f);
                    startedComposer.startReplaceableGroup(693286680);
                    // Start arrangement with top alignment places the message first, with the icon
                    // following on the same row.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), startedComposer, 0);
                    startedComposer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                    CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = rowNodeFactory.getConstructor();
                    androidx.compose.ui.Modifier rowContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, rowModifier);
                    if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    startedComposer.startReusableNode();
                    if (startedComposer.getInserting()) {
                        startedComposer.createNode(rowConstructor);
                    } else {
                        startedComposer.useNode();
                    }
                    androidx.compose.runtime.Composer rowUpdater = startedComposer;
                    FilterScreenInterop.updateNode(rowUpdater, rowMeasurePolicy, rowNodeFactory.getSetMeasurePolicy());
                    FilterScreenInterop.updateNode(rowUpdater, rowLocals, rowNodeFactory.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = rowNodeFactory.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }
                    FilterScreenInterop.updateNode(rowUpdater, rowContent, rowNodeFactory.getSetModifier());
                    startedComposer.startReplaceableGroup(2058660585);
                    // Weight 1 with fill true makes the message take all the width left after the
                    // icon, which pushes the icon to the row's end.
                    androidx.compose.ui.Modifier textModifier = RowScopeInstance.INSTANCE.weight(rowCompanion, 1.0f, true);
                    // The message uses the theme's small body style, passed with 0.25F through
                    // letterSpacedTextStyle.
                    FilterScreenInterop.styledText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.lpnInfoMessage, startedComposer, 0), textModifier, FilterScreenInterop.letterSpacedTextStyle(MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getBodySmall(), 0.25F), startedComposer, 0);
                    // The icon has a null content description. Its modifier adds 8 dp as the first
                    // argument of paddingSides and makes it clickable, calling onInfoIconClicked
                    // directly with no index.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(IntResourceIds.infoIcon, startedComposer, 0), null, FilterScreenInterop.clickable(FilterScreenInterop.paddingSides(rowCompanion, androidx.compose.ui.unit.DpKt.getDp(smallSpacing), 0.0f, 0.0f, 0.0f), onInfoIconClicked), null, null, 0.0f, null, startedComposer, 56, 120);
                    // These calls close the row's content group, its node and the two groups
                    // opened before it, in reverse order.
                    startedComposer.endReplaceableGroup();
                    startedComposer.endNode();
                    startedComposer.endReplaceableGroup();
                    startedComposer.endReplaceableGroup();
                    // An 8 dp spacer follows the row inside the column, only when the row is
                    // shown.
                    SpacerKt.Spacer(FilterScreenInterop.paddingAll(rowCompanion, androidx.compose.ui.unit.DpKt.getDp(smallSpacing)), startedComposer, 6);
                }
                // These five calls unwind the column's openings in reverse: the startReplaceableGroup(...) before the
                // info-row check, the three other startReplaceableGroup(...) calls and the startReusableNode() made for the column.
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
                startedComposer.endNode();
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
                // The divider is emitted after the column is closed, so it sits outside the
                // column's background, and only for a non-empty list.
                FilterScreenInterop.horizontalDivider(DividerColor.dividerColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable)), startedComposer, 0);
            }
            // Closes the trace section started before the render branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup() returns null, no restart hook is registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart captures currentModifier, which on a skipped pass still holds the
            // argument; defaults is passed through unchanged, so a defaulted modifier is resolved
            // to the companion again.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            // Re-runs this composable when its scope is invalidated
            final class FilterOptionsUpdate extends kotlin.jvm.internal.Lambda implements Function2 {
                FilterOptionsUpdate() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // The restart passes changed | 1 through RecomposeScopeImplKt.updateChangedFlags together with the original
                    // defaults, so the same parameters count as defaulted again.
                    FilterOptionsLpn.FilterOptions(restartModifier, lpnListUIState, onItemSelected, onInfoIconClicked, showInfoRow, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Installs the restart lambda on the returned scope; the lambda captures every
            // argument of this call.
            scope.updateScope(new FilterOptionsUpdate());
        }
    }
}
