/*
 * Backs a screen where the user filters transactions by type (trips, top-ups or all), by LPN items
 * and by an optional date range, and then sends the result back as an event. The state lives in
 * Compose state holders that the screen reads. Each user callback changes that state and then
 * recomputes hasChangesUiState and isAllSelectedUiState from a TransactionFilter built from the
 * current state. A previously applied filter read from the SavedStateHandle seeds the state and
 * becomes the baseline for change detection. The controls constrain each other: selecting top-ups
 * disables trips and the LPN list, and any selected LPN disables top-ups.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions

import app.financialtransactions.analytics.FinancialTransactionsAnalytics
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter.FilterDateRange as DateRangeFilter
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter.FilterType as TransactionType
import app.transactions.filter.DateRangeUiState
import app.transactions.filter.DateRangeUiState.DateRange
import app.transactions.filter.LpnListUIState
import app.transactions.filter.TransactionTypesUIState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.time2.DateFormatter
import app.transactions.DateRangeUseCase
import app.transactions.IsNonLegacyUseCase
import java.time.LocalDate
import java.util.Calendar

internal class FilterTransactionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getTransactionsFilterDefaultDateRangeUseCase: DateRangeUseCase,
    private val shouldShowToolTipUseCase: IsNonLegacyUseCase,
    private val analytics: FinancialTransactionsAnalytics,
) : ViewModel() {

    /**
     * Starts empty and enabled and is filled only from a saved filter in init; the LPN callbacks
     * change its list in place rather than replacing it.
     */
    val lpnListUiState = mutableStateOf(
        LpnListUIState(
            lpnList = mutableStateListOf(),
            isDisabled = false,
        )
    )
    val transactionTypesUiState = mutableStateOf(
        TransactionTypesUIState()
    )

    /**
     * Both ranges hold today as a placeholder until a use case result replaces them; when no
     * filter was saved, nothing in init replaces them.
     */
    val dateRangeUiState = mutableStateOf(
        DateRangeUiState(
            selectableDates = DateRange(
                start = LocalDate.now(),
                end = LocalDate.now(),
            ),
            defaultDates = DateRange(
                start = LocalDate.now(),
                end = LocalDate.now(),
            ),
        )
    )
    /**
     * True when the filter built from the current state differs from savedFilter; onApplyClicked
     * uses it to choose between applying the filter and going back.
     */
    val hasChangesUiState = mutableStateOf(false)
    val isAllSelectedUiState = mutableStateOf(false)
    val showTooltipUiState = mutableStateOf(false)

    /**
     * No replay or extra buffer is configured, so an event emitted while nothing collects events
     * is not kept for a later collector.
     */
    private val eventFlow = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = eventFlow.asSharedFlow()

    /**
     * The filter the screen was opened with, or null when none was passed; updateHasChanges
     * compares against it.
     */
    private var savedFilter: TransactionFilter? = null
    /**
     * Taken from the saved filter and passed into every TopUpItem built here; it stays false when
     * no filter was saved.
     */
    private var isPrepaidAccount: Boolean = false

    init {
        // Reads the filter stored under RESULT_FILTER; when it is absent the screen keeps its
        // defaults and only the analytics call below runs.
        val prevFilter: TransactionFilter? = savedStateHandle["RESULT_FILTER"]
        if (prevFilter != null) {
            savedFilter = prevFilter
            lpnListUiState.value.lpnList.apply {
                clear()
                // The screen edits the copy() results rather than prevFilter's own items, which
                // savedFilter still holds for the comparison in updateHasChanges.
                addAll(prevFilter.lpnList.map { it.copy() })
            }
            isPrepaidAccount = prevFilter.isPrepaidAccount

            // Computed before applySavedType so that, for the ALL type, top-ups start disabled
            // when an LPN is already selected.
            val isAnyLypSelected = prevFilter.lpnList.any { it.isSelected }
            applySavedType(prevFilter.type, isAnyLypSelected)
            // This writes the date range from a coroutine and recomputes both flags once it has
            // done so, which refreshes the values computed just below.
            initialiseDateRangeUiState(prevFilter.dateRange)
            updateHasChanges()
            isAllSelectedUiState.value = isAllSelectedFilter()
        }
        // Recorded on every creation, whether or not a saved filter exists.
        analytics.trackFilterOptionsScreen()
    }

    private fun isAllSelectedFilter(): Boolean {
        // TransactionFilter.isAllSelected decides the result from the current type, the live LPN
        // list and the date range.
        return TransactionFilter(
            type = transactionType(),
            lpnList = lpnListUiState.value.lpnList,
            dateRange = dateRangeUiState.value.dateRange,
        ).isAllSelected()
    }

    private fun updateHasChanges() {
        val currentFilter: TransactionFilter = TransactionFilter(
            type = transactionType(),
            lpnList = lpnListUiState.value.lpnList,
            dateRange = dateRangeUiState.value.dateRange,
        )
        // Equality is TransactionFilter's own; before any filter has been saved, the comparison is
        // against null.
        hasChangesUiState.value = currentFilter != savedFilter
    }

    /**
     * Called after each LPN change. When isSelected is true (some LPN is selected), top-ups become
     * disabled; otherwise they become enabled. Either way top-ups end up unselected, and trips are
     * left unchanged.
     */
    private fun updateTopUpSelected(isSelected: Boolean) {
        transactionTypesUiState.value = transactionTypesUiState.value.copy(
            topUpItem = transactionTypesUiState.value.topUpItem.copy(
                isDisabled = isSelected,
                isSelected = false
            ),
        )
    }

    /**
     * Trips win if both flags are set, and with neither set the type is ALL. Each setter in this
     * class selects at most one of them.
     */
    private fun transactionType(): TransactionType {
        return if (transactionTypesUiState.value.tripItem.isSelected) {
            TransactionType.TRIPS
        } else if (transactionTypesUiState.value.topUpItem.isSelected) {
            TransactionType.PAYMENTS
        } else {
            TransactionType.ALL
        }
    }

    /**
     * Payments mode disables and unselects trips, selects top-ups, and disables the LPN list.
     */
    private fun selectPayments(isPrepaidAccount: Boolean) {
        transactionTypesUiState.value = transactionTypesUiState.value.copy(
            tripItem = TripItem(isDisabled = true, isSelected = false),
            topUpItem = TopUpItem(
                isDisabled = false,
                isSelected = true,
                isPrepaidAccount = isPrepaidAccount,
            ),
        )
        setLpnDisabled(isDisabled = true)
    }

    /**
     * Unlike selectPayments, this leaves the LPN list's disabled flag unchanged.
     */
    private fun selectTrips(isPrepaidAccount: Boolean) {
        transactionTypesUiState.value = transactionTypesUiState.value.copy(
            tripItem = TripItem(isDisabled = false, isSelected = true),
            topUpItem = TopUpItem(
                isDisabled = true,
                isSelected = false,
                isPrepaidAccount = isPrepaidAccount,
            ),
        )
    }

    /**
     * Restores the type controls for a saved filter; isAnyLypSelected is used only in the else
     * branch.
     */
    private fun applySavedType(
        transactionType: TransactionType,
        isAnyLypSelected: Boolean,
    ) {
        when (transactionType) {
            TransactionType.TRIPS -> selectTrips(isPrepaidAccount = isPrepaidAccount)
            TransactionType.PAYMENTS -> selectPayments(isPrepaidAccount = isPrepaidAccount)
            else -> {

                // Covers ALL and any other type: nothing is selected, trips are enabled, and
                // top-ups are disabled exactly when a saved LPN is selected, which matches
                // updateTopUpSelected.
                transactionTypesUiState.value = TransactionTypesUIState(
                    tripItem = TripItem(
                        isDisabled = false,
                        isSelected = false,
                    ),
                    topUpItem = TopUpItem(
                        isDisabled = isAnyLypSelected,
                        isSelected = false,
                        isPrepaidAccount = isPrepaidAccount,
                    ),
                )
            }
        }

        // Reached only from init with a saved filter, so the tooltip stays hidden when no filter
        // was saved.
        viewModelScope.launch {
            showTooltipUiState.value = shouldShowToolTipUseCase.execute(Unit)
        }
    }

    /**
     * Deselects every LPN in place and then enables the list again.
     */
    private fun clearLpnSelections() {
        val lpnList = lpnListUiState.value.lpnList
        lpnList.forEach { it.isSelected = false }
        // Re-adding the items makes the snapshot list notify observers of the changed selection.
        lpnList.toList().also {
            lpnListUiState.value.lpnList.apply {
                clear()
                addAll(it)
            }
        }

        lpnListUiState.value = lpnListUiState.value.copy(
            isDisabled = false,
        )
    }

    private fun setLpnDisabled(isDisabled: Boolean) {
        lpnListUiState.value = lpnListUiState.value.copy(
            isDisabled = isDisabled,
        )
    }

    /**
     * Leaves both types enabled and unselected, which transactionType reads as ALL.
     */
    private fun clearTransactionTypeSelections() {
        transactionTypesUiState.value = transactionTypesUiState.value.copy(
            tripItem = transactionTypesUiState.value.tripItem.copy(isDisabled = false, isSelected = false),
            topUpItem = transactionTypesUiState.value.topUpItem.copy(isDisabled = false, isSelected = false),
        )
    }

    /**
     * A missing filter, or one with isDateSelected false, falls back to the use case defaults with
     * no chosen range. Otherwise the saved range is kept and only the bounds come from the use
     * case.
     */
    private fun initialiseDateRangeUiState(dateRangeFilter: DateRangeFilter?) {
        viewModelScope.launch {
            if (dateRangeFilter == null || !dateRangeFilter.isDateSelected) {
                populateDefaultDateRangeUiState()
            } else {
                val result = getTransactionsFilterDefaultDateRangeUseCase.execute(Unit)
                val uiState =
                    DateRangeUiState(
                        dateRange = dateRangeFilter,
                        selectableDates = DateRange(
                            start = DateFormatter.toLocalDate(result.selectableDateRange.from.timeInMillis),
                            end = DateFormatter.toLocalDate(result.selectableDateRange.to.timeInMillis),
                        ),
                        defaultDates = DateRange(
                            start = DateFormatter.toLocalDate(result.defaultDateRange.from.timeInMillis),
                            end = DateFormatter.toLocalDate(result.defaultDateRange.to.timeInMillis),
                        ),
                    )
                dateRangeUiState.value = uiState
                // Recomputed because the date range was set after init's own calls.
                updateHasChanges()
                isAllSelectedUiState.value = isAllSelectedFilter()
            }
        }
    }

    /**
     * Clears the chosen range and sets the bounds from the use case. It does not update
     * hasChangesUiState or isAllSelectedUiState, so callers recompute those themselves.
     */
    private fun populateDefaultDateRangeUiState() {
        viewModelScope.launch {
            // Each from and to value is converted through its timeInMillis into a LocalDate.
            val result = getTransactionsFilterDefaultDateRangeUseCase.execute(Unit)
            dateRangeUiState.value = dateRangeUiState.value.copy(
                dateRange = null,
                selectableDates = DateRange(
                    start = DateFormatter.toLocalDate(result.selectableDateRange.from.timeInMillis),
                    end = DateFormatter.toLocalDate(result.selectableDateRange.to.timeInMillis),
                ),
                defaultDates = DateRange(
                    start = DateFormatter.toLocalDate(result.defaultDateRange.from.timeInMillis),
                    end = DateFormatter.toLocalDate(result.defaultDateRange.to.timeInMillis),
                ),
            )
        }
    }

    /**
     * LPNs and types are cleared first, so that onClearFilters computes hasChangesUiState from a
     * fully cleared state.
     */
    fun onClearAllFilters() {
        clearLpnSelections()
        clearTransactionTypeSelections()
        onClearFilters()
        isAllSelectedUiState.value = isAllSelectedFilter()

        analytics.trackClearAllFilters()
    }

    fun onClearFilters() {
        // Cleared at once so that the flags computed below already see no range, before the
        // asynchronous bounds refresh in populateDefaultDateRangeUiState.
        dateRangeUiState.value = dateRangeUiState.value.copy(dateRange = null)
        populateDefaultDateRangeUiState()
        updateHasChanges()
        isAllSelectedUiState.value = isAllSelectedFilter()
    }

    /**
     * Both values are epoch milliseconds, as Calendar.timeInMillis reads them. A null start is
     * ignored, while a null end keeps a range that has only a start.
     */
    fun onDateSaved(startDate: Long?, endDate: Long?) {
        viewModelScope.launch {
            if (startDate == null) return@launch
            dateRangeUiState.value = dateRangeUiState.value.copy(
                dateRange = DateRangeFilter(
                    start = Calendar.getInstance().apply { timeInMillis = startDate },
                    end = endDate?.let { Calendar.getInstance().apply { timeInMillis = endDate } },
                    isDateSelected = true,
                ),
            )
        }

        updateHasChanges()
        isAllSelectedUiState.value = isAllSelectedFilter()
    }

    /**
     * checked is the item's state before the tap, so the item ends up with the opposite state. For
     * example, checked true on the only selected LPN leaves none selected, and
     * updateTopUpSelected(false) then re-enables top-ups. index must be a valid position in
     * lpnList.
     */
    fun onLpnChecked(index: Int, checked: Boolean) {
        lpnListUiState.value.lpnList[index].isSelected = !checked

        // Re-adding the items makes the snapshot list notify observers of the changed selection.
        val lpnList = lpnListUiState.value.lpnList.toList()
        lpnListUiState.value.lpnList.clear()
        lpnListUiState.value.lpnList.addAll(lpnList)
        val isAnyLypSelected = lpnListUiState.value.lpnList.any { it.isSelected }
        // Keeps LPN selections and top-ups exclusive: any selected LPN disables and unselects
        // top-ups.
        updateTopUpSelected(isSelected = isAnyLypSelected)
        updateHasChanges()
        isAllSelectedUiState.value = isAllSelectedFilter()
    }

    /**
     * selected is the trip state before the tap. Turning trips on (selected false) disables
     * top-ups. Turning them off (selected true) leaves top-ups disabled only if an LPN is
     * selected. Either way the LPN list is enabled.
     */
    fun onTripToggled(selected: Boolean) {
        transactionTypesUiState.value = transactionTypesUiState.value.copy(
            tripItem = TripItem(isDisabled = false, isSelected = !selected),
            topUpItem = TopUpItem(
                isDisabled = if (selected) lpnListUiState.value.lpnList.any { it.isSelected } else true,
                isSelected = false,
                isPrepaidAccount = isPrepaidAccount,
            ),
        )
        setLpnDisabled(isDisabled = false)
        updateHasChanges()
        isAllSelectedUiState.value = isAllSelectedFilter()
    }

    /**
     * selected is the prior state. With selected false, top-ups become selected and both trips and
     * the LPN list are disabled. With selected true, top-ups are deselected and trips and LPNs are
     * enabled again.
     */
    fun onTopUpToggled(selected: Boolean) {
        transactionTypesUiState.value = transactionTypesUiState.value.copy(
            tripItem = TripItem(isDisabled = !selected, isSelected = false),
            topUpItem = TopUpItem(
                isDisabled = false,
                isSelected = !selected,
                isPrepaidAccount = isPrepaidAccount,
            ),
        )
        setLpnDisabled(isDisabled = !selected)

        updateHasChanges()
        isAllSelectedUiState.value = isAllSelectedFilter()
    }

    /**
     * With no changes the screen just goes back. Otherwise the filter is emitted, and the
     * analytics call first fetches the default range from the use case.
     */
    fun onApplyClicked() {
        viewModelScope.launch {
            val event = TransactionFilter(
                type = transactionType(),
                lpnList = lpnListUiState.value.lpnList,
                dateRange = dateRangeUiState.value.dateRange,
            ).let { filter ->
                if (!hasChangesUiState.value) return@let Event.Back
                // The analytics call finishes before the event is emitted, because it runs inside
                // also.
                Event.ApplyFilters(filter).also {
                    analytics.trackFiltersSelected(filter, getTransactionsFilterDefaultDateRangeUseCase.execute(Unit))
                }
            }
            eventFlow.emit(event)
        }
    }

    fun onBackButtonClicked() {
        viewModelScope.launch {
            eventFlow.emit(Event.Back)
        }
    }

    /**
     * Only records analytics; showTooltipUiState is not changed here.
     */
    fun onTooltipOk() {
        analytics.trackFtoTooltipOk()
    }

    /**
     * Back closes without applying anything, while ApplyFilters carries the chosen filter.
     */
    sealed class Event {
        object Back : Event()
        class ApplyFilters(val filter: TransactionFilter) : Event()
    }
}
