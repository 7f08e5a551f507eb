/*
 * Drives the top-up step of sign-up, letting the user choose automatic top-ups (an amount and a
 * trigger balance) or manual top-ups (a low-balance trigger) plus a payment method. After
 * `initialize`, `fetchData` loads tenant config if needed and seeds a mutable `TopUpDetailsForm`
 * from the details already held by the shared `SignUpDetailsViewModel`. Each user action edits
 * that form and calls `rebuildFormView`, which turns it into a `ViewState` with preset options,
 * warnings and save state. One-off dialogs go out through `effect` and payment-form resets through
 * `paymentEvent`. Valid payment choices are built into `TopUpDetails` and pushed back to the
 * shared view model.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dialog.DialogHelper
import app.payment.threshold.AutoPayThresholds
import app.payment.threshold.MaxTopUpChecker
import app.signup.domain.SignUpUseCase
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.AmlConfig
import com.calviren.citylink.config.domain.model.TenantConfig
import com.calviren.citylink.domain.model.payment.PaymentMethodType
import com.calviren.citylink.domain.model.payment.PaymentMethodTypeKt
import com.calviren.citylink.features.signup.domain.model.signupdetails.TopUpDetails
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.linktdomain.model.Tenant
import formatting.AmountFormatter
import gateway.ConfigGateway
import kotlinx.coroutines.launch
import payment3.CardPaymentState
import payment3.PaymentMethodContract
import payment3.PaymentSelection
import signup.analytics.SignUpAnalytics
import ui2.SingleEventLiveData
import java.math.BigDecimal

/**
 * Nearly every public method reads `topUpDetailsForm` and the config, so the UI must call
 * `initialize` first and wait for a `TopUpForm` state; until then those `lateinit` fields throw
 * when read.
 */
internal class TopUpDetailsViewModel(
    private val appConfigRepository: ConfigGateway,
    private val accountSignUpRepo: SignUpUseCase,
    private val analytics: SignUpAnalytics,
    private val isBelowMaximumTriggeredAmountUseCase: MaxTopUpChecker,
    private val getMinimumTopUpAmountTriggerUseCase: AutoPayThresholds,
) : ViewModel() {
    /**
     * Set once by `initialize`; it supplies the starting details and receives every saved result
     * from `applyPaymentMethod`.
     */
    private lateinit var sharedViewModel: SignUpDetailsViewModel
    /**
     * Assigned by `fetchData` only after config is available, and then edited in place by the
     * selection handlers.
     */
    private lateinit var topUpDetailsForm: TopUpDetailsForm
    /**
     * Appended as the last entry of each option list and selected whenever the current amount
     * matches no preset.
     */
    private lateinit var otherOptionLabel: String
    /**
     * Makes `initialize` run once per view model instance, so a recreated screen does not refetch
     * or replace the form being edited.
     */
    private var initialised = false

    private val mutableState: MutableLiveData<ViewState> = MutableLiveData()
    val state: LiveData<ViewState> = mutableState

    private val mutableMessage =
        SingleEventLiveData<Message>()
    val message = mutableMessage as LiveData<Message>

    private val mutableEffect = SingleEventLiveData<TopUpEffect>()
    val effect = mutableEffect as LiveData<TopUpEffect>

    private val mutablePaymentEvent = SingleEventLiveData<PaymentEvent>()
    val paymentEvent = mutablePaymentEvent as LiveData<PaymentEvent>

    /**
     * Chooses which payment UI and note are shown in auto mode; it is set by `selectAutoTopUp`,
     * `selectManualTopUp` and `onPaymentMethodTypeSelected`.
     */
    var paymentMethodType: PaymentMethodType = PaymentMethodType.BANK
        private set

    /**
     * Built on first access from the config present at that time and then cached. It needs
     * `otherOptionLabel` set and config loaded, which holds because only `rebuildFormView` reads
     * it after `fetchData`.
     */
    private val autoPayAmountOptions: List<String> by lazy {
        paymentsConfig().autoPayAmountPresets
            .map { AmountFormatter.format(it) }
            .plus(otherOptionLabel)
    }

    private val autoPayTriggerOptions: List<String> by lazy {
        paymentsConfig().autoPayTriggerPresets
            .map { AmountFormatter.format(it) }
            .plus(otherOptionLabel)
    }

    private val lowBalanceTriggerOptions: List<String> by lazy {
        paymentsConfig().lowBalanceTriggerPresets
            .map { AmountFormatter.format(it) }
            .plus(otherOptionLabel)
    }

    /**
     * Maps the form's active top-up type to a fresh view state and publishes it synchronously, so
     * callers see the update immediately on the main thread.
     */
    private fun rebuildFormView() {
        val viewState = with(topUpDetailsForm) {
            when (topUpType) {
                TopUpType.AUTO -> {
                    // Each amount is formatted the same way as the presets. For example, with two
                    // amount presets the option list has three entries, and a custom amount that
                    // formats to neither preset string selects the trailing other label.
                    val amountDisplayValue = AmountFormatter.format(autoTopUpDetails.topUpAmount!!)
                    val selectedAmount = amountDisplayValue.let {
                        if (autoPayAmountOptions.contains(it)) {
                            it
                        } else {
                            otherOptionLabel
                        }
                    }
                    val triggerDisplayValue = AmountFormatter.format(autoTopUpDetails.triggerAmount!!)
                    val selectedTriggerAmount = triggerDisplayValue.let {
                        if (autoPayTriggerOptions.contains(it)) {
                            it
                        } else {
                            otherOptionLabel
                        }
                    }
                    val topUpAmount = autoTopUpDetails.topUpAmount
                    // True here means the amount is within the allowed maximum, so this flag
                    // enables save, and its negation becomes the visible warning flag.
                    val shouldShowMaximumTopUpAmountWarning = if (topUpAmount != null) {
                        isBelowMaximumTriggeredAmountUseCase.isWithinLimit(topUpAmount)
                    } else {
                        true
                    }
                    val triggerAmount = autoTopUpDetails.triggerAmount
                    val shouldShowAutoMaximumTriggeredAmountWarning = if (triggerAmount != null) {
                        isBelowMaximumTriggeredAmountUseCase.isWithinLimit(triggerAmount)
                    } else {
                        true
                    }

                    ViewState.TopUpForm.AutoTopUp(
                        triggerDisplayValue = triggerDisplayValue,
                        triggerOptions = autoPayTriggerOptions,
                        triggerSelectedOption = selectedTriggerAmount,
                        autoTopUpNoteResource = when (paymentMethodType) {
                            // Only the card type gets the card note; bank and any other type fall
                            // back to the bank note.
                            PaymentMethodType.CARD -> R.string.topup_card_note
                            else -> R.string.topup_bank_note
                        },
                        amountDisplayValue = amountDisplayValue,
                        amountOptions = autoPayAmountOptions,
                        amountSelectedOption = selectedAmount,
                        tenant = accountSignUpRepo.getTenant(),
                        paymentMethod = autoTopUpDetails.paymentMethod,
                        paymentMethodType = paymentMethodType,
                        // if `shouldShowMaximumTopUpAmountWarning` is false the save Button will be disabled
                        isSaveEnabled = shouldShowMaximumTopUpAmountWarning && shouldShowAutoMaximumTriggeredAmountWarning,
                        shouldShowMaximumTopUpAmountWarning = !shouldShowMaximumTopUpAmountWarning,
                        shouldShowAutoMaximumTriggeredAmountWarning = !shouldShowAutoMaximumTriggeredAmountWarning,
                    )
                }

                // Manual mode has a single trigger amount and no top-up amount, so only one limit
                // check gates save.
                TopUpType.MANUAL -> {
                    val triggerDisplayValue = AmountFormatter.format(manualTopUpDetails.triggerAmount)
                    val selectedAmount = triggerDisplayValue.let {
                        if (lowBalanceTriggerOptions.contains(it)) {
                            it
                        } else {
                            otherOptionLabel
                        }
                    }
                    val shouldShowManualMaximumTriggeredAmountWarning =
                        isBelowMaximumTriggeredAmountUseCase.isWithinLimit(manualTopUpDetails.triggerAmount)

                    ViewState.TopUpForm.ManualTopUp(
                        triggerDisplayValue = triggerDisplayValue,
                        triggerOptions = lowBalanceTriggerOptions,
                        triggerSelectedOption = selectedAmount,
                        addSavedCardToAccount = addSavedCardToAccount,
                        tenant = accountSignUpRepo.getTenant(),
                        paymentMethod = manualTopUpDetails.paymentMethod,
                        paymentMethodType = paymentMethodType,
                        autoTopUpNoteResource = null,
                        isSaveEnabled = shouldShowManualMaximumTriggeredAmountWarning,
                        shouldShowManualMaximumTriggeredAmountWarning = !shouldShowManualMaximumTriggeredAmountWarning,
                    )
                }
            }
        }

        mutableState.value = viewState
    }

    /**
     * Shows `Loading` only when config must be fetched. Any failure, including from building the
     * form, ends in `Error`, and `retry` runs this whole sequence again.
     */
    private fun fetchData() {
        viewModelScope.launch {
            try {
                if (appConfigRepository.getConfig() == null) {
                    mutableState.value = ViewState.Loading
                    appConfigRepository.fetchConfig()
                }
                // The form is rebuilt from the shared details on every successful fetch, so a
                // retry discards edits that have not been saved.
                topUpDetailsForm = createForm(sharedViewModel.signUpDetails.topUpDetails)
                rebuildFormView()
            } catch (t: Throwable) {
                mutableState.value = ViewState.Error
            }
        }
    }

    /**
     * Seeds both variants so switching between auto and manual keeps a filled form for each. The
     * variant the user did not save starts from the config's recommended values.
     */
    private fun createForm(details: TopUpDetails?): TopUpDetailsForm {
        val manualLowBalance = TopUpDetails.ManualTopUpDetails(
            triggerAmount = paymentsConfig().lowBalanceTriggerRecommended
        )

        val autoTopUpNoRecommendedPaymentMethodDetails = TopUpDetails.AutoTopUpDetails.Builder()
            .topUpAmount(paymentsConfig().autoPayAmountRecommended)
            .triggerAmount(paymentsConfig().autoPayTriggerRecommended)

        return when (details) {
            is TopUpDetails.AutoTopUpDetails -> {
                TopUpDetailsForm(
                    topUpType = TopUpType.AUTO,
                    autoTopUpDetails = details.newBuilder().paymentMethod(null),
                    manualTopUpDetails = manualLowBalance,
                )
            }

            is TopUpDetails.ManualTopUpDetails -> {
                TopUpDetailsForm(
                    topUpType = TopUpType.MANUAL,
                    autoTopUpDetails = autoTopUpNoRecommendedPaymentMethodDetails,
                    manualTopUpDetails = details.copy().apply {
                        // A copy, so the saved ManualTopUpDetails keep their values until save.
                        paymentMethod = null
                    }
                )
            }

            // With no saved details the form uses its default type, auto, with recommended values
            // and no payment method.
            null -> {
                TopUpDetailsForm(
                    autoTopUpDetails = autoTopUpNoRecommendedPaymentMethodDetails,
                    manualTopUpDetails = manualLowBalance,
                )
            }
        }
    }

    /**
     * Only the first call takes effect; later calls with other arguments are ignored.
     */
    fun initialize(
        otherOptionLabel: String,
        sharedViewModel: SignUpDetailsViewModel
    ) {
        if (!initialised) {
            initialised = true
            this.sharedViewModel = sharedViewModel
            this.otherOptionLabel = otherOptionLabel
            fetchData()
        }
    }

    /**
     * Only manual mode shows this flag. It also decides in `onPaymentMethodFormChanged` whether a
     * card form is saved with or without its card.
     */
    fun onSaveCardToggled(addSavedCardToAccount: Boolean) {
        topUpDetailsForm.addSavedCardToAccount = addSavedCardToAccount
        rebuildFormView()
    }

    /**
     * An index inside the presets picks that preset. Any other index, such as the appended
     * other-option index equal to the preset count, opens a custom amount dialog whose minimum
     * comes from the thresholds use case.
     */
    fun onAutoPayAmountSelected(index: Int) {
        val presets = paymentsConfig().autoPayAmountPresets
        if (presets.indices.contains(index)) {
            topUpDetailsForm.autoTopUpDetails.topUpAmount(presets[index])
            rebuildFormView()
            return
        }
        val minimumAmount = getMinimumTopUpAmountTriggerUseCase.thresholdFor(
            AutoPayThresholds.TopUpTrigger.MINIMUM_AUTO_PAY_AMOUNT,
            paymentsConfig()
        )
        mutableEffect.value = TopUpEffect.ShowEnterOtherAmount(
            minimumAmount = minimumAmount,
            onAmountConfirmed = {
                topUpDetailsForm.autoTopUpDetails.topUpAmount(it)
                rebuildFormView()
            },
            onCancel = ::rebuildFormView,
        )
    }

    /**
     * Restores the payment type from the auto method already in the form, falling back to bank
     * when none is set.
     */
    fun selectAutoTopUp() {
        topUpDetailsForm.topUpType = TopUpType.AUTO
        paymentMethodType = topUpDetailsForm.autoTopUpDetails.paymentMethod
            ?.let { PaymentMethodTypeKt.toPaymentMethodType(it) } ?: PaymentMethodType.BANK
        rebuildFormView()
    }

    /**
     * Works the same way as `onAutoPayAmountSelected`, but for the auto trigger amount and its own
     * minimum threshold.
     */
    fun onAutoPayTriggerSelected(index: Int) {
        val presets = paymentsConfig().autoPayTriggerPresets
        if (presets.indices.contains(index)) {
            topUpDetailsForm.autoTopUpDetails.triggerAmount(presets[index])
            rebuildFormView()
            return
        }
        val minimumAmount = getMinimumTopUpAmountTriggerUseCase.thresholdFor(
            AutoPayThresholds.TopUpTrigger.MINIMUM_AUTO_PAY_TRIGGER_AMOUNT,
            paymentsConfig()
        )
        mutableEffect.value = TopUpEffect.ShowEnterOtherAmount(
            minimumAmount = minimumAmount,
            onAmountConfirmed = {
                topUpDetailsForm.autoTopUpDetails.triggerAmount(it)
                rebuildFormView()
            },
            onCancel = ::rebuildFormView,
        )
    }

    /**
     * Works the same way as the auto handlers, but writes the manual trigger directly, because
     * manual details are a mutable object and not a builder.
     */
    fun onLowBalanceTriggerSelected(index: Int) {
        val presets = paymentsConfig().lowBalanceTriggerPresets
        if (presets.indices.contains(index)) {
            topUpDetailsForm.manualTopUpDetails.triggerAmount = presets[index]
            rebuildFormView()
            return
        }

        val minimumAmount = getMinimumTopUpAmountTriggerUseCase.thresholdFor(
            AutoPayThresholds.TopUpTrigger.MINIMUM_LOW_BALANCE_TRIGGER_AMOUNT,
            paymentsConfig()
        )
        mutableEffect.value = TopUpEffect.ShowEnterOtherAmount(
            minimumAmount = minimumAmount,
            onAmountConfirmed = {
                topUpDetailsForm.manualTopUpDetails.triggerAmount = it
                rebuildFormView()
            },
            onCancel = ::rebuildFormView,
        )
    }

    /**
     * Manual top-up is shown with card payment only, so the type is forced to card whatever was
     * chosen before.
     */
    fun selectManualTopUp() {
        topUpDetailsForm.topUpType = TopUpType.MANUAL
        paymentMethodType = PaymentMethodType.CARD
        rebuildFormView()
    }

    /**
     * A card form in manual mode with saving turned off is saved at once with no payment method,
     * skipping validation. A contract-type form is only accepted in auto mode. Otherwise the form
     * must pass `forceValidate(true)` before its method is stored.
     */
    fun onPaymentMethodFormChanged(paymentMethodForm: PaymentSelection) {
        when (paymentMethodForm) {
            is CardPaymentState -> if (topUpDetailsForm.topUpType == TopUpType.MANUAL &&
                !topUpDetailsForm.addSavedCardToAccount
            ) {
                // the card is not saved to the account, so no payment method is kept
                applyPaymentMethod()
                return
            }

            is PaymentMethodContract -> require(topUpDetailsForm.topUpType == TopUpType.AUTO) {
                "Auto top up type is expected here"
            }

            else -> {}
        }
        if (!paymentMethodForm.forceValidate(true)) {
            return
        }
        applyPaymentMethod(paymentMethodForm.paymentMethod)
    }

    /**
     * In auto mode a null method throws, so the only call without an argument is the manual
     * no-saved-card path. In manual mode any method that is not a `CreditCard` is stored as null.
     */
    private fun applyPaymentMethod(
        paymentMethod: PaymentMethod? = null,
    ) {
        when (topUpDetailsForm.topUpType) {
            TopUpType.AUTO -> topUpDetailsForm.autoTopUpDetails.paymentMethod(paymentMethod!!)
            TopUpType.MANUAL -> topUpDetailsForm.manualTopUpDetails.paymentMethod =
                paymentMethod as? CreditCard

            else -> {}
        }

        // `postValue` delivers the reset later on the main thread, while the shared view model
        // receives the built details synchronously.
        mutablePaymentEvent.postValue(PaymentEvent.Reset)
        sharedViewModel.saveTopUpDetails(topUpDetailsForm.build())
    }

    /**
     * Changing type invalidates only the auto payment method; the manual card is left untouched.
     */
    fun onPaymentMethodTypeSelected(paymentMethodType: PaymentMethodType) {
        this.paymentMethodType = paymentMethodType
        topUpDetailsForm.autoTopUpDetails.paymentMethod(null)
        rebuildFormView()
    }

    /**
     * Clears both variants but does not rebuild the view or save to the shared view model; the UI
     * clears its payment form through the `Clear` event and its message.
     */
    fun clearPaymentMethod() {
        topUpDetailsForm.manualTopUpDetails.paymentMethod = null
        topUpDetailsForm.autoTopUpDetails.paymentMethod(null)
        mutablePaymentEvent.value = PaymentEvent.Clear(
            DialogHelper.defaultMessage()
        )
    }

    fun onCardDisclaimerClicked() {
        analytics.trackSurchargeInformation()
        mutableEffect.value = TopUpEffect.ShowCardDisclaimer(
            tenant = accountSignUpRepo.getTenant()
        )
    }

    fun onPrepaidOptionsShown() {
        analytics.trackPrepaidTopUpOptions()
    }

    /**
     * Reads config directly, so it throws if called before config has loaded.
     */
    fun onAmlInfoClicked() {
        mutableEffect.value = TopUpEffect.AmlBottomSheet(tenantConfig().amlConfig)
    }

    fun resetVehicleDetails() {
        sharedViewModel.clearVehicleDetails()
    }

    fun retry() {
        fetchData()
    }

    private fun paymentsConfig() = tenantConfig().paymentsConfig

    /**
     * Throws `NullPointerException` when no config has been loaded or the current tenant has no
     * tenant config; every options and threshold lookup goes through here.
     */
    private fun tenantConfig(): TenantConfig {
        return appConfigRepository.getConfig()?.getTenantConfig(
            accountSignUpRepo.getTenant()
        )!!
    }

    /**
     * The UI renders one of these at a time: loading, a retryable error, or one of the two form
     * variants.
     */
    sealed class ViewState {

        object Loading : ViewState()
        object Error : ViewState()

        sealed class TopUpForm : ViewState() {
            abstract val triggerDisplayValue: String
            abstract val triggerOptions: List<String>
            abstract val triggerSelectedOption: String

            /**
             * Holds a string resource id in auto mode and is null in manual mode.
             */
            abstract val autoTopUpNoteResource: Int?

            abstract val tenant: Tenant
            /**
             * The manual variant narrows this to `CreditCard`, matching `applyPaymentMethod`,
             * which keeps only cards for manual top-up.
             */
            abstract val paymentMethod: PaymentMethod?
            abstract val paymentMethodType: PaymentMethodType
            /**
             * False whenever any shown amount exceeds the maximum allowed by `MaxTopUpChecker`.
             */
            abstract val isSaveEnabled: Boolean

            data class AutoTopUp(
                override val triggerDisplayValue: String,
                override val triggerOptions: List<String>,
                override val triggerSelectedOption: String,
                override val autoTopUpNoteResource: Int?,

                val amountDisplayValue: String,
                val amountOptions: List<String>,
                val amountSelectedOption: String,

                override val tenant: Tenant,
                override val paymentMethod: PaymentMethod?,
                override val paymentMethodType: PaymentMethodType,
                override val isSaveEnabled: Boolean,
                val shouldShowMaximumTopUpAmountWarning: Boolean,
                val shouldShowAutoMaximumTriggeredAmountWarning: Boolean,
            ) : TopUpForm()

            data class ManualTopUp(
                override val triggerDisplayValue: String,
                override val triggerOptions: List<String>,
                override val triggerSelectedOption: String,
                override val autoTopUpNoteResource: Int?,

                val addSavedCardToAccount: Boolean,

                override val tenant: Tenant,
                override val paymentMethod: CreditCard?,
                override val paymentMethodType: PaymentMethodType,
                override val isSaveEnabled: Boolean,
                val shouldShowManualMaximumTriggeredAmountWarning: Boolean,
            ) : TopUpForm()
        }
    }

    /**
     * Sent through single-event LiveData so dialogs and sheets are not shown again when an
     * observer resubscribes.
     */
    sealed class TopUpEffect {
        data class ShowCardDisclaimer(val tenant: Tenant) : TopUpEffect()
        data class AmlBottomSheet(val amlConfig: AmlConfig) : TopUpEffect()
        object Dismiss : TopUpEffect()
        /**
         * Carries callbacks that write into the live form, so confirming the dialog updates
         * whichever amount opened it and re-renders.
         */
        data class ShowEnterOtherAmount(
            val minimumAmount: BigDecimal,
            val onAmountConfirmed: (BigDecimal) -> Unit,
            val onCancel: () -> Unit,
        ) : TopUpEffect()
    }

    /**
     * `Reset` follows each stored payment method; `Clear` follows `clearPaymentMethod`.
     */
    sealed class PaymentEvent {
        object Reset : PaymentEvent()
        data class Clear(val messageOnCleared: Message) : PaymentEvent()
    }

    /**
     * Mutable editing state for both top-up kinds; only the variant selected by `topUpType` is
     * turned into `TopUpDetails` on save.
     */
    data class TopUpDetailsForm(
        var topUpType: TopUpType = TopUpType.AUTO,
        val autoTopUpDetails: TopUpDetails.AutoTopUpDetails.Builder,
        val manualTopUpDetails: TopUpDetails.ManualTopUpDetails,
        var addSavedCardToAccount: Boolean = true,
    ) {
        /**
         * Returns a fresh object each time, so later edits to the form do not change details
         * already handed to the shared view model.
         */
        fun build(): TopUpDetails {
            return when (topUpType) {
                TopUpType.AUTO -> autoTopUpDetails.build()
                TopUpType.MANUAL -> manualTopUpDetails.copy()
            }
        }
    }
}
