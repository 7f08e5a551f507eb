package app.transactions.filter;

import app.components2.ColorTokensKt;

import b0.n0_2;
import b0.o0_2;
import b0.q0_2;
import b0.r_2;
import b0.s0_2;
import b0.u_2;

import com.calviren.citylink.IntResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.LpnItem;

import e2.h0_2;

import java.util.Iterator;

import ku.p_2;
import ku.q_2;

import lu.t_2;

import p0.i1_2;
import p0.j2_2;
import p0.j4_2;

import q2.y_2;

import app.compose.locals.i2_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

import zt.s_2;

public final class FilterOptionsLpn {
    /**
     * Draws the plate filter section: a header, one selectable item per list entry in a flow, an
     * optional info row, then a divider. Bit k of defaults marks parameter k as defaulted, but
     * only the modifier gets a replacement value here.
     */
    public static final void FilterOptions(d1.h_2 modifier, LpnListUIState lpnListUIState, p_2<? super Integer, ? super Boolean, f0_2> onItemSelected, ku.a_2<f0_2> onInfoIconClicked, boolean showInfoRow, r0.l_2 composer, int changed, int defaults) {
        // dirty holds a 3-bit field per parameter. 14, 112, 896, 7168 and 57344 are the same
        // 0b1110 mask shifted left by 3 each time. A defaulted parameter fills its field with 6
        // (0b110, e.g. 48 for the list). Otherwise the call result picks the higher value (4, 32,
        // ...) or the lower one (2, 16, ...), and fields already set in changed are left as they
        // are.
        int dirty = changed;
        t_2.g(lpnListUIState, "lpnListUIState");
        t_2.g(onItemSelected, "onItemSelected");
        t_2.g(onInfoIconClicked, "onInfoIconClicked");
        r0.l_2 startedComposer = composer.p(352694354);
        int modifierDefaulted = defaults & 1;
        d1.h_2 currentModifier;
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
                currentModifier = d1.h_2.a_6;
            }
            if (o_2.I()) {
                o_2.U(352694354, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsLpn (LpnFilter.kt:31)");
            }
            // With an empty list the whole section is left out, divider included.
            if (!lpnListUIState.getLpnList().isEmpty()) {
                d1.h_2 columnModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.n_2.h(currentModifier, 0.0f, 1, null), j2_2.a.a(startedComposer, j2_2.b).t(), null, 2, null);
                startedComposer.e(-483455358);
                b0.b_2 arrangement = b0.b_2.a;
                j0_2 columnMeasurePolicy = b0.i_2.a(arrangement.g(), d1.b_2.a.j(), startedComposer, 0);
                startedComposer.e(-1323940314);
                int columnKeyHash = r0.j_2.a(startedComposer, 0);
                w_2 columnLocals = startedComposer.C();
                y1.g_2.a_2 nodeFactory = y1.g_2.t0;
                ku.a_2<y1.g_2> columnConstructor = nodeFactory.a();
                q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> columnContent = x_2.a(columnModifier);
                if (!(startedComposer.u() instanceof r0.f_2)) {
                    r0.j_2.c();
                }
                startedComposer.r();
                // A new node is built only while inserting. On other passes F() runs instead and
                // the existing node stays.
                if (startedComposer.l()) {
                    startedComposer.R(columnConstructor);
                } else {
                    startedComposer.F();
                }
                r0.l_2 columnUpdater = z3_2.a(startedComposer);
                z3_2.b(columnUpdater, columnMeasurePolicy, nodeFactory.c());
                z3_2.b(columnUpdater, columnLocals, nodeFactory.e());
                p_2 columnSetKeyHash = nodeFactory.b();
                // The key hash is written only on insert or when the stored value differs from the
                // current one. An unchanged hash skips both writes.
                if (columnUpdater.l() || !t_2.b(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.G(Integer.valueOf(columnKeyHash));
                    columnUpdater.n(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                columnContent.i(u2_2.a(u2_2.b(startedComposer)), startedComposer, 0);
                startedComposer.e(2058660585);
                b0.l_2 columnScope = b0.l_2.a;
                FilterOptionsHeaderKt.FilterOptionsHeader(IntResourceIds.lpnHeaderIcon, b2.g_2.a(StringResourceIds.lpnFilterTitle, startedComposer, 0), null, startedComposer, 0, 4);
                d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;
                float largeSpacing = 16;
                float smallSpacing = 8;
                d1.h_2 flowModifier = androidx.compose.foundation.layout.n_2.h(androidx.compose.foundation.layout.k_2.l(modifierCompanion, q2.i_2.n(largeSpacing), q2.i_2.n(smallSpacing), q2.i_2.n(largeSpacing), q2.i_2.n(largeSpacing)), 0.0f, 1, null);
                startedComposer.e(1098475987);
                j0_2 flowMeasurePolicy = r_2.m(arrangement.f(), arrangement.g(), Integer.MAX_VALUE, startedComposer, 0);
                startedComposer.e(-1323940314);
                int flowKeyHash = r0.j_2.a(startedComposer, 0);
                w_2 flowLocals = startedComposer.C();
                ku.a_2<y1.g_2> flowConstructor = nodeFactory.a();
                q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> flowContent = x_2.a(flowModifier);
                if (!(startedComposer.u() instanceof r0.f_2)) {
                    r0.j_2.c();
                }
                startedComposer.r();
                if (startedComposer.l()) {
                    startedComposer.R(flowConstructor);
                } else {
                    startedComposer.F();
                }
                r0.l_2 flowUpdater = z3_2.a(startedComposer);
                z3_2.b(flowUpdater, flowMeasurePolicy, nodeFactory.c());
                z3_2.b(flowUpdater, flowLocals, nodeFactory.e());
                p_2 flowSetKeyHash = nodeFactory.b();
                if (flowUpdater.l() || !t_2.b(flowUpdater.f(), Integer.valueOf(flowKeyHash))) {
                    flowUpdater.G(Integer.valueOf(flowKeyHash));
                    flowUpdater.n(Integer.valueOf(flowKeyHash), flowSetKeyHash);
                }
                flowContent.i(u2_2.a(u2_2.b(startedComposer)), startedComposer, 0);
                startedComposer.e(2058660585);
                u_2 flowRowScope = u_2.b;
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
                        s_2.t();
                    }
                    LpnItem lpnItem = (LpnItem) next;
                    // Built from the caller's modifier rather than the companion, so whatever the
                    // caller set also applies to every item.
                    d1.h_2 itemModifier = androidx.compose.foundation.layout.k_2.l(currentModifier, q2.i_2.n(0), q2.i_2.n(smallSpacing), q2.i_2.n(smallSpacing), q2.i_2.n(smallSpacing));
                    // Copied into an effectively final local so each item captures its own
                    // iteration's position.
                    int itemIndex = index;
                    final class ItemContent extends lu.u_2 implements p_2 {
                        public final void invoke(r0.l_2 itemComposer, int itemChanged) {
                            // The item body is skipped only when the mask test yields 2 and s()
                            // also returns true.
                            if ((itemChanged & 11) == 2 && itemComposer.s()) {
                                itemComposer.z();
                                return;
                            }
                            if (o_2.I()) {
                                o_2.U(-904188554, itemChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsLpn.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LpnFilter.kt:55)");
                            }
                            String lpn = lpnItem.getLpn();
                            String label = lpnItem.getLabel();
                            boolean selected = lpnItem.isSelected();
                            boolean disabled = lpnListUIState.isDisabled();
                            p_2<? super Integer, ? super Boolean, f0_2> rememberKey = onItemSelected;
                            Integer indexKey = itemIndex;
                            p_2<? super Integer, ? super Boolean, f0_2> callback = onItemSelected;
                            int callbackIndex = itemIndex;
                            itemComposer.e(511388516);
                            // The non-short-circuit | makes both Q calls run on every pass, even
                            // when the first key already differs.
                            boolean keysChanged = itemComposer.Q(rememberKey) | itemComposer.Q(indexKey);
                            Object listener = itemComposer.f();
                            // A new listener is made when the callback or index changed, or on the
                            // first pass while the slot still holds r0.l_2.a.a(). Otherwise the
                            // stored listener is reused, so the item keeps receiving the same
                            // instance.
                            if (keysChanged || listener == r0.l_2.a.a()) {
                                listener = new ItemCheckListener(callback, callbackIndex);
                                itemComposer.G(listener);
                            }
                            itemComposer.M();
                            FilterableLpnKt.FilterableLpn(null, lpn, label, selected, disabled, (ku.l_2) listener, itemComposer, 0, 1);
                            if (o_2.I()) {
                                o_2.T();
                            }
                        }

                        ItemContent() {
                            super(2);
                        }

                        @Override
                        public Object n(Object composerArg, Object changedArg) {
                            invoke((r0.l_2) composerArg, ((Number) changedArg).intValue());
                            return f0_2.a;
                        }
                    }
                    // -904188554 is the same key the item body passes to o_2.U.
                    p0.z3_2.a(itemModifier, null, 0L, 0L, 0.0f, 0.0f, null, (p_2) z0.c_2.b(startedComposer, -904188554, true, new ItemContent()), startedComposer, 12582912, 126);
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
                    d1.h_2.a_2 rowCompanion = d1.h_2.a_6;
                    d1.h_2 rowModifier = androidx.compose.foundation.layout.k_2.k(rowCompanion, q2.i_2.n(largeSpacing), 0.0f, 2, null);
                    startedComposer.e(693286680);
                    j0_2 rowMeasurePolicy = n0_2.a(b0.b_2.a.f(), d1.b_2.a.k(), startedComposer, 0);
                    startedComposer.e(-1323940314);
                    int rowKeyHash = r0.j_2.a(startedComposer, 0);
                    w_2 rowLocals = startedComposer.C();
                    y1.g_2.a_2 rowNodeFactory = y1.g_2.t0;
                    ku.a_2<y1.g_2> rowConstructor = rowNodeFactory.a();
                    q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> rowContent = x_2.a(rowModifier);
                    if (!(startedComposer.u() instanceof r0.f_2)) {
                        r0.j_2.c();
                    }
                    startedComposer.r();
                    if (startedComposer.l()) {
                        startedComposer.R(rowConstructor);
                    } else {
                        startedComposer.F();
                    }
                    r0.l_2 rowUpdater = z3_2.a(startedComposer);
                    z3_2.b(rowUpdater, rowMeasurePolicy, rowNodeFactory.c());
                    z3_2.b(rowUpdater, rowLocals, rowNodeFactory.e());
                    p_2 rowSetKeyHash = rowNodeFactory.b();
                    if (rowUpdater.l() || !t_2.b(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.G(Integer.valueOf(rowKeyHash));
                        rowUpdater.n(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }
                    rowContent.i(u2_2.a(u2_2.b(startedComposer)), startedComposer, 0);
                    startedComposer.e(2058660585);
                    d1.h_2 textModifier = o0_2.a(q0_2.a, rowCompanion, 1.0f, false, 2, null);
                    j4_2.b(b2.g_2.a(StringResourceIds.lpnInfoMessage, startedComposer, 0), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h0_2.c(j2_2.a.c(startedComposer, j2_2.b).c(), 0L, 0L, null, null, null, null, null, y_2.d(0.25d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777087, null), startedComposer, 0, 0, 65532);
                    // Only the icon is given onInfoIconClicked. The text beside it has no click
                    // handler.
                    y.x_2.a(b2.e_2.d(IntResourceIds.infoIcon, startedComposer, 0), null, androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.k_2.m(rowCompanion, q2.i_2.n(smallSpacing), 0.0f, 0.0f, 0.0f, 14, null), false, null, null, onInfoIconClicked, 7, null), null, null, 0.0f, null, startedComposer, 56, 120);
                    startedComposer.M();
                    startedComposer.O();
                    startedComposer.M();
                    startedComposer.M();
                    s0_2.a(androidx.compose.foundation.layout.k_2.i(rowCompanion, q2.i_2.n(smallSpacing)), startedComposer, 6);
                }
                // These five calls unwind the column's openings in reverse: the e(...) before the
                // info-row check, the three other e(...) calls and the r() made for the column.
                startedComposer.M();
                startedComposer.M();
                startedComposer.O();
                startedComposer.M();
                startedComposer.M();
                i1_2.a(null, 0.0f, ColorTokensKt.dividerColor(j2_2.a.a(startedComposer, j2_2.b)), startedComposer, 0, 3);
            }
            if (o_2.I()) {
                o_2.T();
            }
        }
        // When w() returns null, no restart hook is registered.
        s2_2 scope = startedComposer.w();
        if (scope != null) {
            d1.h_2 restartModifier = currentModifier;
            // Re-runs this composable when its scope is invalidated
            final class FilterOptionsUpdate extends lu.u_2 implements p_2 {
                FilterOptionsUpdate() {
                    super(2);
                }

                public final void invoke(r0.l_2 restartComposer, int restartChanged) {
                    // The restart passes changed | 1 through i2_2.a together with the original
                    // defaults, so the same parameters count as defaulted again.
                    FilterOptionsLpn.FilterOptions(restartModifier, lpnListUIState, onItemSelected, onInfoIconClicked, showInfoRow, restartComposer, i2_2.a(changed | 1), defaults);
                }

                @Override
                public Object n(Object composerArg, Object changedArg) {
                    invoke((r0.l_2) composerArg, ((Number) changedArg).intValue());
                    return f0_2.a;
                }
            }
            scope.a(new FilterOptionsUpdate());
        }
    }
}
