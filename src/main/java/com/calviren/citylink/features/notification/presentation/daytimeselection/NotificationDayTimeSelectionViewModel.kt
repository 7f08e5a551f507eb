/*
 * Holds an editable day and time selection for road notification preferences and writes it back
 * through the preferences use case. loadPreferences stores the road asset list and maps it into
 * both the UI state and a baseline. The toggle methods rewrite the UI state and recompute
 * saveEnabled by comparing against that baseline. Saving runs through onReset, which folds the
 * selection into the stored asset list, fetches all preferences, swaps in the road group and sends
 * the list back. Progress, the full-screen error or Loaded/Saved outcome, and transient messages
 * each have their own LiveData.
 */
package com.calviren.citylink.features.notification.presentation.daytimeselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.resources2.DrawableIds
import com.calviren.citylink.domain.exception.RegistrationFailedException
import com.calviren.citylink.features.notification.presentation.daytimeselection.DayTimeSelectionPreferences.Day
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.notification.daytime.NotificationDaytimeMapper
import app.notification.daytime.RoadAssetsMapper
import notification.NotificationPreferencesUseCase
import resources.ResourceProvider
import app.resources2.StringIds
import notifications.analytics.NotificationsAnalytics
import ui2.SingleEventLiveData

class NotificationDayTimeSelectionViewModel(
    private val notificationPreferenceUseCase: NotificationPreferencesUseCase,
    private val notificationDayTimeUserPreferenceMapper: NotificationDaytimeMapper,
    private val notificationDayTimeRoadAssetsMapper: RoadAssetsMapper,
    private val resources: ResourceProvider,
    private val analytics: NotificationsAnalytics,
) : ViewModel() {

    /**
     * Represents the state of the UI for error handling and full-screen error display.
     */
    sealed class UiState {

        /**
         * Indicates that an error occurred and the UI state should include the error view state to be displayed.
         *
         * @property errorState The view state of the error to be displayed.
         */
        class ErrorState(val errorState: FullScreenErrorView.ViewState) : UiState()

        /**
         * Indicates that the preferences were loaded.
         */
        object Loaded : UiState()

        /**
         * Indicates that the preferences were saved.
         */
        object Saved : UiState()
    }

    private val mutableErrorState = MutableLiveData<UiState>()
    /**
     * Loaded and Saved are singletons, so distinctUntilChanged drops a repeat of the same outcome.
     * Each ErrorState is a new instance of a class without value equality, so it always passes
     * through.
     */
    val errorState: LiveData<UiState> = mutableErrorState.distinctUntilChanged()

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableMessage = SingleEventLiveData<Message?>()
    val message: LiveData<Message?> = mutableMessage

    /**
     * Source for both the UI mapping and the saved road group. loadPreferences sets it, and
     * applyRoadAssetChanges replaces it with the edited selection.
     */
    private var roadAssetPreferences: List<RoadAssetPreference> = mutableListOf()

    /**
     * Null until loadPreferences runs, and while it is null every toggle leaves the selection
     * untouched.
     */
    private val mutableUiState = MutableLiveData<DayTimeSelectionPreferences?>()
    val uiState: LiveData<DayTimeSelectionPreferences?> = mutableUiState

    /**
     * Baseline that hasChanges compares uiState against by equality. It is not replaced when
     * loadPreferences is called with keepInitialState true.
     */
    private var initialState: DayTimeSelectionPreferences? = null
    private val mutableSaveEnabled = MutableLiveData<Boolean>()
    val saveEnabled: LiveData<Boolean> = mutableSaveEnabled

    fun loadPreferences(
        roadAssetPreferenceList: List<RoadAssetPreference>,
        keepInitialState: Boolean
    ) {
        // Loading is cleared here. On the fetch path, `handleError` and `onSaveSuccess` are the
        // only other places that clear it.
        mutableLoading.value = false
        this.roadAssetPreferences = roadAssetPreferenceList
        updateUiState(keepInitialState)

        // Emitted after updateUiState, so an observer reacting to Loaded already sees the mapped
        // selection and save flag.
        mutableErrorState.value = UiState.Loaded
    }

    fun onDisableAll() {
        // Applies one preset to all seven days and keeps each day's selected flag. The first two
        // preset flags are cleared, and the third becomes the opposite of anyDaySelected. For
        // example, if any day has allDay set, every day ends with all three flags false.
        updateAllStates(
            Day.Preset(
                false,
                false,
                !anyDaySelected()
            )
        )
        mutableSaveEnabled.value = hasChanges()
    }

    fun onReset() {
        // The edited selection must be folded into roadAssetPreferences before the fetch starts,
        // because mapPreferences reads that field when the fetched list arrives.
        applyRoadAssetChanges()
        getPreferencesAndSetup()
    }

    fun onToggleAll() {
        // For every day, the first preset flag keeps the value of anyAllSelected, the second
        // becomes the opposite of anyEveningSelected, and the third is cleared.
        updateAllStates(
            Day.Preset(
                anyAllSelected(),
                !anyEveningSelected(),
                false
            )
        )
        mutableSaveEnabled.value = hasChanges()
    }

    fun onToggleDay() {
        // Flips Friday's selected flag and gives it the week-wide preset from updateDayState.
        // While uiState is null only saveEnabled is recomputed, and it comes out false.
        uiState.value?.let {
            mutableUiState.value = it.copy(
                friday = updateDayState(it.friday)
            )
        }

        mutableSaveEnabled.value = hasChanges()
    }

    fun onToggleFirstDay() {
        // Same flip and preset rebuild as onToggleDay, applied to Monday.
        uiState.value?.let {
            mutableUiState.value = it.copy(
                monday = updateDayState(it.monday)
            )
        }

        mutableSaveEnabled.value = hasChanges()
    }

    fun onToggleTime() {
        // For every day, the first preset flag becomes the opposite of anyAllSelected, the second
        // keeps the value of anyEveningSelected, and the third is cleared.
        updateAllStates(
            Day.Preset(
                !anyAllSelected(),
                anyEveningSelected(),
                false,
            )
        )
        mutableSaveEnabled.value = hasChanges()
    }

    fun onToggleSecondDay() {
        // Same flip and preset rebuild as onToggleDay, applied to Saturday.
        uiState.value?.let {
            mutableUiState.value = it.copy(
                saturday = updateDayState(it.saturday)
            )
        }

        mutableSaveEnabled.value = hasChanges()
    }

    fun onToggleThirdDay() {
        // Same flip and preset rebuild as onToggleDay, applied to Sunday.
        uiState.value?.let {
            mutableUiState.value = it.copy(
                sunday = updateDayState(it.sunday)
            )
        }

        mutableSaveEnabled.value = hasChanges()
    }

    fun onToggleWeekend() {
        // Same flip and preset rebuild as onToggleDay, applied to Thursday.
        uiState.value?.let {
            mutableUiState.value = it.copy(
                thursday = updateDayState(it.thursday)
            )
        }

        mutableSaveEnabled.value = hasChanges()
    }

    fun onToggleHoliday() {
        // Same flip and preset rebuild as onToggleDay, applied to Tuesday.
        uiState.value?.let {
            mutableUiState.value = it.copy(
                tuesday = updateDayState(it.tuesday)
            )
        }
        mutableSaveEnabled.value = hasChanges()
    }

    fun onToggleAllDay() {
        // Same flip and preset rebuild as onToggleDay, applied to Wednesday.
        uiState.value?.let {
            mutableUiState.value = it.copy(
                wednesday = updateDayState(it.wednesday)
            )
        }
        mutableSaveEnabled.value = hasChanges()
    }

    private fun setupRoadNotificationPreferences(
        mappedPreferences: List<NotificationPreference>
    ) {
        // Launched as its own coroutine from inside the fetch coroutine. Loading stays true from
        // getPreferencesAndSetup until onSaveSuccess or handleError clears it.
        viewModelScope.launch {
            try {
                notificationPreferenceUseCase.setNotificationPreferences(mappedPreferences).await()

                onSaveSuccess()
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    private fun getPreferencesAndSetup() {
        viewModelScope.launch {
            // Set before the fetch suspends. Any exception from the fetch or from mapping goes to
            // handleError.
            mutableLoading.value = true
            try {
                val prefs = notificationPreferenceUseCase.getNotificationPreferences().await()

                // The save is launched but not awaited, so errors from the save are caught in
                // setupRoadNotificationPreferences, not by this catch.
                setupRoadNotificationPreferences(mapPreferences(prefs))
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    private fun mapPreferences(
        preferences: List<NotificationPreference>
    ): List<NotificationPreference> {
        // Only Road group entries are rewritten, with isSetup true and the current
        // roadAssetPreferences. Entries of other groups are returned exactly as fetched.
        return preferences.map { preference ->
            if (preference.group == NotificationGroup.Road)
                preference.copy(
                    roadNotificationPreferences = RoadNotificationPreferences(
                        isSetup = true,
                        assetPreferences = roadAssetPreferences
                    )
                )
            else preference
        }
    }

    private fun onSaveSuccess() {
        mutableLoading.value = false
        mutableErrorState.value = UiState.Saved
    }

    private fun handleError(e: Throwable) {
        mutableLoading.value = false

        // Both listed exception types show the full-screen error with a retry action. Any other
        // exception shows a transient generic message and leaves errorState as it was.
        when (e) {
            is NoNetworkException -> {
                showNetworkError()
            }

            is RegistrationFailedException -> {
                showNetworkError()
            }

            else -> {
                mutableMessage.value = Message.Transient(
                    Textual.Text(resources.getString(StringIds.genericError))
                )
            }
        }
    }

    private fun showNetworkError() {
        mutableErrorState.value = UiState.ErrorState(
            FullScreenErrorView.ViewState(
                iconResourceId = DrawableIds.drawableError,
                title = resources.getString(StringIds.networkErrorTitle),
                message = resources.getString(StringIds.networkErrorMessage),
                secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                    label = resources.getString(StringIds.retryLabel),
                    action = ::retry
                ),
            ),
        )
    }

    /**
     * Runs the fetch and save again with the stored roadAssetPreferences, without folding in UI
     * edits made since the last onReset.
     */
    fun retry() {
        getPreferencesAndSetup()
    }

    /**
     * Returns true only when uiState exists and differs from initialState, at least one day is
     * selected, and at least one preset flag is set on any day. For example, days selected with
     * every flag false gives false.
     */
    private fun hasChanges(): Boolean {
        return with(uiState.value) {
            val anyDaySelected = this?.let {
                it.monday.selected ||
                        it.tuesday.selected ||
                        it.wednesday.selected ||
                        it.thursday.selected ||
                        it.friday.selected ||
                        it.saturday.selected ||
                        it.sunday.selected
            } ?: false

            val anyTimeSelected = this?.let {
                it.monday.presets.morning || it.monday.presets.evening || it.monday.presets.allDay ||
                        it.tuesday.presets.morning || it.tuesday.presets.evening || it.tuesday.presets.allDay ||
                        it.wednesday.presets.morning || it.wednesday.presets.evening || it.wednesday.presets.allDay ||
                        it.thursday.presets.morning || it.thursday.presets.evening || it.thursday.presets.allDay ||
                        it.friday.presets.morning || it.friday.presets.evening || it.friday.presets.allDay ||
                        it.saturday.presets.morning || it.saturday.presets.evening || it.saturday.presets.allDay ||
                        it.sunday.presets.morning || it.sunday.presets.evening || it.sunday.presets.allDay
            } ?: false

            val hasInitialStateChanged = this?.let {
                // With a null uiState this yields true, but anyDaySelected is already false in
                // that case, so the overall result is still false.
                initialState != it
            } ?: true

            hasInitialStateChanged && anyDaySelected && anyTimeSelected
        }
    }

    private fun updateUiState(
        keepInitialState: Boolean,
    ) {
        mutableUiState.value = notificationDayTimeUserPreferenceMapper.toDaytimeSelection(roadAssetPreferences)
        if (!keepInitialState) {
            // Skipped when keepInitialState is true, so hasChanges keeps comparing against the
            // earlier baseline rather than this reload.
            initialState = notificationDayTimeUserPreferenceMapper.toDaytimeSelection(roadAssetPreferences)
        }
        mutableSaveEnabled.value = hasChanges()
    }

    private fun applyRoadAssetChanges() {
        uiState.value?.let {
            // Without a uiState the stored list stays as it was.
            this.roadAssetPreferences = notificationDayTimeRoadAssetsMapper.applyChanges(roadAssetPreferences, it)
        }
    }

    private fun updateDayState(
        currentDayState: Day
    ): Day {
        // Built from the whole week's flags before this day changes, so each flag is true when it
        // is set on any day. For example, if only Monday has evening set, anyEveningSelected is
        // true and the toggled day gets that flag too.
        val preset = Day.Preset(
            anyAllSelected(),
            anyEveningSelected(),
            anyDaySelected()
        )

        // The selected flag is inverted, and the day's previous presets are discarded.
        return Day(
            !currentDayState.selected,
            preset
        )
    }

    private fun updateAllStates(
        preset: Day.Preset
    ) {
        // Does nothing while uiState is null. Callers still recompute saveEnabled afterwards.
        uiState.value?.let {
            mutableUiState.value = it.copy(
                monday = Day(
                    it.monday.selected,
                    preset
                ),
                tuesday = Day(
                    it.tuesday.selected,
                    preset
                ),
                wednesday = Day(
                    it.wednesday.selected,
                    preset
                ),
                thursday = Day(
                    it.thursday.selected,
                    preset
                ),
                friday = Day(
                    it.friday.selected,
                    preset
                ),
                saturday = Day(
                    it.saturday.selected,
                    preset
                ),
                sunday = Day(
                    it.sunday.selected,
                    preset
                ),
            )
        }
    }

    /**
     * Reads only the allDay flags, and returns false when uiState is null.
     */
    private fun anyDaySelected(): Boolean {
        return with(uiState.value) {
            this?.let {
                it.monday.presets.allDay ||
                        it.tuesday.presets.allDay ||
                        it.wednesday.presets.allDay ||
                        it.thursday.presets.allDay ||
                        it.friday.presets.allDay ||
                        it.saturday.presets.allDay ||
                        it.sunday.presets.allDay
            } ?: false
        }
    }

    /**
     * Reads only the evening flags, and returns false when uiState is null.
     */
    private fun anyEveningSelected(): Boolean {
        return with(uiState.value) {
            this?.let {
                it.monday.presets.evening ||
                        it.tuesday.presets.evening ||
                        it.wednesday.presets.evening ||
                        it.thursday.presets.evening ||
                        it.friday.presets.evening ||
                        it.saturday.presets.evening ||
                        it.sunday.presets.evening
            } ?: false
        }
    }

    /**
     * Reads only the morning flags, and returns false when uiState is null.
     */
    private fun anyAllSelected(): Boolean {
        return with(uiState.value) {
            this?.let {
                it.monday.presets.morning ||
                        it.tuesday.presets.morning ||
                        it.wednesday.presets.morning ||
                        it.thursday.presets.morning ||
                        it.friday.presets.morning ||
                        it.saturday.presets.morning ||
                        it.sunday.presets.morning
            } ?: false
        }
    }

    fun trackScreen() {
        // Only sends the cancel-button event to analytics and changes no state.
        analytics.trackCancelButtonClicked()
    }
}
