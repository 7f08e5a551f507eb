/*
 * Runs a vehicle start-date backdating screen, publishing a UI state, a stream of date and time
 * picker requests and a navigation event. setSharedViewModel must run before initialise or any
 * picker, banner or limit call, since the lateinit shared model supplies the initial start date,
 * tenant and isQld. Each picker callback rebuilds startDateTime through DateTimeSelectionUseCase
 * and then rebuilds the Content state. Checking past travel cover only arms a flag;
 * onOkGotItClicked then opens a date picker, and a chosen date is followed by a time picker.
 * onNextClicked emits the chosen date, the past-travel flag and a fresh before-today check.
 */
package com.calviren.citylink.features.vehicles.presentation

import analytics2.BackdateAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backdating.DateTimeSelectionUseCase
import app.backdating.EffectiveDateUseCase
import app.backdating.MaxBackdatingDaysUseCase
import app.backdating.NowDateUseCase
import app.backdating.SelectedDateValidationUseCase
import app.backdating.TruncatedNowDateUseCase
import app.time2.DateFormatter
import async.invoke
import com.calviren.citylink.StringResourceIds
import gateway.ConfigGateway
import resources.ResourceProvider
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VehicleBackDatingViewModel(
    private val resourcesService: ResourceProvider,
    private val config: ConfigGateway,
    private val backDatingDefaultStartDateUseCase: EffectiveDateUseCase,
    private val getBackDatingLimitUseCase: MaxBackdatingDaysUseCase,
    private val getCurrentDateWithPreSelectedTimeUseCase: NowDateUseCase,
    private val getCurrentDateWithoutSecondsAndMilliseconds: TruncatedNowDateUseCase,
    private val isSelectedDateBeforeTodayUseCase: SelectedDateValidationUseCase,
    private val getUpdatedDateUseCase: DateTimeSelectionUseCase,
    private val vehicleBackDatingAnalytics: BackdateAnalytics,
) : ViewModel() {

    /**
     * Stays Idle until initialise or a picker callback calls buildViewState.
     */
    private val uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * With no replay, a request emitted while nothing is collecting is dropped, not queued for a
     * later collector.
     */
    private val pickerRequestChannel = MutableSharedFlow<PickerRequest>()
    val pickerRequests = pickerRequestChannel.asSharedFlow()

    private val navigationChannel = MutableSharedFlow<NavigationParams>()
    val navigationEvents = navigationChannel

    /**
     * Reading tenant, isQld or formState before setSharedViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: CreateVehicleViewModelV2
    /**
     * Replaced with a new Calendar on every change in this class, never mutated in place; reading
     * it before initialise or a selection throws.
     */
    private lateinit var startDateTime: Calendar
    /**
     * Set true by every date or time selection and false only by onCoverPastTravelUnChecked; gates
     * the warning and goes out with navigation.
     */
    private var pastTravelChecked = false

    // Set when past travel cover is checked; the date picker opens once the notice is acknowledged.
    private var okGotItPending = false

    /**
     * Cleared before launching, so a second tap before the coroutine runs returns early instead of
     * opening a second picker.
     */
    fun onOkGotItClicked() {
        if (okGotItPending.not()) return
        okGotItPending = false
        viewModelScope.launch {
            // This Calendar is the picker's starting date and is also captured for the follow-up
            // time picker, so the time picker opens on it, not on the newly selected date.
            val startDateTimeWithPastTravelCheckEnabled = getStartDateWithPastTravelCheckEnabled(isPastTravelParam = true)
            val startDateLimit = getStartDateLimit()
            // Binds the captured Calendar so the date callback can chain into the time picker.
            val onNewDateSelected: (Int, Int, Int) -> Unit = { selectedYear, selectedMonth, selectedDayOfMonth ->
                onNewDateSelectedWithPastTravelChecked(
                    calendar = startDateTimeWithPastTravelCheckEnabled,
                    selectedYear = selectedYear,
                    selectedMonth = selectedMonth,
                    selectedDayOfMonth = selectedDayOfMonth,
                )
            }
            pickerRequestChannel.emit(
                PickerRequest.DatePickerRequest(
                    date = startDateTimeWithPastTravelCheckEnabled,
                    startLimit = startDateLimit,
                    onNewDateSelected = onNewDateSelected,
                    onSelectionCancelled = ::onSelectionCancelled,
                )
            )
        }
    }

    /**
     * Registers both ways, so the shared model gets a reference back to this one.
     */
    fun setSharedViewModel(viewModel: CreateVehicleViewModelV2) {
        this.sharedViewModel = viewModel
        this.sharedViewModel.setVehicleBackDatingViewModel(this)
    }

    /**
     * The warning shows only when past travel is checked and the use case rules the date before
     * today; banner texts are re-read from config on each rebuild.
     */
    private suspend fun buildViewState() {
        val showWarning = pastTravelChecked &&
            isSelectedDateBeforeTodayUseCase(SelectedDateValidationUseCase.SelectedDateParams(startDateTime.time))
        uiState.value = UiState.Content(
            pastTravelCovered = showWarning,
            startDate = DateFormatter.formatDate(startDateTime.time),
            startTime = DateFormatter.formatTime(startDateTime.time),
            bannerTitle = getBannerTitle(),
            bannerMessage = getBannerBody()
        )
    }

    private fun onNewDateSelected(
        selectedYear: Int,
        selectedMonth: Int,
        selectedDayOfMonth: Int
    ) {
        viewModelScope.launch {
            pastTravelChecked = true
            // getUpdatedDate passes the current startDateTime as the base with the picked day, so
            // it must run before this reassignment completes.
            startDateTime = Calendar.getInstance().apply {
                time = getUpdatedDate(selectedYear, selectedMonth, selectedDayOfMonth)
            }
            buildViewState()
        }
    }

    private fun onNewDateSelectedWithPastTravelChecked(
        calendar: Calendar,
        selectedYear: Int,
        selectedMonth: Int,
        selectedDayOfMonth: Int
    ) {
        viewModelScope.launch {
            pastTravelChecked = true
            startDateTime = Calendar.getInstance().apply {
                time = getUpdatedDate(selectedYear, selectedMonth, selectedDayOfMonth)
            }
            buildViewState()
            // The time picker is requested only after the new date is in state, making date then
            // time a chain.
            emitTimePickerRequest(calendar)
        }
    }

    private fun onNewTimeSelected(
        selectedHour: Int,
        selectedMinute: Int
    ) {
        viewModelScope.launch {
            pastTravelChecked = true
            // Combines the current startDateTime with the picked hour and minute; the use case
            // decides the resulting Date.
            val updatedTime = getUpdatedDateUseCase(
                DateTimeSelectionUseCase.DateTimeSelectionParams(
                    DateTimeSelectionUseCase.DateTimeSelection.DateTimeSelectionDateOnly(
                        startDateTime.time,
                        selectedHour,
                        selectedMinute
                    )
                )
            )
            startDateTime = Calendar.getInstance().apply {
                time = updatedTime
            }
            buildViewState()
        }
    }

    /**
     * Cancelling changes nothing but redraws from the unchanged startDateTime and flag.
     */
    private fun onSelectionCancelled() {
        viewModelScope.launch {
            buildViewState()
        }
    }

    fun initialise() {
        viewModelScope.launch {
            // Takes the form's Calendar reference; later changes here reassign the field, so that
            // object is not modified by this class.
            startDateTime = sharedViewModel.formState.startDate
            buildViewState()
        }
    }

    /**
     * Adds the limit's day count to now without seconds as is, so a negative count gives an
     * earlier date: for example, -3 from 2 March gives 27 February in a non-leap year, with
     * Calendar rolling the month.
     */
    private suspend fun getStartDateLimit(): Calendar {
        return Calendar.getInstance().apply {
            time = getCurrentDateWithoutSecondsAndMilliseconds(Unit)
            add(Calendar.DAY_OF_MONTH, getBackDatingLimit())
        }
    }

    /**
     * Fetches both "now" variants so the effective-date use case can choose between them by the
     * flag.
     */
    private suspend fun getStartDateWithPastTravelCheckEnabled(isPastTravelParam: Boolean): Calendar {
        val defaultDateAndTime = getCurrentDateWithPreSelectedTimeUseCase(Unit)
        val currentDateAndTime = getCurrentDateWithoutSecondsAndMilliseconds(Unit)
        val startDate = backDatingDefaultStartDateUseCase(
            EffectiveDateUseCase.EffectiveDateParams(isPastTravelParam, defaultDateAndTime, currentDateAndTime)
        )
        return Calendar.getInstance().apply { time = startDate }
    }

    /**
     * Only arms the flag; state and startDateTime stay unchanged until the notice is acknowledged.
     */
    fun onCoverPastTravelChecked() {
        okGotItPending = true
    }

    /**
     * Resets to the non-past-travel default date, and the rebuild then hides the warning.
     */
    fun onCoverPastTravelUnChecked() = viewModelScope.launch {
        pastTravelChecked = false
        startDateTime = getStartDateWithPastTravelCheckEnabled(false)
        buildViewState()
    }

    /**
     * Depends on the shared model's tenant and isQld, so it needs setSharedViewModel first.
     */
    private suspend fun getBackDatingLimit(): Int = getBackDatingLimitUseCase(
        MaxBackdatingDaysUseCase.MaxBackdatingParams(
            sharedViewModel.tenant,
            sharedViewModel.isQld
        )
    )

    /**
     * Analytics are tracked before the event, and isBeforeToday is evaluated at tap time, not
     * taken from the last state.
     */
    fun onNextClicked() = viewModelScope.launch {
        vehicleBackDatingAnalytics.trackNextTapped()
        navigationChannel.emit(
            NavigationParams(
                pastTravelChecked = pastTravelChecked,
                startDateTime = startDateTime,
                isBeforeToday = isSelectedDateBeforeTodayUseCase(
                    SelectedDateValidationUseCase.SelectedDateParams(startDateTime.time)
                ),
            )
        )
    }

    /**
     * A tenant-specific body from config wins; a null config, tenant or field falls back to the
     * bundled string resource.
     */
    private fun getBannerBody(): String {
        val tenantConfig = config.getConfig()?.getTenantConfig(sharedViewModel.tenant)
        val message = tenantConfig?.vehicleConfig?.backdatingBannerBody
            ?: resourcesService.getString(StringResourceIds.backdatingBannerBody)
        return message.toString()
    }

    /**
     * Same lookup order as the body: tenant config first, then the string resource.
     */
    private fun getBannerTitle(): String {
        val tenantConfig = config.getConfig()?.getTenantConfig(sharedViewModel.tenant)
        val title = tenantConfig?.vehicleConfig?.backdatingBannerTitle
            ?: resourcesService.getString(StringResourceIds.backdatingBannerTitle)
        return title.toString()
    }

    private suspend fun getUpdatedDate(selectedYear: Int, selectedMonth: Int, selectedDayOfMonth: Int): Date {
        val updatedDate = getUpdatedDateUseCase(
            DateTimeSelectionUseCase.DateTimeSelectionParams(
                DateTimeSelectionUseCase.DateTimeSelection.DateTimeSelectionWithTime(
                    startDateTime.time,
                    selectedYear,
                    selectedMonth,
                    selectedDayOfMonth
                )
            )
        )
        return updatedDate
    }

    /**
     * No cancel callback is passed, so the default no-op runs and state is not rebuilt on cancel.
     */
    fun onStartDateClicked() {
        viewModelScope.launch {
            val currentStartDateTime = startDateTime
            val startDateLimit = getStartDateLimit()
            pickerRequestChannel.emit(
                PickerRequest.DatePickerRequest(
                    date = currentStartDateTime,
                    startLimit = startDateLimit,
                    onNewDateSelected = ::onNewDateSelected
                )
            )
        }
    }

    private suspend fun emitTimePickerRequest(calendar: Calendar) {
        pickerRequestChannel.emit(
            PickerRequest.TimePickerRequest(
                date = calendar,
                onNewTimeSelected = ::onNewTimeSelected,
                onSelectionCancelled = ::onSelectionCancelled,
            )
        )
    }

    /**
     * As with the date picker here, cancelling uses the default no-op callback.
     */
    fun onStartTimeClicked() {
        viewModelScope.launch {
            pickerRequestChannel.emit(
                PickerRequest.TimePickerRequest(
                    startDateTime,
                    onNewTimeSelected = ::onNewTimeSelected
                )
            )
        }
    }

    /**
     * Content carries preformatted date and time strings, so the view does no date formatting.
     */
    sealed class UiState {
        object Idle : UiState()
        class Content(
            val pastTravelCovered: Boolean,
            val startDate: String,
            val startTime: String,
            val bannerTitle: String,
            val bannerMessage: String,
        ) : UiState()
    }

    /**
     * date is nullable in both requests, though this class always supplies a Calendar.
     */
    sealed class PickerRequest {
        class DatePickerRequest(
            val date: Calendar?,
            val startLimit: Calendar,
            val onNewDateSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit,
            val onSelectionCancelled: () -> Unit = {}
        ) : PickerRequest()

        class TimePickerRequest(
            val date: Calendar?,
            val onNewTimeSelected: (hour: Int, minute: Int) -> Unit,
            val onSelectionCancelled: () -> Unit = {},
        ) : PickerRequest()
    }

    /**
     * Holds the current Calendar reference itself, with the before-today result computed when Next
     * was tapped.
     */
    class NavigationParams(
        val pastTravelChecked: Boolean,
        val startDateTime: Calendar,
        val isBeforeToday: Boolean,
    )
}
