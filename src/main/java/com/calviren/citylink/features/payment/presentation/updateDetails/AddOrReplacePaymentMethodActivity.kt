/*
 * Shows a screen where the user enters a card or a bank account as the payment method for a
 * top-up. The screen reads its setup from intent extras in onCreate and passes it to the view
 * model. The view model's LiveData streams drive the render methods: form state, loading,
 * save-button enablement, navigation events and error messages. User input goes back to the view
 * model through the radio group, the save button and the back button. The screen finishes with a
 * result that callers read through getResultMessage.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.payment.presentation.CardSurchargeDialogFragment
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentActivity
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.tuui.model.Message.TransientRes
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ErrorOverlayScreenBinding
import formatting.AmountFormatter
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.keyboard.hideKeyboard
import app.messaging.showMessage
import tenantconfig.AppConfig
import ui2.gone
import ui2.show
import ui2.toVisibility

@AndroidEntryPoint
class AddOrReplacePaymentMethodActivity : Hilt_AddOrReplacePaymentMethodActivity() {
    
    /**
     * Scoped to this activity, so the view model outlives configuration changes, and its LiveData
     * redelivers the latest value to the observers registered again in onCreate.
     */
    private val viewModel: UpdatePaymentMethodViewModel by viewModels()

    @Inject
    lateinit var localProperties: AppConfig

    @Inject
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    /**
     * Assigned as the first step after super.onCreate; every render method and listener depends on
     * it.
     */
    private lateinit var binding: ErrorOverlayScreenBinding

    @Inject
    lateinit var messagingComponent: MessagingComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ErrorOverlayScreenBinding.inflate(layoutInflater)

        // The listener is scoped to this activity as owner; on expiry the view model emits the
        // payment method cleared message.
        pciDataExpirationHandler.addOnPciDataExpiredListener(
            this,
            PciDataExpirationHandler.PciDataExpiredListener {
                // The error message then reaches clearCreditCardForm, which shows it only when a
                // valid card form is on screen.
                viewModel.emitErrorMessage()
            }
        )

        // Set before setContentView so the window never draws unprotected; FLAG_SECURE keeps the
        // content out of screenshots and non-secure displays.
        if (localProperties.isSecureScreenEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Registered before initialize; with this activity as owner, LiveData delivers nothing
        // until the lifecycle reaches STARTED, so the values that initialize produces arrive after
        // the views are set up.
        viewModel.loadingState.observe(this, ::renderLoading)
        viewModel.transientMessage.observe(this, this::showMessage)
        viewModel.formState.observe(this, ::renderViewState)
        viewModel.switchState.observe(this, ::enableSaveBtn)
        viewModel.actionEvents.observe(this, ::navigate)
        // Despite the method's name, this path only shows the message and does not change the
        // form.
        viewModel.errorMessage.observe(this, ::clearCreditCardForm)

        // The type extra is cast to a non-null TopUpType, so an intent not built by the two
        // factories below fails here. The pre-fill flag is inverted: an intent with
        // PREVENT_PRE_FILL_FORM unset gives false, which is passed as true. A manual intent has no
        // amount or switching extras, so those arrive as null, null and false.
        viewModel.initialize(
            intent.getSerializableExtra(TYPE_KEY) as TopUpType,
            intent.getSerializableExtra(TOP_UP_AMOUNT) as BigDecimal?,
            intent.getSerializableExtra(TRIGGER_AMOUNT) as BigDecimal?,
            intent.getBooleanExtra(PREVENT_PAYMENT_METHOD_SWITCHING, false),
            !intent.getBooleanExtra(PREVENT_PRE_FILL_FORM, false),
            intent.getSerializableExtra(TOP_UP_NOW_AMOUNT) as BigDecimal?
        )

        // Also fires when renderViewState calls check(); onPaymentTypeChecked filters those calls
        // out.
        binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            onPaymentTypeChecked(group, checkedId)
        }

        binding.imgSurchargesTipIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View) {
                // Ignores repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                // For example, taps at 1000 ms and 1500 ms of elapsed time run once; a third tap
                // at 2000 ms runs again, because 2000 minus 1000 is not under 1000.
                lastClickTime = SystemClock.elapsedRealtime()
                // The view model answers with OpenTenantAction, which navigate turns into the
                // surcharge dialog.
                viewModel.emitTenantAction()
            }
        })

        binding.errorView.setOnSecondaryActionClicked {
            // The error view is hidden before the retry; a later ErrorState shows it
            // again.
            gone(binding.errorView)
            // The reloaded profile comes back through formState, which renders the form or the
            // error again.
            viewModel.retryLoadProfile()
        }

        // Added last, after initialize, so the view model receives lifecycle callbacks only once
        // it has its arguments.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Finishes without going through the view model and sets no result, so the caller gets the
     * Activity default of RESULT_CANCELED.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideKeyboard()
        finish()
        return true
    }

    override fun onBackPressed() {
        // Back does not call super; the activity finishes only when the view model sends an event
        // through navigate, such as CancelAction, which sets RESULT_CANCELED.
        viewModel.emitDismissAction()
    }

    private fun onPaymentTypeChecked(group: RadioGroup, checkedId: Int) {
        // Only a real touch on a radio button counts. The check() calls in renderViewState also
        // fire this listener, and without this guard each render would select the method again,
        // emit a new state and check again in a loop.
        if (binding.firstOptionRadio.isPressed || binding.secondOptionRadio.isPressed) {
            when (checkedId) {
                ResourceIds.cardPaymentOption -> viewModel.selectCardMethod()
                ResourceIds.bankPaymentOption -> viewModel.selectBankMethod()
            }
        }
    }

    /**
     * Runs once per event from the view model. Only ShowTransientMessage and CancelAction end the
     * screen; the others open another screen or dialog while this one stays open.
     */
    private fun navigate(event: UpdatePaymentMethodViewModel.ActionEvent) {
        when (event) {
            is OpenTenantAction -> {
                CardSurchargeDialogFragment.newInstance(supportFragmentManager, event.tenant)
            }
            is TopUpNowAction -> {
                // A manual top-up opens the favourite-card payment and an auto top-up opens the
                // direct-debit payment; both use the MANUAL_PAYMENT flow and the same true flag.
                when (event.topUpType) {
                    TopUpType.MANUAL -> startActivity(
                        ExecutePaymentActivity.Companion.createFavouriteCardIntent(
                            this@AddOrReplacePaymentMethodActivity,
                            event.topUpAmount,
                            TopUpFlow.MANUAL_PAYMENT,
                            true,
                        )
                    )
                    TopUpType.AUTO -> startActivity(
                        ExecutePaymentActivity.Companion.createDirectDebitIntent(
                            this@AddOrReplacePaymentMethodActivity,
                            event.topUpAmount,
                            TopUpFlow.MANUAL_PAYMENT,
                            true,
                        )
                    )
                }
            }
            is ShowTransientMessage -> {
                // The message resource is stored under RESULT_MESSAGE, and getResultMessage reads
                // it back as a TransientRes parcelable.
                setResult(RESULT_OK, Intent().putExtra(RESULT_MESSAGE, event.messageRes))
                hideKeyboard()
                finish()
            }
            CancelAction -> {
                setResult(RESULT_CANCELED)
                hideKeyboard()
                finish()
            }
        }
    }

    private fun renderLoading(state: UpdatePaymentMethodViewModel.LoadingState) {
        binding.loadingOverlay.visibility = state.showLoading.toVisibility()
        // A null loadingMessage clears any text left from an earlier loading state.
        binding.loadingOverlay.message = state.loadingMessage?.let(::getText)
    }

    private fun renderViewState(state: UpdatePaymentMethodViewModel.FormState) {
        // Applied before the branch, so an ErrorState with a title changes the title
        // too.
        state.screenTitleResId?.let(::setTitle)

        when (state) {
            is CardFormState -> {
                show(binding.paymentDetailsLayout)
                gone(binding.errorView)
                // Post-paid accounts get their own total label; every other account gets the plain
                // total label.
                binding.totalText.text = if (state.isPostPaidAccount) getText(StringResourceIds.postPaidTotalLabel) else getText(StringResourceIds.totalLabel)
                binding.primaryButton.text =
                    if (state.isPaymentMethodAlreadyExists && state.isLegacyUser) {
                        getText(StringResourceIds.updateButtonText)
                    } else {
                        getText(StringResourceIds.addButtonText)
                    }
                // When a top-up-now amount is present, it replaces the add or update text set just
                // above. For example, a legacy post-paid user gets the top-up text, because the
                // legacy check comes first.
                state.topUpNowAmount?.let { topUpNowAmount ->
                    show(binding.topUpAmountHeader)
                    binding.timeText.text = AmountFormatter.formatAmount(topUpNowAmount)
                    binding.primaryButton.text =
                        if (state.isLegacyUser) {
                            getText(StringResourceIds.topUpButtonText)
                        } else if (state.isPostPaidAccount) {
                            getText(StringResourceIds.topUpAndPayButtonText)
                        } else {
                            getText(StringResourceIds.payButtonText)
                        }
                }
                // Unlike the bank form, the card form shows the payment-option switch only when
                // the state asks for it.
                binding.autoTopUpPaymentOptionSwitch.visibility = state.isShowPaymentMethodOptions.toVisibility()
                show(binding.cardSurchargeDisclaimerLayout)

                // Keeps the radio group in step with the rendered form; the change listener
                // ignores this call because no button is pressed.
                binding.optionGroup.check(ResourceIds.cardPaymentOption)
                binding.descriptionText.text = getString(StringResourceIds.cardDescriptionText)

                // The keyboard opens only when no saved card is being pre-filled. When the
                // fragment already exists, this new instance is dropped and the form keeps what
                // the user has typed.
                showFormFragment(
                    CreditCardFormFragment.newInstance(
                        tenant = state.tenant,
                        creditCardDetails = state.cardDetails,
                        showKeyboard = state.cardDetails == null,
                        onValidExpiryDate = viewModel::setSwitchState,
                    ),
                    CREDIT_CARD_FORM_FRAGMENT_TAG
                )

                // Each render installs a new listener, which resets the one-second tap window.
                binding.primaryButton.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    @Synchronized
                    override fun onClick(view: View) {
                        // Ignores repeated taps within one second
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        val cardForm = (supportFragmentManager.findFragmentById(fragmentContainerId) as CreditCardFormFragment)

                        // The fragment's current form is passed as is; the view model handles
                        // validation and the outcome.
                        viewModel.savePaymentMethod(cardForm.creditCardForm)
                    }
                })

                // Set or cleared on every render, so a later state without a message hides any
                // text left from an earlier one.
                state.postPaidAutoDebitMessageResId?.let {
                    binding.txtPostPaidAutoDebitMessage.apply {
                        setText(it)
                        show(this)
                    }
                } ?: gone(binding.txtPostPaidAutoDebitMessage)
            }
            is BankFormState -> {
                show(binding.paymentDetailsLayout)
                gone(binding.errorView)
                binding.primaryButton.text =
                    if (state.isPaymentMethodAlreadyExists && state.isLegacyUser) {
                        getText(StringResourceIds.updateButtonText)
                    } else {
                        getText(StringResourceIds.addButtonText)
                    }
                // Always visible for bank accounts, whatever isShowPaymentMethodOptions says.
                show(binding.autoTopUpPaymentOptionSwitch)
                gone(binding.cardSurchargeDisclaimerLayout)

                binding.optionGroup.check(ResourceIds.bankPaymentOption)
                binding.descriptionText.text = getString(StringResourceIds.bankDescriptionText)

                // Form validation feeds setSwitchState, which comes back through switchState to
                // enableSaveBtn and turns the save button on or off.
                showFormFragment(
                    BankAccountFormFragment.newInstance(
                        onFormValidationChange = viewModel::setSwitchState,
                        account = state.bankAccount,
                        showKeyboardInitially = state.bankAccount == null
                    ),
                    BANK_ACCOUNT_FORM_FRAGMENT_TAG
                )

                binding.primaryButton.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    @Synchronized
                    override fun onClick(view: View) {
                        // Ignores repeated taps within one second
                        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        val bankAccountForm = (supportFragmentManager.findFragmentById(fragmentContainerId) as BankAccountFormFragment)

                        viewModel.savePaymentMethod(bankAccountForm.asFormModel())
                    }
                })

                state.postPaidAutoDebitMessageResId?.let {
                    binding.txtPostPaidAutoDebitMessage.apply {
                        setText(it)
                        show(this)
                    }
                } ?: gone(binding.txtPostPaidAutoDebitMessage)
            }
            is ErrorState -> {
                // paymentDetailsLayout is left as it was, and the error view is shown with it; a
                // later form state hides the error view again.
                show(binding.errorView)
                binding.errorView.title = getString(state.errorTitle)
                binding.errorView.message = getString(state.errorMessage)
                binding.errorView.iconResource = state.errorIcon
            }
        }
    }

    /**
     * A fragment is added only when none with this tag exists. Switching from card to bank swaps
     * the container's fragment, so switching back finds no card tag and builds a new, empty card
     * form. The commit runs asynchronously.
     */
    private fun showFormFragment(fragment: Fragment, tag: String) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction()
                .replace(fragmentContainerId, fragment, tag)
                .commit()
        }
    }

    private fun enableSaveBtn(enabled: Boolean) {
        binding.primaryButton.isEnabled = enabled
    }

    /**
     * Does nothing when the bank form is showing, because the safe cast gives null, or when the
     * card form is not valid.
     */
    private fun clearCreditCardForm(message: Message) {
        (supportFragmentManager.findFragmentById(fragmentContainerId) as? CreditCardFormFragment)
            ?.creditCardForm
            ?.takeIf { it.isValid }
            ?.let {
                messagingComponent.showMessage(message)
            }
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val TOP_UP_AMOUNT = "top_up_amount"
        private const val TRIGGER_AMOUNT = "trigger_amount"
        private const val PREVENT_PAYMENT_METHOD_SWITCHING = "prevent_payment_method_switching"
        private const val PREVENT_PRE_FILL_FORM = "prevent_prefill_form"
        private const val TOP_UP_NOW_AMOUNT = "top_up_now_amount"
        private const val RESULT_MESSAGE = "RESULT_MESSAGE"
        private const val CREDIT_CARD_FORM_FRAGMENT_TAG = "credit_card_form_fragment"
        private const val BANK_ACCOUNT_FORM_FRAGMENT_TAG = "bank_account_form_fragment"

        /**
         * The single container that showFormFragment fills and that the save listeners and
         * clearCreditCardForm query.
         */
        private val fragmentContainerId = ResourceIds.fragmentContainer

        /**
         * Writes every extra, null amounts included, so onCreate reads exactly what the caller
         * passed.
         */
        fun createAutoTopUpIntent(
            context: Context,
            topUpAmount: BigDecimal? = null,
            triggerAmount: BigDecimal? = null,
            preventPaymentMethodSwitching: Boolean = false,
            preventPrefillForm: Boolean = false,
            topUpNowAmount: BigDecimal? = null,
        ): Intent {
            return Intent(context, AddOrReplacePaymentMethodActivity::class.java)
                .putExtra(TYPE_KEY, TopUpType.AUTO)
                .putExtra(TOP_UP_AMOUNT, topUpAmount)
                .putExtra(TRIGGER_AMOUNT, triggerAmount)
                .putExtra(PREVENT_PAYMENT_METHOD_SWITCHING, preventPaymentMethodSwitching)
                .putExtra(PREVENT_PRE_FILL_FORM, preventPrefillForm)
                .putExtra(TOP_UP_NOW_AMOUNT, topUpNowAmount)
        }

        /**
         * Omits the amount and switching extras, which onCreate then reads as null and false.
         */
        fun createManualTopUpIntent(
            context: Context,
            preventPrefillForm: Boolean = false,
            topUpNowAmount: BigDecimal? = null,
        ): Intent {
            return Intent(context, AddOrReplacePaymentMethodActivity::class.java)
                .putExtra(TYPE_KEY, TopUpType.MANUAL)
                .putExtra(PREVENT_PRE_FILL_FORM, preventPrefillForm)
                .putExtra(TOP_UP_NOW_AMOUNT, topUpNowAmount)
        }

        /**
         * A null intent, or one without the message, gives null; callers pass the data intent from
         * the activity result.
         */
        fun getResultMessage(intent: Intent?): TransientRes? = intent?.getParcelableExtra(RESULT_MESSAGE)
    }
}
