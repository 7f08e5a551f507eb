/*
 * Runs the manual payment screen as a thin view over PaymentViewModel: widget events go to the
 * view model, and its LiveData streams for amount, card form, pay button, loading, messages and
 * effects are drawn or carried out here. A payment starts at the pay button in onPayClicked, which
 * checks a new-card form before handing the card, or null for a saved card, to the view model.
 * When the view model needs re-authentication, it emits an action that is held in
 * pendingPaymentAction and run from onActivityResult only if ReauthActivity returns RESULT_OK.
 * Card edits and replacements open AddOrReplacePaymentMethodActivity for a result, and any
 * successful result other than re-authentication makes the view model refresh. A finished payment
 * opens the receipt screen, sets RESULT_OK and closes this one.
 */
package com.calviren.citylink.presentation.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.binding.PaymentSelectionBinding
import app.messaging.showMessage
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity
import com.calviren.citylink.features.payment.presentation.CardSurchargeDialogFragment
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptActivity
import com.calviren.citylink.features.payment.presentation.updateDetails.AddOrReplacePaymentMethodActivity
import com.calviren.citylink.features.payment.presentation.updateDetails.CreditCardFormFragment
import com.calviren.citylink.util.dial
import com.calviren.citylink.util.openUrl
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import deeplink.DeepLink
import tenantconfig.AppConfig
import ui.aml.AmlDialog
import ui2.gone
import ui2.show
import ui2.toVisibility

/**
 * Manual payment screen: the amount to pay, a saved card or a new card, and the pay button. All
 * decisions are made by PaymentViewModel; this class renders its states and runs its effects.
 * The three fields below are set by PaymentActivityFieldSetters when the activity is injected.
 */
class PaymentActivity : PaymentActivityBase() {

    /**
     * Read at the start of onCreate; being lateinit, it throws if it is read before it has been
     * set.
     */
    lateinit var localProperties: AppConfig
    /**
     * Shows the view model's plain and error messages, and the failure text from
     * re-authentication.
     */
    lateinit var messagingComponent: MessagingComponent
    /**
     * Registered against this activity in onCreate; its expiry callback returns the screen to the
     * saved-card list, which hides the new-card form.
     */
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    /**
     * Scoped to the activity, so it survives rotation, while the binding is rebuilt and
     * pendingPaymentAction starts out null again.
     */
    private val viewModel: PaymentViewModel by viewModels()
    private lateinit var binding: PaymentSelectionBinding

    /**
     * Set while the user is sent to re-authenticate; run again once that succeeds.
     */
    private var pendingPaymentAction: (() -> Unit)? = null

    /**
     * The secure flag is set before the content, and every listener and observer is wired before
     * the activity starts, which is when observers receive the latest value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Card details must stay out of screenshots and the recents preview.
        if (localProperties.isSecureScreenEnabled()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding = PaymentSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The Editable may be null; it is sent as an empty string, so the view model always gets
        // text.
        binding.amountInput.doAfterTextChanged { viewModel.onAmountChanged(it?.toString().orEmpty()) }
        binding.amountInput.setOnFocusChangeListener { _, hasFocus -> viewModel.onAmountFocusChanged(hasFocus) }
        binding.secondaryButton.setOnClickListener { viewModel.onRecommendedAmountClicked() }
        // One toggle feeds two view-model inputs, always in this order.
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSaveOrReplaceCheckedChanged(isChecked)
            viewModel.onSaveCardToggled(isChecked)
        }
        // The first lambda selects the card and the second opens its editor; the manual
        // (favourite) card uses the first view and the auto top-up card the second.
        binding.paymentMethodView.setListeners({ viewModel.selectManualCard() }, { viewModel.onEditFavouriteCardClicked() })
        binding.secondPaymentMethodView.setListeners({ viewModel.selectAutoCard() }, { viewModel.onEditCardClicked() })
        binding.primaryButton.setOnClickListener { onPayClicked() }
        binding.noteText.setOnClickListener { viewModel.showCardSurchargesDisclaimer() }
        binding.hintText.setOnClickListener { viewModel.showAmlDisclaimer() }

        // Observers are tied to this lifecycle: they fire only while it is started and are removed
        // on destroy.
        viewModel.paymentAmountStateLiveData.observe(this) { renderAmount(it) }
        viewModel.cardFormStateLiveData.observe(this) { renderCardForm(it) }
        viewModel.payButtonStateLiveData.observe(this) {
            binding.primaryButton.isEnabled = it.enabled
            binding.primaryButton.text = it.text
        }
        viewModel.saveOrReplaceEnabled.observe(this) { binding.toggleSwitch.isEnabled = it }
        viewModel.loadingState.observe(this) {
            binding.progressContainer.visibility = it.showLoading.toVisibility()
            // A null message leaves the previous text in place.
            it.loadingMessage?.let { text -> binding.ellipsisText.setText(text) }
        }
        viewModel.messages.observe(this) { messagingComponent.showMessage(it) }
        viewModel.errorMessages.observe(this) { messagingComponent.showMessage(it) }
        viewModel.effects.observe(this) { handleEffect(it) }
        // Each emitted action is kept until re-authentication returns; it runs only from
        // onActivityResult.
        viewModel.paymentAction.observe(this) {
            pendingPaymentAction = it
            startActivityForResult(ReauthActivity.createIntent(this), REQUEST_CODE_REAUTH)
        }

        // Entered card details are dropped once the app has been in the background too long.
        pciDataExpirationHandler.addOnPciDataExpiredListener(this, object : PciDataExpirationHandler.PciDataExpiredListener {
            override fun onPciDataExpired() = viewModel.showSavedCards()
        })

        // Runs on every creation, including recreation after a configuration change.
        viewModel.triggerFirebaseInAppMessageEvent()
    }

    /**
     * A saved card pays straight away; a new card is read from the form first.
     */
    private fun onPayClicked() {
        // The form is read only while its container is visible. Otherwise, or if the container
        // holds no CreditCardFormFragment, cardForm is null and the payment goes ahead with the
        // saved selection.
        val cardForm = if (binding.fourthContainer.isVisible) {
            (supportFragmentManager.findFragmentById(binding.fourthContainer.id) as? CreditCardFormFragment)?.creditCardForm
        } else {
            null
        }
        // A new card goes on only once its form validates; a saved card needs no form.
        if (cardForm != null && !cardForm.forceValidate(true)) return
        // A payment method that is not a CreditCard arrives as null, the same as a saved-card
        // payment.
        viewModel.onCardSubmitted(cardForm?.paymentMethod as? CreditCard)
    }

    /**
     * After each call, exactly one of the amount input and the read-only label is visible.
     */
    private fun renderAmount(state: PaymentViewModel.PaymentAmountState) {
        when (state) {
            is PaymentViewModel.PaymentAmountState.Editable -> {
                binding.inputLayout.visibility = state.editableAmountVisible.toVisibility()
                binding.labelText.gone()
                // The escaped dollar is a literal $; null removes the prefix.
                binding.inputLayout.prefixText = if (state.dollarSignEnabled) "\$" else null
                // setText would fire doAfterTextChanged again and move the cursor, so it is
                // skipped when the text already matches. For example, if the user typed 12.5 and
                // the state echoes 12.5, the field is left alone.
                if (binding.amountInput.text?.toString() != state.amount.toString()) {
                    binding.amountInput.setText(state.amount)
                }
                // A null error clears the error shown under the input.
                binding.inputLayout.error = state.amountError
                // The local copy lets the nullable property be smart-cast.
                val recommended = state.recommended
                if (recommended != null) {
                    binding.detailText.text = recommended.message
                    binding.secondaryButton.text = recommended.buttonText
                    binding.secondaryButton.isEnabled = recommended.autoFillButtonEnabled
                    binding.firstRow.show()
                } else {
                    binding.firstRow.gone()
                }
            }
            is PaymentViewModel.PaymentAmountState.NonEditable -> {
                binding.inputLayout.gone()
                binding.firstRow.gone()
                binding.labelText.show()
                binding.labelText.text = state.amount
                binding.labelText.setTextColor(state.textColour)
            }
        }
    }

    /**
     * SavedCardList and NewCardForm switch thirdRow against fourthContainer, so only one way of
     * choosing a card shows at a time.
     */
    private fun renderCardForm(state: PaymentViewModel.CardFormState) {
        when (state) {
            is PaymentViewModel.CardFormState.SavedCardList -> {
                binding.fourthContainer.gone()
                binding.secondRow.gone()
                binding.thirdRow.show()
                // Each saved-card view is hidden when its card is null. A shown view is disabled
                // when its card is not selectable, and checked only when the card equals
                // state.selectedOption.
                state.manualCard.let { card ->
                    binding.paymentMethodView.visibility = (card != null).toVisibility()
                    card?.let {
                        binding.paymentMethodView.bindViewState(it.cardData)
                        binding.paymentMethodView.isEnabled = it.selectable
                        binding.paymentMethodView.isChecked = it == state.selectedOption
                    }
                }
                state.autoCard.let { card ->
                    binding.secondPaymentMethodView.visibility = (card != null).toVisibility()
                    card?.let {
                        binding.secondPaymentMethodView.bindViewState(it.cardData)
                        binding.secondPaymentMethodView.isEnabled = it.selectable
                        binding.secondPaymentMethodView.isChecked = it == state.selectedOption
                    }
                }
            }
            is PaymentViewModel.CardFormState.NewCardForm -> {
                binding.thirdRow.gone()
                binding.fourthContainer.show()
                // The form is added once; after recreation the restored one keeps what was typed.
                if (supportFragmentManager.findFragmentById(binding.fourthContainer.id) == null) {
                    // With no tenant, no form is added, and onPayClicked then finds no form to
                    // check.
                    viewModel.tenant?.let { tenant ->
                        supportFragmentManager.beginTransaction()
                            .replace(binding.fourthContainer.id, CreditCardFormFragment.newInstance(tenant))
                            .commit()
                    }
                }
                val saveOrReplace = state.saveOrReplace
                binding.secondRow.visibility = (saveOrReplace != null).toVisibility()
                saveOrReplace?.let {
                    binding.headingText.text = it.label
                    binding.subheadingText.text = it.caption
                    // With no caption colour, the previous colour stays.
                    it.captionColour?.let { colour -> binding.subheadingText.setTextColor(colour) }
                    // When the value differs, setting isChecked fires the checked-change listener
                    // from onCreate, so the view model hears this value again.
                    binding.toggleSwitch.isChecked = it.isChecked
                }
                binding.fifthRow.visibility = state.useSavedCardButtonVisible.toVisibility()
                // The listener is set again on each render; all it does is ask for the saved-card
                // list.
                binding.fifthRow.setOnClickListener { viewModel.showSavedCards() }
            }
        }
    }

    /**
     * Carries out one-off effects from the view model; the four card effects share
     * handleCardEffect.
     */
    private fun handleEffect(effect: PaymentViewModel.PaymentEffect) {
        when (effect) {
            is PaymentViewModel.PaymentEffect.AmlBottomSheet -> AmlDialog(this).apply {
                bind(effect.amlConfig)
                show()
            }
            is PaymentViewModel.PaymentEffect.AutoTopUpPaymentMethod -> startActivityForResult(
                AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(
                    this,
                    preventPaymentMethodSwitching = effect.explicitlyPreventSwitchingPaymentMethods,
                    preventPrefillForm = !effect.prefillForm,
                    topUpNowAmount = effect.topUpAmount,
                ),
                effect.requestCode
            )
            is PaymentViewModel.PaymentEffect.ManualPaymentMethod -> startActivityForResult(
                AddOrReplacePaymentMethodActivity.createManualTopUpIntent(
                    this,
                    preventPrefillForm = !effect.prefillForm,
                    topUpNowAmount = effect.topUpAmount,
                ),
                effect.requestCode
            )
            is PaymentViewModel.PaymentEffect.Call -> dial(effect.number)
            is PaymentViewModel.PaymentEffect.OpenUrl -> openUrl(effect.url)
            is PaymentViewModel.PaymentEffect.CardSurchargesDisclaimerDetails ->
                CardSurchargeDialogFragment.newInstance(supportFragmentManager, effect.tenant)
            is PaymentViewModel.PaymentEffect.Finish -> {
                // A toast outlives the screen, so the reason is still seen after it closes.
                effect.message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
                finish()
            }
            is PaymentViewModel.PaymentEffect.PaymentReceiptWithPaymentMethodUpdate -> {
                startActivity(
                    PaymentReceiptActivity.createIntentWithPaymentUpdate(
                        this,
                        effect.receipt,
                        effect.productType,
                        effect.accountStatus,
                        effect.accountId,
                        effect.preSurchargeAmount,
                        effect.paymentMethodUpdatedSuccessfully,
                        false,
                        effect.newBalance,
                    )
                )
                // RESULT_OK is set before finish so the caller learns the payment went through;
                // the receipt screen was started first and stays on top.
                setResult(Activity.RESULT_OK)
                finish()
            }
            is PaymentViewModel.PaymentEffect.PaymentReceiptWithoutPaymentMethodUpdate -> {
                startActivity(
                    PaymentReceiptActivity.createIntent(
                        this,
                        effect.receipt,
                        effect.productType,
                        effect.accountStatus,
                        effect.accountId,
                        effect.preSurchargeAmount,
                        effect.newBalance,
                    )
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
            is PaymentViewModel.PaymentEffect.EditCard,
            is PaymentViewModel.PaymentEffect.ReplaceCard,
            is PaymentViewModel.PaymentEffect.UpdateAutoTopUpCreditCardExpiry,
            is PaymentViewModel.PaymentEffect.UpdateFavouriteCreditCardExpiry -> handleCardEffect(effect)
        }
    }

    /**
     * Editing, replacing and renewing a saved card all happen on the add-or-replace screen; the
     * amount still to pay is carried over so the payment can go ahead afterwards.
     */
    private fun handleCardEffect(effect: PaymentViewModel.PaymentEffect) {
        // ReplaceCard falls to else and gets the manual top-up screen with no amount; EditCard
        // picks its screen by isAutoTopUp.
        val intent = when (effect) {
            is PaymentViewModel.PaymentEffect.EditCard -> if (effect.isAutoTopUp) {
                AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(this)
            } else {
                AddOrReplacePaymentMethodActivity.createManualTopUpIntent(this)
            }
            is PaymentViewModel.PaymentEffect.UpdateAutoTopUpCreditCardExpiry ->
                AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(this, topUpNowAmount = effect.amountToPayAfterUpdate)
            is PaymentViewModel.PaymentEffect.UpdateFavouriteCreditCardExpiry ->
                AddOrReplacePaymentMethodActivity.createManualTopUpIntent(this, topUpNowAmount = effect.amountToPayAfterUpdate)
            else -> AddOrReplacePaymentMethodActivity.createManualTopUpIntent(this)
        }
        // The result comes back under REQUEST_CODE_CARD and is handled by the else branch of
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_CARD)
    }

    /**
     * Routes results: re-authentication runs or drops the pending action, and any other OK result
     * shows the returned message and refreshes the payment state.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_REAUTH -> {
                // Falls back to the view model's latest action when the field is empty. The field
                // is cleared before anything runs, so an action runs at most once per result.
                val action = pendingPaymentAction ?: viewModel.paymentAction.value
                pendingPaymentAction = null
                if (resultCode == Activity.RESULT_OK) {
                    action?.invoke()
                } else {
                    // When re-authentication does not return RESULT_OK, its result message, if
                    // any, is shown instead.
                    ReauthActivity.getResultMessage(this, data)?.let { messagingComponent.showMessage(it) }
                }
            }
            else -> if (resultCode == Activity.RESULT_OK) {
                AddOrReplacePaymentMethodActivity.getResultMessage(data)?.let { showMessage(it) }
                viewModel.refreshPaymentState()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow goes through the back dispatcher, so it behaves like system back,
            // including any registered callbacks.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Only REQUEST_CODE_REAUTH has its own branch in onActivityResult.
         */
        private const val REQUEST_CODE_REAUTH = 1001
        private const val REQUEST_CODE_CARD = 1002
        /**
         * Extra key for the deep-link context; a null context is stored as a null extra.
         */
        private const val CONTEXT_DATA = "contextData"

        /**
         * JvmStatic lets Java call this without the Companion instance; it passes no deep-link
         * context.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = createIntent(context, null)

        @JvmStatic
        fun createIntent(context: Context, deepLinkContext: DeepLink.DeepLinkContext?): Intent =
            Intent(context, PaymentActivity::class.java).putExtra(CONTEXT_DATA, deepLinkContext)

        /**
         * The default-argument form for Java callers: bit 2 of the mask leaves deepLinkContext
         * null.
         */
        @JvmName("createIntent\$default")
        fun createIntentWithDefaults(
            companion: Companion,
            context: Context,
            deepLinkContext: DeepLink.DeepLinkContext?,
            mask: Int,
            marker: Any?,
        ): Intent = companion.createIntent(context, if (mask and 2 != 0) null else deepLinkContext)

        /**
         * Builds the same intent as createIntent, under another name.
         */
        @JvmStatic
        fun getIntent(context: Context, deepLinkContext: DeepLink.DeepLinkContext?): Intent =
            createIntent(context, deepLinkContext)
    }
}
