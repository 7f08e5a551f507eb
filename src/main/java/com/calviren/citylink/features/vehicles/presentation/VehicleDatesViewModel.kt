package com.calviren.citylink.features.vehicles.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import analytics2.BackdatingAnalytics
import app.time2.DateFormatter
import app.vehicles.domain.PastTravelRoadsSheet
import livedata.EventLiveData
import com.calviren.citylink.StringResourceIds
import gateway.ConfigGateway
import resources.ResourceProvider
import java.util.Calendar
import java.util.TimeZone

class VehicleDatesViewModel(
    private val resourcesService: ResourceProvider,
    private val addVehicleTravelDatesAnalytics: BackdatingAnalytics,
    private val config: ConfigGateway
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Reference to the shared view model. Must be set before use.
     */
    lateinit var sharedViewModel: CreateVehicleViewModel

    private lateinit var currentDateTime: Calendar
    private lateinit var startDateLimit: Calendar
    private var userSelectedStartDate: Boolean = false // Whether the user picked the start date and time
    private lateinit var startDateTime: Calendar
    private var endDate: Calendar? = null
    private var endTime: Calendar? = null
    private var hasEndTime = false
    private var showSetEndTimeSwitch = true

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = mutableViewState

    private val mutableNavigationEvents = EventLiveData<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> get() = mutableNavigationEvents

    private val mutableActionSheetEvent = EventLiveData<PastTravelRoadsSheet>()
    val roadsSheet: LiveData<PastTravelRoadsSheet> get() = mutableActionSheetEvent

    fun initialize() {
        // This is a snapshot taken once per initialize and never refreshed. The "past travel"
        // checks and the reset to "now" compare against this moment, not the live clock.
        currentDateTime = newCalendarNoSeconds()
        startDateLimit = currentDateTime.clone() as Calendar
        // maxBackdatingDays is negative, so this moves back in time. With no tenant value outside
        // Queensland: the limit is 10 days before now, at the same minute.
        startDateLimit.add(Calendar.DATE, maxBackdatingDays())

        // Initialising with the currently selected form values
        val form = sharedViewModel.formState
        userSelectedStartDate = form.isUserSelectedStartDate
        this.startDateTime = form.startDate ?: currentDateTime.clone() as Calendar
        this.endDate = form.endDate
        // Both fields start as the same Calendar instance. updateCalendar changes a non-null
        // calendar in place, so picking an end date also shifts endTime's date, and picking an end
        // time also shifts endDate's time.
        this.endTime = form.endDate

        showSetEndTimeSwitch = !sharedViewModel.isTaxi()
        // Taxis hide the switch and always require an end time. For other vehicles, an end time is
        // required only when the form already has an end date.
        hasEndTime = !showSetEndTimeSwitch || form.endDate != null
        updateViewState()
    }

    fun onOkGotIt() {
        addVehicleTravelDatesAnalytics.trackOkGotIt()
        submitDates()
    }

    /**
     * Cancelling only records analytics. No field or view state changes.
     */
    fun onCancel() {
        addVehicleTravelDatesAnalytics.trackCancelBackdating()
    }

    fun onDoneClicked() {
        addVehicleTravelDatesAnalytics.trackDoneBackdating()
        val state = viewState.value
        // The state is null if initialize has not run yet. In that case Done submits directly.
        if (state != null && state.coverPastTravelChecked) {
            addVehicleTravelDatesAnalytics.trackBackdatingConfirmation()
            val which = if (sharedViewModel.isEditingVehicle()) {
                PastTravelRoadsSheet.PAST_TRAVEL_ROADS_BOTTOM_SHEET_ACCESS_ACCOUNT
            } else {
                PastTravelRoadsSheet.PAST_TRAVEL_ROADS_BOTTOM_SHEET
            }
            // Dates are not submitted on this path. Submission happens only when the sheet is
            // acknowledged through onOkGotIt.
            mutableActionSheetEvent.value = which
        } else {
            submitDates()
        }
    }

    fun onStartDateToggled(enabled: Boolean) {
        if (enabled) {
            // The date picker is chained into a time picker. If the time picker is cancelled, the
            // newly chosen date is kept with the previous time.
            mutableNavigationEvents.value = NavigationEvent.SelectDate(
                preselectedDate = startDateTime,
                startLimit = startDateLimit,
                endLimit = endDate,
                onNewDateSelected = { year, month, day ->
                    userSelectedStartDate = true
                    startDateTime = updateCalendar(startDateTime, year, month, day)
                    updateViewState()
                    val modTime = currentDateTime.clone() as Calendar
                    modTime.add(Calendar.MINUTE, -1) // preselect the minute before the current time
                    mutableNavigationEvents.value = NavigationEvent.SelectTime(
                        preselectedTime = modTime,
                        onNewTimeSelected = { hour, minute ->
                            userSelectedStartDate = true
                            startDateTime = updateCalendar(startDateTime, hour = hour, minute = minute)
                            updateViewState()
                        },
                        onSelectionCancelled = { updateViewState() }
                    )
                },
                onSelectionCancelled = { updateViewState() }
            )
        } else {
            // Turning the toggle off drops any custom start and resets it to the initialize
            // snapshot, so past travel is no longer covered.
            userSelectedStartDate = false
            startDateTime = currentDateTime.clone() as Calendar
            updateViewState()
        }
    }

    fun onSetEndTimeToggled(enabled: Boolean) {
        hasEndTime = enabled
        if (!enabled) {
            endDate = null
            endTime = null
        }
        updateViewState()
    }

    fun onEndDateClicked() {
        // The end date cannot be earlier than the start date and has no upper limit. The same-day
        // time order is checked only in updateViewState.
        mutableNavigationEvents.value = NavigationEvent.SelectDate(
            preselectedDate = endDate,
            startLimit = startDateTime,
            onNewDateSelected = { year, month, day ->
                endDate = updateCalendar(endDate, year, month, day)
                updateViewState()
            }
        )
    }

    fun onStartDateClicked() {
        // The start date stays within the backdating limit and, if set, on or before the end date.
        mutableNavigationEvents.value = NavigationEvent.SelectDate(
            preselectedDate = startDateTime,
            startLimit = startDateLimit,
            endLimit = endDate,
            onNewDateSelected = { year, month, day ->
                userSelectedStartDate = true
                startDateTime = updateCalendar(startDateTime, year, month, day)
                updateViewState()
            }
        )
    }

    fun onEndTimeClicked() {
        // With no end time yet, updateCalendar creates a calendar for the current date with the
        // chosen hour and minute.
        mutableNavigationEvents.value = NavigationEvent.SelectTime(
            preselectedTime = endTime,
            onNewTimeSelected = { hour, minute ->
                endTime = updateCalendar(endTime, hour = hour, minute = minute)
                updateViewState()
            }
        )
    }

    fun onStartTimeClicked() {
        mutableNavigationEvents.value = NavigationEvent.SelectTime(
            preselectedTime = startDateTime,
            onNewTimeSelected = { hour, minute ->
                userSelectedStartDate = true
                startDateTime = updateCalendar(startDateTime, hour = hour, minute = minute)
                updateViewState()
            }
        )
    }

    /**
     * Returns a new calendar for the current date and time with zero seconds
     */
    private fun newCalendarNoSeconds(): Calendar {
        return Calendar.getInstance().apply {
            TimeZone.getDefault()
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * Updates specified dates and times in the supplied calendar instance.
     * If the supplied calendar instance is null, will create a new calendar for the current date/time
     * If call with only year/month/day, the time and seconds will not be updated.
     */
    private fun updateCalendar(
        calendar: Calendar?,
        year: Int? = null,
        month: Int? = null,
        day: Int? = null,
        hour: Int? = null,
        minute: Int? = null,
    ): Calendar {
        // A non-null calendar is mutated and returned, not copied. Every field holding that
        // reference sees the change, including a start date taken from the form state.
        val updatedCal = calendar ?: newCalendarNoSeconds()
        year?.also { updatedCal.set(Calendar.YEAR, it) }
        month?.also { updatedCal.set(Calendar.MONTH, it) }
        day?.also { updatedCal.set(Calendar.DAY_OF_MONTH, it) }
        hour?.also { updatedCal.set(Calendar.HOUR_OF_DAY, it) }
        minute?.also { updatedCal.set(Calendar.MINUTE, it) }
        return updatedCal
    }

    /**
     * Passes the selected dates to the shared view model.
     */
    private fun submitDates() {
        val endDt = endDate
        val endTm = endTime
        // The end is sent only when the switch is on and both date and time are set. Otherwise it
        // is null, even if a date alone was picked.
        val dateRange = if (hasEndTime && endDt != null && endTm != null) {
            combineDateAndTime(endDt, endTm)
        } else {
            null
        }
        sharedViewModel.showConfirmDetails(
            userSelectedStartDate,
            startDateTime,
            dateRange,
            startDateTime.before(currentDateTime)
        )
    }

    /**
     * Combines separate date and time calendar instances into a single instance.
     * - A new instance is initialised to the current date/time with zero seconds
     * - The date (year, month, day) and the time (hour, minute) are applied to it
     */
    private fun combineDateAndTime(date: Calendar, time: Calendar): Calendar {
        // This builds a fresh instance so the result never aliases either input. Seconds and
        // milliseconds stay zero, so only year through minute affect comparisons.
        val calendar = newCalendarNoSeconds()
        with(calendar) {
            set(Calendar.YEAR, date.get(Calendar.YEAR))
            set(Calendar.MONTH, date.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, time.get(Calendar.MINUTE))
        }
        return calendar
    }

    /**
     * Calculates and updates the view state based on the current fields
     * that will be used to enable, disable and update the UI
     */
    private fun updateViewState() {
        val endDt = endDate
        val endTm = endTime
        val endDateTime = if (endDt != null && endTm != null) {
            combineDateAndTime(endDt, endTm)
        } else {
            null
        }
        // after() is strict. For example, start 09:30 and end 09:30 on the same day counts as not
        // after, so the error shows and Done is disabled.
        val endDateTimeAfterStart = endDateTime != null && endDateTime.after(startDateTime)

        // Show validation error on end date time if both fields provided and end is not after start
        val showEndDateError = endDateTime != null && !endDateTimeAfterStart

        // Done is enabled if end time not required or its provided and is after the start date time
        val isDoneEnabled = !hasEndTime || (hasEndTime && endDateTime != null && endDateTimeAfterStart)
        // Past travel is covered when the user selected a start date time before the current date time
        val coverPastTravelChecked = userSelectedStartDate && startDateTime.before(currentDateTime)

        // This is recomputed after every change. The banner text comes from the tenant config when
        // present, and from string resources otherwise.
        mutableViewState.value = ViewState(
            coverPastTravelChecked = coverPastTravelChecked,
            startDateStr = DateFormatter.formatDate(startDateTime.time),
            startTimeStr = DateFormatter.formatTime(startDateTime.time),
            bannerTitle = getBannerTitle(),
            bannerMessage = getBannerBody(),
            showSetEndTimeSwitch = showSetEndTimeSwitch,
            setEndDateTimeEnabled = hasEndTime,
            endDateStr = endDate?.let { DateFormatter.formatDate(it.time) } ?: "",
            endTimeStr = endTime?.let { DateFormatter.formatTime(it.time) } ?: "",
            showEndDateError = showEndDateError,
            isDoneEnabled = isDoneEnabled
        )
    }

    /**
     * The configured value is a positive day count and is negated here. The fallback is 9 days for
     * Queensland and 10 days otherwise.
     */
    private fun maxBackdatingDays(): Int = -1 * (
        config.getCachedTenantConfig()?.vehicleConfig?.maxBackdating
            ?: if (sharedViewModel.isQueensland()) 9 else 10
        )

    private fun getBannerBody(): String {
        return config.getCachedTenantConfig()?.vehicleConfig?.backdatingBannerBody
            ?: resourcesService.getString(StringResourceIds.BACKDATING_BANNER_BODY).toString()
    }

    private fun getBannerTitle(): String {
        return config.getCachedTenantConfig()?.vehicleConfig?.backdatingBannerTitle
            ?: resourcesService.getString(StringResourceIds.BACKDATING_BANNER_TITLE).toString()
    }

    sealed class NavigationEvent {
        /**
         * Event to show a date picker
         * - preselectedDate : the date to be initially selected
         * - startLimit : the earliest date that can be selected
         * - endLimit : the latest date that can be selected
         */
        data class SelectDate(
            val preselectedDate: Calendar?,
            val startLimit: Calendar,
            val endLimit: Calendar? = null,
            val onNewDateSelected: (Int, Int, Int) -> Unit,
            val onSelectionCancelled: () -> Unit = {}
        ) : NavigationEvent()

        /**
         * Event to show a time picker
         * - preselectedTime: the time to be initially selected
         */
        data class SelectTime(
            val preselectedTime: Calendar?,
            val onNewTimeSelected: (Int, Int) -> Unit,
            val onSelectionCancelled: () -> Unit = {}
        ) : NavigationEvent()
    }

    data class ViewState(
        val coverPastTravelChecked: Boolean,
        val startDateStr: String,
        val startTimeStr: String,
        val bannerTitle: String,
        val bannerMessage: String,
        val showSetEndTimeSwitch: Boolean,
        val setEndDateTimeEnabled: Boolean,
        val endDateStr: String,
        val endTimeStr: String,
        val showEndDateError: Boolean,
        val isDoneEnabled: Boolean
    )
}
