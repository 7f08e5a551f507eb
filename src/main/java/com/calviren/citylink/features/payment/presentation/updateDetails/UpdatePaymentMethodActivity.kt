/*
 * Lets the user add or replace a payment method, either a card or a bank account, for automatic or
 * manual top-ups. The two companion builders pack the launch options into intent extras, and
 * onCreate reads them back and passes them to the view model before it starts observing it. The
 * view model then drives the screen through LiveData: form state picks which form fragment and
 * labels are shown, and action events either finish the screen with a result or start
 * ExecutePaymentActivity for an immediate top-up. Form fragments report their validity back to the
 * view model through the two small Function1 classes at the end.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.messaging.showMessage
import com.calviren.citylink.data.local.LocalProperties
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.payment.presentation.PaymentDialog
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentActivity
import com.calviren.linkt.R
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import core.format.CurrencyFormatter
import ui2.gone
import ui2.toVisibility
import core.ui.extensions.visible
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_update_payment_method.*

class UpdatePaymentMethodActivity : BaseActivity() {

    private val viewModel: UpdatePaymentMethodViewModel by viewModels()

    @Inject
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    @Inject
    lateinit var messagingComponent: MessagingComponent

    @Inject
    lateinit var localProperties: LocalProperties

    companion object {
        /**
         * Each key here is written by a builder or by navigate and read back in onCreate or
         * getResultMessage, so a key must stay the same on both sides.
         */
        private const val TopUpTypeExtra = "type"
        private const val TopUpAmountExtra = "top_up_amount"
        private const val TRIGGER_AMOUNT = "trigger_amount"
        private const val PREVENT_PAYMENT_METHOD_SWITCHING = "prevent_payment_method_switching"
        private const val PREVENT_PREFILL_FORM = "prevent_prefill_form"
        private const val TOP_UP_NOW_AMOUNT = "top_up_now_amount"
        private const val ADD_NEW_PAYMENT_METHOD = "add_new_payment_method"
        private const val RESULT_MESSAGE = "RESULT_MESSAGE"
        /**
         * Request code that ties the ExecutePaymentActivity launches in navigate to the check in
         * onActivityResult.
         */
        private const val TOP_UP_NOW_CODE = 20

        fun buildAutoTopUpIntent(
            context: Context,
            topUpAmount: BigDecimal? = null,
            triggerAmount: BigDecimal? = null,
            preventPaymentMethodSwitching: Boolean = false,
            preventPrefillForm: Boolean = false,
            topUpNowAmount: BigDecimal? = null
        ): Intent {
            // Null BigDecimal arguments are stored as null extras, so onCreate's nullable casts
            // read them back as null.
            return Intent(context, UpdatePaymentMethodActivity::class.java)
                .putExtra(TopUpTypeExtra, TopUpType.AUTO)
                .putExtra(TopUpAmountExtra, topUpAmount)
                .putExtra(TRIGGER_AMOUNT, triggerAmount)
                .putExtra(PREVENT_PAYMENT_METHOD_SWITCHING, preventPaymentMethodSwitching)
                .putExtra(PREVENT_PREFILL_FORM, preventPrefillForm)
                .putExtra(TOP_UP_NOW_AMOUNT, topUpNowAmount)
        }

        fun buildManualTopUpIntent(
            context: Context,
            preventPrefillForm: Boolean = false,
            topUpNowAmount: BigDecimal? = null,
            addNewPaymentMethod: Boolean = false
        ): Intent {
            // Sets no top-up amount, trigger amount or switching flag, so onCreate reads those as
            // null, null and false for manual flows.
            return Intent(context, UpdatePaymentMethodActivity::class.java)
                .putExtra(TopUpTypeExtra, TopUpType.MANUAL)
                .putExtra(PREVENT_PREFILL_FORM, preventPrefillForm)
                .putExtra(TOP_UP_NOW_AMOUNT, topUpNowAmount)
                .putExtra(ADD_NEW_PAYMENT_METHOD, addNewPaymentMethod)

        }

        /**
         * Returns what navigate stored for ShowTransientMessage, and null when data is null or the
         * screen was cancelled, because no extra is added in that case.
         */
        fun getResultMessage(data: Intent?): com.calviren.lib.tuui.model.Message.TransientRes? {
            return data?.getParcelableExtra(RESULT_MESSAGE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before any view exists; when PCI data expires, the callback only tells the
        // view model, which decides what the screen does next.
        pciDataExpirationHandler.register(this) {
            viewModel.onPciDataExpired()
        }

        if (localProperties.isSecureScreenEnabled()) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings while card or
            // bank details are on screen.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        setContentView(R.layout.activity_update_payment_method)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Observers are attached before initialize so that states the view model posts during
        // initialization are rendered.
        viewModel.loadingState.observe(this, ::renderLoading)
        viewModel.errorMessage.observe(this, this::showMessage)
        viewModel.formState.observe(this, ::renderViewState)
        viewModel.switchState.observe(this, ::enableSaveBtn)
        viewModel.actionEvents.observe(this, ::navigate)
        viewModel.transientMessage.observe(this, ::clearCreditCardForm)

        // The type cast is non-null; both builders always set it, so an intent missing the type
        // extra makes this cast throw.
        viewModel.initialize(
            type = intent.getSerializableExtra(TopUpTypeExtra) as TopUpType,
            topUpAmount = intent.getSerializableExtra(TopUpAmountExtra) as BigDecimal?,
            triggerAmount = intent.getSerializableExtra(TRIGGER_AMOUNT) as BigDecimal?,
            preventPaymentMethodSwitching = intent.getBooleanExtra(PREVENT_PAYMENT_METHOD_SWITCHING, false),
            preventPrefillForm = intent.getBooleanExtra(PREVENT_PREFILL_FORM, false),
            topUpNowAmount = intent.getSerializableExtra(TOP_UP_NOW_AMOUNT) as BigDecimal?
        )

        setScreenTitle(intent.getBooleanExtra(ADD_NEW_PAYMENT_METHOD, false))

        paymentOptionGroup.setOnCheckedChangeListener { _, id ->
            if (cardRadioBtn.isPressed || directDebitRadioBtn.isPressed) {
                when (id) {
                    R.id.cardRadioBtn -> viewModel.selectCardMethod()
                    R.id.directDebitRadioBtn -> viewModel.selectBankMethod()
                }
            }
        }

        imgSurchargesTipIcon.setOnClickListener {
            viewModel.onSurchargesTipClicked()
        }

        // Hides the error view at once, and a later form or error state decides what is shown
        // next.
        viewFullScreenError.setOnSecondaryActionClicked {
            viewFullScreenError.gone()
            viewModel.retryLoadProfile()
        }
        // Added after initialize, so the lifecycle events the view model receives, starting with
        // the immediate catch-up to the current state, arrive after it has its launch options.
        lifecycle.addObserver(viewModel)
    }

    // Shows the message only while the card form holds valid input
    private fun clearCreditCardForm(message: Message) {
        // When the bank fragment fills the container, the safe cast gives null and isValid becomes
        // false, so the message is dropped.
        val formFragment = supportFragmentManager.findFragmentById(R.id.formFragmentContainer) as? FormFragment
        val isValid = formFragment?.formState?.isValid() ?: false
        if (isValid) {
            messagingComponent.show(message)
        }
    }

    private fun enableSaveBtn(isEnabled: Boolean) {
        btnSave.isEnabled = isEnabled
    }

    private fun setScreenTitle(isAddNewPaymentMethod: Boolean) {
        // The title depends only on the launch extra and not on later form states.
        setTitle(if (isAddNewPaymentMethod) R.string.add_method_detail_screen_title else R.string.update_method_detail_screen_title)
    }

    private fun navigate(action: UpdatePaymentMethodViewModel.NavigationEvent) {
        when (action) {
            is CancelAction -> {
                // Cancel carries no data, so getResultMessage returns null for the caller.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            is ShowTransientMessage -> {
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_MESSAGE, action.message))
                finish()
            }
            is TopUpNowAction -> {
                // Both branches start the payment flow with MANUAL_PAYMENT and launchedAfterAdd
                // set; only the intent builder differs, and any other top-up type starts nothing.
                when (action.topUpType) {
                    TopUpType.AUTO -> startActivityForResult(
                        ExecutePaymentActivity.newAutoTopUpIntent(
                            context = this@UpdatePaymentMethodActivity,
                            amount = action.amount,
                            topUpFlow = TopUpFlow.MANUAL_PAYMENT,
                            launchedAfterAdd = true
                        ),
                        TOP_UP_NOW_CODE
                    )
                    TopUpType.MANUAL -> startActivityForResult(
                        ExecutePaymentActivity.newManualTopUpIntent(
                            context = this@UpdatePaymentMethodActivity,
                            amount = action.amount,
                            topUpFlow = TopUpFlow.MANUAL_PAYMENT,
                            launchedAfterAdd = true
                        ),
                        TOP_UP_NOW_CODE
                    )

                    else -> Unit
                }
            }

            is OpenTenantAction -> {
                // Unlike the other actions, this one shows a dialog and leaves the screen open.
                PaymentDialog.show(
                    supportFragmentManager,
                    action.message
                )
            }
        }
    }

    private fun renderLoading(state: UpdatePaymentMethodViewModel.LoadingState) {
        layoutModalLoading.visibility = state.showLoading.toVisibility()
        // A null loadingMessage is passed through as null rather than being looked up as a string
        // resource.
        layoutModalLoading.setMessage(state.loadingMessage?.let(::getText))
    }

    private fun renderViewState(formState: UpdatePaymentMethodViewModel.ViewState) {
        when (formState) {
            is CardFormState -> {
                paymentDetailsLayout.visible()
                viewFullScreenError.gone()
                if (formState.isReplacing) {
                    btnSave.text = getText(R.string.ps_button_replace)
                } else {
                    btnSave.text = getText(R.string.ps_button_save)
                }
                // A top-up amount overrides the label chosen just above; for example, with
                // isReplacing false and an amount of 20, the header shows the formatted 20 and the
                // button reads as replace-and-top-up instead of save.
                formState.topUpAmount?.let {
                    topUpAmountHeader.visible()
                    txtTopUpAmount.text = CurrencyFormatter.format(it)
                    btnSave.text = getText(R.string.ps_button_replace_and_top_up)
                }
                // The card form shows the auto top-up switch only when the state asks for it,
                // while the bank branch always shows it.
                autoTopUpPaymentOptionSwitch.visibility = formState.showAutoTopUp.toVisibility()
                cardSurchargeDisclaimerLayout.visible()
                paymentOptionGroup.check(R.id.cardRadioBtn)
                detailsTitle.text = getString(R.string.ps_update_details_card_details_title)
                // Because of the tag check in showFormFragment, repeated card states keep the
                // existing fragment, so its fields are not reset to formFields.
                showFormFragment(
                    FormFragment.newInstance(
                        initialFields = formState.formFields,
                        maxAmount = formState.maxAmount,
                        hideMaxBalanceWarning = formState.maxAmount == null,
                        onFormUpdated = CardFormValidationRef(viewModel)
                    ),
                    "credit_card_form_fragment"
                )
                // Set again on every render; this replaces the previous listener, so each click
                // triggers only one save.
                btnSave.setOnClickListener {
                    viewModel.onSaveClicked()
                }
                // A null postPaidMessage hides the text, so a message from an earlier state does
                // not stay on screen.
                formState.postPaidMessage?.let { postPaidAutoDebitMessage ->
                    txtPostPaidAutoDebitMessage.setText(postPaidAutoDebitMessage)
                    txtPostPaidAutoDebitMessage.visible()
                } ?: txtPostPaidAutoDebitMessage.gone()
            }

            is BankFormState -> {
                paymentDetailsLayout.visible()
                viewFullScreenError.gone()
                if (formState.isReplacing) {
                    btnSave.text = getText(R.string.ps_button_replace)
                } else {
                    btnSave.text = getText(R.string.ps_button_save)
                }
                autoTopUpPaymentOptionSwitch.visible()
                cardSurchargeDisclaimerLayout.gone()
                paymentOptionGroup.check(R.id.directDebitRadioBtn)
                detailsTitle.text = getString(R.string.ps_update_details_bank_account_details_title)
                // The bank fragment takes the validation callback, the max amount and the hide
                // flag as positional arguments in that order.
                showFormFragment(
                    BankAccountFormFragment.newInstance(
                        BankFormValidationRef(viewModel),
                        formState.maxAmount,
                        formState.maxAmount == null
                    ),
                    "bank_account_form_fragment"
                )
                btnSave.setOnClickListener {
                    viewModel.onSaveClicked()
                }
                formState.postPaidMessage?.let { postPaidAutoDebitMessage ->
                    txtPostPaidAutoDebitMessage.setText(postPaidAutoDebitMessage)
                    txtPostPaidAutoDebitMessage.visible()
                } ?: txtPostPaidAutoDebitMessage.gone()
            }

            is ErrorState -> {
                // Only the error view is shown here; the payment layout is left as it was, and the
                // retry action at onCreate hides the error view again.
                viewFullScreenError.visible()
                viewFullScreenError.title = getString(formState.titleRes)
                viewFullScreenError.message = getString(formState.messageRes)
                viewFullScreenError.setIconResource(formState.iconRes)
            }

            else -> Unit
        }
    }

    private fun showFormFragment(formFragment: Fragment, tag: String) {
        // Replaces the container only when no fragment with this tag exists. Switching from card
        // to bank removes the card fragment, so switching back creates a new one with empty input.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.formFragmentContainer, formFragment, tag)
                commit()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation finishes directly, while the back button goes through the view model
        // instead.
        finish()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK for the top-up request, including a user cancel, is shown as a
        // failed top-up.
        if (requestCode == TOP_UP_NOW_CODE && resultCode != Activity.RESULT_OK) {
            messagingComponent.show(Message.Transient(Textual.Res(R.string.ps_error_failed_to_top_up)))
        }
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen on back depends on the view model sending a
        // navigation event.
        viewModel.onBackClicked()
    }

    // Passed to FormFragment as onFormUpdated, so each validity change in the card form reaches
    // the view model.
    private class CardFormValidationRef(private val model: UpdatePaymentMethodViewModel) :
        Function1<Boolean, Unit> {
        override fun invoke(isValid: Boolean) {
            model.onFormValidationChange(isValid)
        }
    }

    // Does the same for the bank form and calls the same view model method, so the view model
    // cannot tell which form sent the update.
    private class BankFormValidationRef(private val model: UpdatePaymentMethodViewModel) :
        Function1<Boolean, Unit> {
        override fun invoke(isValid: Boolean) {
            model.onFormValidationChange(isValid)
        }
    }
}
