/*
 * Lets the user turn each notification group on or off. Each switch sends its toggle to the view
 * model, which publishes a ViewState that render draws back into the switches. The rendering flag
 * is raised only while a Main state is drawn, so switch changes made by the state itself are not
 * sent back as user toggles. onCreate sets up the two fixed switches and the observers, and
 * onResume asks for a refresh. The second switch is set up again on each Main state, according to
 * which account setting is visible.
 */
package com.calviren.citylink.features.notification.presentation.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.binding.NotificationSettingsBinding
import app.ui.navigation.Navigator
import com.calviren.citylink.R
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import javax.inject.Inject

/**
 * Notification settings: one switch per notification group, saved as soon as it is toggled.
 * Low balance and payment-occurring-soon are only offered to the accounts the view model names.
 */
class NotificationManagementActivity : BaseNotificationManagementActivity() {

    /**
     * Shows each message the view model emits on message.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent

    @Inject
    lateinit var navigationService: Navigator

    /**
     * Obtained through viewModels, so the same instance survives configuration changes and the
     * observers attached in onCreate receive its current state again.
     */
    private val viewModel by viewModels<NotificationManagementViewModel>()

    /**
     * Assigned at the start of onCreate. Every other method reads it, so none of them may run
     * before that.
     */
    private lateinit var binding: NotificationSettingsBinding

    // Set while the state is drawn, so switches moved by the state are not saved back.
    private var rendering = false

    /**
     * The fixed switches get their titles and guarded listeners before the observers are attached.
     * The info message is requested only when the intent carries the fallback extra.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.titleText.setText(R.string.notification_management_title)

        binding.firstSwitch.txtTitle = getString(R.string.notification_account_alerts)
        binding.firstSwitch.setOnToggleListener { if (!rendering) viewModel.setAccountWarningEnabled(it) }
        binding.thirdSwitch.txtTitle = getString(R.string.notification_promotions)
        binding.thirdSwitch.setOnToggleListener { if (!rendering) viewModel.setPromotionsAndEventsEnabled(it) }

        viewModel.viewState.observe(this) { render(it) }
        viewModel.message.observe(this) { messagingComponent.showMessage(it) }

        // Only createFallBackIntent sets this extra. An intent without it reads as false, so the
        // plain createIntent never shows the message.
        if (intent.getBooleanExtra(EXTRA_SHOW_INFO_MESSAGE, false)) {
            viewModel.showMessage()
        }
        viewModel.trackScreenView()
        viewModel.triggerFirebaseInAppMessagingEvent()
    }

    override fun onResume() {
        super.onResume()
        // The permission may have changed in the system settings meanwhile.
        viewModel.refresh()
    }

    /**
     * The toolbar's up arrow counts as a cancel: it is tracked and then the screen closes. Any
     * other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.trackCancelButtonClicked()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For any state exactly one of the overlay, the error view and the content is visible; for
     * example, LoadingState shows only the overlay. Only Main touches the switches.
     */
    private fun render(state: NotificationManagementViewModel.ViewState) {
        binding.loadingOverlay.visibility =
            if (state is NotificationManagementViewModel.ViewState.LoadingState) View.VISIBLE else View.GONE
        binding.errorView.visibility =
            if (state is NotificationManagementViewModel.ViewState.FullScreenError) View.VISIBLE else View.GONE
        binding.scrollContainer.visibility =
            if (state is NotificationManagementViewModel.ViewState.Main) View.VISIBLE else View.GONE
        when (state) {
            is NotificationManagementViewModel.ViewState.FullScreenError -> binding.errorView.setViewState(state.errorState)
            is NotificationManagementViewModel.ViewState.Main -> {
                // Cleared again once renderMain returns. A toggle that fires while this is true is
                // dropped instead of being saved.
                rendering = true
                renderMain(state)
                rendering = false
            }
            NotificationManagementViewModel.ViewState.LoadingState -> Unit
        }
    }

    private fun renderMain(state: NotificationManagementViewModel.ViewState.Main) {
        // When the permission is missing, every shown switch is disabled but still shows its
        // stored value.
        val enabled = !state.isPermissionMissing
        binding.firstSwitch.isSwitchEnabled = enabled
        binding.firstSwitch.isSwitchChecked = state.isAccountWarningEnabled
        binding.thirdSwitch.isSwitchEnabled = enabled
        binding.thirdSwitch.isSwitchChecked = state.isPromotionsAndEventsEnabled

        // The second switch is low balance for prepaid accounts, payment occurring soon for the
        // post-paid ones that get it, and hidden otherwise.
        val second = binding.secondSwitch
        // Low balance wins when both settings are visible, because its branch is checked first.
        when {
            state.lowBalanceSettingVisible -> {
                second.visibility = View.VISIBLE
                second.txtTitle = getString(R.string.notification_low_balance)
                second.isSwitchEnabled = enabled
                second.isSwitchChecked = state.isLowBalanceEnabled
                // The listener is replaced on every Main render, so the visible second switch
                // saves to whichever setting it currently shows. When hidden, it keeps its last
                // listener.
                second.setOnToggleListener { if (!rendering) viewModel.setLowBalanceEnabled(it) }
            }
            state.paymentOccurringSoonSettingVisible -> {
                second.visibility = View.VISIBLE
                second.txtTitle = getString(R.string.notification_payment_soon)
                second.isSwitchEnabled = enabled
                second.isSwitchChecked = state.isPaymentOccurringSoonEnabled
                second.setOnToggleListener { if (!rendering) viewModel.setPaymentOccurringSoonEnabled(it) }
            }
            else -> second.visibility = View.GONE
        }
    }

    /**
     * The extra key is private, so callers can ask for the information message only through
     * createFallBackIntent.
     */
    companion object {
        private const val EXTRA_SHOW_INFO_MESSAGE = "show_info_message"

        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, NotificationManagementActivity::class.java)

        /** The same screen, opened with the view model's information message shown. */
        @JvmStatic
        fun createFallBackIntent(context: Context): Intent =
            createIntent(context).putExtra(EXTRA_SHOW_INFO_MESSAGE, true)
    }
}
