/*
 * Builds the date range section of a transactions filter screen with Jetpack Compose. The section
 * has a header, then either a read-only text field showing the chosen range or a full-screen
 * dialog with a Material 3 date range picker, and then a hint line. A remembered showDatePicker
 * flag decides which of the two is composed: pressing the field sets it true, and dismissing or
 * saving the dialog sets it false. Saved picks leave through onSaveClicked as start and end epoch
 * millis, and the clear label calls clearDateClicked. DateRangeUiState supplies the current range,
 * a default start for display and the bounds of selectable days.
 */
package app.transactions.filter;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.Strings;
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

import app.time2.DateFormatter;

/**
 * FilterOptionsDateRange, DateRangePickerDialog and DateRangeTextField each open a restart group
 * on the composer they get. Before returning, each registers itself so it can be rerun with the
 * same arguments.
 */
public final class FilterOptionsDateRangeKt {
    /**
     * Lays out a width-filling column with the header, the dialog or the field, and then the hint.
     * The changed argument tells what the caller knows about argument changes, and defaultFlags
     * tells which arguments take their defaults.
     */
    public static final void FilterOptionsDateRange(androidx.compose.ui.Modifier modifier, Function2<? super Long, ? super Long, Unit> onSaveClicked, kotlin.jvm.functions.Function0<Unit> clearDateClicked, DateRangeUiState dateRangeUIState, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        androidx.compose.runtime.Composer p = composer.startRestartGroup(-1279684001);
        // When the lowest bit of defaultFlags is set, the passed modifier is ignored and
        // Modifier.Companion is used instead.
        final androidx.compose.ui.Modifier modifier2 = (defaultFlags & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1279684001, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsDateRange (FilterOptionsDateRange.kt:50)");
        }
        // Remember idiom: on the first composition the slot holds the Empty marker, so a new state
        // holding false is stored. Later recompositions read back the same MutableState, so the
        // dialog stays open or closed instead of resetting.
        p.startReplaceableGroup(-492369756);
        Object pickerVisibleValue = p.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        if (pickerVisibleValue == composerCompanion.getEmpty()) {
            pickerVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            p.updateRememberedValue(pickerVisibleValue);
        }
        p.endReplaceableGroup();
        // The open and close lambdas, HideDatePickerAction and DateRangeSelectedAction all share
        // this one state. When any of them flips it, this function recomposes into the other
        // branch.
        final MutableState showDatePicker = (MutableState) pickerVisibleValue;
        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        androidx.compose.ui.Modifier backgroundModifier = FilterScreenInterop.background(fillWidth, FilterScreenInterop.backgroundColor(materialTheme.getColorScheme(p, themeFlags | 0)));
        // Opens the Column layout. The groups, node creation and node updates below must be closed
        // in reverse order near the end of this method, or the composer's slot table gets out of
        // step.
        p.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), p, 0);
        p.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(p, 0);
        CompositionLocalMap locals = p.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createNode = node.getConstructor();
        androidx.compose.ui.Modifier content = androidx.compose.ui.ComposedModifierKt.materializeModifier(p, backgroundModifier);
        // Fails through invalidApplier when the composer is not driving a UI node tree, since the
        // node created next needs one.
        if (!(p.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // A new layout node is created only while inserting, that is on the first composition at
        // this spot. On later passes the existing node is reused and only updated.
        p.startReusableNode();
        if (p.getInserting()) {
            p.createNode(createNode);
        } else {
            p.useNode();
        }
        androidx.compose.runtime.Composer nodeComposer = p;
        FilterScreenInterop.updateNode(nodeComposer, columnPolicy, node.getSetMeasurePolicy());
        FilterScreenInterop.updateNode(nodeComposer, locals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when the node is new or the
        // remembered hash differs, so an unchanged hash is not set again on every recomposition.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            nodeComposer.updateRememberedValue(keyHash);
            nodeComposer.apply(keyHash, setKeyHash);
        }
        FilterScreenInterop.updateNode(nodeComposer, content, node.getSetModifier());
        p.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        FilterOptionsHeaderKt.FilterOptionsHeader(Drawables.dateRangeIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.dateRangeTitle, p, 0), null, p, 0, 4);
        // While the flag is true, the text field is left out and the dialog is composed instead.
        // The two branches use different group keys so that their remembered slots stay apart.
        if (((Boolean) showDatePicker.getValue()).booleanValue()) {
            p.startReplaceableGroup(518863680);
            // The dismiss lambda is rebuilt only when showDatePicker is a different state object
            // than before. Otherwise the remembered one is reused, so Dialog sees a stable
            // callback.
            p.startReplaceableGroup(1157296644);
            boolean pickerStateChanged = p.changed(showDatePicker);
            Object dismissValue = p.rememberedValue();
            if (pickerStateChanged || dismissValue == composerCompanion.getEmpty()) {
                dismissValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        showDatePicker.setValue(Boolean.valueOf(false));
                        return Unit.INSTANCE;
                    }
                };
                p.updateRememberedValue(dismissValue);
            }
            p.endReplaceableGroup();
            Function2 dialogContent = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(p, -1647921993, true, new Function2() {
                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // Skips the body and keeps the earlier dialog content when the caller reports
                    // nothing changed and the composer allows skipping.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1647921993, innerChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsDateRange.<anonymous>.<anonymous> (FilterOptionsDateRange.kt:72)");
                    }
                    // HideDatePickerAction and DateRangeSelectedAction are remembered under the
                    // same values they capture. A new onSaveClicked or a new state object
                    // therefore produces fresh instances rather than reusing stale captures.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean hideChanged = innerComposer.changed(showDatePicker);
                    Object hideValue = innerComposer.rememberedValue();
                    if (hideChanged || hideValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        hideValue = new HideDatePickerAction(showDatePicker);
                        innerComposer.updateRememberedValue(hideValue);
                    }
                    innerComposer.endReplaceableGroup();
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) hideValue;
                    innerComposer.startReplaceableGroup(511388516);
                    // The non-short-circuit OR runs both changed calls, so the comparison for each
                    // argument is recorded every time.
                    boolean saveChanged = innerComposer.changed(onSaveClicked) | innerComposer.changed(showDatePicker);
                    Object saveValue = innerComposer.rememberedValue();
                    if (saveChanged || saveValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        saveValue = new DateRangeSelectedAction(onSaveClicked, showDatePicker);
                        innerComposer.updateRememberedValue(saveValue);
                    }
                    innerComposer.endReplaceableGroup();
                    // Passes a null modifier with defaultFlags 4, so DateRangePickerDialog falls
                    // back to Modifier.Companion. Saving goes through DateRangeSelectedAction,
                    // which forwards the millis to onSaveClicked and then hides the picker. The
                    // dismiss button goes through HideDatePickerAction.
                    DateRangePickerDialog(onDismiss, (Function2) saveValue, null, dateRangeUIState, innerComposer, 4096, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
            // These DialogProperties let a back press or a tap outside dismiss the dialog, both
            // through the remembered lambda that clears the flag. Platform default width is turned
            // off, so the content can fill the window, which DateRangePickerDialog does with
            // fillMaxSize.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) dismissValue, new androidx.compose.ui.window.DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true), dialogContent, p, 432, 0);
            p.endReplaceableGroup();
        } else {
            p.startReplaceableGroup(518864274);
            // With no range chosen, end stays null while start gets the fallback below, so
            // formatDateRange returns its from-format text with only the start date. With both
            // ends set, it returns "start - end".
            TransactionFilter.FilterDateRange selectedRange = dateRangeUIState.getDateRange();
            Calendar calendar = selectedRange != null ? selectedRange.getFrom() : null;
            Long startMillis = calendar != null ? Long.valueOf(calendar.getTimeInMillis()) : null;
            if (startMillis == null) {
                // Without a chosen start, the field shows the default range's start date.
                startMillis = Long.valueOf(DateFormatter.INSTANCE.toEpochMillis(dateRangeUIState.getDefaultDates().getStart()));
            }
            TransactionFilter.FilterDateRange selectedRange2 = dateRangeUIState.getDateRange();
            Calendar calendar2 = selectedRange2 != null ? selectedRange2.getTo() : null;
            Long endMillis = calendar2 != null ? Long.valueOf(calendar2.getTimeInMillis()) : null;
            String formattedRange = formatDateRange(startMillis, endMillis, p, 0);
            // The open lambda is remembered under showDatePicker like the dismiss lambda, so
            // DateRangeTextField gets a stable onPressed across recompositions.
            p.startReplaceableGroup(1157296644);
            boolean pickerStateChanged = p.changed(showDatePicker);
            Object showValue = p.rememberedValue();
            if (pickerStateChanged || showValue == composerCompanion.getEmpty()) {
                showValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        showDatePicker.setValue(Boolean.valueOf(true));
                        return Unit.INSTANCE;
                    }
                };
                p.updateRememberedValue(showValue);
            }
            p.endReplaceableGroup();
            kotlin.jvm.functions.Function0 openPicker = (kotlin.jvm.functions.Function0) showValue;
            TransactionFilter.FilterDateRange clearRange = dateRangeUIState.getDateRange();
            // isClearable is false when no range exists, and the clear label then takes the
            // inactive color. Only the caller's bits inside the 896 mask are forwarded. That mask
            // shares no bits with the ones DateRangeTextField tests for text, onPressed and
            // isClearable, so it compares those three itself.
            DateRangeTextField(formattedRange, openPicker, clearDateClicked, clearRange != null ? clearRange.isDateSelected() : false, p, changed & 896);
            p.endReplaceableGroup();
        }
        // The hint appears under both branches. It uses 16 dp padding on all sides and the small
        // body style, with 0.25 given to letterSpacedTextStyle.
        String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.dateRangeNote, p, 0);
        TextStyle hintStyle = FilterScreenInterop.letterSpacedTextStyle(materialTheme.getTypography(p, themeFlags | 0).getBodySmall(), 0.25F);
        androidx.compose.ui.Modifier hintModifier = FilterScreenInterop.paddingAll(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(16));
        FilterScreenInterop.styledText(hint, hintModifier, hintStyle, p, 48);
        // Closes the column content group, the node, the node group and the column group,
        // mirroring the four openings above in reverse.
        p.endReplaceableGroup();
        p.endNode();
        p.endReplaceableGroup();
        p.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this call may need recomposing, for example
        // after showDatePicker changes. The lambda then reruns this function with the captured
        // arguments.
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object o, Object o2) {
                    // Reuses the same defaultFlags, so the modifier default resolves the same way
                    // as on the original call.
                    FilterOptionsDateRange(modifier2, onSaveClicked, clearDateClicked, dateRangeUIState, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds the collapsed field text from epoch millis in three cases. A null start gives empty
     * text even when end is set. A start with a null end gives the from-format resource filled
     * with the formatted start. Both set gives the two formatted dates joined by " - ".
     */
    private static final String formatDateRange(Long startMillis, Long endMillis, androidx.compose.runtime.Composer composer, int changed) {
        String formatted;
        composer.startReplaceableGroup(1604953832);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1604953832, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.formatDateRange (FilterOptionsDateRange.kt:236)");
        }
        if (startMillis == null) {
            formatted = "";
        } else if (endMillis == null) {
            formatted = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.dateRangeFromFormat, new Object[]{DateFormatter.INSTANCE.formatDate(startMillis)}, composer, 64);
        } else {
            formatted = DateFormatter.INSTANCE.formatDate(startMillis) + " - " + DateFormatter.INSTANCE.formatDate(endMillis);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return formatted;
    }

    /**
     * Builds the picker headline from the picker's live selection, so it follows the user's taps.
     * Each missing end is replaced by its placeholder resource. With only a start picked, the
     * result is the formatted start, " - ", then the end placeholder; with nothing picked, both
     * placeholders appear.
     */
    private static final String formatStartDateToEndDate(DateRangePickerState pickerState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(1966877907);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1966877907, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.formatStartDateToEndDate (FilterOptionsDateRange.kt:254)");
        }
        Number startMillis = pickerState.getSelectedStartDateMillis();
        // Uses formatHeadlineDate rather than formatDate, so the headline may format dates
        // differently from the collapsed field.
        String start = startMillis != null ? DateFormatter.INSTANCE.formatHeadlineDate(startMillis.longValue()) : null;
        composer.startReplaceableGroup(-1803476611);
        if (start == null) {
            start = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.startDatePlaceholder, composer, 0);
        }
        composer.endReplaceableGroup();
        Number endMillis = pickerState.getSelectedEndDateMillis();
        String end = endMillis != null ? DateFormatter.INSTANCE.formatHeadlineDate(endMillis.longValue()) : null;
        if (end == null) {
            end = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.endDatePlaceholder, composer, 0);
        }
        String str = start + " - " + end;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * Builds a full-size picker screen: a top row with a dismiss icon button and a save text
     * button, then the Material DateRangePicker filling the rest. The picker starts from the UI
     * state's current range, and only days within getSelectableDates can be picked. onSaveClicked
     * receives the picker's selected start and end millis.
     */
    public static final void DateRangePickerDialog(final kotlin.jvm.functions.Function0<Unit> onDismissRequest, final Function2<? super Long, ? super Long, Unit> onSaveClicked, androidx.compose.ui.Modifier modifier, final DateRangeUiState dateRangeUIState, androidx.compose.runtime.Composer composer, final int changed, final int defaultFlags) {
        androidx.compose.runtime.Composer p = composer.startRestartGroup(-1778394829);
        // When bit value 4 of defaultFlags is set, the modifier is treated as defaulted and
        // Modifier.Companion replaces it.
        final androidx.compose.ui.Modifier modifier2 = (defaultFlags & 4) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1778394829, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangePickerDialog (FilterOptionsDateRange.kt:156)");
        }
        // The initial selection comes from the current range in epoch millis. A missing range, or
        // a missing end, is passed to dateRangePickerState as null.
        TransactionFilter.FilterDateRange selectedRange = dateRangeUIState.getDateRange();
        Calendar startCalendar = selectedRange != null ? selectedRange.getFrom() : null;
        final Long startMillis = startCalendar != null ? Long.valueOf(startCalendar.getTimeInMillis()) : null;
        TransactionFilter.FilterDateRange selectedRange2 = dateRangeUIState.getDateRange();
        Calendar endCalendar = selectedRange2 != null ? selectedRange2.getTo() : null;
        Long endMillis = endCalendar != null ? Long.valueOf(endCalendar.getTimeInMillis()) : null;
        // Only dates inside the selectable range of the UI state can be picked.
        final DateRangePickerState pickerState = FilterScreenInterop.dateRangePickerState(startMillis, endMillis, yearRangeOf(dateRangeUIState.getSelectableDates().getStart(), dateRangeUIState.getSelectableDates().getEnd()), new SelectableDates() {
            @Override
            public boolean isSelectableDate(long dateMillis) {
                DateRangeUiState.DateRange range = dateRangeUIState.getSelectableDates();
                LocalDate date = DateFormatter.INSTANCE.toLocalDate(dateMillis);
                return (date.isBefore(range.getStart()) || date.isAfter(range.getEnd())) ? false : true;
            }

            @Override
            public boolean isSelectableYear(int year) {
                DateRangeUiState.DateRange range = dateRangeUIState.getSelectableDates();
                return year >= range.getStart().getYear() && year <= range.getEnd().getYear();
            }
        }, p, 0);
        // The dialog column fills all the space offered and uses the scheme's dialog background
        // color.
        androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier2, 1.0F);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        androidx.compose.ui.Modifier backgroundModifier = FilterScreenInterop.background(sizedModifier, FilterScreenInterop.dialogBackground(materialTheme.getColorScheme(p, themeFlags | 0)));
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
        p.startReplaceableGroup(-483455358);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), p, 6);
        p.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(p, 0);
        CompositionLocalMap locals = p.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createNode = node.getConstructor();
        androidx.compose.ui.Modifier content = androidx.compose.ui.ComposedModifierKt.materializeModifier(p, backgroundModifier);
        if (!(p.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        p.startReusableNode();
        if (p.getInserting()) {
            p.createNode(createNode);
        } else {
            p.useNode();
        }
        androidx.compose.runtime.Composer nodeComposer = p;
        FilterScreenInterop.updateNode(nodeComposer, columnPolicy, node.getSetMeasurePolicy());
        FilterScreenInterop.updateNode(nodeComposer, locals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            nodeComposer.updateRememberedValue(keyHash);
            nodeComposer.apply(keyHash, setKeyHash);
        }
        FilterScreenInterop.updateNode(nodeComposer, content, node.getSetModifier());
        p.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The top row spans the width with 12 dp side padding. SpaceBetween pushes its two buttons
        // to opposite ends, and both are centered vertically.
        androidx.compose.ui.Modifier rowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        float rowPadding = 12;
        androidx.compose.ui.Modifier rowModifier = FilterScreenInterop.paddingSides(rowWidth, androidx.compose.ui.unit.DpKt.getDp(rowPadding), 0.0f, androidx.compose.ui.unit.DpKt.getDp(rowPadding), 0.0f);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getSpaceBetween();
        p.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, p, 54);
        p.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(p, 0);
        CompositionLocalMap rowLocals = p.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createRowNode = node.getConstructor();
        androidx.compose.ui.Modifier rowContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(p, rowModifier);
        if (!(p.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        p.startReusableNode();
        if (p.getInserting()) {
            p.createNode(createRowNode);
        } else {
            p.useNode();
        }
        androidx.compose.runtime.Composer rowComposer = p;
        FilterScreenInterop.updateNode(rowComposer, rowPolicy, node.getSetMeasurePolicy());
        FilterScreenInterop.updateNode(rowComposer, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
            rowComposer.updateRememberedValue(rowKeyHash);
            rowComposer.apply(rowKeyHash, setRowKeyHash);
        }
        FilterScreenInterop.updateNode(rowComposer, rowContent, node.getSetModifier());
        p.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The dismiss wrapper is remembered under onDismissRequest, so after the caller passes a
        // new callback, the wrapper is rebuilt and calls the new one.
        p.startReplaceableGroup(1157296644);
        boolean dismissChanged = p.changed(onDismissRequest);
        Object dismissValue = p.rememberedValue();
        if (dismissChanged || dismissValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            dismissValue = new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    onDismissRequest.invoke();
                    return Unit.INSTANCE;
                }
            };
            p.updateRememberedValue(dismissValue);
        }
        p.endReplaceableGroup();
        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
        DateRangeFilterComposables intResourceIds = DateRangeFilterComposables.Instance;
        IconButtonKt.IconButton(onDismiss, null, false, null, null, intResourceIds.getLabelComposable(), p, 196608, 30);
        p.startReplaceableGroup(511388516);
        // The save lambda is remembered under both onSaveClicked and pickerState. It reads the
        // selection only when tapped, so it sends whatever the picker shows at that moment.
        boolean saveChanged = p.changed(onSaveClicked) | p.changed(pickerState);
        Object saveValue = p.rememberedValue();
        if (saveChanged || saveValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            saveValue = new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    // Either value may be null; for example, with only a start day picked, the end
                    // is null.
                    onSaveClicked.invoke(pickerState.getSelectedStartDateMillis(), pickerState.getSelectedEndDateMillis());
                    return Unit.INSTANCE;
                }
            };
            p.updateRememberedValue(saveValue);
        }
        p.endReplaceableGroup();
        kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) saveValue;
        Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> saveText = intResourceIds.getButtonComposable();
        ButtonKt.TextButton(onSave, null, false, null, null, null, null, null, null, saveText, p, 805306368, 510);
        // Closes the row's content group, its node, its node group and the row group in reverse
        // order, before the picker is added to the column.
        p.endReplaceableGroup();
        p.endNode();
        p.endReplaceableGroup();
        p.endReplaceableGroup();
        // A weight of 1 with fill set gives the picker all the column height left after the button
        // row.
        androidx.compose.ui.Modifier pickerModifier = columnScope.weight(modifierCompanion, 1.0f, true);
        DatePickerDefaults pickerDefaults = DatePickerDefaults.INSTANCE;
        long themeColor = FilterScreenInterop.primaryContainerColor(materialTheme.getColorScheme(p, themeFlags | 0));
        // The three colors passed to datePickerColors are read from the theme during composition,
        // so a theme change recomposes them.
        DatePickerColors pickerColors = FilterScreenInterop.datePickerColors(FilterScreenInterop.selectionHighlight(materialTheme.getColorScheme(p, themeFlags | 0)), FilterScreenInterop.primaryColor(materialTheme.getColorScheme(p, themeFlags | 0)), themeColor, p, 0);
        // The headline slot shows the current selection or its placeholders. paddingSides gets 64
        // dp, 0, 12 dp and 12 dp.
        Function2 headline = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(p, 1533593111, true, new Function2() {
            public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1533593111, innerChanged, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangePickerDialog.<anonymous>.<anonymous> (FilterOptionsDateRange.kt:225)");
                }
                String headlineText = formatStartDateToEndDate(pickerState, innerComposer, 0);
                androidx.compose.ui.Modifier.Companion headlineCompanion = androidx.compose.ui.Modifier.Companion;
                float startPadding = androidx.compose.ui.unit.DpKt.getDp(64);
                float padding = 12;
                androidx.compose.ui.Modifier headlineModifier = FilterScreenInterop.paddingSides(headlineCompanion, startPadding, 0.0f, androidx.compose.ui.unit.DpKt.getDp(padding), androidx.compose.ui.unit.DpKt.getDp(padding));
                FilterScreenInterop.plainText(headlineText, headlineModifier, innerComposer, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        });
        // The false argument turns off the picker's mode toggle, so the user cannot switch the
        // picker to its text-input mode.
        DateRangePickerKt.DateRangePicker(pickerState, pickerModifier, null, null, headline, false, pickerColors, p, 24576, 44);
        // Closes the dialog column in the same reverse order as the column in
        // FilterOptionsDateRange.
        p.endReplaceableGroup();
        p.endNode();
        p.endReplaceableGroup();
        p.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object o, Object o2) {
                    DateRangePickerDialog(onDismissRequest, onSaveClicked, modifier2, dateRangeUIState, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds the collapsed view: a row with a read-only text field and a CLEAR label. Pressing the
     * field calls onPressed. Tapping the label calls clearDateClicked whether or not isClearable
     * is true, because isClearable only chooses the label's color.
     */
    private static final void DateRangeTextField(final String text, final kotlin.jvm.functions.Function0<Unit> onPressed, final kotlin.jvm.functions.Function0<Unit> clearDateClicked, final boolean isClearable, androidx.compose.runtime.Composer composer, final int changed) {
        int dirty;
        androidx.compose.runtime.Composer p = composer.startRestartGroup(-1324682904);
        // For each parameter whose change state the caller did not pass in, the composer compares
        // it with the previous value and records changed or unchanged in dirty. The two lambdas
        // are compared by instance.
        if ((changed & 14) == 0) {
            dirty = (p.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= p.changedInstance(onPressed) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= p.changedInstance(clearDateClicked) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= p.changed(isClearable) ? 2048 : 1024;
        }
        // When every parameter is recorded as unchanged and the composer may skip, the whole body
        // is skipped and the previous UI is kept.
        if ((dirty & 5851) == 1170 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1324682904, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.DateRangeTextField (FilterOptionsDateRange.kt:108)");
            }
            // The interaction source is remembered so that one instance is shared by the text
            // field, which emits press interactions into it, and the pressed-state reader below.
            p.startReplaceableGroup(-492369756);
            Object interactionValue = p.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (interactionValue == composerCompanion.getEmpty()) {
                interactionValue = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                p.updateRememberedValue(interactionValue);
            }
            p.endReplaceableGroup();
            final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionValue;
            // The field is read-only; pressing it triggers the callback instead.
            if (((Boolean) androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, p, 6).getValue()).booleanValue()) {
                // Runs during composition whenever the pressed state reads true. Here onPressed
                // sets the shared flag, so the parent switches to the dialog branch, and that
                // branch no longer composes this field.
                onPressed.invoke();
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            p.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, p, 48);
            p.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(p, 0);
            CompositionLocalMap locals = p.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createNode = node.getConstructor();
            androidx.compose.ui.Modifier content = androidx.compose.ui.ComposedModifierKt.materializeModifier(p, modifierCompanion);
            if (!(p.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(createNode);
            } else {
                p.useNode();
            }
            androidx.compose.runtime.Composer nodeComposer = p;
            FilterScreenInterop.updateNode(nodeComposer, rowPolicy, node.getSetMeasurePolicy());
            FilterScreenInterop.updateNode(nodeComposer, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                nodeComposer.updateRememberedValue(keyHash);
                nodeComposer.apply(keyHash, setKeyHash);
            }
            FilterScreenInterop.updateNode(nodeComposer, content, node.getSetModifier());
            p.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            IgnoreStringConsumer ignoreStringConsumer = IgnoreStringConsumer.INSTANCE;
            float horizontalPadding = 16;
            // After 16 dp side padding, the field takes three quarters of the row width and is
            // centered in that slot by wrapContentWidth. The clear label takes the remaining
            // quarter.
            androidx.compose.ui.Modifier fieldPadding = FilterScreenInterop.paddingSides(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(horizontalPadding), 0.0f, androidx.compose.ui.unit.DpKt.getDp(horizontalPadding), 0.0f);
            // Edits go to IgnoreStringConsumer, so the shown text changes only through the text
            // argument. The remembered interactionSource is passed in, so presses on the field
            // reach the check above.
            TextFieldKt.TextField(text, ignoreStringConsumer, androidx.compose.foundation.layout.SizeKt.wrapContentWidth(rowScope.weight(fieldPadding, 0.75f, true), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), false, true, null, DateRangeFilterComposables.Instance.getIconComposable(), null, null, null, null, null, null, false, null, null, null, false, 0, 0, interactionSource, null, null, p, dirty & 14 | 0x186030, 0, 6, 7339944);
            // Locale.ROOT keeps the uppercase conversion independent of the device language, so
            // letters such as i map the same way on every device.
            String upperCase = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.clear, p, 0).toUpperCase(Locale.ROOT);
            androidx.compose.ui.Modifier clearModifier = rowScope.weight(FilterScreenInterop.paddingSides(modifierCompanion, 0.0f, 0.0f, androidx.compose.ui.unit.DpKt.getDp(horizontalPadding), 0.0f), 0.25f, true);
            // The wrapper around clearDateClicked is remembered under that callback, which gives
            // clickable a stable lambda until the callback changes.
            p.startReplaceableGroup(1157296644);
            boolean clearChanged = p.changed(clearDateClicked);
            Object clearValue = p.rememberedValue();
            if (clearChanged || clearValue == composerCompanion.getEmpty()) {
                clearValue = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        clearDateClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                p.updateRememberedValue(clearValue);
            }
            p.endReplaceableGroup();
            androidx.compose.ui.Modifier clickableModifier = FilterScreenInterop.clickable(clearModifier, (kotlin.jvm.functions.Function0) clearValue);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle baseStyle = materialTheme.getTypography(p, themeFlags | 0).getBodySmall();
            long clearColor;
            // The label uses the primary color when a range can be cleared and the inactive color
            // otherwise. Each branch has its own group key because the scheme is read inside the
            // branch.
            if (isClearable) {
                p.startReplaceableGroup(-1791463489);
                clearColor = FilterScreenInterop.primaryColor(materialTheme.getColorScheme(p, themeFlags | 0));
            } else {
                p.startReplaceableGroup(-1791463450);
                clearColor = FilterScreenInterop.inactiveColor(materialTheme.getColorScheme(p, themeFlags | 0));
            }
            p.endReplaceableGroup();
            float emValue = 0.75F;
            TextStyle clearStyle = FilterScreenInterop.boldTextStyle(baseStyle, clearColor, emValue);
            FilterScreenInterop.styledText(upperCase, clickableModifier, clearStyle, p, 0);
            p.endReplaceableGroup();
            p.endNode();
            p.endReplaceableGroup();
            p.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object o, Object o2) {
                    // Reruns with the captured arguments. DateRangeTextField has no default
                    // parameters, so it carries no defaultFlags.
                    DateRangeTextField(text, onPressed, clearDateClicked, isClearable, (androidx.compose.runtime.Composer) o, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Returns the inclusive span from the first date's year to the second's, used as the picker's
     * year range. Two dates in the same year give a one-year range, and a from year later than the
     * to year gives an empty range.
     */
    public static final kotlin.ranges.IntRange yearRangeOf(LocalDate from, LocalDate to) {
        return new kotlin.ranges.IntRange(from.getYear(), to.getYear());
    }
}
