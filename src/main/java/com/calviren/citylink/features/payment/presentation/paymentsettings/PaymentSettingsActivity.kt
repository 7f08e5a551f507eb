/*
 * Shows the account's top-up method, amounts and saved payment methods, and turns the view model's
 * commands into navigation. Clicks go to the view model, which answers with a
 * PaymentSettingsUiState for render and a PaymentSettingsCommand for execute. execute starts the
 * add, replace, update, top-up and payment screens, or shows the edit card sheet, whose choices
 * come back through the EditCardOptionsHost methods. Results from the add-or-replace and update
 * screens are read in onActivityResult and passed to the view model. onResume tells the view model
 * the screen is shown again.
 */
package com.calviren.citylink.features.payment.presentation.paymentsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.messaging.showMessage
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.EditCardOptionsBottomSheet
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentActivity
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsViewModel.PaymentSettingsCommand
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsViewModel.PaymentSettingsUiState
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsActivity
import com.calviren.citylink.features.payment.presentation.updateDetails.AddOrReplacePaymentMethodActivity
import com.calviren.citylink.features.payment.presentation.updateDetails.UpdateCreditCardExpiryActivity
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView
import java.math.BigDecimal

/**
 * Shows how the account is topped up and the saved payment methods, and starts the screens that
 * add, replace, update or remove them. Results from those screens come back as a message, after
 * which the profile is loaded again.
 */
class PaymentSettingsActivity : PaymentSettingsActivityBase(), EditCardOptionsBottomSheet.EditCardOptionsHost {

    /**
     * Shows the view model's snackbar events.
     */
    lateinit var messagingComponent: MessagingComponent

    private val viewModel: PaymentSettingsViewModel by viewModels()

    /**
     * Found or added in onCreate. Commands reach the sheet only through this reference, and
     * nothing happens when it is null.
     */
    private var editCardOptionsSheet: EditCardOptionsBottomSheet? = null

    /**
     * Whether the edit card sheet last shown was for the auto top-up method.
     */
    private var editCardOptionsAutoTopUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_settings_screen)
        setSupportActionBar(findViewById<Toolbar>(R.id.paymentSettingsToolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.payment_settings_title)
        }

        // After recreation the fragment manager has already restored the sheet under its tag, so
        // it is reused instead of added twice. commitNow attaches a new sheet at once;
        // updateSettings returns without showing anything while the fragment has no context.
        editCardOptionsSheet =
            supportFragmentManager.findFragmentByTag(EDIT_CARD_OPTIONS_TAG) as? EditCardOptionsBottomSheet
                ?: EditCardOptionsBottomSheet().also {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.paymentSettingsSheetContainer, it, EDIT_CARD_OPTIONS_TAG)
                        .commitNow()
                }

        // Each click only notifies the view model. Any resulting screen change arrives later as a
        // command through execute.
        findViewById<View>(R.id.paymentSettingsTopUpAction).setOnClickListener { viewModel.onTopUpSwitchChanged() }
        findViewById<View>(R.id.paymentSettingsSetupAutoTopUp).setOnClickListener { viewModel.onChangeMethodClicked() }
        findViewById<View>(R.id.paymentSettingsAddCard).setOnClickListener { viewModel.onAddManualCardClicked() }
        // The manual method row reports onAddCardClicked, and the auto method row reports
        // onAutoTopUpClicked.
        findViewById<View>(R.id.paymentSettingsManualMethod).setOnClickListener { viewModel.onAddCardClicked() }
        findViewById<View>(R.id.paymentSettingsAutoMethod).setOnClickListener { viewModel.onAutoTopUpClicked() }

        viewModel.loadingStateLiveData.observe(this) {
            findViewById<View>(R.id.paymentSettingsLoading).isVisible = it.showLoading
        }
        viewModel.paymentSettingsStateLiveData.observe(this, ::render)
        viewModel.commandEventsLiveData.observe(this, ::execute)
        viewModel.messageEventsLiveData.observe(this) { showMessage(it) }
        viewModel.snackbarEventsLiveData.observe(this) { messagingComponent.showMessage(it) }

        // Registered after the LiveData observers, so the view model receives this activity's
        // lifecycle callbacks from then on.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Runs on each return to the screen, including coming back from the screens started by
     * execute.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    /**
     * Each nullable part hides its view when null. For the title, icon and action text, a null
     * leaves the text or image from the previous state in place rather than clearing it.
     */
    private fun render(state: PaymentSettingsUiState) {
        findViewById<View>(R.id.paymentSettingsTopUpMethod).isVisible = state.topUpMethodTitle != null
        state.topUpMethodTitle?.let { findViewById<TextView>(R.id.paymentSettingsTopUpMethodTitle).setText(it) }
        state.topUpMethodIcon?.let { findViewById<ImageView>(R.id.paymentSettingsTopUpMethodIcon).setImageResource(it) }
        state.topUpActionText?.let { findViewById<TextView>(R.id.paymentSettingsTopUpAction).setText(it) }
        findViewById<TextView>(R.id.paymentSettingsTriggerAmount).apply {
            // Both null and "" hide the trigger amount.
            isVisible = state.triggerAmount.isNullOrEmpty().not()
            text = state.triggerAmount
        }
        findViewById<TextView>(R.id.paymentSettingsTopUpAmount).apply {
            // Only the AutoTopUp state has a top-up amount; every other state hides this view.
            val topUpAmount = (state as? PaymentSettingsUiState.AutoTopUp)?.topUpAmount
            isVisible = topUpAmount != null
            text = topUpAmount
        }
        findViewById<View>(R.id.paymentSettingsSetupAutoTopUp).isVisible = state.showSetupAutoTopUp
        findViewById<View>(R.id.paymentSettingsAddCard).isVisible = state.showAddCard
        bindMethod(findViewById(R.id.paymentSettingsManualMethod), state.manualTopUpMethod)
        bindMethod(findViewById(R.id.paymentSettingsAutoMethod), state.autoTopUpMethod)
    }

    /**
     * A null method hides the row and leaves its last bound state untouched.
     */
    private fun bindMethod(view: PaymentMethodView, method: PaymentMethodView.PaymentMethodViewState?) {
        view.isVisible = method != null
        method?.let(view::bindViewState)
    }

    /**
     * Commands that expect a result use REQUEST_ADD_OR_REPLACE or REQUEST_UPDATE_CARD, so
     * onActivityResult knows which screen's message to read. The others are started without a
     * result.
     */
    private fun execute(command: PaymentSettingsCommand) {
        when (command) {
            is PaymentSettingsCommand.UpdateCard -> startActivityForResult(
                UpdateCreditCardExpiryActivity.createIntent(
                    this,
                    command.amountToPayAfterUpdate,
                    if (command.isAutoTopUp) TopUpType.AUTO else TopUpType.MANUAL
                ),
                REQUEST_UPDATE_CARD
            )
            is PaymentSettingsCommand.ReplaceCard -> startActivityForResult(
                if (command.isAutoTopUp) {
                    // An auto top-up card is replaced through the auto intent, which also receives
                    // the flag that prevents switching payment methods. The manual intent receives
                    // only the amount.
                    AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(
                        this,
                        preventPaymentMethodSwitching = command.explicitlyPreventSwitchingPaymentMethods,
                        topUpNowAmount = command.amountToPayAfterReplacement
                    )
                } else {
                    AddOrReplacePaymentMethodActivity.createManualTopUpIntent(
                        this,
                        topUpNowAmount = command.amountToPayAfterReplacement
                    )
                },
                REQUEST_ADD_OR_REPLACE
            )
            PaymentSettingsCommand.AddManualCardCommand -> startActivityForResult(
                AddOrReplacePaymentMethodActivity.createManualTopUpIntent(this),
                REQUEST_ADD_OR_REPLACE
            )
            is PaymentSettingsCommand.ShowEditCardBottomSheet -> editCardOptionsSheet?.also {
                // Saved before the sheet is shown, because onRemoveCardClicked receives no flag
                // and uses this value. The replace option is always offered here. For example,
                // includeRemoveCardOption false gives noDelete true, which hides the remove
                // option.
                editCardOptionsAutoTopUp = command.isAutoTopUp
            }?.updateSettings(
                isReplaceable = true,
                noDelete = !command.includeRemoveCardOption,
                // The update option is hidden in the same way as for a card whose details cannot
                // be edited.
                isApplePay = !command.includeUpdateCardOption,
                primaryCard = false,
                autoPayOnly = command.isAutoTopUp
            )
            PaymentSettingsCommand.EditAutoBankCommand -> startActivityForResult(
                AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(this),
                REQUEST_ADD_OR_REPLACE
            )
            is PaymentSettingsCommand.AddMissingAutoTopUpMethod -> startActivityForResult(
                AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(
                    this,
                    topUpAmount = command.amount,
                    triggerAmount = command.trigger
                ),
                REQUEST_ADD_OR_REPLACE
            )
            // Opens the top-up settings without waiting for a result; the next onResume still
            // calls onScreenShown.
            PaymentSettingsCommand.ChangePaymentMethodCommand -> startActivity(
                Intent(this, TopUpSettingsActivity::class.java)
            )
            is PaymentSettingsCommand.ShowQuickTopUp -> startActivity(
                command.topUpSettings?.topUpAmount?.let {
                    // With a stored top-up amount, the quick payment starts directly for the
                    // favourite card. Otherwise the general payment screen opens.
                    ExecutePaymentActivity.Companion.createFavouriteCardIntent(this, it, TopUpFlow.QUICK_PAYMENT, null)
                } ?: PaymentActivity.createIntent(this)
            )
            PaymentSettingsCommand.ManualTopUpCommand -> startActivity(PaymentActivity.createIntent(this))
            // Nothing to do; the view model may emit this when no navigation applies.
            PaymentSettingsCommand.NoOpCommand -> Unit
        }
    }

    /**
     * A screen that returns no data, or no message, leaves the view model untouched. Each request
     * code is read with its own screen's getResultMessage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ADD_OR_REPLACE ->
                AddOrReplacePaymentMethodActivity.getResultMessage(data)?.let(viewModel::onFirstMessageDismissed)
            REQUEST_UPDATE_CARD ->
                UpdateCreditCardExpiryActivity.getResultMessage(data)?.let(viewModel::onSecondMessageDismissed)
        }
    }

    /**
     * The sheet's replace choice arrives here and becomes onReplaceCardClicked. The sheet as shown
     * passes null for the second value.
     */
    override fun onCardUpdated(isAutoTopUp: Boolean, newStopLimit: BigDecimal?) {
        viewModel.onReplaceCardClicked(isAutoTopUp, newStopLimit)
    }

    /**
     * The sheet's update choice becomes onUpdateCardClicked, with the value passed through
     * unchanged.
     */
    override fun onCardExpiryUpdated(isAutoTopUp: Boolean, newExpiryDate: BigDecimal?) {
        viewModel.onUpdateCardClicked(isAutoTopUp, newExpiryDate)
    }

    /**
     * Uses the auto top-up flag saved when the sheet was last shown, because this callback carries
     * none.
     */
    override fun onRemoveCardClicked() {
        viewModel.onRemoveCardRequested(editCardOptionsAutoTopUp)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The tag lets onCreate find a restored sheet. The request codes only need to differ from each
     * other.
     */
    companion object {
        private const val EDIT_CARD_OPTIONS_TAG = "EditCardOptionsBottomSheetFragment"
        private const val REQUEST_ADD_OR_REPLACE = 1
        private const val REQUEST_UPDATE_CARD = 2

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, PaymentSettingsActivity::class.java)
    }
}
