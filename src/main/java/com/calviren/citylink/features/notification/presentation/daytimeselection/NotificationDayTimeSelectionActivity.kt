/*
 * Runs a screen where the user picks days and time slots for road notification alerts, driven by a
 * view model that receives the preference list passed in the intent. onCreate wires click and
 * switch listeners, starts observing LiveData and then asks the view model to load, so state
 * arrives through render, maintainPreferencesUI, maintainCompleteButton and the loading overlay.
 * The setUpMode flag is shared state: read from the intent and used by updateAppBarForMode to pick
 * button text, title visibility and app bar behaviour. Switch listeners are detached while the UI
 * is synced from state, so that syncing does not feed events back into the view model.
 */
package com.calviren.citylink.features.notification.presentation.daytimeselection

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.binding.NotificationSettingsBinding
import app.resources2.DrawableIds
import app.resources3.AttrRes
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResources
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktcore.presentation.widget.btnRetry
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences.RoadAssetPreference
import dagger.hilt.android.AndroidEntryPoint
import bindingadapters.setIconTint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ui2.resolveAttrColor
import ui2.toVisibility

@AndroidEntryPoint
class NotificationDayTimeSelectionActivity: HiltNotificationDayTimeSelectionActivity() {

    private val viewModel: NotificationDayTimeSelectionViewModel by viewModels()

    /**
     * Calls super first and then reports the screen to the view model, so the tracking call also
     * runs on up-navigation, which is routed here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.trackScreen()
    }

    @Inject lateinit var messagingComponent: MessagingComponent

    private lateinit var binding: NotificationSettingsBinding

    /**
     * Colors are resolved lazily, on first use, which is after onCreate has a theme and context
     * ready.
     */
    private val enabledTintColor: Int by lazy { this.resolveAttrColor(AttrRes.enabledButtonTint) }
    private val unselectedTintColor: Int by lazy { this.getColor(IntResourceIds.unselectedButtonTint) }
    private val disabledTintColor: Int by lazy { this.getColor(IntResourceIds.disabledButtonTint) }
    private val enabledTextColor: Int by lazy { this.getColor(IntResourceIds.enabledButtonText)  }
    /**
     * Alpha 127 of 255 draws the disabled icon tint at about half opacity.
     */
    private val disabledTextColor: Int by lazy {
        ColorUtils.setAlphaComponent(this.getColor(IntResourceIds.disabledButtonText), 127)
    }

    /**
     * Defaults to true and is overwritten from the intent extra in onCreate; it is read later by
     * updateAppBarForMode when Loaded state is rendered.
     */
    private var setUpMode: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            elevation = 0f
            setHomeAsUpIndicator(DrawableIds.homeAsUpIndicator)
            setDisplayHomeAsUpEnabled(true)
        }

        bindClickListeners()

        bindSwitchListeners(clearListeners = false)

        binding.viewFullScreenError.binding.btnRetry.setOnClickListener(object : View.OnClickListener {

            // Time of the last accepted click; ignored clicks do not update it, so the one-second
            // window counts from the last accepted click. With 0 at the start, the first click
            // passes unless it comes within a second of device boot.
            private var lastClickTime: Long = 0

            // Ignore clicks that come within a second of the previous one
            @Synchronized
            override fun onClick(v: View) {
                // Example: accepted click at 5000 ms, next at 5600 ms gives 600 < 1000 and is
                // dropped; a click at 6100 ms gives 1100 and goes through.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.retry()
            }
        })

        binding.btnComplete.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime: Long = 0

            // Ignore clicks that come within a second of the previous one
            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onReset()
            }
        })

        binding.loadingOverlay.message = getString(StringResources.loadingMessage)

        // Observers registered here only receive values once the activity is started, after
        // onCreate returns, so setUpMode is already read from the intent by the time render runs.
        observeViewModel()

        setUpMode = intent.getBooleanExtra(Extras.SET_UP_MODE, true)

        // Missing extra throws here; only createSetUpIntent supplies it, so an intent from
        // createIntent alone fails in onCreate.
        val assetPreferenceList = intent.getParcelableArrayListExtra<RoadAssetPreference>(Extras.ROAD_ASSET_PREFERENCES)
        ?: throw IllegalStateException("Road asset preference list cannot be null")

        viewModel.loadPreferences(assetPreferenceList, setUpMode)

    }

    /**
     * The home arrow is sent through onBackPressed so it gets the same tracking as the system back
     * action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Set-up mode keeps the app bar expandable and draggable with the title shown; edit mode
     * collapses it, hides the title and blocks dragging.
     */
    private fun updateAppBarForMode() {
        binding.scrollContainer.isNestedScrollingEnabled = setUpMode
        if (setUpMode) {
            binding.btnComplete.text = getText(StringResources.setUpModeButtonText)
            binding.titleText.visibility = View.VISIBLE
            setAppBarDragEnabled(true)
        } else {
            collapseAppBar()
            binding.btnComplete.text = getText(StringResources.editModeButtonText)
            binding.titleText.visibility = View.GONE
            setAppBarDragEnabled(false)
        }
    }

    /**
     * The flag is turned into a visibility for the loading overlay.
     */
    private fun onLoadingStateChanged(isError: Boolean) {
        binding.loadingOverlay.visibility = isError.toVisibility()
    }

    /**
     * The error view is shown for ErrorState; Saved returns RESULT_OK to the caller and closes the
     * screen. Other states change nothing here.
     */
    private fun render(viewState: NotificationDayTimeSelectionViewModel.UiState) {
        binding.viewFullScreenError.visibility = (viewState is NotificationDayTimeSelectionViewModel.UiState.ErrorState).toVisibility()

        if (viewState is NotificationDayTimeSelectionViewModel.UiState.ErrorState) {
            binding.viewFullScreenError.setViewState(viewState.errorState)
            collapseAppBar()
        } else if (viewState is NotificationDayTimeSelectionViewModel.UiState.Loaded) {
            binding.viewFullScreenError.visibility = View.GONE
            updateAppBarForMode()
        } else if (viewState is NotificationDayTimeSelectionViewModel.UiState.Saved) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Each of the seven day buttons calls its own view model method; the buttons keep no state,
     * and their looks come only from maintainPreferencesUI.
     */
    private fun bindClickListeners() {
        binding.btnDayTimeSelectionMo.setOnClickListener {
            viewModel.onToggleFirstDay()
        }
        binding.btnDayTimeSelectionTu.setOnClickListener {
            viewModel.onToggleHoliday()
        }
        binding.btnDayTimeSelectionWe.setOnClickListener {
            viewModel.onToggleAllDay()
        }
        binding.btnDayTimeSelectionTh.setOnClickListener {
            viewModel.onToggleWeekend()
        }
        binding.btnDayTimeSelectionFr.setOnClickListener {
            viewModel.onToggleDay()
        }
        binding.btnDayTimeSelectionSa.setOnClickListener {
            viewModel.onToggleSecondDay()
        }
        binding.btnDayTimeSelectionSu.setOnClickListener {
            viewModel.onToggleThirdDay()
        }
    }

    private fun observeViewModel() {
        viewModel.errorState.observe(this) { render(it) }

        viewModel.loading.observe(this) { onLoadingStateChanged(it) }

        // Null messages and null UI states are skipped rather than rendered.
        viewModel.message.observe(this) { it?.let(messagingComponent::showMessage) }
        viewModel.uiState.observe(this) { it?.let(::maintainPreferencesUI) }
        viewModel.saveEnabled.observe(this) { maintainCompleteButton(it) }
    }

    /**
     * Clearing sets empty lambdas, not null, so toggles while syncing reach no view model method.
     */
    private fun bindSwitchListeners(clearListeners: Boolean) {
        if (clearListeners) {
            binding.thirdSwitch.setOnToggleListener { }
            binding.secondSwitch.setOnToggleListener { }
            binding.firstSwitch.setOnToggleListener { }
        } else {
            binding.thirdSwitch.setOnToggleListener { viewModel.onToggleTime() }
            binding.secondSwitch.setOnToggleListener { viewModel.onToggleAll() }
            binding.firstSwitch.setOnToggleListener { viewModel.onDisableAll() }
        }
    }

    /**
     * Installs a default AppBarLayout.Behavior if none is set, then replaces its drag callback
     * with one that returns the fixed value. The cast assumes the behavior is an
     * AppBarLayout.Behavior.
     */
    private fun setAppBarDragEnabled(enabled: Boolean) : Unit {
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = params.behavior
            ?: AppBarLayout.Behavior()
        (params.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return enabled
            }
        })
    }

    /**
     * Tints match the enabled state, and isEnabled is set last, so a disabled button both looks
     * dimmed and ignores clicks.
     */
    private fun maintainCompleteButton(enabled: Boolean) {
        if (enabled) {
            binding.btnComplete.backgroundTintList = ColorStateList.valueOf(enabledTintColor)
            binding.btnComplete.setIconTint(enabledTextColor)
        } else {
            binding.btnComplete.backgroundTintList = ColorStateList.valueOf(disabledTintColor)
            binding.btnComplete.setIconTint(disabledTextColor)
        }
        binding.btnComplete.isEnabled = enabled
    }

    /**
     * Unlike the complete button, an unselected day uses the unselected tint, not the disabled
     * one, while its icon uses the half-alpha disabled text color.
     */
    private fun updateDayButton(button: MaterialButton, enabled: Boolean) {
        if (enabled) {
            button.backgroundTintList = ColorStateList.valueOf(enabledTintColor)
            button.setIconTint(enabledTextColor)
        } else {
            button.backgroundTintList = ColorStateList.valueOf(unselectedTintColor)
            button.setIconTint(disabledTextColor)
        }
    }

    private fun maintainPreferencesUI(prefs: DayTimeSelectionPreferences)
    {
        // Detach the switch listeners while syncing checked states so no toggle events are sent
        bindSwitchListeners(clearListeners = true)

        updateDayButton(binding.btnDayTimeSelectionMo, prefs.monday.isSelected)
        updateDayButton(binding.btnDayTimeSelectionTu, prefs.tuesday.isSelected)
        updateDayButton(binding.btnDayTimeSelectionWe, prefs.wednesday.isSelected)
        updateDayButton(binding.btnDayTimeSelectionTh, prefs.thursday.isSelected)
        updateDayButton(binding.btnDayTimeSelectionFr, prefs.friday.isSelected)
        updateDayButton(binding.btnDayTimeSelectionSa, prefs.saturday.isSelected)
        updateDayButton(binding.btnDayTimeSelectionSu, prefs.sunday.isSelected)

        // A switch is checked when any of the seven days has that slot set; for example, only
        // friday.firstSlot true checks firstSwitch and leaves the other two unchecked.
        binding.thirdSwitch.isSwitchChecked = anyDayThirdFlag(prefs)
        binding.secondSwitch.isSwitchChecked = anyDaySecondFlag(prefs)
        binding.firstSwitch.isSwitchChecked = anyDayFirstFlag(prefs)

        // Reattached after syncing so that later user toggles reach the view model again.
        bindSwitchListeners(clearListeners = false)
    }

    private fun collapseAppBar() {
        binding.appBarLayout.setExpanded(false)
    }

    /**
     * True if at least one day has firstSlot set; false only when all seven are false.
     */
    private fun anyDayFirstFlag(p: DayTimeSelectionPreferences): Boolean =
        p.monday.timeSlots.firstSlot || p.tuesday.timeSlots.firstSlot || p.wednesday.timeSlots.firstSlot || p.thursday.timeSlots.firstSlot ||
                p.friday.timeSlots.firstSlot
                || p.saturday.timeSlots.firstSlot || p.sunday.timeSlots.firstSlot

    /**
     * Same check over secondSlot for all seven days.
     */
    private fun anyDaySecondFlag(p: DayTimeSelectionPreferences): Boolean =
        p.monday.timeSlots.secondSlot || p.tuesday.timeSlots.secondSlot || p.wednesday.timeSlots.secondSlot || p.thursday.timeSlots.secondSlot ||
                p.friday.timeSlots.secondSlot
                || p.saturday.timeSlots.secondSlot || p.sunday.timeSlots.secondSlot

    /**
     * Same check over thirdSlot for all seven days.
     */
    private fun anyDayThirdFlag(p: DayTimeSelectionPreferences): Boolean =
        p.monday.timeSlots.thirdSlot || p.tuesday.timeSlots.thirdSlot || p.wednesday.timeSlots.thirdSlot || p.thursday.timeSlots.thirdSlot ||
                p.friday.timeSlots.thirdSlot
                || p.saturday.timeSlots.thirdSlot || p.sunday.timeSlots.thirdSlot

    companion object {
        /**
         * Intent extra keys shared by createSetUpIntent and onCreate; both sides must use the same
         * strings.
         */
        object Extras {
            const val ROAD_ASSET_PREFERENCES = "ROAD_ASSET_PREFERENCES"
            const val SET_UP_MODE = "SET_UP_MODE"
        }

        /**
         * Builds an intent with no extras.
         */
        fun createIntent(context: Context) = Intent(context, NotificationDayTimeSelectionActivity::class.java)

        /**
         * Adds the preference list and the mode flag that onCreate needs; the list must be
         * non-null for onCreate to get past its check.
         */
        fun createSetUpIntent(
            context: Context,
            roadAssetPreferences: ArrayList<RoadAssetPreference>,
            isSetUpMode: Boolean
        ): Intent {
            return createIntent(context).apply {
                putParcelableArrayListExtra(Extras.ROAD_ASSET_PREFERENCES, roadAssetPreferences)
                putExtra(Extras.SET_UP_MODE, isSetUpMode)
            }
        }
    }
}
