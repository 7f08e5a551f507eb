package app.transactions.filter;

import b0.n0_2;
import b0.o0_2;
import b0.p0_2;
import b0.q0_2;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.Strings;
import com.calviren.citylink.features.financialtransactions.presentation.DurationExtensionsKt;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter;

import e2.h0_2;

import font.d0_2;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;

import ku.p_2;
import ku.q_2;

import lu.t_2;

import p0.b1_2;
import p0.c1_2;
import p0.j2_2;
import p0.j3_2;
import p0.j4_2;
import p0.r_2;
import p0.t0_2;
import p0.u0_2;
import p0.x1_2;
import p0.z2_2;

import q2.y_2;

import app.compose.locals.i2_2;
import app.compose.locals.k3_2;
import app.compose.locals.o1_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

import app.components2.ColorTokensKt;
import app.time2.DateFormatter;
import colors.ColorSchemeExtKt;

public final class FilterOptionsDateRangeKt {
    public static final void FilterOptionsDateRange(d1.h_2 modifier, p_2<? super Long, ? super Long, f0_2> onSaveClicked, ku.a_2<f0_2> clearDateClicked, DateRangeUiState dateRangeUIState, r0.l_2 composer, int changed, int defaultFlags) {
        r0.l_2 p = composer.p(-1279684001);
        // Bit 1 of defaultFlags means the caller omitted modifier.
        final d1.h_2 modifier2 = (defaultFlags & 1) != 0 ? d1.h_2.a_6 : modifier;
        if (o_2.I()) {
            o_2.U(-1279684001, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsDateRange (FilterOptionsDateRange.kt:50)");
        }
        p.e(-492369756);
        Object pickerVisibleValue = p.f();
        r0.l_2.a_2 composerCompanion = r0.l_2.a;
        if (pickerVisibleValue == composerCompanion.a()) {
            // The picker visibility flag starts false and is created once. Later recompositions
            // reuse the same state object.
            pickerVisibleValue = k3_2.j(Boolean.valueOf(false), null, 2, null);
            p.G(pickerVisibleValue);
        }
        p.M();
        final o1_2 showDatePicker = (o1_2) pickerVisibleValue;
        d1.h_2 fillWidth = androidx.compose.foundation.layout.n_2.h(modifier2, 0.0f, 1, null);
        j2_2 materialTheme = j2_2.a;
        int themeFlags = j2_2.b;
        d1.h_2 backgroundModifier = androidx.compose.foundation.c_2.d(fillWidth, materialTheme.a(p, themeFlags | 0).t(), null, 2, null);
        p.e(-483455358);
        j0_2 columnPolicy = b0.i_2.a(b0.b_2.a.g(), d1.b_2.a.j(), p, 0);
        p.e(-1323940314);
        int keyHash = r0.j_2.a(p, 0);
        w_2 locals = p.C();
        y1.g_2.a_2 node = y1.g_2.t0;
        ku.a_2<y1.g_2> createNode = node.a();
        q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> content = x_2.a(backgroundModifier);
        if (!(p.u() instanceof r0.f_2)) {
            r0.j_2.c();
        }
        p.r();
        if (p.l()) {
            p.R(createNode);
        } else {
            p.F();
        }
        r0.l_2 nodeComposer = z3_2.a(p);
        z3_2.b(nodeComposer, columnPolicy, node.c());
        z3_2.b(nodeComposer, locals, node.e());
        p_2 setKeyHash = node.b();
        if (nodeComposer.l() || !t_2.b(nodeComposer.f(), keyHash)) {
            nodeComposer.G(keyHash);
            nodeComposer.n(keyHash, setKeyHash);
        }
        content.i(u2_2.a(u2_2.b(p)), p, 0);
        p.e(2058660585);
        b0.l_2 columnScope = b0.l_2.a;
        FilterSectionHeaderKt.FilterSectionHeader(Drawables.dateRangeIcon, b2.g_2.a(Strings.dateRangeTitle, p, 0), null, p, 0, 4);
        // The dialog and the text field are mutually exclusive. Opening the picker removes the
        // field until the dialog hides itself.
        if (((Boolean) showDatePicker.getValue_2()).booleanValue()) {
            p.e(518863680);
            p.e(1157296644);
            boolean pickerStateChanged = p.Q(showDatePicker);
            Object dismissValue = p.f();
            // The hide lambda is rebuilt only when showDatePicker changes or nothing is stored
            // yet. The same instance is reused across recompositions.
            if (pickerStateChanged || dismissValue == composerCompanion.a()) {
                dismissValue = new ku.a_2() {
                    @Override
                    public Object invoke() {
                        showDatePicker.setValue(Boolean.valueOf(false));
                        return f0_2.a;
                    }
                };
                p.G(dismissValue);
            }
            p.M();
            p_2 dialogContent = (p_2) z0.c_2.b(p, -1647921993, true, new p_2() {
                public final void invoke(r0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (o_2.I()) {
                        o_2.U(-1647921993, innerChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsDateRange.<anonymous>.<anonymous> (FilterOptionsDateRange.kt:72)");
                    }
                    innerComposer.e(1157296644);
                    boolean hideChanged = innerComposer.Q(showDatePicker);
                    Object hideValue = innerComposer.f();
                    if (hideChanged || hideValue == r0.l_2.a.a()) {
                        hideValue = new HideDatePickerAction(showDatePicker);
                        innerComposer.G(hideValue);
                    }
                    innerComposer.M();
                    ku.a_2 onDismiss = (ku.a_2) hideValue;
                    innerComposer.e(511388516);
                    boolean saveChanged = innerComposer.Q(onSaveClicked) | innerComposer.Q(showDatePicker);
                    Object saveValue = innerComposer.f();
                    if (saveChanged || saveValue == r0.l_2.a.a()) {
                        // Saving forwards the range and then closes the dialog, so onSaveClicked
                        // always runs before the picker is hidden.
                        saveValue = new DateRangeSelectedAction(onSaveClicked, showDatePicker);
                        innerComposer.G(saveValue);
                    }
                    innerComposer.M();
                    DateRangePickerDialog(onDismiss, (p_2) saveValue, null, dateRangeUIState, innerComposer, 4096, 4);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }

                @Override
                public Object n(Object o, Object o2) {
                    invoke((r0.l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            });
            androidx.compose.ui.window.a_2.a((ku.a_2) dismissValue, new androidx.compose.ui.window.g_2(false, false, null, false, false, 23, null), dialogContent, p, 432, 0);
            p.M();
        } else {
            p.e(518864274);
            TransactionFilter.FilterDateRange selectedRange = dateRangeUIState.getSelectedRange();
            // The start falls back to the default range, but the end has no fallback. A selection
            // without an end therefore shows the "from" format rather than a range.
            Calendar calendar = selectedRange != null ? selectedRange.getStartDate() : null;
            Long startMillis = calendar != null ? Long.valueOf(calendar.getTimeInMillis()) : null;
            if (startMillis == null) {
                // Without a chosen start, the field shows the default range's start date.
                startMillis = Long.valueOf(DateFormatter.INSTANCE.toEpochMillis(dateRangeUIState.getDefaultRange().getStart()));
            }
            TransactionFilter.FilterDateRange selectedRange2 = dateRangeUIState.getSelectedRange();
            Calendar calendar2 = selectedRange2 != null ? selectedRange2.getEndDate() : null;
            Long endMillis = calendar2 != null ? Long.valueOf(calendar2.getTimeInMillis()) : null;
            String formattedRange = formatDateRange(startMillis, endMillis, p, 0);
            p.e(1157296644);
            boolean pickerStateChanged = p.Q(showDatePicker);
            Object showValue = p.f();
            if (pickerStateChanged || showValue == composerCompanion.a()) {
                showValue = new ku.a_2() {
                    @Override
                    public Object invoke() {
                        showDatePicker.setValue(Boolean.valueOf(true));
                        return f0_2.a;
                    }
                };
                p.G(showValue);
            }
            p.M();
            ku.a_2 openPicker = (ku.a_2) showValue;
            TransactionFilter.FilterDateRange clearRange = dateRangeUIState.getSelectedRange();
            // Only the clearDateClicked slot (896) is forwarded. The other slots stay zero, so the
            // text field compares text, onPressed and isClearable itself. isClearable is false
            // whenever nothing is selected.
            DateRangeTextField(formattedRange, openPicker, clearDateClicked, clearRange != null ? clearRange.isClearable() : false, p, changed & 896);
            p.M();
        }
        String hint = b2.g_2.a(Strings.dateRangeNote, p, 0);
        h0_2 hintStyle = h0_2.c(materialTheme.c(p, themeFlags | 0).c(), 0L, 0L, null, null, null, null, null, y_2.d(0.25), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777087, null);
        d1.h_2 hintModifier = androidx.compose.foundation.layout.k_2.i(d1.h_2.a_6, q2.i_2.n(16));
        j4_2.b(hint, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, p, 48, 0, 65532);
        p.M();
        p.O();
        p.M();
        p.M();
        if (o_2.I()) {
            o_2.T();
        }
        // When state read here changes, the whole function is re-run with the same arguments.
        s2_2 scope = p.w();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public Object n(Object o, Object o2) {
                    FilterOptionsDateRange(modifier2, onSaveClicked, clearDateClicked, dateRangeUIState, (r0.l_2) o, i2_2.a(changed | 1), defaultFlags);
                    return f0_2.a;
                }
            });
        }
    }

    /**
     * This returns "" when there is no start. With a start but no end, it uses the "from" format.
     * With both, it returns "start - end", for example "01/02/2024 - 15/02/2024" depending on
     * formatDate.
     */
    private static final String formatDateRange(Long startMillis, Long endMillis, r0.l_2 composer, int changed) {
        String formatted;
        composer.e(1604953832);
        if (o_2.I()) {
            o_2.U(1604953832, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.formatDateRange (FilterOptionsDateRange.kt:236)");
        }
        if (startMillis == null) {
            formatted = "";
        } else if (endMillis == null) {
            formatted = b2.g_2.b(Strings.dateRangeFromFormat, new Object[]{DateFormatter.INSTANCE.formatDate(startMillis)}, composer, 64);
        } else {
            formatted = DateFormatter.INSTANCE.formatDate(startMillis) + " - " + DateFormatter.INSTANCE.formatDate(endMillis);
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.M();
        return formatted;
    }

    /**
     * Each missing end gets its own placeholder, so the headline always shows two parts joined by
     * " - ".
     */
    private static final String formatStartDateToEndDate(c1_2 pickerState, r0.l_2 composer, int changed) {
        composer.e(1966877907);
        if (o_2.I()) {
            o_2.U(1966877907, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.formatStartDateToEndDate (FilterOptionsDateRange.kt:254)");
        }
        Number startMillis = pickerState.i();
        String start = startMillis != null ? DateFormatter.INSTANCE.formatHeadlineDate(startMillis.longValue()) : null;
        composer.e(-1803476611);
        if (start == null) {
            start = b2.g_2.a(Strings.startDatePlaceholder, composer, 0);
        }
        composer.M();
        Number endMillis = pickerState.e();
        String end = endMillis != null ? DateFormatter.INSTANCE.formatHeadlineDate(endMillis.longValue()) : null;
        if (end == null) {
            end = b2.g_2.a(Strings.endDatePlaceholder, composer, 0);
        }
        String str = start + " - " + end;
        if (o_2.I()) {
            o_2.T();
        }
        composer.M();
        return str;
    }

    /**
     * The picker is seeded from the selected range, which may be null on either end. Save passes
     * the picker's values, not the seeded ones.
     */
    public static final void DateRangePickerDialog(final ku.a_2<f0_2> onDismissRequest, final p_2<? super Long, ? super Long, f0_2> onSaveClicked, d1.h_2 modifier, final DateRangeUiState dateRangeUIState, r0.l_2 composer, final int changed, final int defaultFlags) {
        r0.l_2 p = composer.p(-1778394829);
        // Bit 4 of defaultFlags means the caller omitted modifier, the third parameter.
        final d1.h_2 modifier2 = (defaultFlags & 4) != 0 ? d1.h_2.a_6 : modifier;
        if (o_2.I()) {
            o_2.U(-1778394829, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangePickerDialog (FilterOptionsDateRange.kt:156)");
        }
        TransactionFilter.FilterDateRange selectedRange = dateRangeUIState.getSelectedRange();
        Calendar startCalendar = selectedRange != null ? selectedRange.getStartDate() : null;
        final Long startMillis = startCalendar != null ? Long.valueOf(startCalendar.getTimeInMillis()) : null;
        TransactionFilter.FilterDateRange selectedRange2 = dateRangeUIState.getSelectedRange();
        Calendar endCalendar = selectedRange2 != null ? selectedRange2.getEndDate() : null;
        Long endMillis = endCalendar != null ? Long.valueOf(endCalendar.getTimeInMillis()) : null;
        // Only dates inside the selectable range of the UI state can be picked.
        final c1_2 pickerState = b1_2.o(startMillis, endMillis, null, yearRangeOf(dateRangeUIState.getSelectableRange().getStart(), dateRangeUIState.getSelectableRange().getEnd()), 0, new j3_2() {
            @Override
            public boolean a(long dateMillis) {
                DateRangeUiState.DateRange range = dateRangeUIState.getSelectableRange();
                LocalDate date = DateFormatter.INSTANCE.toLocalDate(dateMillis);
                // Both bounds are inclusive, so the first and last selectable days can be picked.
                return (date.isBefore(range.getStart()) || date.isAfter(range.getEnd())) ? false : true;
            }

            @Override
            public boolean b(int year) {
                DateRangeUiState.DateRange range = dateRangeUIState.getSelectableRange();
                // Years are compared inclusively against the bound dates' years.
                return year >= range.getStart().getYear() && year <= range.getEnd().getYear();
            }
        }, p, 4096, 20);
        d1.h_2 sizedModifier = androidx.compose.foundation.layout.n_2.f(modifier2, 0.0f, 1, null);
        j2_2 materialTheme = j2_2.a;
        int themeFlags = j2_2.b;
        d1.h_2 backgroundModifier = androidx.compose.foundation.c_2.d(sizedModifier, DurationExtensionsKt.dialogBackground(materialTheme.a(p, themeFlags | 0)), null, 2, null);
        b0.b_2 arrangement = b0.b_2.a;
        b0.b_2.l_2 verticalArrangement = arrangement.g();
        p.e(-483455358);
        d1.b_2.a_2 alignment = d1.b_2.a;
        j0_2 columnPolicy = b0.i_2.a(verticalArrangement, alignment.j(), p, 6);
        p.e(-1323940314);
        int keyHash = r0.j_2.a(p, 0);
        w_2 locals = p.C();
        y1.g_2.a_2 node = y1.g_2.t0;
        ku.a_2<y1.g_2> createNode = node.a();
        q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> content = x_2.a(backgroundModifier);
        if (!(p.u() instanceof r0.f_2)) {
            r0.j_2.c();
        }
        p.r();
        if (p.l()) {
            p.R(createNode);
        } else {
            p.F();
        }
        r0.l_2 nodeComposer = z3_2.a(p);
        z3_2.b(nodeComposer, columnPolicy, node.c());
        z3_2.b(nodeComposer, locals, node.e());
        p_2 setKeyHash = node.b();
        if (nodeComposer.l() || !t_2.b(nodeComposer.f(), keyHash)) {
            nodeComposer.G(keyHash);
            nodeComposer.n(keyHash, setKeyHash);
        }
        content.i(u2_2.a(u2_2.b(p)), p, 0);
        p.e(2058660585);
        b0.l_2 columnScope = b0.l_2.a;
        d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;
        d1.h_2 rowWidth = androidx.compose.foundation.layout.n_2.h(modifierCompanion, 0.0f, 1, null);
        float rowPadding = 12;
        // The padding applies to the start and end only, 12 each.
        d1.h_2 rowModifier = androidx.compose.foundation.layout.k_2.m(rowWidth, q2.i_2.n(rowPadding), 0.0f, q2.i_2.n(rowPadding), 0.0f, 10, null);
        d1.b_2.c_2 verticalAlignment = alignment.h();
        b0.b_2.e_2 horizontalArrangement = arrangement.d();
        p.e(693286680);
        j0_2 rowPolicy = n0_2.a(horizontalArrangement, verticalAlignment, p, 54);
        p.e(-1323940314);
        int rowKeyHash = r0.j_2.a(p, 0);
        w_2 rowLocals = p.C();
        ku.a_2<y1.g_2> createRowNode = node.a();
        q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> rowContent = x_2.a(rowModifier);
        if (!(p.u() instanceof r0.f_2)) {
            r0.j_2.c();
        }
        p.r();
        if (p.l()) {
            p.R(createRowNode);
        } else {
            p.F();
        }
        r0.l_2 rowComposer = z3_2.a(p);
        z3_2.b(rowComposer, rowPolicy, node.c());
        z3_2.b(rowComposer, rowLocals, node.e());
        p_2 setRowKeyHash = node.b();
        if (rowComposer.l() || !t_2.b(rowComposer.f(), rowKeyHash)) {
            rowComposer.G(rowKeyHash);
            rowComposer.n(rowKeyHash, setRowKeyHash);
        }
        rowContent.i(u2_2.a(u2_2.b(p)), p, 0);
        p.e(2058660585);
        q0_2 rowScope = q0_2.a;
        p.e(1157296644);
        boolean dismissChanged = p.Q(onDismissRequest);
        Object dismissValue = p.f();
        if (dismissChanged || dismissValue == r0.l_2.a.a()) {
            dismissValue = new ku.a_2() {
                @Override
                public Object invoke() {
                    onDismissRequest.invoke();
                    return f0_2.a;
                }
            };
            p.G(dismissValue);
        }
        p.M();
        ku.a_2 onDismiss = (ku.a_2) dismissValue;
        IntResourceIds intResourceIds = IntResourceIds.INSTANCE;
        x1_2.a(onDismiss, null, false, null, null, intResourceIds.dismissButtonText(), p, 196608, 30);
        p.e(511388516);
        // The save lambda is rebuilt when onSaveClicked or pickerState changes. Otherwise a stale
        // callback or state would be captured.
        boolean saveChanged = p.Q(onSaveClicked) | p.Q(pickerState);
        Object saveValue = p.f();
        if (saveChanged || saveValue == r0.l_2.a.a()) {
            saveValue = new ku.a_2() {
                @Override
                public Object invoke() {
                    // The range is read from pickerState at click time, so the current selection
                    // is saved. Either end may be null if the user has not picked it yet.
                    onSaveClicked.n(pickerState.i(), pickerState.e());
                    return f0_2.a;
                }
            };
            p.G(saveValue);
        }
        p.M();
        ku.a_2 onSave = (ku.a_2) saveValue;
        q_2<p0_2, r0.l_2, Integer, f0_2> saveText = intResourceIds.saveButtonText();
        r_2.c(onSave, null, false, null, null, null, null, null, null, saveText, p, 805306368, 510);
        p.M();
        p.O();
        p.M();
        p.M();
        // Weight 1 lets the picker take the height left under the button row.
        d1.h_2 pickerModifier = b0.j_2.a(columnScope, modifierCompanion, 1.0f, false, 2, null);
        u0_2 pickerDefaults = u0_2.a;
        long themeColor = materialTheme.a(p, themeFlags | 0).E();
        t0_2 pickerColors = pickerDefaults.b(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorSchemeExtKt.selectionHighlight(materialTheme.a(p, themeFlags | 0)), 0L, 0L, materialTheme.a(p, themeFlags | 0).D(), 0L, themeColor, 0L, null, p, 0, 0, 196608, 28180479);
        p_2 headline = (p_2) z0.c_2.b(p, 1533593111, true, new p_2() {
            public final void invoke(r0.l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.s()) {
                    innerComposer.z();
                    return;
                }
                if (o_2.I()) {
                    o_2.U(1533593111, innerChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangePickerDialog.<anonymous>.<anonymous> (FilterOptionsDateRange.kt:225)");
                }
                String headlineText = formatStartDateToEndDate(pickerState, innerComposer, 0);
                d1.h_2.a_2 headlineCompanion = d1.h_2.a_6;
                float startPadding = q2.i_2.n(64);
                float padding = 12;
                // The headline is inset 64 at the start, 12 at the end and 12 at the bottom, with
                // no top padding.
                d1.h_2 headlineModifier = androidx.compose.foundation.layout.k_2.h(headlineCompanion, androidx.compose.foundation.layout.k_2.e(startPadding, 0.0f, q2.i_2.n(padding), q2.i_2.n(padding), 2, null));
                j4_2.b(headlineText, headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 48, 0, 131068);
                if (o_2.I()) {
                    o_2.T();
                }
            }

            @Override
            public Object n(Object o, Object o2) {
                invoke((r0.l_2) o, ((Number) o2).intValue());
                return f0_2.a;
            }
        });
        b1_2.a(pickerState, pickerModifier, null, null, headline, false, pickerColors, p, 24576, 44);
        p.M();
        p.O();
        p.M();
        p.M();
        if (o_2.I()) {
            o_2.T();
        }
        s2_2 scope = p.w();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public Object n(Object o, Object o2) {
                    DateRangePickerDialog(onDismissRequest, onSaveClicked, modifier2, dateRangeUIState, (r0.l_2) o, i2_2.a(changed | 1), defaultFlags);
                    return f0_2.a;
                }
            });
        }
    }

    /**
     * Each parameter has its own slot in changed: text 14, onPressed 112, clearDateClicked 896,
     * isClearable 7168. A zero slot means the caller gave no stability info, so the value is
     * compared here and dirty is marked.
     */
    private static final void DateRangeTextField(final String text, final ku.a_2<f0_2> onPressed, final ku.a_2<f0_2> clearDateClicked, final boolean isClearable, r0.l_2 composer, final int changed) {
        int dirty;
        r0.l_2 p = composer.p(-1324682904);
        if ((changed & 14) == 0) {
            dirty = (p.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= p.k(onPressed) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= p.k(clearDateClicked) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= p.c(isClearable) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots read as unchanged. Under mask 5851 that
        // means 1170, which is 2 + 16 + 128 + 1024.
        if ((dirty & 5851) == 1170 && p.s()) {
            p.z();
        } else {
            if (o_2.I()) {
                o_2.U(-1324682904, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangeTextField (FilterOptionsDateRange.kt:108)");
            }
            p.e(-492369756);
            Object interactionValue = p.f();
            r0.l_2.a_2 composerCompanion = r0.l_2.a;
            if (interactionValue == composerCompanion.a()) {
                interactionValue = a0.l_2.a();
                p.G(interactionValue);
            }
            p.M();
            final a0.m_2 interactionSource = (a0.m_2) interactionValue;
            // The field is read-only; pressing it triggers the callback instead.
            if (((Boolean) a0.r_2.a(interactionSource, p, 6).getValue_2()).booleanValue()) {
                onPressed.invoke();
            }
            d1.b_2.c_2 verticalAlignment = d1.b_2.a.h();
            p.e(693286680);
            d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;
            j0_2 rowPolicy = n0_2.a(b0.b_2.a.f(), verticalAlignment, p, 48);
            p.e(-1323940314);
            int keyHash = r0.j_2.a(p, 0);
            w_2 locals = p.C();
            y1.g_2.a_2 node = y1.g_2.t0;
            ku.a_2<y1.g_2> createNode = node.a();
            q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> content = x_2.a(modifierCompanion);
            if (!(p.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }
            p.r();
            if (p.l()) {
                p.R(createNode);
            } else {
                p.F();
            }
            r0.l_2 nodeComposer = z3_2.a(p);
            z3_2.b(nodeComposer, rowPolicy, node.c());
            z3_2.b(nodeComposer, locals, node.e());
            p_2 setKeyHash = node.b();
            if (nodeComposer.l() || !t_2.b(nodeComposer.f(), keyHash)) {
                nodeComposer.G(keyHash);
                nodeComposer.n(keyHash, setKeyHash);
            }
            content.i(u2_2.a(u2_2.b(p)), p, 0);
            p.e(2058660585);
            q0_2 rowScope = q0_2.a;
            IgnoreStringConsumer ignoreStringConsumer = IgnoreStringConsumer.INSTANCE;
            float horizontalPadding = 16;
            d1.h_2 fieldPadding = androidx.compose.foundation.layout.k_2.m(modifierCompanion, q2.i_2.n(horizontalPadding), 0.0f, q2.i_2.n(horizontalPadding), 0.0f, 10, null);
            // The field is read-only and takes 0.75 of the row weight, while the clear label takes
            // 0.25, a 3:1 split. Taps reach onPressed through interactionSource.
            z2_2.a(text, ignoreStringConsumer, androidx.compose.foundation.layout.n_2.C(o0_2.a(rowScope, fieldPadding, 0.75f, false, 2, null), null, false, 3, null), false, true, null, IntResourceIds.INSTANCE.textFieldLabel(), null, null, null, null, null, null, false, null, null, null, false, 0, 0, interactionSource, null, null, p, dirty & 14 | 0x186030, 0, 6, 7339944);
            // Locale.ROOT keeps the uppercase label independent of the device locale's casing
            // rules.
            String upperCase = b2.g_2.a(Strings.clear, p, 0).toUpperCase(Locale.ROOT);
            d1.h_2 clearModifier = o0_2.a(rowScope, androidx.compose.foundation.layout.k_2.m(modifierCompanion, 0.0f, 0.0f, q2.i_2.n(horizontalPadding), 0.0f, 11, null), 0.25f, false, 2, null);
            p.e(1157296644);
            boolean clearChanged = p.Q(clearDateClicked);
            Object clearValue = p.f();
            if (clearChanged || clearValue == composerCompanion.a()) {
                clearValue = new ku.a_2() {
                    @Override
                    public Object invoke() {
                        clearDateClicked.invoke();
                        return f0_2.a;
                    }
                };
                p.G(clearValue);
            }
            p.M();
            d1.h_2 clickableModifier = androidx.compose.foundation.e_2.e(clearModifier, false, null, null, (ku.a_2) clearValue, 7, null);
            j2_2 materialTheme = j2_2.a;
            int themeFlags = j2_2.b;
            h0_2 baseStyle = materialTheme.c(p, themeFlags | 0).c();
            long clearColor;
            // Only the label colour depends on isClearable. The click handler is attached in both
            // cases.
            if (isClearable) {
                p.e(-1791463489);
                clearColor = materialTheme.a(p, themeFlags | 0).D();
            } else {
                p.e(-1791463450);
                clearColor = ColorTokensKt.inactiveColor(materialTheme.a(p, themeFlags | 0));
            }
            p.M();
            long emValue = y_2.d(0.75);
            h0_2 clearStyle = h0_2.c(baseStyle, clearColor, 0L, d0_2.e.a(), null, null, null, null, emValue, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777082, null);
            j4_2.b(upperCase, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, clearStyle, p, 0, 0, 65532);
            p.M();
            p.O();
            p.M();
            p.M();
            if (o_2.I()) {
                o_2.T();
            }
        }
        s2_2 scope = p.w();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public Object n(Object o, Object o2) {
                    DateRangeTextField(text, onPressed, clearDateClicked, isClearable, (r0.l_2) o, i2_2.a(changed | 1));
                    return f0_2.a;
                }
            });
        }
    }

    /**
     * This returns an inclusive year range. For example, 2021-06-01 to 2023-02-01 gives
     * 2021..2023.
     */
    public static final ru.j_2 yearRangeOf(LocalDate from, LocalDate to) {
        return new ru.j_2(from.getYear(), to.getYear());
    }
}
