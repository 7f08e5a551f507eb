package app.transactions.filter;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.Strings;
import com.calviren.citylink.features.financialtransactions.presentation.DurationExtensionsKt;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextFieldKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

import app.components2.ColorTokensKt;
import app.time2.DateFormatter;
import colors.ColorSchemeExtKt;

public final class FilterOptionsDateRangeKt {
    public static final void FilterOptionsDateRange(androidx.compose.ui.Modifier modifier, Function2<? super Long, ? super Long, Unit> onSaveClicked, kotlin.jvm.functions.Function0<Unit> clearDateClicked, DateRangeUiState dateRangeUIState, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        androidx.compose.runtime.Composer p = composer.p(-1279684001);
        // Bit 1 of defaultFlags means the caller omitted modifier.
        final androidx.compose.ui.Modifier modifier2 = (defaultFlags & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1279684001, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsDateRange (FilterOptionsDateRange.kt:50)");
        }
        p.e(-492369756);
        Object pickerVisibleValue = p.f();
        androidx.compose.runtime.Composer.a_2 composerCompanion = androidx.compose.runtime.Composer.a;
        if (pickerVisibleValue == composerCompanion.a()) {
            // The picker visibility flag starts false and is created once. Later recompositions
            // reuse the same state object.
            pickerVisibleValue = SnapshotStateKt.j(Boolean.valueOf(false), null, 2, null);
            p.G(pickerVisibleValue);
        }
        p.M();
        final MutableState showDatePicker = (MutableState) pickerVisibleValue;
        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.h(modifier2, 0.0f, 1, null);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.b;
        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.d(fillWidth, materialTheme.a(p, themeFlags | 0).t(), null, 2, null);
        p.e(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.g(), androidx.compose.ui.Alignment.Companion.j(), p, 0);
        p.e(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(p, 0);
        CompositionLocalMap locals = p.C();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createNode = node.a();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> content = LayoutKt.materializerOf(backgroundModifier);
        if (!(p.u() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        p.r();
        if (p.l()) {
            p.R(createNode);
        } else {
            p.F();
        }
        androidx.compose.runtime.Composer nodeComposer = Updater.a(p);
        Updater.b(nodeComposer, columnPolicy, node.c());
        Updater.b(nodeComposer, locals, node.e());
        Function2 setKeyHash = node.b();
        if (nodeComposer.l() || !Intrinsics.areEqual(nodeComposer.f(), keyHash)) {
            nodeComposer.G(keyHash);
            nodeComposer.n(keyHash, setKeyHash);
        }
        content.i(SkippableUpdater.a(SkippableUpdater.b(p)), p, 0);
        p.e(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        FilterSectionHeaderKt.FilterSectionHeader(Drawables.dateRangeIcon, androidx.compose.ui.res.StringResources_androidKt.a(Strings.dateRangeTitle, p, 0), null, p, 0, 4);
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
                dismissValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        showDatePicker.setValue(Boolean.valueOf(false));
                        return Unit.INSTANCE;
                    }
                };
                p.G(dismissValue);
            }
            p.M();
            Function2 dialogContent = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(p, -1647921993, true, new Function2() {
                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1647921993, innerChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsDateRange.<anonymous>.<anonymous> (FilterOptionsDateRange.kt:72)");
                    }
                    innerComposer.e(1157296644);
                    boolean hideChanged = innerComposer.Q(showDatePicker);
                    Object hideValue = innerComposer.f();
                    if (hideChanged || hideValue == androidx.compose.runtime.Composer.a.a()) {
                        hideValue = new HideDatePickerAction(showDatePicker);
                        innerComposer.G(hideValue);
                    }
                    innerComposer.M();
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) hideValue;
                    innerComposer.e(511388516);
                    boolean saveChanged = innerComposer.Q(onSaveClicked) | innerComposer.Q(showDatePicker);
                    Object saveValue = innerComposer.f();
                    if (saveChanged || saveValue == androidx.compose.runtime.Composer.a.a()) {
                        // Saving forwards the range and then closes the dialog, so onSaveClicked
                        // always runs before the picker is hidden.
                        saveValue = new DateRangeSelectedAction(onSaveClicked, showDatePicker);
                        innerComposer.G(saveValue);
                    }
                    innerComposer.M();
                    DateRangePickerDialog(onDismiss, (Function2) saveValue, null, dateRangeUIState, innerComposer, 4096, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object n(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
            androidx.compose.ui.window.a_2.a((kotlin.jvm.functions.Function0) dismissValue, new androidx.compose.ui.window.g_2(false, false, null, false, false, 23, null), dialogContent, p, 432, 0);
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
                showValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        showDatePicker.setValue(Boolean.valueOf(true));
                        return Unit.INSTANCE;
                    }
                };
                p.G(showValue);
            }
            p.M();
            kotlin.jvm.functions.Function0 openPicker = (kotlin.jvm.functions.Function0) showValue;
            TransactionFilter.FilterDateRange clearRange = dateRangeUIState.getSelectedRange();
            // Only the clearDateClicked slot (896) is forwarded. The other slots stay zero, so the
            // text field compares text, onPressed and isClearable itself. isClearable is false
            // whenever nothing is selected.
            DateRangeTextField(formattedRange, openPicker, clearDateClicked, clearRange != null ? clearRange.isClearable() : false, p, changed & 896);
            p.M();
        }
        String hint = androidx.compose.ui.res.StringResources_androidKt.a(Strings.dateRangeNote, p, 0);
        TextStyle hintStyle = TextStyle.c(materialTheme.c(p, themeFlags | 0).c(), 0L, 0L, null, null, null, null, null, TextUnitKt.getEm(0.25), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777087, null);
        androidx.compose.ui.Modifier hintModifier = androidx.compose.foundation.layout.PaddingKt.i(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.n(16));
        TextKt.b(hint, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, p, 48, 0, 65532);
        p.M();
        p.O();
        p.M();
        p.M();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When state read here changes, the whole function is re-run with the same arguments.
        ScopeUpdateScope scope = p.w();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object n(Object o, Object o2) {
                    FilterOptionsDateRange(modifier2, onSaveClicked, clearDateClicked, dateRangeUIState, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * This returns "" when there is no start. With a start but no end, it uses the "from" format.
     * With both, it returns "start - end", for example "01/02/2024 - 15/02/2024" depending on
     * formatDate.
     */
    private static final String formatDateRange(Long startMillis, Long endMillis, androidx.compose.runtime.Composer composer, int changed) {
        String formatted;
        composer.e(1604953832);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1604953832, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.formatDateRange (FilterOptionsDateRange.kt:236)");
        }
        if (startMillis == null) {
            formatted = "";
        } else if (endMillis == null) {
            formatted = androidx.compose.ui.res.StringResources_androidKt.b(Strings.dateRangeFromFormat, new Object[]{DateFormatter.INSTANCE.formatDate(startMillis)}, composer, 64);
        } else {
            formatted = DateFormatter.INSTANCE.formatDate(startMillis) + " - " + DateFormatter.INSTANCE.formatDate(endMillis);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.M();
        return formatted;
    }

    /**
     * Each missing end gets its own placeholder, so the headline always shows two parts joined by
     * " - ".
     */
    private static final String formatStartDateToEndDate(DateRangePickerState pickerState, androidx.compose.runtime.Composer composer, int changed) {
        composer.e(1966877907);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1966877907, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.formatStartDateToEndDate (FilterOptionsDateRange.kt:254)");
        }
        Number startMillis = pickerState.i();
        String start = startMillis != null ? DateFormatter.INSTANCE.formatHeadlineDate(startMillis.longValue()) : null;
        composer.e(-1803476611);
        if (start == null) {
            start = androidx.compose.ui.res.StringResources_androidKt.a(Strings.startDatePlaceholder, composer, 0);
        }
        composer.M();
        Number endMillis = pickerState.e();
        String end = endMillis != null ? DateFormatter.INSTANCE.formatHeadlineDate(endMillis.longValue()) : null;
        if (end == null) {
            end = androidx.compose.ui.res.StringResources_androidKt.a(Strings.endDatePlaceholder, composer, 0);
        }
        String str = start + " - " + end;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.M();
        return str;
    }

    /**
     * The picker is seeded from the selected range, which may be null on either end. Save passes
     * the picker's values, not the seeded ones.
     */
    public static final void DateRangePickerDialog(final kotlin.jvm.functions.Function0<Unit> onDismissRequest, final Function2<? super Long, ? super Long, Unit> onSaveClicked, androidx.compose.ui.Modifier modifier, final DateRangeUiState dateRangeUIState, androidx.compose.runtime.Composer composer, final int changed, final int defaultFlags) {
        androidx.compose.runtime.Composer p = composer.p(-1778394829);
        // Bit 4 of defaultFlags means the caller omitted modifier, the third parameter.
        final androidx.compose.ui.Modifier modifier2 = (defaultFlags & 4) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1778394829, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangePickerDialog (FilterOptionsDateRange.kt:156)");
        }
        TransactionFilter.FilterDateRange selectedRange = dateRangeUIState.getSelectedRange();
        Calendar startCalendar = selectedRange != null ? selectedRange.getStartDate() : null;
        final Long startMillis = startCalendar != null ? Long.valueOf(startCalendar.getTimeInMillis()) : null;
        TransactionFilter.FilterDateRange selectedRange2 = dateRangeUIState.getSelectedRange();
        Calendar endCalendar = selectedRange2 != null ? selectedRange2.getEndDate() : null;
        Long endMillis = endCalendar != null ? Long.valueOf(endCalendar.getTimeInMillis()) : null;
        // Only dates inside the selectable range of the UI state can be picked.
        final DateRangePickerState pickerState = DateRangePickerKt.rememberDateRangePickerState(startMillis, endMillis, null, yearRangeOf(dateRangeUIState.getSelectableRange().getStart(), dateRangeUIState.getSelectableRange().getEnd()), 0, new SelectableDates() {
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
        androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.f(modifier2, 0.0f, 1, null);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.b;
        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.d(sizedModifier, DurationExtensionsKt.dialogBackground(materialTheme.a(p, themeFlags | 0)), null, 2, null);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.g();
        p.e(-483455358);
        androidx.compose.ui.Alignment.a_2 alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.j(), p, 6);
        p.e(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(p, 0);
        CompositionLocalMap locals = p.C();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createNode = node.a();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> content = LayoutKt.materializerOf(backgroundModifier);
        if (!(p.u() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        p.r();
        if (p.l()) {
            p.R(createNode);
        } else {
            p.F();
        }
        androidx.compose.runtime.Composer nodeComposer = Updater.a(p);
        Updater.b(nodeComposer, columnPolicy, node.c());
        Updater.b(nodeComposer, locals, node.e());
        Function2 setKeyHash = node.b();
        if (nodeComposer.l() || !Intrinsics.areEqual(nodeComposer.f(), keyHash)) {
            nodeComposer.G(keyHash);
            nodeComposer.n(keyHash, setKeyHash);
        }
        content.i(SkippableUpdater.a(SkippableUpdater.b(p)), p, 0);
        p.e(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier rowWidth = androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0f, 1, null);
        float rowPadding = 12;
        // The padding applies to the start and end only, 12 each.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.m(rowWidth, androidx.compose.ui.unit.Dp.n(rowPadding), 0.0f, androidx.compose.ui.unit.Dp.n(rowPadding), 0.0f, 10, null);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.h();
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.d();
        p.e(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, p, 54);
        p.e(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(p, 0);
        CompositionLocalMap rowLocals = p.C();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createRowNode = node.a();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(p.u() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        p.r();
        if (p.l()) {
            p.R(createRowNode);
        } else {
            p.F();
        }
        androidx.compose.runtime.Composer rowComposer = Updater.a(p);
        Updater.b(rowComposer, rowPolicy, node.c());
        Updater.b(rowComposer, rowLocals, node.e());
        Function2 setRowKeyHash = node.b();
        if (rowComposer.l() || !Intrinsics.areEqual(rowComposer.f(), rowKeyHash)) {
            rowComposer.G(rowKeyHash);
            rowComposer.n(rowKeyHash, setRowKeyHash);
        }
        rowContent.i(SkippableUpdater.a(SkippableUpdater.b(p)), p, 0);
        p.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        p.e(1157296644);
        boolean dismissChanged = p.Q(onDismissRequest);
        Object dismissValue = p.f();
        if (dismissChanged || dismissValue == androidx.compose.runtime.Composer.a.a()) {
            dismissValue = new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    onDismissRequest.invoke();
                    return Unit.INSTANCE;
                }
            };
            p.G(dismissValue);
        }
        p.M();
        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
        IntResourceIds intResourceIds = IntResourceIds.INSTANCE;
        IconButtonKt.IconButton(onDismiss, null, false, null, null, intResourceIds.dismissButtonText(), p, 196608, 30);
        p.e(511388516);
        // The save lambda is rebuilt when onSaveClicked or pickerState changes. Otherwise a stale
        // callback or state would be captured.
        boolean saveChanged = p.Q(onSaveClicked) | p.Q(pickerState);
        Object saveValue = p.f();
        if (saveChanged || saveValue == androidx.compose.runtime.Composer.a.a()) {
            saveValue = new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    // The range is read from pickerState at click time, so the current selection
                    // is saved. Either end may be null if the user has not picked it yet.
                    onSaveClicked.n(pickerState.i(), pickerState.e());
                    return Unit.INSTANCE;
                }
            };
            p.G(saveValue);
        }
        p.M();
        kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) saveValue;
        Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> saveText = intResourceIds.saveButtonText();
        ButtonKt.TextButton(onSave, null, false, null, null, null, null, null, null, saveText, p, 805306368, 510);
        p.M();
        p.O();
        p.M();
        p.M();
        // Weight 1 lets the picker take the height left under the button row.
        androidx.compose.ui.Modifier pickerModifier = androidx.compose.foundation.layout.ColumnScope.a(columnScope, modifierCompanion, 1.0f, false, 2, null);
        DatePickerDefaults pickerDefaults = DatePickerDefaults.INSTANCE;
        long themeColor = materialTheme.a(p, themeFlags | 0).E();
        DatePickerColors pickerColors = pickerDefaults.b(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorSchemeExtKt.selectionHighlight(materialTheme.a(p, themeFlags | 0)), 0L, 0L, materialTheme.a(p, themeFlags | 0).D(), 0L, themeColor, 0L, null, p, 0, 0, 196608, 28180479);
        Function2 headline = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(p, 1533593111, true, new Function2() {
            public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.s()) {
                    innerComposer.z();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1533593111, innerChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangePickerDialog.<anonymous>.<anonymous> (FilterOptionsDateRange.kt:225)");
                }
                String headlineText = formatStartDateToEndDate(pickerState, innerComposer, 0);
                androidx.compose.ui.Modifier.Companion headlineCompanion = androidx.compose.ui.Modifier.Companion;
                float startPadding = androidx.compose.ui.unit.Dp.n(64);
                float padding = 12;
                // The headline is inset 64 at the start, 12 at the end and 12 at the bottom, with
                // no top padding.
                androidx.compose.ui.Modifier headlineModifier = androidx.compose.foundation.layout.PaddingKt.h(headlineCompanion, androidx.compose.foundation.layout.PaddingKt.e(startPadding, 0.0f, androidx.compose.ui.unit.Dp.n(padding), androidx.compose.ui.unit.Dp.n(padding), 2, null));
                TextKt.b(headlineText, headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 48, 0, 131068);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object n(Object o, Object o2) {
                invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        });
        DateRangePickerKt.DateRangePicker(pickerState, pickerModifier, null, null, headline, false, pickerColors, p, 24576, 44);
        p.M();
        p.O();
        p.M();
        p.M();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = p.w();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object n(Object o, Object o2) {
                    DateRangePickerDialog(onDismissRequest, onSaveClicked, modifier2, dateRangeUIState, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Each parameter has its own slot in changed: text 14, onPressed 112, clearDateClicked 896,
     * isClearable 7168. A zero slot means the caller gave no stability info, so the value is
     * compared here and dirty is marked.
     */
    private static final void DateRangeTextField(final String text, final kotlin.jvm.functions.Function0<Unit> onPressed, final kotlin.jvm.functions.Function0<Unit> clearDateClicked, final boolean isClearable, androidx.compose.runtime.Composer composer, final int changed) {
        int dirty;
        androidx.compose.runtime.Composer p = composer.p(-1324682904);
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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1324682904, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangeTextField (FilterOptionsDateRange.kt:108)");
            }
            p.e(-492369756);
            Object interactionValue = p.f();
            androidx.compose.runtime.Composer.a_2 composerCompanion = androidx.compose.runtime.Composer.a;
            if (interactionValue == composerCompanion.a()) {
                interactionValue = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                p.G(interactionValue);
            }
            p.M();
            final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionValue;
            // The field is read-only; pressing it triggers the callback instead.
            if (((Boolean) androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, p, 6).getValue_2()).booleanValue()) {
                onPressed.invoke();
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.h();
            p.e(693286680);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.f(), verticalAlignment, p, 48);
            p.e(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(p, 0);
            CompositionLocalMap locals = p.C();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createNode = node.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> content = LayoutKt.materializerOf(modifierCompanion);
            if (!(p.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            p.r();
            if (p.l()) {
                p.R(createNode);
            } else {
                p.F();
            }
            androidx.compose.runtime.Composer nodeComposer = Updater.a(p);
            Updater.b(nodeComposer, rowPolicy, node.c());
            Updater.b(nodeComposer, locals, node.e());
            Function2 setKeyHash = node.b();
            if (nodeComposer.l() || !Intrinsics.areEqual(nodeComposer.f(), keyHash)) {
                nodeComposer.G(keyHash);
                nodeComposer.n(keyHash, setKeyHash);
            }
            content.i(SkippableUpdater.a(SkippableUpdater.b(p)), p, 0);
            p.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            IgnoreStringConsumer ignoreStringConsumer = IgnoreStringConsumer.INSTANCE;
            float horizontalPadding = 16;
            androidx.compose.ui.Modifier fieldPadding = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.n(horizontalPadding), 0.0f, androidx.compose.ui.unit.Dp.n(horizontalPadding), 0.0f, 10, null);
            // The field is read-only and takes 0.75 of the row weight, while the clear label takes
            // 0.25, a 3:1 split. Taps reach onPressed through interactionSource.
            TextFieldKt.TextField(text, ignoreStringConsumer, androidx.compose.foundation.layout.SizeKt.C(RowScope.a(rowScope, fieldPadding, 0.75f, false, 2, null), null, false, 3, null), false, true, null, IntResourceIds.INSTANCE.textFieldLabel(), null, null, null, null, null, null, false, null, null, null, false, 0, 0, interactionSource, null, null, p, dirty & 14 | 0x186030, 0, 6, 7339944);
            // Locale.ROOT keeps the uppercase label independent of the device locale's casing
            // rules.
            String upperCase = androidx.compose.ui.res.StringResources_androidKt.a(Strings.clear, p, 0).toUpperCase(Locale.ROOT);
            androidx.compose.ui.Modifier clearModifier = RowScope.a(rowScope, androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.n(horizontalPadding), 0.0f, 11, null), 0.25f, false, 2, null);
            p.e(1157296644);
            boolean clearChanged = p.Q(clearDateClicked);
            Object clearValue = p.f();
            if (clearChanged || clearValue == composerCompanion.a()) {
                clearValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        clearDateClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                p.G(clearValue);
            }
            p.M();
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.ClickableKt.e(clearModifier, false, null, null, (kotlin.jvm.functions.Function0) clearValue, 7, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.b;
            TextStyle baseStyle = materialTheme.c(p, themeFlags | 0).c();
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
            long emValue = TextUnitKt.getEm(0.75);
            TextStyle clearStyle = TextStyle.c(baseStyle, clearColor, 0L, FontWeight.Companion.a(), null, null, null, null, emValue, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777082, null);
            TextKt.b(upperCase, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, clearStyle, p, 0, 0, 65532);
            p.M();
            p.O();
            p.M();
            p.M();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = p.w();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object n(Object o, Object o2) {
                    DateRangeTextField(text, onPressed, clearDateClicked, isClearable, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * This returns an inclusive year range. For example, 2021-06-01 to 2023-02-01 gives
     * 2021..2023.
     */
    public static final kotlin.ranges.IntRange yearRangeOf(LocalDate from, LocalDate to) {
        return new kotlin.ranges.IntRange(from.getYear(), to.getYear());
    }
}
