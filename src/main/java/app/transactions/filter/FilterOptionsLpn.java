package app.transactions.filter;

import app.components2.ColorTokensKt;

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
    /**
     * Draws the plate filter section: a header, one selectable item per list entry in a flow, an
     * optional info row, then a divider. Bit k of defaults marks parameter k as defaulted, but
     * only the modifier gets a replacement value here.
     */
    public static final void FilterOptions(androidx.compose.ui.Modifier modifier, LpnListUIState lpnListUIState, Function2<? super Integer, ? super Boolean, Unit> onItemSelected, kotlin.jvm.functions.Function0<Unit> onInfoIconClicked, boolean showInfoRow, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty holds a 3-bit field per parameter. 14, 112, 896, 7168 and 57344 are the same
        // 0b1110 mask shifted left by 3 each time. A defaulted parameter fills its field with 6
        // (0b110, e.g. 48 for the list). Otherwise the call result picks the higher value (4, 32,
        // ...) or the lower one (2, 16, ...), and fields already set in changed are left as they
        // are.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(lpnListUIState, "lpnListUIState");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(onInfoIconClicked, "onInfoIconClicked");
        androidx.compose.runtime.Composer startedComposer = composer.p(352694354);
        int modifierDefaulted = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.Q(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.Q(lpnListUIState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.k(onItemSelected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.k(onInfoIconClicked) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.c(showInfoRow) ? 16384 : 8192;
        }
        // Skip when no parameter has changed since the last composition
        if ((46811 & dirty) == 9362 && startedComposer.s()) {
            startedComposer.z();
        } else {
            // The default modifier is applied only on this path. When the body is skipped,
            // currentModifier keeps what was passed in, and the restart lambda forwards that
            // value.
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(352694354, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsLpn (LpnFilter.kt:31)");
            }
            // With an empty list the whole section is left out, divider included.
            if (!lpnListUIState.getLpnList().isEmpty()) {
                androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.h(currentModifier, 0.0f, 1, null), MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b).t(), null, 2, null);
                startedComposer.e(-483455358);
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.g(), androidx.compose.ui.Alignment.Companion.j(), startedComposer, 0);
                startedComposer.e(-1323940314);
                int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                CompositionLocalMap columnLocals = startedComposer.C();
                androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnConstructor = nodeFactory.a();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                if (!(startedComposer.u() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                startedComposer.r();
                // A new node is built only while inserting. On other passes F() runs instead and
                // the existing node stays.
                if (startedComposer.l()) {
                    startedComposer.R(columnConstructor);
                } else {
                    startedComposer.F();
                }
                androidx.compose.runtime.Composer columnUpdater = Updater.a(startedComposer);
                Updater.b(columnUpdater, columnMeasurePolicy, nodeFactory.c());
                Updater.b(columnUpdater, columnLocals, nodeFactory.e());
                Function2 columnSetKeyHash = nodeFactory.b();
                // The key hash is written only on insert or when the stored value differs from the
                // current one. An unchanged hash skips both writes.
                if (columnUpdater.l() || !Intrinsics.areEqual(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.G(Integer.valueOf(columnKeyHash));
                    columnUpdater.n(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                columnContent.i(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
                startedComposer.e(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                FilterOptionsHeaderKt.FilterOptionsHeader(IntResourceIds.lpnHeaderIcon, androidx.compose.ui.res.StringResources_androidKt.a(StringResourceIds.lpnFilterTitle, startedComposer, 0), null, startedComposer, 0, 4);
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                float largeSpacing = 16;
                float smallSpacing = 8;
                androidx.compose.ui.Modifier flowModifier = androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.PaddingKt.l(modifierCompanion, androidx.compose.ui.unit.Dp.n(largeSpacing), androidx.compose.ui.unit.Dp.n(smallSpacing), androidx.compose.ui.unit.Dp.n(largeSpacing), androidx.compose.ui.unit.Dp.n(largeSpacing)), 0.0f, 1, null);
                startedComposer.e(1098475987);
                MeasurePolicy flowMeasurePolicy = FlowLayoutKt.rowMeasurementHelper(arrangement.f(), arrangement.g(), Integer.MAX_VALUE, startedComposer, 0);
                startedComposer.e(-1323940314);
                int flowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                CompositionLocalMap flowLocals = startedComposer.C();
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> flowConstructor = nodeFactory.a();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> flowContent = LayoutKt.materializerOf(flowModifier);
                if (!(startedComposer.u() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                startedComposer.r();
                if (startedComposer.l()) {
                    startedComposer.R(flowConstructor);
                } else {
                    startedComposer.F();
                }
                androidx.compose.runtime.Composer flowUpdater = Updater.a(startedComposer);
                Updater.b(flowUpdater, flowMeasurePolicy, nodeFactory.c());
                Updater.b(flowUpdater, flowLocals, nodeFactory.e());
                Function2 flowSetKeyHash = nodeFactory.b();
                if (flowUpdater.l() || !Intrinsics.areEqual(flowUpdater.f(), Integer.valueOf(flowKeyHash))) {
                    flowUpdater.G(Integer.valueOf(flowKeyHash));
                    flowUpdater.n(Integer.valueOf(flowKeyHash), flowSetKeyHash);
                }
                flowContent.i(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
                startedComposer.e(2058660585);
                FlowRowScopeInstance flowRowScope = FlowRowScopeInstance.INSTANCE;
                startedComposer.e(-1733795145);
                // Items follow list order, and each item's position is what onItemSelected
                // receives.
                Iterator<LpnItem> iterator = lpnListUIState.getLpnList().iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index can only go negative if the counter wraps past Integer.MAX_VALUE
                    // entries.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    LpnItem lpnItem = (LpnItem) next;
                    // Built from the caller's modifier rather than the companion, so whatever the
                    // caller set also applies to every item.
                    androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.PaddingKt.l(currentModifier, androidx.compose.ui.unit.Dp.n(0), androidx.compose.ui.unit.Dp.n(smallSpacing), androidx.compose.ui.unit.Dp.n(smallSpacing), androidx.compose.ui.unit.Dp.n(smallSpacing));
                    // Copied into an effectively final local so each item captures its own
                    // iteration's position.
                    int itemIndex = index;
                    final class ItemContent extends kotlin.jvm.internal.Lambda implements Function2 {
                        public final void invoke(androidx.compose.runtime.Composer itemComposer, int itemChanged) {
                            // The item body is skipped only when the mask test yields 2 and s()
                            // also returns true.
                            if ((itemChanged & 11) == 2 && itemComposer.s()) {
                                itemComposer.z();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-904188554, itemChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsLpn.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LpnFilter.kt:55)");
                            }
                            String lpn = lpnItem.getLpn();
                            String label = lpnItem.getLabel();
                            boolean selected = lpnItem.isSelected();
                            boolean disabled = lpnListUIState.isDisabled();
                            Function2<? super Integer, ? super Boolean, Unit> rememberKey = onItemSelected;
                            Integer indexKey = itemIndex;
                            Function2<? super Integer, ? super Boolean, Unit> callback = onItemSelected;
                            int callbackIndex = itemIndex;
                            itemComposer.e(511388516);
                            // The non-short-circuit | makes both Q calls run on every pass, even
                            // when the first key already differs.
                            boolean keysChanged = itemComposer.Q(rememberKey) | itemComposer.Q(indexKey);
                            Object listener = itemComposer.f();
                            // A new listener is made when the callback or index changed, or on the
                            // first pass while the slot still holds androidx.compose.runtime.Composer.a.a(). Otherwise the
                            // stored listener is reused, so the item keeps receiving the same
                            // instance.
                            if (keysChanged || listener == androidx.compose.runtime.Composer.a.a()) {
                                listener = new ItemCheckListener(callback, callbackIndex);
                                itemComposer.G(listener);
                            }
                            itemComposer.M();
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
                            invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    // -904188554 is the same key the item body passes to ComposerKt.traceEventStart.
                    androidx.compose.material3.SurfaceKt.Surface(itemModifier, null, 0L, 0L, 0.0f, 0.0f, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -904188554, true, new ItemContent()), startedComposer, 12582912, 126);
                    index = nextIndex;
                }
                // These five calls unwind, in reverse order, the four e(...) calls and the one r()
                // made for the flow row. Adding or removing an opening call there needs a matching
                // change here.
                startedComposer.M();
                startedComposer.M();
                startedComposer.O();
                startedComposer.M();
                startedComposer.M();
                startedComposer.e(1069937616);
                // The info text, the icon and the trailing spacer are all gated by showInfoRow.
                // The divider below is not.
                if (showInfoRow) {
                    androidx.compose.ui.Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.k(rowCompanion, androidx.compose.ui.unit.Dp.n(largeSpacing), 0.0f, 2, null);
                    startedComposer.e(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.f(), androidx.compose.ui.Alignment.Companion.k(), startedComposer, 0);
                    startedComposer.e(-1323940314);
                    int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                    CompositionLocalMap rowLocals = startedComposer.C();
                    androidx.compose.ui.node.ComposeUiNode.Companion rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = rowNodeFactory.a();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                    if (!(startedComposer.u() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    startedComposer.r();
                    if (startedComposer.l()) {
                        startedComposer.R(rowConstructor);
                    } else {
                        startedComposer.F();
                    }
                    androidx.compose.runtime.Composer rowUpdater = Updater.a(startedComposer);
                    Updater.b(rowUpdater, rowMeasurePolicy, rowNodeFactory.c());
                    Updater.b(rowUpdater, rowLocals, rowNodeFactory.e());
                    Function2 rowSetKeyHash = rowNodeFactory.b();
                    if (rowUpdater.l() || !Intrinsics.areEqual(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.G(Integer.valueOf(rowKeyHash));
                        rowUpdater.n(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }
                    rowContent.i(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
                    startedComposer.e(2058660585);
                    androidx.compose.ui.Modifier textModifier = RowScope.a(RowScopeInstance.INSTANCE, rowCompanion, 1.0f, false, 2, null);
                    TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(StringResourceIds.lpnInfoMessage, startedComposer, 0), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(MaterialTheme.INSTANCE.c(startedComposer, MaterialTheme.b).c(), 0L, 0L, null, null, null, null, null, TextUnitKt.getEm(0.25d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777087, null), startedComposer, 0, 0, 65532);
                    // Only the icon is given onInfoIconClicked. The text beside it has no click
                    // handler.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(IntResourceIds.infoIcon, startedComposer, 0), null, androidx.compose.foundation.ClickableKt.e(androidx.compose.foundation.layout.PaddingKt.m(rowCompanion, androidx.compose.ui.unit.Dp.n(smallSpacing), 0.0f, 0.0f, 0.0f, 14, null), false, null, null, onInfoIconClicked, 7, null), null, null, 0.0f, null, startedComposer, 56, 120);
                    startedComposer.M();
                    startedComposer.O();
                    startedComposer.M();
                    startedComposer.M();
                    SpacerKt.Spacer(androidx.compose.foundation.layout.PaddingKt.i(rowCompanion, androidx.compose.ui.unit.Dp.n(smallSpacing)), startedComposer, 6);
                }
                // These five calls unwind the column's openings in reverse: the e(...) before the
                // info-row check, the three other e(...) calls and the r() made for the column.
                startedComposer.M();
                startedComposer.M();
                startedComposer.O();
                startedComposer.M();
                startedComposer.M();
                DividerKt.HorizontalDivider(null, 0.0f, ColorTokensKt.dividerColor(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b)), startedComposer, 0, 3);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When w() returns null, no restart hook is registered.
        ScopeUpdateScope scope = startedComposer.w();
        if (scope != null) {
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
            scope.a(new FilterOptionsUpdate());
        }
    }
}
