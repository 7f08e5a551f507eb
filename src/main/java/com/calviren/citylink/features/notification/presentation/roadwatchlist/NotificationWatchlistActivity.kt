/*
 * Shows toll-road watchlist tabs supplied by NotificationWatchlistViewModel and lets the user
 * toggle roads and save. onCreate builds the layout, wires click-throttled buttons, subscribes to
 * the view model's LiveData streams, reads the setup flag and passes it to the view model. render
 * picks what is visible: a full-screen error, the tab pager, or a finished RESULT_OK exit. A
 * ShowAssetPreferences event opens day/time selection with request code 50, and an OK result from
 * that screen is passed back before this activity finishes.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calviren.citylink.IntResourceIdsA
import com.calviren.citylink.StringResources
import com.calviren.citylink.features.notification.presentation.daytimeselection.NotificationDayTimeSelectionActivity
import com.calviren.citylink.features.notification.presentation.roadwatchlist.model.TollRoadItems
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktcore.presentation.widget.btnRetry
import app.binding.GotItSheetBinding
import app.binding.TabbedScreenBinding
import app.resources2.DrawableIds
import app.resources3.AttrRes
import dagger.hilt.android.AndroidEntryPoint
import ui2.resolveAttrColor
import ui2.toVisibility
import widgets.setContentColor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class NotificationWatchlistActivity : NotificationWatchlistHiltActivity() {

    companion object {
        /**
         * The "SETUP_MODE" key must match the one read in onCreate, where a missing extra is
         * treated as true.
         */
        fun newIntent(context: Context, isSetup: Boolean): Intent {
            val intent = Intent(context, NotificationWatchlistActivity::class.java)
            intent.putExtra("SETUP_MODE", isSetup)
            return intent
        }
    }

    private val viewModel by viewModels<NotificationWatchlistViewModel>()
    private lateinit var binding: TabbedScreenBinding
    /**
     * Assigned only in showWatchlist, and replaced with a new adapter each time a Tabs state
     * arrives.
     */
    private lateinit var stateWatchlistPagerAdapter: TollRoadPagerAdapter
    /**
     * Holds the open tip sheet so a second tap can dismiss it before showing another, and
     * onDestroy can close it.
     */
    private var bottomSheet: BottomSheetDialog? = null

    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * These colours are resolved lazily, on first use in maintainNextButton, which onCreate calls
     * only after setContentView.
     */
    private val enabledTintColor by lazy { this.resolveAttrColor(AttrRes.enabledTint) }
    private val disabledTintColor by lazy { getColor(IntResourceIdsA.disabledButtonTint) }
    private val enabledTextColor by lazy { getColor(IntResourceIdsA.enabledButtonText) }
    private val disabledTextColor by lazy {
        // 255 * 0.5 = 127.5, which truncates to alpha 127, so disabled text is drawn at about half
        // opacity.
        ColorUtils.setAlphaComponent(getColor(IntResourceIdsA.disabledButtonText), (255 * 0.5).toInt())
    }

    /**
     * The default applies only until onCreate overwrites it from the intent, before
     * updateFooterState reads it.
     */
    private var setupMode = true

    // <editor-fold desc="Lifecycle">

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabbedScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            elevation = 0f
            setHomeAsUpIndicator(DrawableIds.homeAsUpIcon)
            setDisplayHomeAsUpEnabled(true)
        }
        // The retry button makes the tabs visible again and calls onSaveClicked, throttled so that
        // repeat taps within one second are dropped.
        binding.viewFullScreenError.binding.btnRetry.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            @Synchronized
            override fun onClick(v: View) {
                // For example, an accepted tap at 10000 ms followed by a tap at 10600 ms gives 600
                // < 1000, so the second is ignored, while one at 11200 ms passes.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                // The time is updated only on accepted taps, so the one-second window counts from
                // the last accepted tap, not from the last tap.
                lastClickTime = SystemClock.elapsedRealtime()
                binding.tabs.isVisible = true
                viewModel.onSaveClicked()
            }
        })
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The Next button calls onSave, whereas retry calls onSaveClicked.
                viewModel.onSave()
            }
        })

        binding.loadingOverlay.message = getString(StringResources.loadingOverlayMessage)

        observeViewModel()
        // Initial state for next button is disabled, but we need to have a proper background tint.
        maintainNextButton(false)

        setupMode = intent.getBooleanExtra("SETUP_MODE", true)
        // This must run after setupMode is read, because it branches on that flag.
        updateFooterState()
        viewModel.onPreferenceModeChanged(setupMode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 50 is the one used in navigate. A cancelled or failed result leaves this
        // screen open.
        if (requestCode == 50) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Closes the tip sheet before the activity goes away, so the dialog does not outlive it.
        bottomSheet?.dismiss()
        bottomSheet = null
        super.onDestroy()
    }
    // </editor-fold>

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Back Button is clicked. Behaviour should be same as system back
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Collapses the app bar without animation and hides the tabs. It is used both for the error
     * state and for non-setup mode.
     */
    private fun hideContent() {
        binding.appBar.setExpanded(false, false)
        binding.tabs.isVisible = false
    }

    private fun setAppBarDraggable(isDraggable: Boolean) {
        // Creates an AppBarLayout.Behavior if the layout did not attach one. Each call then
        // replaces the drag callback, which captures the given flag.
        val params = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams)
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return isDraggable
            }
        })
    }

    /**
     * Keeps the text colour, background tint and enabled flag in step. It is driven by hasChanges,
     * and onCreate calls it once with false.
     */
    private fun maintainNextButton(enabled: Boolean) {
        if (enabled) {
            binding.btnNext.setContentColor(enabledTextColor)
            binding.btnNext.backgroundTintList = ColorStateList.valueOf(enabledTintColor)
        } else {
            binding.btnNext.setContentColor(disabledTextColor)
            binding.btnNext.backgroundTintList = ColorStateList.valueOf(disabledTintColor)
        }
        binding.btnNext.isEnabled = enabled
    }

    private fun updateFooterState() {
        // Setup mode shows the title and a draggable app bar. Otherwise the content is collapsed,
        // the title is hidden and dragging is locked.
        if (setupMode) {
            binding.btnNext.text = getText(StringResources.setupModeButtonText)
            binding.titleText.isVisible = true
            setAppBarDraggable(true)
        } else {
            hideContent()
            binding.btnNext.text = getText(StringResources.defaultModeButtonText)
            binding.titleText.isVisible = false
            setAppBarDraggable(false)
        }
    }

    /**
     * ShowAssetPreferences is the only event handled. It passes the event's items and true to the
     * day/time setup intent and waits for a result under code 50.
     */
    private fun navigate(event: NotificationWatchlistViewModel.PreferencesEvent) {
        when (event) {
            is NotificationWatchlistViewModel.PreferencesEvent.ShowAssetPreferences -> this.startActivityForResult(
                NotificationDayTimeSelectionActivity
                    .createSetUpIntent(
                        this,
                        event.items,
                        true
                    ), 50
            )
        }
    }

    /**
     * Any sheet already showing is dismissed first, so only one tip sheet is open at a time.
     */
    private fun onFooterClicked() {
        bottomSheet?.dismiss()
        val bottomSheetBinding = GotItSheetBinding.inflate(layoutInflater)
        bottomSheetBinding.btnGotIt.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                bottomSheet?.dismiss()
            }
        })
        bottomSheet = BottomSheetDialog(this).apply {
            setContentView(bottomSheetBinding.root)
            // Opens the sheet fully expanded rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
        }
    }

    // <editor-fold desc="Observers">
    private fun render(state: NotificationWatchlistViewModel.ViewState) {
        // The error view's visibility is set from the state type before the branch-specific
        // updates run.
        val isErrorState = state is NotificationWatchlistViewModel.ViewState.ErrorState
        binding.viewFullScreenError.visibility = isErrorState.toVisibility()
        when (state) {
            is NotificationWatchlistViewModel.ViewState.ErrorState -> {
                binding.viewFullScreenError.setViewState(state.errorState)
                hideContent()
            }
            is NotificationWatchlistViewModel.ViewState.Tabs -> {
                binding.viewFullScreenError.isVisible = false
                showWatchlist(state.tabs)
            }
            is NotificationWatchlistViewModel.ViewState.Success -> {
                // A successful save ends the screen with RESULT_OK for the caller.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun observeViewModel() {
        // Every stream is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.viewState.observe(this, ::render)
        viewModel.events.observe(this, ::navigate)
        viewModel.configLoading.observe(this, ::onLoadingStateChanged)
        viewModel.saving.observe(this, ::onUpdateLoadingStateChanged)
        // View-model messages are shown through the injected messagingComponent.
        viewModel.message.observe(this, messagingComponent::showMessage)
        viewModel.hasChanges.observe(this, ::maintainNextButton)
    }

    private fun showWatchlist(tabs: List<TollRoadItems>) {
        // Road toggles go straight to viewModel.onAssetToggled, and tip clicks open the bottom
        // sheet through onFooterClicked.
        stateWatchlistPagerAdapter = TollRoadPagerAdapter(this, tabs, setupMode).apply {
            setOnTollRoadCheckChangedListener(viewModel::onAssetToggled)
            setOnTipClickListener(::onFooterClicked)
        }
        binding.pager.run {
            adapter = stateWatchlistPagerAdapter
        }
        // With autoRefresh set to false, the tabs are not rebuilt when the adapter's data changes.
        // A new Tabs state rebuilds them through this method.
        binding.tabs.setupWithViewPager(binding.pager, false)
        binding.tabs.isVisible = true
    }

    private fun onLoadingStateChanged(isLoading: Boolean) {
        // configLoading drives the inline progress indicator, while saving drives the separate
        // full overlay in the next method.
        binding.progress.visibility = isLoading.toVisibility()
    }

    private fun onUpdateLoadingStateChanged(isVisible: Boolean) {
        binding.loadingOverlay.visibility = isVisible.toVisibility()
    }
    // </editor-fold>
}
