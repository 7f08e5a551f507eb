/*
 * Shows and edits the user's notification preferences as a passive view driven by
 * NotificationManagementPresenter. The presenter is injected and bound in createPresenter, then
 * registered as a lifecycle observer in onCreate. Checkbox and save clicks are forwarded to it,
 * and it pushes state back through the view methods: toggles, account warnings, loading, save
 * state and errors. Preferences are reloaded only on the first onResume, and actions passed to
 * runOnUi run only while system notifications are enabled for the app.
 */
package com.calviren.citylink.presentation.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.CheckBox
import androidx.core.app.NotificationManagerCompat
import ui2.hide
import ui2.show
import ui2.toVisibility
import com.calviren.citylink.common.navigation.Navigator
import app.messaging.LifecycleCallbacks
import com.calviren.citylink.common.presentation.ModalDialogs
import analytics.AnalyticsService
import com.calviren.citylink.common.presentation.base.BaseActivity
import com.calviren.citylink.di.component.ActivityComponent
import com.calviren.linkt.R
import com.calviren.lib.tuui.model.Message
import javax.inject.Inject
import kotlinx.android.synthetic.main.notification_management_activity.*

class NotificationManagementActivity : BaseActivity(), NotificationManagementPresenter.NotificationManagementView {
    @Inject
    lateinit var presenter: NotificationManagementPresenter
    
    @Inject
    lateinit var analyticsService: AnalyticsService
    
    // Starts true so the first onResume reloads preferences; onPause clears it, so coming back to
    // the screen later does not reload.
    private var shouldReloadOnResume = true
    
    override fun createPresenter(component: ActivityComponent): LifecycleCallbacks {
        // Injection must come first, because presenter is lateinit and reading it before inject
        // would throw.
        component.inject(this)
        presenter.setView(this)
        return presenter
    }
    
    override fun setToggleChecked(index: Int, checked: Boolean) {
        // Index 0 to 3 maps to promotions, account alert, occurring soon and low balance in that
        // order; any other index is ignored.
        when (index) {
            0 -> checkPromotions.isChecked = checked
            1 -> checkAccountAlert.isChecked = checked
            2 -> checkOccurringSoon.isChecked = checked
            3 -> checkLowBalance.isChecked = checked
        }
    }

    override fun showErrorState(
        title: CharSequence,
        message: CharSequence,
        iconRes: Int
    ) {
        viewNotificationSettings.hide()
        
        viewFullScreenError.apply {
            setIconResource(iconRes)
            setTitle(title)
            setMessage(message)
            setPrimaryActionLabel(null)
            setSecondaryActionLabel(getString(R.string.lbl_retry))
            // Retry is offered as the secondary action, and its handler receives the same icon,
            // title and message shown here.
            setOnSecondaryActionClicked(SecondaryActionClickHandler(this@NotificationManagementActivity, iconRes, title, message))
            show()
        }
    }

    override fun showAccountWarning(occurringSoonVisible: Boolean, lowBalanceVisible: Boolean, accountAlertText: CharSequence) {
        viewNotificationSettings.show()
        // Each optional row follows its own flag, while the account alert row stays visible and
        // only its text changes.
        viewLowBalanceSetting.visibility = lowBalanceVisible.toVisibility()
        viewPaymentOccurringSoonSetting.visibility = occurringSoonVisible.toVisibility()
        tvAccountAlertSettingInfo.text = accountAlertText
    }
    
    override fun clearMessages() {
        viewFullScreenError.hide()
    }

    override fun setSaveEnabled(enabled: Boolean) {
        btnSave.isEnabled = enabled
    }
    
    override fun runOnUi(action: () -> Unit) {
        // When the app's notifications are blocked at system level, the action is dropped rather
        // than queued, and the user is offered a shortcut to the app's system settings instead.
        if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            action()
        } else {
           ModalDialogs.showModal(
                this,
                Message.ModalRes(
                    titleResId = R.string.title_notification_blocked_alert,
                    messageResId = R.string.msg_notification_blocked_alert,
                    cancelLabelResId = android.R.string.cancel,
                    cancelAction = {},
                    actionLabelResId = R.string.lbl_go_to_settings,
                    action = { Navigator.openAppSettings(this) }
                )
            )
        }
    }
    
    private fun setupCheckboxListeners() {
        checkAccountAlert.setOnClickListener {
            // CheckBox toggles itself before calling the click listener, so checked is the state
            // the user asked for. toggle() then reverts the box, so it shows the new value only
            // once the presenter calls setToggleChecked. For example, clicking an unchecked box
            // reads true, the box is set back to unchecked, and setAccountWarningEnabled(true) is
            // sent.
            val checked = (it as CheckBox).isChecked
            it.toggle()
            presenter.setAccountWarningEnabled(checked)
        }
        
        checkLowBalance.setOnClickListener {
            val checked = (it as CheckBox).isChecked
            it.toggle()
            presenter.setLowBalanceEnabled(checked)
        }
        
        checkOccurringSoon.setOnClickListener {
            val checked = (it as CheckBox).isChecked
            it.toggle()
            presenter.setPaymentReminderEnabled(checked)
        }
        
        checkPromotions.setOnClickListener {
            val checked = (it as CheckBox).isChecked
            it.toggle()
            presenter.setPromotionsEnabled(checked)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_management_activity)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_action_back)
            setDisplayHomeAsUpEnabled(true)
        }
        
        setupCheckboxListeners()
        btnSave.setOnClickListener {
            presenter.saveChanges()
        }
        
        // From here on the presenter receives this activity's lifecycle events.
        lifecycle.addObserver(presenter)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Toolbar back is tracked as a cancel of the notification settings before the
                // activity goes back.
                analyticsService.trackEvent(
                    R.string.notifications_interaction,
                    R.string.notification_settings_toggle_action,
                    R.string.notification_settings_cancel_label
                )
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
    
    override fun onPause() {
        super.onPause()
        shouldReloadOnResume = false
    }
    
    override fun onResume() {
        super.onResume()
        
        if (shouldReloadOnResume) {
            presenter.reloadPreferences()
            shouldReloadOnResume = false
        }
    }
    
    override fun setLoading(isLoading: Boolean, kind: Int) {
        when (kind) {
            // full-screen branded progress bar
            10 -> {
                // The settings panel is hidden when full-screen loading starts but is not shown
                // again when it ends; showAccountWarning does that.
                if (isLoading) {
                    viewNotificationSettings.hide()                }
                viewBrandedProgressbar.setRun(isLoading)
            }
            
            // progress overlay on top of the settings
            11 -> viewProgressOverlay.visibility = isLoading.toVisibility()
        }
    }
    
    companion object {
        fun createIntent(context: Context) = Intent(context, NotificationManagementActivity::class.java)
    }
}
