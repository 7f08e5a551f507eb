/*
 * Drives a screen for picking a vehicle's start date and time, which may be in the past back to a
 * backdating limit, and an optional end date and time, then reports the choice to the shared
 * CreateVehicleViewModelV2. initialise must run after sharedViewModel is assigned and before any
 * handler, because it fills the lateinit calendars from the shared form state. Handlers emit
 * SelectDate or SelectTime actions, and their callbacks change fields and call updateViewState,
 * which rebuilds the whole ViewState from those fields. Done either confirms at once or, for a
 * chosen past start, first emits a past travel sheet.
 */
package com.calviren.citylink.features.vehicles.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics2.BackdatingAnalytics
import app.time2.DateFormatter
import app.vehicles.domain.PastTravelRoadsSheet
import livedata.EventLiveData
import com.calviren.citylink.StringResourceIds
import gateway.ConfigGateway
import resources.ResourceProvider
import java.util.Calendar
import java.util.TimeZone

class VehicleDatesViewModelV2(
    private val resourcesService: ResourceProvider,
    private val addVehicleTravelDatesAnalytics: BackdatingAnalytics,
    private val config: ConfigGateway
) : ViewModel(), androidx.lifecycle.DefaultLifecycleObserver {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableActions = EventLiveData<Action>()
    val actions: LiveData<Action> = mutableActions

    private val mutablePastTravelSheet = EventLiveData<PastTravelRoadsSheet>()
    val pastTravelSheet: LiveData<PastTravelRoadsSheet> = mutablePastTravelSheet

    /**
     * Must be assigned before initialise, which reads its formState; reading it earlier throws.
     */
    lateinit var sharedViewModel: CreateVehicleViewModelV2

    private var startDateSelected = false
    private lateinit var startDateTime: Calendar
    /**
     * Earliest start the date picker allows, set in initialise as the current time moved back by
     * the backdating limit.
     */
    private lateinit var startDateLimit: Calendar

    /**
     * End date and end time are kept apart and only merged by combineDateTime; initialise seeds
     * both from the same formState.endDate object.
     */
    private var endDate: Calendar? = null
    private var endTime: Calendar? = null
    private var showEndDateTime: Boolean = false

    /**
     * False for taxis, in which case initialise forces the end fields to be shown.
     */
    private var showEndTimeSwitch = true

    private lateinit var currentDateTime: Calendar

    fun initialise() {

        // Seconds and milliseconds are zeroed so "before now" and "after start" compare whole
        // minutes; this value is not refreshed later, so past-travel checks use the time
        // initialise ran.
        currentDateTime = getCurrentCalendarNoSeconds()
        startDateLimit = (currentDateTime.clone() as Calendar).apply {
            // backdatingLimitDays returns a negative count; with a limit of 10 and now at 15 Mar
            // 09:30, the limit is 5 Mar 09:30.
            add(Calendar.DATE, backdatingLimitDays())
        }

        // set up start date and time

        sharedViewModel.formState.run {
            startDateSelected = this.userSelectedStartDate
            // With no saved start, the start defaults to now, which does not count as past travel.
            startDateTime = this.startDate ?: (currentDateTime.clone() as Calendar)

            endDate = this.endDate

            endTime = this.endDate

            showEndTimeSwitch = !sharedViewModel.isTaxi

            // A taxi always shows the end fields; other vehicles show them only when the form
            // already has an end date.
            showEndDateTime = !showEndTimeSwitch || this.endDate != null
        }

        updateViewState()

    }

    fun onConfirmClicked() {
        addVehicleTravelDatesAnalytics.trackOkGotIt()
        confirmDates()
    }


    /**
     * Turning on chains a date picker into a time picker; cancelling the time picker keeps the
     * date already applied.
     */
    fun onStartDateToggled(isOn: Boolean) {

        if (isOn) {
            // get the user to select a start date first

            mutableActions.value = Action.SelectDate(
                preselectedDate = startDateTime,
                startLimit = startDateLimit,
                endLimit = endDate,
                onNewDateSelected = { year, month, dayOfMonth ->

                    startDateSelected = true
                    startDateTime = updateCalendar(startDateTime, year, month, dayOfMonth)
                    updateViewState()

                    val calendar = (currentDateTime.clone() as Calendar).apply {
                        // preselect one minute before the current time
                        add(Calendar.MINUTE, -1)
                    }


                    // follow up with selecting a start time
                    mutableActions.value =
                        Action.SelectTime(
                            preselectedTime = calendar,
                            onNewTimeSelected = { hour, minute ->

                                startDateSelected = true
                                startDateTime = updateCalendar(startDateTime, hour = hour, minute = minute)
                                updateViewState()
                            },
                            onSelectionCancelled = {
                                updateViewState()
                            }
                        )

                },
                onSelectionCancelled = {
                    updateViewState()
                }
            )


        } else {
            // Turning off drops the user's start so it no longer counts as past travel.
            startDateSelected = false

            startDateTime = currentDateTime.clone() as Calendar

            updateViewState()
        }
    }


    fun onDoneClicked() {
        addVehicleTravelDatesAnalytics.trackDoneBackdating()

        val state = mutableViewState.value

        // state is null only if updateViewState has not yet run, in which case the dates are
        // confirmed directly.
        if (state != null && state.coverPastTravelChecked) {
            addVehicleTravelDatesAnalytics.trackBackdatingConfirmation()

            mutablePastTravelSheet.value =
                if (sharedViewModel.allowsPastTravel())
                    // The sheet variant depends on whether the shared view model allows past
                    // travel.
                    PastTravelRoadsSheet.PAST_TRAVEL_ROADS_BOTTOM_SHEET_ACCESS_ACCOUNT
                else
                    PastTravelRoadsSheet.PAST_TRAVEL_ROADS_BOTTOM_SHEET
        } else {
            confirmDates()
        }
    }

    /**
     * The end picker's lower bound is the current start and it has no upper bound; a null endDate
     * makes updateCalendar start from now.
     */
    fun onEndDateClicked() {
        mutableActions.value =
            Action.SelectDate(
                preselectedDate = endDate,
                startLimit = startDateTime,
                onNewDateSelected = { year, month, day ->
                    endDate = updateCalendar(endDate, year, month, day)
                    updateViewState()
                }
            )
    }

    /**
     * Turning off clears both end parts so confirmDates sends no end.
     */
    fun onShowEndDateTimeChanged(isOn: Boolean) {

        (showEndDateTime) = isOn

        if (!isOn) {
            endDate = null
            endTime = null
        }

        updateViewState()

    }

    fun onStartDateClicked() {

        mutableActions.value =
            Action.SelectDate(
                preselectedDate = startDateTime,
                startLimit = startDateLimit,
                endLimit = endDate,
                onNewDateSelected = { year, month, day ->
                    startDateSelected = true
                    startDateTime = updateCalendar(startDateTime, year, month, day)
                    updateViewState()
                },
            )
    }

    /**
     * endTime may be null, so the picker gets no preselection and updateCalendar builds a new
     * calendar from now.
     */
    fun onEndTimeClicked() {
        mutableActions.value =
            Action.SelectTime(
                preselectedTime = endTime,
                onNewTimeSelected = { hour, minute ->

                    endTime = updateCalendar(endTime, hour = hour, minute = minute)
                    updateViewState()
                },
            )
    }

    fun onStartTimeClicked() {
        mutableActions.value =
            Action.SelectTime(
                preselectedTime = startDateTime,
                onNewTimeSelected = { hour, minute ->

                    startDateSelected = true
                    startDateTime = updateCalendar(startDateTime, hour = hour, minute = minute)
                    updateViewState()
                }
            )
    }

    fun onBackdatingCancelled() {
        addVehicleTravelDatesAnalytics.trackCancelBackdating()
    }

    /**
     * A tenant config value wins; otherwise 9 days when isQld, else 10. The result is negated so
     * Calendar.add moves backwards.
     */
    private fun backdatingLimitDays() : Int {
        val maxDays = config.getCachedTenantConfig()?.vehicleConfig?.maxBackdating ?:
            (if (sharedViewModel.isQld) 9 else 10)
        return -1 * maxDays
    }

    /**
     * The tenant config text, when present, overrides the bundled string resource; the body below
     * follows the same rule.
     */
    private fun backdatingBannerTitle() : String {
        return config.getCachedTenantConfig()?.vehicleConfig?.backdatingBannerTitle
            ?: resourcesService.getString(StringResourceIds.backdating_banner_title).toString()
    }

    private fun backdatingBannerBody() : String {
        return config.getCachedTenantConfig()?.vehicleConfig?.backdatingBannerBody
            ?: resourcesService.getString(StringResourceIds.backdating_banner_body).toString()
    }

    private fun updateViewState() {

        val endDateStr : String? = endDate?.run { DateFormatter.formatDate(this.time) }

        val endTimeStr : String? = endTime?.run { DateFormatter.formatTime(this.time) }

        val endDateTimeSet = endDate != null && endTime != null

        // The end must be strictly after the start: a start and end both at 10:00 on the same day
        // counts as invalid.
        val isEndDateTimeValid = endDateTimeSet && combineDateTime(endDate!!, endTime!!).after(startDateTime)

        // The error shows only when both end parts are set; a missing part disables Done without
        // showing an error.
        val showEndDateError = endDateTimeSet && !isEndDateTimeValid

        // Done is enabled when the end section is hidden, or when it is shown with both parts set
        // and valid.
        val isDoneEnabled = !showEndDateTime || (showEndDateTime && endDateTimeSet && isEndDateTimeValid)

        mutableViewState.value = ViewState(
            coverPastTravelChecked = startDateSelected && startDateTime.before(currentDateTime),
            startDateStr = DateFormatter.formatDate(startDateTime.time),
            startTimeStr = DateFormatter.formatTime(startDateTime.time),
            bannerTitle = backdatingBannerTitle(),
            bannerMessage = backdatingBannerBody(),
            showSetEndTimeSwitch = showEndTimeSwitch,
            setEndDateTimeEnabled = showEndDateTime,
            endDateStr = endDateStr.orEmpty(),
            endTimeStr = endTimeStr.orEmpty(),
            showEndDateError = showEndDateError,
            isDoneEnabled = isDoneEnabled
        )

    }

    data class ViewState(
        val coverPastTravelChecked : Boolean,
        val startDateStr : String,
        val startTimeStr : String,
        val bannerTitle : String,
        val bannerMessage: String,
        val showSetEndTimeSwitch : Boolean,
        val setEndDateTimeEnabled : Boolean,
        val endDateStr : String,
        val endTimeStr: String,
        val showEndDateError : Boolean,
        val isDoneEnabled : Boolean
    )

    /**
     * Sent as one-time events through EventLiveData; each carries callbacks that change this view
     * model's fields.
     */
    sealed class Action {

        /**
         * The date callback's month is written straight into Calendar.MONTH, so it must be
         * zero-based.
         */
        data class SelectDate(val preselectedDate: Calendar?,
                              val startLimit: Calendar,
                              val endLimit: Calendar? = null,
                              val onNewDateSelected: ((Int, Int, Int) -> Unit),
                              val onSelectionCancelled: (() -> Unit) = {}) : Action()

        data class SelectTime(val preselectedTime: Calendar?,
                              val onNewTimeSelected: ((Int, Int) -> Unit),
                              val onSelectionCancelled: (() -> Unit) = {}) : Action()

    }

    private fun confirmDates() {

        // The end is sent only when the section is shown and both parts are set; one set part
        // alone gives null.
        val endDateTime = if (showEndDateTime && endDate != null && endTime != null)
            combineDateTime(endDate!!, endTime!!) else null

        sharedViewModel.onVehicleDatesConfirmed(
            shouldUpdateStartDate = startDateSelected,
            startDate = startDateTime,
            incomingEndDate = endDateTime,
            isOptPastTravel = startDateTime.before(currentDateTime)
        )
    }

    /**
     * Starts from a fresh calendar with seconds zeroed, then takes year, month and day from date
     * and hour and minute from time; for a date of 3 Mar and a time of 14:20, the result is 3 Mar
     * 14:20:00.
     */
    private fun combineDateTime(date: Calendar, time: Calendar) : Calendar {
        return getCurrentCalendarNoSeconds().apply {
            set(Calendar.YEAR, date[Calendar.YEAR])
            set(Calendar.MONTH, date[Calendar.MONTH])
            set(Calendar.DAY_OF_MONTH, date[Calendar.DAY_OF_MONTH])

            set(Calendar.HOUR_OF_DAY, time[Calendar.HOUR_OF_DAY])
            set(Calendar.MINUTE, time[Calendar.MINUTE])
        }
    }

    /**
     * Changes the given calendar in place and returns that same object; a null calendar is
     * replaced by one set to now. Only non-null arguments are applied, so updateCalendar(c, hour =
     * 14, minute = 5) keeps c's date.
     */
    private fun updateCalendar(calendar: Calendar?,
                               year: Int? = null,
                               month: Int? = null,
                               day: Int? = null,
                               hour: Int? = null,
                               minute: Int? = null) : Calendar {

        return (calendar ?: getCurrentCalendarNoSeconds()).apply {
            if (year != null) {
                this[Calendar.YEAR] = year
            }

            if (month != null) {
                this[Calendar.MONTH] = month
            }

            if (day != null) {
                this[Calendar.DAY_OF_MONTH] = day
            }

            if (hour != null) {
                this[Calendar.HOUR_OF_DAY] = hour
            }

            if (minute != null) {
                this[Calendar.MINUTE] = minute
            }
        }

    }

    /**
     * Uses the device's default time zone, so every calendar in this class shares one zone.
     */
    private fun getCurrentCalendarNoSeconds() : Calendar {
        return Calendar.getInstance(TimeZone.getDefault()).apply {
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }
    }
}
