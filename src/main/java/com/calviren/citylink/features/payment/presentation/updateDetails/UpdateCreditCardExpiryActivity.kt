/*
 * Runs the screen that updates a card's expiry. Text and focus changes, the save button and the
 * retry button go to the view model, which publishes screen, form, loading, message, surcharge and
 * process states. start receives the card type and optional amount from the extras written by
 * createIntent. A process state ends the screen: success or error finishes with a message in the
 * result, which getResultMessage reads back, while StartPayment opens the payment screen for the
 * amount and finishes without setting a result.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.CardSurchargeDialogFragment
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentActivity
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView
import com.calviren.lib.tuui.model.Message
import com.google.android.material.textfield.TextInputLayout
import formatting.AmountFormatter
import java.math.BigDecimal
import tenantconfig.AppConfig

/**
 * Updates the expiry date of the saved card: the user types the new expiry and the security code
 * and saves. When an amount is due afterwards, the payment screen follows; otherwise the screen
 * finishes with a success message the caller reads through getResultMessage.
 */
class UpdateCreditCardExpiryActivity : Hilt_UpdateCreditCardExpiryActivity() {

    /**
     * Read in onCreate to decide whether the window is secured.
     */
    lateinit var appConfig: AppConfig

    /**
     * Reports when typed card data has to be cleared.
     */
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    lateinit var messagingComponent: MessagingComponent

    /**
     * Obtained through viewModels, so the same instance survives configuration changes and start
     * and the observers meet the same state.
     */
    private val viewModel: UpdateCreditCardExpiryViewModel by viewModels()

    /**
     * Assigned in onCreate before any listener or observer can read them.
     */
    private lateinit var expiryLayout: TextInputLayout
    private lateinit var securityCodeLayout: TextInputLayout
    private lateinit var expiryInput: EditText
    private lateinit var securityCodeInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        // The data expiry listener and the secure flag are set before the content is inflated.
        super.onCreate(savedInstanceState)

        // Typed card data is cleared once the PCI time limit passes.
        pciDataExpirationHandler.addOnPciDataExpiredListener(this) { viewModel.resetForm() }

        // Keeps the card details out of screenshots and the recents preview.
        if (appConfig.isSecureScreenEnabled()) {
            // Set before setContentView, so the card form is never drawn without the flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        setContentView(R.layout.update_card_expiry_screen)
        setSupportActionBar(findViewById<Toolbar>(R.id.updateExpiryToolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.update_expiry_title)
        }

        expiryLayout = findViewById(R.id.updateExpiryExpiryLayout)
        securityCodeLayout = findViewById(R.id.updateExpirySecurityCodeLayout)
        expiryInput = findViewById(R.id.updateExpiryExpiryInput)
        securityCodeInput = findViewById(R.id.updateExpirySecurityCodeInput)

        // Every edit and focus change goes to the view model, which decides which errors show and
        // whether save is enabled.
        expiryInput.doAfterTextChanged { viewModel.onExpiryChanged(it.toString()) }
        expiryInput.setOnFocusChangeListener { _, hasFocus -> viewModel.onExpiryFocusChanged(hasFocus) }
        securityCodeInput.doAfterTextChanged { viewModel.onSecurityCodeChanged(it.toString()) }
        securityCodeInput.setOnFocusChangeListener { _, hasFocus -> viewModel.onSecurityCodeFocusChanged(hasFocus) }
        findViewById<View>(R.id.updateExpirySave).setOnClickListener { viewModel.submitCard() }
        findViewById<View>(R.id.updateExpirySurcharges).setOnClickListener { viewModel.requestTenantNavigation() }
        findViewById<FullScreenErrorView>(R.id.updateExpiryError).setOnSecondaryActionClicked {
            // Retries loading the profile after a full-screen error; the true passed in is
            // forwarded to the view model unchanged.
            viewModel.reloadProfile(true)
        }

        viewModel.screenState.observe(this, ::renderScreen)
        viewModel.formState.observe(this, ::renderForm)
        viewModel.loading.observe(this) { findViewById<View>(R.id.updateExpiryLoading).isVisible = it == true }
        viewModel.message.observe(this) { messagingComponent.showMessage(it) }
        viewModel.processState.observe(this, ::onProcessState)
        // Each surcharge event opens a new dialog.
        viewModel.tenantEvent.observe(this) {
            CardSurchargeDialogFragment.newInstance(supportFragmentManager, it)
        }

        // The card type is cast without a null check. createIntent always writes it, defaulting to
        // AUTO. A missing amount reads as null, meaning nothing is paid afterwards.
        viewModel.start(
            intent.getSerializableExtra(EXTRA_CARD_TO_UPDATE) as TopUpType,
            intent.getSerializableExtra(EXTRA_TOP_UP_AMOUNT) as BigDecimal?
        )
        // Registered after start, so the view model receives the lifecycle callbacks only once it
        // has started.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Content and the error view exclude each other. A null top-up amount hides its line.
     */
    private fun renderScreen(state: UpdateCreditCardExpiryViewModel.ScreenState) {
        val content = findViewById<View>(R.id.updateExpiryContent)
        val error = findViewById<FullScreenErrorView>(R.id.updateExpiryError)
        when (state) {
            is UpdateCreditCardExpiryViewModel.ScreenState.Content -> {
                content.isVisible = true
                error.isVisible = false
                findViewById<PaymentMethodView>(R.id.updateExpiryCard).bindViewState(state.cardData)
                findViewById<View>(R.id.updateExpiryProcessingMessage).isVisible = state.showProcessesChangingMessage
                findViewById<TextView>(R.id.updateExpiryTopUpAmount).apply {
                    isVisible = state.topUpAmount != null
                    // The amount is formatted here, so the state carries a plain BigDecimal.
                    text = state.topUpAmount?.let { AmountFormatter.format(it) }
                }
            }
            is UpdateCreditCardExpiryViewModel.ScreenState.FullScreenError -> {
                content.isVisible = false
                error.isVisible = true
                error.iconResource = state.errorIcon
                error.title = getText(state.errorTitle)
                // Title and message are string resource ids resolved with getText.
                error.message = getText(state.errorMessage)
            }
        }
    }

    private fun renderForm(form: UpdateCreditCardExpiryViewModel.FormViewState) {
        // An empty error message becomes null, which clears the layout's error.
        expiryLayout.error = form.expiry.errorMessage.takeIf { it.isNotEmpty() }
        securityCodeLayout.error = form.securityCode.errorMessage.takeIf { it.isNotEmpty() }
        findViewById<View>(R.id.updateExpirySave).isEnabled = form.saveEnabled
    }

    /**
     * Both finish states put their message under RESULT_MESSAGE with RESULT_OK, so
     * getResultMessage finds it either way. StartPayment sets no result, so the caller gets no
     * data and reads no message.
     */
    private fun onProcessState(state: UpdateCreditCardExpiryViewModel.ProcessState) {
        when (state) {
            is UpdateCreditCardExpiryViewModel.ProcessState.FinishSuccess -> {
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_MESSAGE, Message.TransientRes(state.successMessageResId)))
                finish()
            }
            is UpdateCreditCardExpiryViewModel.ProcessState.FinishError -> {
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_MESSAGE, Message.TransientRes(state.errorMessageResId)))
                finish()
            }
            is UpdateCreditCardExpiryViewModel.ProcessState.StartPayment -> {
                // Pays the due amount with the favourite card in the manual payment flow. This
                // screen closes behind it.
                startActivity(
                    ExecutePaymentActivity.Companion.createFavouriteCardIntent(
                        this, state.topUpAmount, TopUpFlow.MANUAL_PAYMENT, true
                    )
                )
                finish()
            }
        }
    }

    /**
     * Leaving a form with typed data asks for confirmation first.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Closes at once only when both inputs are empty; any typed character asks the view model
        // for the cancel prompt instead.
        if (expiryInput.text.isNullOrEmpty() && securityCodeInput.text.isNullOrEmpty()) {
            finish()
        } else {
            viewModel.showCancelPrompt()
        }
        return true
    }

    /**
     * The extra keys are private, so callers build the intent and read the result only through
     * these two functions.
     */
    companion object {
        private const val EXTRA_CARD_TO_UPDATE = "card_to_update"
        private const val EXTRA_TOP_UP_AMOUNT = "top_up_amount"
        private const val RESULT_MESSAGE = "RESULT_MESSAGE"

        /**
         * topUpAmount is what to pay once the card is updated, null for nothing.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            topUpAmount: BigDecimal?,
            cardToUpdate: TopUpType = TopUpType.AUTO
        ): Intent = Intent(context, UpdateCreditCardExpiryActivity::class.java)
            .putExtra(EXTRA_CARD_TO_UPDATE, cardToUpdate)
            .putExtra(EXTRA_TOP_UP_AMOUNT, topUpAmount)

        /**
         * Null when no data came back or it holds no message, for example after StartPayment.
         */
        @JvmStatic
        fun getResultMessage(data: Intent?): Message.TransientRes? = data?.getParcelableExtra(RESULT_MESSAGE)
    }
}
