/*
 * Backs the screen where a vehicle's end date and time are picked, checked against a start date,
 * and handed back. It keeps the chosen end time in a Calendar, publishes formatted Ready or Error
 * states on uiState, and asks the UI to open date or time pickers through pickerEvents.
 * attachSharedViewModel must run first: it registers with the shared view model and collects its
 * start dates, and each non-null start date goes to setVehicleStartDate. When there is no end
 * date, or the end date is before the new start, a default end date comes from
 * StartDateTimeUseCase. Picker results go through DateTimeSelectionUseCase and are validated, and
 * onDoneClicked emits the final value or null on endDate.
 */
package com.calviren.citylink.features.vehicles.presentation

import analytics2.ConfirmVehicleAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backdating.DateTimeSelectionUseCase
import app.backdating.StartDateTimeUseCase
import app.time2.DateFormatter
import com.calviren.citylink.StringResourceIds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class VehicleEndDatingViewModel(
    private val getDefaultEndDateUseCase: StartDateTimeUseCase,
    private val getUpdatedDateUseCase: DateTimeSelectionUseCase,
    private val endDatingAnalytics: ConfirmVehicleAnalytics
) : ViewModel() {

    /**
     * Hidden is shown until an end date exists; Error still carries the formatted date and time so
     * they can be displayed next to the message.
     */
    sealed class EndDateState {
        object Hidden : EndDateState()
        class Ready(val endDate: String, val endTime: String) : EndDateState()
        class Error(val messageResId: Int, val endDate: String, val endTime: String) :
            EndDateState()
    }

    /**
     * Each event carries callbacks that close over this view model, so the picker's result comes
     * back through onNewDateSelected, onNewTimeSelected or onCancelledSelectingDate.
     */
    sealed class PickerEvent {
        class DatePicker2(
            val endDate: Calendar?,
            val startLimit: Calendar,
            val onNewDateSelected: (year: Int, month: Int, day: Int) -> Unit,
            val onSelectionCancelled: () -> Unit
        ) : PickerEvent()

        class TimePicker2(
            val endDateTime: Calendar?,
            val onNewTimeSelected: (hour: Int, minute: Int) -> Unit,
            val onSelectionCancelled: () -> Unit
        ) : PickerEvent()
    }

    /**
     * Stays null until a default or a user selection exists; resetPickerState sets it back to
     * null.
     */
    private var endDateTime: Calendar? = null

    private var endDateEnabled = false

    private lateinit var sharedViewModel: CreateVehicleViewModelV2

    /**
     * Becomes true once a date is picked in the flow started by showDatePicker; after that, a
     * cancel no longer disables the end date and onSwitchChecked does not reopen the picker.
     */
    private var isPickerOpen = false

    /**
     * Set only by setVehicleStartDate; showDatePicker, onEndDateClicked and validateEndDate read
     * it, so a start date must arrive before any of them runs.
     */
    private lateinit var startDateTime: Calendar

    /**
     * Mutates and returns the first Calendar; only hour and minute are copied, and its seconds and
     * milliseconds are kept.
     */
    private fun copyTime(year: Calendar, from: Calendar): Calendar {
        return year.apply {
            set(
                Calendar.HOUR_OF_DAY,
                from[Calendar.HOUR_OF_DAY]
            )
            set(Calendar.MINUTE, from[Calendar.MINUTE])
        }
    }

    /**
     * Leaves the state unchanged when no end date exists yet.
     */
    private fun emitEndDateState() {
        endDateTime?.let {
            _state.value =
                EndDateState.Ready(
                    endDate = DateFormatter.formatDate(it.time),
                    endTime = DateFormatter.formatTime(it.time)
                )
        }
    }

    private suspend fun disableEndDate() {
        _disableEndDate.emit(Unit)
        sharedViewModel.setStartDateUserSelected(false)
    }

    private val _state = MutableStateFlow<EndDateState>(EndDateState.Hidden)

    val uiState = _state.asStateFlow()

    private val _pickerEvents = MutableSharedFlow<PickerEvent>()

    val pickerEvents = _pickerEvents.asSharedFlow()

    private val _endDate = MutableSharedFlow<Calendar?>()
    val endDate = _endDate.asSharedFlow()

    private val _disableEndDate = MutableSharedFlow<Unit>()
    val disableEndDateFlow = _disableEndDate.asSharedFlow()

    /**
     * Holds the last time-picker result so that later date picks keep its hour and minute;
     * resetPickerState does not clear it.
     */
    private var updatedEndTime: Calendar? = null

    private suspend fun fetchUpdatedDate(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ): Date {
        // The current end date, which may be null, is sent with the raw year, month and day from
        // the picker.
        return getUpdatedDateUseCase
            .execute(
                DateTimeSelectionUseCase.DateTimeSelectionParams(
                    DateTimeSelectionUseCase.DateTimeSelection.DateTimeSelectionWithTime(
                        endDateTime?.time,
                        year,
                        monthOfYear,
                        dayOfMonth
                    )
                )
            )
    }

    /**
     * Disables the end date only when no date was picked in this picker flow and end dating was
     * off when the view model was attached.
     */
    private fun onCancelledSelectingDate() {
        if (!isPickerOpen) {
            viewModelScope.launch {
                if (!endDateEnabled) {
                    disableEndDate()
                }
            }
        }
    }

    /**
     * Picking a date here chains straight into the time picker through onEndTimeClicked.
     */
    private suspend fun showDatePicker() {
        _pickerEvents.emit(
            PickerEvent.DatePicker2(
                endDate = endDateTime,
                startLimit = startDateTime,
                onNewDateSelected = { year, month, day ->
                    isPickerOpen = true
                    onNewDateSelected(
                        year,
                        month,
                        day
                    )
                    onEndTimeClicked()
                },
                onSelectionCancelled = {
                    onCancelledSelectingDate()
                }
            )
        )
    }

    private suspend fun setDefaultEndDate(startDate: Date) {
        // This local name shadows the field; the default result is stored in endDateTime, not in
        // the start field.
        val startDateTime =
            Calendar.getInstance().apply {
                time =
                    getDefaultEndDateUseCase
                        .execute(
                            StartDateTimeUseCase.StartDateTimeParams(
                                startDate
                            )
                        )
            }
        endDateTime = startDateTime
    }

    /**
     * Only a strictly earlier end date is an error, so an end equal to the start passes; the else
     * branch formats endDateTime, which every caller first sets to the same Calendar.
     */
    private fun validateEndDate(endDate: Calendar) {
        if (endDate.before(startDateTime)) {
            val errorState = EndDateState.Error(
                messageResId = StringResourceIds.endDateBeforeStartDate,
                endDate = DateFormatter.formatDate(endDate.time),
                endTime = DateFormatter.formatTime(endDate.time)
            )
            _state.value = errorState
        } else {
            emitEndDateState()
        }
    }


    fun onDoneClicked(startDateState: Boolean) {
        endDatingAnalytics.trackDoneTapped()
        viewModelScope.launch {
            // This reads as (startDateState && !endDateEnabled) || endDateEnabled, so null is
            // emitted only when both flags are false; for example, false and false gives null, and
            // false and true emits endDateTime.
            if (startDateState && !endDateEnabled || endDateEnabled) {
                _endDate.emit(endDateTime)
            } else {
                _endDate.emit(null)
            }
        }
    }

    fun resetPickerState() {
        isPickerOpen = false
        endDateTime = null
    }

    /**
     * The picker opens only when the switch turns on and no date has been picked yet in this flow.
     */
    fun onSwitchChecked(show: Boolean) {
        sharedViewModel.setStartDateUserSelected(show)
        if (show && !isPickerOpen) {
            viewModelScope.launch {
                showDatePicker()
            }
        }
    }

    /**
     * Calling this again starts another collector on startDate.
     */
    fun attachSharedViewModel(
        viewModel: CreateVehicleViewModelV2,
        endDateEnabled: Boolean
    ) {
        this.sharedViewModel = viewModel
        this.sharedViewModel.setVehicleEndDatingViewModel(this)
        this.endDateEnabled = endDateEnabled
        observeStartDateUpdated()
    }

    /**
     * For example, with start 10:00 and an existing end of 09:00, the end is replaced by the
     * default, and if end dating is off the disable event fires; when end dating is on, the date
     * picker reopens on every start date.
     */
    fun setVehicleStartDate(startDate: Date) = viewModelScope.launch {
        startDateTime = Calendar.getInstance().apply {
            time = startDate
        }
        if (endDateTime == null) {
            setDefaultEndDate(startDate)
        } else {
            if (endDateTime?.before(startDateTime) == true) {
                setDefaultEndDate(startDate)
                if (!endDateEnabled) {
                    disableEndDate()
                }
            }
        }

        emitEndDateState()
        if (endDateEnabled) {
            showDatePicker()
        }
    }

    private fun observeStartDateUpdated() = viewModelScope.launch {
        sharedViewModel.startDate.collect {
            if (it != null) {
                setVehicleStartDate(startDate = it)
            }
        }
    }

    /**
     * Unlike showDatePicker, no time picker follows a pick here and isPickerOpen stays unchanged.
     */
    fun onEndDateClicked() {
        viewModelScope.launch {
            _pickerEvents.emit(
                PickerEvent.DatePicker2(
                    endDate = endDateTime,
                    startLimit = startDateTime,
                    onNewDateSelected = { year, month, day ->
                        onNewDateSelected(
                            year,
                            month,
                            day
                        )
                    },
                    onSelectionCancelled = {
                        onCancelledSelectingDate()
                    }
                )
            )
        }
    }

    fun onEndTimeClicked() {
        viewModelScope.launch {
            _pickerEvents.emit(
                PickerEvent.TimePicker2(
                    endDateTime = endDateTime,
                    onNewTimeSelected = { hour, minutes ->
                        onNewTimeSelected(
                            hour,
                            minutes
                        )
                    },
                    onSelectionCancelled = {
                        onCancelledSelectingDate()
                    }
                )
            )
        }
    }

    fun onNewDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) = viewModelScope.launch {
        val updatedDate = fetchUpdatedDate(year, monthOfYear, dayOfMonth)
        val endDate = Calendar.getInstance().apply { time = updatedDate }
        endDateTime = endDate
        // For example, if 14:30 was picked before and the date is now changed to the 5th, the end
        // becomes the 5th at 14:30 before validation.
        updatedEndTime?.let {
            // Keep the previously chosen time of day on the newly chosen date
            val endDateWithTime = copyTime(endDate, it)
            endDateTime = endDateWithTime
            validateEndDate(endDateWithTime)
        } ?: run {
            validateEndDate(endDate)
        }
    }

    fun onNewTimeSelected(hour: Int, minutes: Int) = viewModelScope.launch {
        // The date-only variant applies the picked hour and minutes to the current end date.
        val updatedTime = getUpdatedDateUseCase
            .execute(
                DateTimeSelectionUseCase.DateTimeSelectionParams(
                    DateTimeSelectionUseCase.DateTimeSelection.DateTimeSelectionDateOnly(
                        endDateTime?.time,
                        hour,
                        minutes
                    )
                )
            )
        val updatedEndTime = Calendar.getInstance().apply { time = updatedTime }
        endDateTime = updatedEndTime
        // The result is also kept as updatedEndTime so that later date changes keep this time of
        // day.
        this@VehicleEndDatingViewModel.updatedEndTime = updatedEndTime
        validateEndDate(updatedEndTime)
    }


}
