/*
 * Wraps the Java filter-state constructors and copy methods in Kotlin functions that take named,
 * defaulted arguments, so a caller can change one field and keep the rest. Each copy extension
 * defaults every parameter to the receiver's current value and forwards them all, by position, to
 * the class's own copy. Inside the extension body that call resolves to the Java member rather
 * than back to the extension, because a member wins over an extension with the same signature. The
 * argument order in each forwarding call must therefore match the member's parameter order.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.transactions.filter.DateRangeUiState
import app.transactions.filter.FilterContentViewState
import app.transactions.filter.LpnListUIState
import app.transactions.filter.TransactionTypesUIState
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter.FilterDateRange
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter.FilterType
import java.time.LocalDate
import java.util.Calendar

/*
 * The filter's state classes are Java classes; these functions give their Kotlin callers the
 * named and default arguments (and the copy() defaults) of the data classes they stand for.
 */

fun TransactionFilter(
    type: FilterType = FilterType.ALL,
    lpnList: List<LpnItem> = listOf(),
    dateRange: FilterDateRange? = null,
): TransactionFilter = TransactionFilter(type, lpnList, dateRange, false)

/**
 * With no arguments both ends are null and isDateSelected is false.
 */
fun DateRangeFilter(
    start: Calendar? = null,
    end: Calendar? = null,
    isDateSelected: Boolean = false,
): FilterDateRange = FilterDateRange(start, end, isDateSelected)

fun DateRange(start: LocalDate, end: LocalDate): DateRangeUiState.DateRange =
    DateRangeUiState.DateRange(start, end)

/**
 * selectableDates and defaultDates have no default, so every caller must supply both; only
 * dateRange may be left out, and then it is null.
 */
fun DateRangeUiState(
    dateRange: FilterDateRange? = null,
    selectableDates: DateRangeUiState.DateRange,
    defaultDates: DateRangeUiState.DateRange,
): DateRangeUiState = DateRangeUiState(dateRange, selectableDates, defaultDates)

/**
 * Each parameter defaults to the receiver's own value, so copy(dateRange = null) clears only the
 * range and keeps both date pairs.
 */
fun DateRangeUiState.copy(
    dateRange: FilterDateRange? = this.dateRange,
    selectableDates: DateRangeUiState.DateRange = this.selectableDates,
    defaultDates: DateRangeUiState.DateRange = this.defaultDates,
): DateRangeUiState = copy(dateRange, selectableDates, defaultDates)

/**
 * A default expression is evaluated on every call, so each call without lpnList gets its own new
 * empty SnapshotStateList, never a shared one.
 */
fun LpnListUIState(
    lpnList: SnapshotStateList<LpnItem> = mutableStateListOf(),
    isDisabled: Boolean = false,
    isTaglessAccount: Boolean = false,
): LpnListUIState = LpnListUIState(lpnList, isDisabled, isTaglessAccount)

fun LpnListUIState.copy(
    lpnList: SnapshotStateList<LpnItem> = this.lpnList,
    isDisabled: Boolean = this.isDisabled,
    isTaglessAccount: Boolean = this.isTaglessAccount,
): LpnListUIState = copy(lpnList, isDisabled, isTaglessAccount)

fun TransactionTypesUIState(
    tripItem: TransactionTypesUIState.TripItem = TransactionTypesUIState.TripItem(),
    topUpItem: TransactionTypesUIState.TopUpItem = TransactionTypesUIState.TopUpItem(),
): TransactionTypesUIState = TransactionTypesUIState(tripItem, topUpItem)

fun TransactionTypesUIState.copy(
    tripItem: TransactionTypesUIState.TripItem = this.tripItem,
    topUpItem: TransactionTypesUIState.TopUpItem = this.topUpItem,
): TransactionTypesUIState = copy(tripItem, topUpItem)

fun TransactionTypesUIState.TripItem.copy(
    isDisabled: Boolean = this.isDisabled,
    isSelected: Boolean = this.isSelected,
): TransactionTypesUIState.TripItem = copy(isDisabled, isSelected)

fun TransactionTypesUIState.TopUpItem.copy(
    isDisabled: Boolean = this.isDisabled,
    isSelected: Boolean = this.isSelected,
    isPrepaidAccount: Boolean = this.isPrepaidAccount,
): TransactionTypesUIState.TopUpItem = copy(isDisabled, isSelected, isPrepaidAccount)

fun LpnItem.copy(
    lpn: String = this.lpn,
    state: String = this.state,
    selected: Boolean = this.selected,
): LpnItem = copy(lpn, state, selected)

/**
 * Reads and writes the receiver's own selected field, so setting it changes this LpnItem in place
 * rather than producing a new one as copy does.
 */
var LpnItem.isSelected: Boolean
    get() = selected
    set(value) {
        selected = value
    }

fun TripItem(
    isDisabled: Boolean = false,
    isSelected: Boolean = false,
): TransactionTypesUIState.TripItem = TransactionTypesUIState.TripItem(isDisabled, isSelected)

fun TopUpItem(
    isDisabled: Boolean = false,
    isSelected: Boolean = false,
    isPrepaidAccount: Boolean = false,
): TransactionTypesUIState.TopUpItem = TransactionTypesUIState.TopUpItem(isDisabled, isSelected, isPrepaidAccount)

/**
 * isPrepaidAccount can be set only here: the TransactionFilter builder above always passes false.
 * A prepaid filter is therefore built first and then copied with isPrepaidAccount = true.
 */
fun TransactionFilter.copy(
    type: FilterType = this.type,
    lpnList: List<LpnItem> = this.lpnList,
    dateRange: FilterDateRange? = this.dateRange,
    isPrepaidAccount: Boolean = this.isPrepaidAccount,
): TransactionFilter = copy(type, lpnList, dateRange, isPrepaidAccount)

/**
 * The parameter names differ from the properties they default from: filterCount reads
 * filterCounts, and prepaidAccount reads isPrepaidAccount. Named-argument callers must use the
 * parameter names.
 */
fun FilterContentViewState.copy(
    shouldDisplayFilters: Boolean = this.shouldDisplayFilters,
    filterCount: Int = this.filterCounts,
    prepaidAccount: Boolean = this.isPrepaidAccount,
): FilterContentViewState = copy(shouldDisplayFilters, filterCount, prepaidAccount)
