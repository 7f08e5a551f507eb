/*
 * Drives a card-entry form: it keeps the typed card fields, looks up card type and surcharge from
 * the card's first six digits, and publishes display, validation, submit-enabled and one-shot
 * navigation state through LiveData. Each edit replaces an immutable FormState and pushes it into
 * a BehaviorSubject, which redraws the fields right away; the form and card-lookup subjects are
 * also combined and debounced to produce per-field validation. While the details are masked for a
 * saved card, the first edit wipes the whole form and unmasks it. initialise must run before any
 * input or lookup, because it sets the tenant and starts the subscriptions.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails

import app.ui.navigation.AnalyticsTracker
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.R
import com.calviren.citylink.domain.exception.UnsupportedCreditCardException
import com.calviren.citylink.domain.model.validation.ValidationResult
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.linktdomain.model.Tenant
import gateway.ConfigGateway
import gateway.PaymentGateway
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import timber.log.Timber
import payment2.PaymentAnalytics
import payment3.CardPaymentState
import resources.ResourceProvider
import app.ui.keyboard.CardIconMapperKt.getCardTextRes as cardTypeNameRes
import util.stripSpaces
import app.payment.creditcard.CreditCardValidator
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

class CreditCardFormViewModel(
    private val resourceProvider: ResourceProvider,
    private val paymentRepository: PaymentGateway,
    private val validator: CreditCardValidator,
    private val analyticsService: AnalyticsTracker,
    private val appConfigRepository: ConfigGateway,
    private val paymentAnalytics: PaymentAnalytics
) : ViewModel(), CardPaymentState {

    private companion object

    /**
     * Text rendered in the four fields, already masked when maskCardDetails is set.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Per-field validation results plus the card type, produced only by the debounced pipeline or
     * the initial post.
     */
    private val mutableValidationState = MutableLiveData<ValidationAndCardViewState>()
    val validationState: LiveData<ValidationAndCardViewState> = mutableValidationState

    private val mutableSubmitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = mutableSubmitEnabled

    private val mutableEvents = SingleEventLiveData<ViewEvent>()
    val events: LiveData<ViewEvent> = mutableEvents

    /**
     * Single-event stream that only ever carries true, once per edit whose expiry passes
     * validateNameFormat.
     */
    private val mutableExpiryValid = SingleEventLiveData<Boolean>()
    val expiryValid: LiveData<Boolean> = mutableExpiryValid

    /**
     * When false, a valid card with a positive surcharge shows plain valid instead of the
     * surcharge helper text.
     */
    var surchargeEnabled = true

    /**
     * Set in initialise; the card lookup reads it, so calling that lookup earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tenant: Tenant

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Handle to the in-flight card lookup, kept so a newer lookup can cancel the older one.
     */
    private var cardTypeDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Current field values and dirty flags; replaced by copy on each edit, never mutated in place.
     */
    private var formState = FormState()
    private var cardState: CardState = CardState.EmptyCardState

    private val formStateSubject = io.reactivex.subjects.BehaviorSubject.create<FormState>()
    /**
     * Seeded with the empty state so combineLatest can emit as soon as the first form state
     * arrives.
     */
    private val cardStateSubject = io.reactivex.subjects.BehaviorSubject.createDefault<CardState>(cardState)

    /**
     * First six digits of the current number, or null when there are fewer; a change in it is what
     * starts a new lookup.
     */
    private var cardBin: String? = null

    /**
     *  Used to enable and disable masked card field values.
     */
    var maskCardDetails = false
        set(value) {
            // Returning on an unchanged value avoids a redundant redraw.
            if (field == value) return
            field = value
            // Re-posts the unchanged form so the fields redraw masked or unmasked.
            postFormState(formState)
        }

    var resetCallback: (() -> Unit)? = null

    private var initialised = false

    /**
     * Lookup failure path: an unsupported card gets its own state, any other error is logged and
     * becomes ErrorCardState, which the number field shows as Retry.
     */
    private fun onCreditCardTypeAndSurchargeError(e: Throwable) {
        cardState = if (e is UnsupportedCreditCardException) {
            CardState.UnsupportedCardState
        } else {
            Timber.e(e, "Failed fetching surcharge")
            CardState.ErrorCardState
        }
        postCardState(cardState)
    }

    private fun onCreditCardTypeAndSurchargeSuccess(cardTypeInfo: CreditCard.CardTypeInfo) {
        cardState = CardState.Success(cardTypeInfo)
        postCardState(cardState)
    }

    /**
     * Builds the view state from the form state. While the card details are masked, the card number
     * keeps only its first 6 and last 4 digits and the other fields are fully masked.
     */
    private fun postFormFieldUpdates(formState: FormState) {
        val viewState = if (maskCardDetails) {
            val name = formState.cardName

            val spacelessCardNumber = formState.cardNumber.stripSpaces()
            // Example: "4111 1111 1111 1111" strips to 16 digits and renders as "411111", six
            // bullets, then "1111"; ten or fewer digits are fully bulleted.
            val number = if (spacelessCardNumber.length > 10) {
                val firstSix = spacelessCardNumber.take(6)
                val lastFour = spacelessCardNumber.takeLast(4)
                val hiddenCharsLength = spacelessCardNumber.length - 6 - 4
                firstSix + "•".repeat(hiddenCharsLength) + lastFour
            } else {
                "•".repeat(spacelessCardNumber.length)
            }

            val securityCode = "•".repeat(formState.cardSecurityCode.length)
            // Keeps the slash so "12/25" renders as "••/••".
            val expiry = formState.cardExpiryDate
                .map { char ->
                    if (char == '/') char else '•'
                }.joinToString("")

            ViewState(
                name = name,
                number = number,
                securityCode = securityCode,
                expiryDate = expiry,
                shouldShowKeyboard = false
            )
        } else {
            ViewState(
                name = formState.cardName,
                number = formState.cardNumber,
                securityCode = formState.cardSecurityCode,
                expiryDate = formState.cardExpiryDate,
                shouldShowKeyboard = false
            )
        }
        mutableViewState.postValue(viewState)
    }

    // region Initialise

    fun initialise(tenant: Tenant, initialCard: CreditCard?, useExistingCard: Boolean) {
        // Guards against re-running on configuration changes, which would double the subscriptions
        // and overwrite the state.
        if (initialised) return
        initialised = true
        this.tenant = tenant

        postInitialState(initialCard, useExistingCard)

        // Immediate path: every form state is redrawn without delay.
        formStateSubject.subscribe(::postFormFieldUpdates).addTo(disposables)

        (
            Observables.combineLatest(formStateSubject, cardStateSubject)
                .debounce(800, TimeUnit.MILLISECONDS)
                .subscribe { (formState, cardState) ->
                    postValidationAndCardUpdates(formState, cardState)
                }
        ).addTo(disposables)
    }

    private fun postInitialState(initialCard: CreditCard?, useExistingCard: Boolean) {
        val cardNumber = initialCard?.number ?: ""
        // A BIN is kept only when at least six digits exist, so onFormShown can refetch type and
        // surcharge for a prefilled card.
        cardBin = cardNumber.stripSpaces().take(6).takeIf { it.length == 6 }
        val cardName = initialCard?.name ?: ""
        val cardType = initialCard?.typeInfo?.cardType
        val cardApiType = cardTypeLabel(cardType)
        val expiryDate = initialCard?.expiryDate?.toString() ?: ""
        // The third slot is the security code text, so a prefilled card shows a type-sized mask
        // there instead of its code; the last argument decides whether the keyboard shows.
        mutableViewState.postValue(ViewState(cardName, cardNumber, cardApiType ?: "", expiryDate, useExistingCard))
        // A prefilled form starts with every field valid and its known card type, or UNKNOWN.
        mutableValidationState.postValue(
            ValidationAndCardViewState(
                FieldValidation.FieldValidationValid,
                FieldValidation.FieldValidationValid,
                FieldValidation.FieldValidationValid,
                FieldValidation.FieldValidationValid,
                cardType ?: CreditCard.CardType.UNKNOWN
            )
        )
    }

    // endregion Initialise

    // region User input

    fun onCardNameChanged(cardName: String) {
        // The first edit of a masked form clears it, but the typed name is still stored
        // afterwards.
        resetIfEditing()
        formState = formState.copy(cardName = cardName, isCardNameDirty = true)
        postFormState(formState)
    }

    fun onCardNumberInput(cardNumber: String, forceUpdate: Boolean) {
        // Forced input on a masked form clears it; the following resetIfEditing then finds the
        // form unmasked and returns false.
        clearIfRequested(forceUpdate)
        if (resetIfEditing()) return

        // A forced update only clears the form and never stores the text.
        if (forceUpdate) return
        formState = formState.copy(cardNumber = cardNumber, isCardNumberDirty = true)
        postFormState(formState)

        val normalisedCardNumber = cardNumber.stripSpaces()
        // Under six digits no lookup is possible, so the card state drops to empty and the stored
        // BIN is cleared so the next six digits trigger a fetch.
        if (normalisedCardNumber.length < 6) {
            cardBin = null
            cardState = CardState.EmptyCardState
            postCardState(cardState)
            return
        }
        val newCardBin = normalisedCardNumber.take(6)
        // Digits after the sixth keep the same BIN, so typing "4111 11" fetches once and later
        // keystrokes do not.
        if (newCardBin != cardBin) {
            cardBin = newCardBin
            fetchCardTypeAndSurcharge()
        }
    }

    fun onCardNumberFilled(cardNumber: String) {
        resetIfEditing()
        onCardNumberInput(cardNumber, false)
    }

    fun onCardExpiryInput(forceUpdate: Boolean, cardExpiry: String) {
        // Only a forced update resets a masked form; either way the new expiry is stored.
        if (forceUpdate) {
            resetIfEditing()
        }
        formState = formState.copy(cardExpiryDate = cardExpiry, isCardExpiryDateDirty = true)
        postFormState(formState)
    }

    fun onCardExpiryChanged(cardExpiry: String) {
        if (resetIfEditing()) return
        formState = formState.copy(cardExpiryDate = cardExpiry, isCardExpiryDateDirty = true)
        // Expiry text is checked with validateNameFormat, and a pass emits a one-shot true.
        if (validator.validateNameFormat(formState.cardExpiryDate).valid) {
            mutableExpiryValid.setValue(true)
        }
        postFormState(formState)
    }

    fun clearIfRequested(forceUpdate: Boolean) {
        if (forceUpdate) {
            resetIfEditing()
        }
    }

    fun onCardNumberChanged(cardNumber: String) {
        if (resetIfEditing()) return
        formState = formState.copy(cardNumber = cardNumber, isCardNumberDirty = true)
        postFormState(formState)

        // Unlike the debounced pipeline, submit enablement is recomputed at once on this path and
        // also needs a successful lookup.
        val isValidCard =
            validator.validateCardNumber(formState.cardNumber.stripSpaces(), cardState.cardTypeInfo.cardType)
                .valid
        mutableSubmitEnabled.postValue(isValidCard && forceValidate(false) && cardState is CardState.Success)
    }

    fun onSecurityCodeChanged(cardSecurityCode: String) {
        if (resetIfEditing()) return
        formState = formState.copy(cardSecurityCode = cardSecurityCode, isCardSecurityCodeDirty = true)
        postFormState(formState)
    }

    /**
     * Returns true when the edit was consumed by clearing a masked form, so callers drop that
     * keystroke. resetForm must run before unmasking, because the setter posts formState and would
     * otherwise show the old values unmasked.
     */
    private fun resetIfEditing(): Boolean {
        return if (maskCardDetails) {
            resetForm()
            maskCardDetails = false
            true
        } else {
            false
        }
    }

    // endregion User Input

    // region User interactions

    fun onFormShown() {
        trackScreenView()
        // Refetches for a BIN taken from a prefilled card or from earlier input.
        if (cardBin != null) fetchCardTypeAndSurcharge()
    }

    fun onBackClicked() {
        paymentAnalytics.trackScanCard()
        mutableEvents.postValue(ViewEvent.NavigateBack)
    }

    fun onSubmitClicked() {
        analyticsService.trackResourceEvent(
            R.string.analytics_category_card_form,
            R.string.analytics_action_card_form_submit,
            R.string.analytics_label_card_form_submit
        )
        mutableEvents.postValue(ViewEvent.SubmitForm)
    }

    fun onShowPermissionRationale() {
        analyticsService.trackResourceEvent(
            R.string.analytics_category_card_form,
            R.string.analytics_action_camera_permission,
            R.string.analytics_label_camera_permission,
            mapOf(
                resourceProvider.getText(R.string.analytics_param_permission_key).toString() to
                        resourceProvider.getText(R.string.analytics_param_permission_value).toString()
            )
        )
        mutableEvents.postValue(
            ViewEvent.ShowCameraPermissionRationale(
                R.string.camera_permission_screen_title,
                R.string.camera_permission_message_title,
                R.string.camera_permission_message_description
            )
        )
    }

    fun onNextClicked() {
        mutableEvents.postValue(ViewEvent.ShowNextStep)
    }

    // endregion User interactions

    // region Interface implementation

    override fun forceValidate(force: Boolean): Boolean {
        var validateNameResult: ValidationResult? = null
        // UNDISPATCHED runs the block on the calling thread up to its first suspension, so a
        // validateName that returns without suspending sets the result before the return below
        // reads it; otherwise the result is still null and the method returns false.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            validateNameResult = validator.validateName(formState.cardName)
            // Forcing marks every field dirty, so the next debounced pass shows errors even for
            // untouched fields.
            if (force) {
                formState = formState.copy(
                    isCardNameDirty = true,
                    isCardNumberDirty = true,
                    isCardSecurityCodeDirty = true,
                    isCardExpiryDateDirty = true
                )
                postFormState(formState)
            }
        }
        return with(formState) {
            // Checks use the current card type; before a successful lookup that is the default
            // CardTypeInfo's type.
            validateNameResult?.valid == true &&
                    validator.validateCardNumber(cardNumber.stripSpaces(), cardState.cardTypeInfo.cardType)
                        .valid &&
                    validator.validateNameFormat(cardExpiryDate).valid &&
                    validator.validateCardNumberForType(cardSecurityCode, cardState.cardTypeInfo.cardType).valid
        }
    }

    override fun isValid(): Boolean {
        // Reports whether any field held text, then empties the form and re-posts both states so
        // the view and validation clear.
        val isDirty = !formState.isEmpty()
        resetForm()
        postCardState(cardState)
        postFormState(formState)
        return isDirty
    }

    override fun getBalance(): BigDecimal? {
        // Only a successful lookup yields a surcharge; any other card state gives null.
        return (cardState as? CardState.Success)?.cardTypeInfo?.surcharge
    }

    override fun getPaymentMethod(): CreditCard {
        // Number is stored without spaces and the expiry text is parsed by
        // CreditCard.ExpiryDate.parse; typeInfo is the default when the lookup has not succeeded.
        return CreditCard(
            paymentMethodId = null,
            number = formState.cardNumber.stripSpaces(),
            name = formState.cardName,
            expiryDate = CreditCard.ExpiryDate.parse(formState.cardExpiryDate),
            ccv = formState.cardSecurityCode,
            typeInfo = cardState.cardTypeInfo,
            status = CreditCard.CardState.OK
        )
    }

    /**
     * The callback run when the user confirms resetting a filled form.
     */
    override fun onConfirm(callback: () -> Unit) {
        // Stored callback that resetForm runs whenever the form is cleared.
        resetCallback = callback
    }

    /**
     * A saved card shows its details masked.
     */
    override fun setSaved(saved: Boolean) {
        maskCardDetails = saved
    }

    /**
     * The surcharge helper shows only while the card is the selected payment method.
     */
    override fun setSelected(selected: Boolean) {
        surchargeEnabled = selected
    }

    // endregion Interface implementation

    // region Analytics

    private fun trackScreenView() {
        analyticsService.trackResourceEvent(
            R.string.analytics_category_card_form,
            R.string.analytics_action_card_form_shown,
            R.string.analytics_label_card_form_shown
        )
    }

    // endregion Analytics

    // region Local

    private fun fetchCardTypeAndSurcharge() {
        // Cancels any earlier lookup, so a result for an old BIN cannot overwrite the state for a
        // newer one.
        cardTypeDisposable?.dispose()
        cardTypeDisposable = (
            appConfigRepository.observeTenantEnabled(tenant)
                .flatMap { onGalileo: Boolean ->
                    val digits = cardBin ?: throw IllegalStateException("digitsForSurcharge cannot be null")
                    paymentRepository.observeCardTypeInfo(tenant, digits, !onGalileo)
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    cardState = CardState.LoadingCardState
                    postCardState(cardState)
                }
                .subscribe(::onCreditCardTypeAndSurchargeSuccess, ::onCreditCardTypeAndSurchargeError)
        ).addTo(disposables)
    }

    override fun onCleared() {
        // Ends the lookup and both state subscriptions so nothing posts after the ViewModel is
        // gone.
        disposables.dispose()
        super.onCleared()
    }

    private fun resetForm() {
        // Clears the stored BIN to an empty string rather than null.
        cardBin = ""
        cardState = CardState.EmptyCardState
        formState = FormState()
        resetCallback?.invoke()
    }

    private fun toFieldValidation(result: ValidationResult): FieldValidation {
        return when (result.valid) {
            true -> FieldValidation.FieldValidationValid
            // A failed result with no message becomes an error with empty text.
            false -> FieldValidation.Error(result.errorMessage ?: "")
        }
    }

    private fun cardTypeLabel(cardType: CreditCard.CardType?): String? {
        return when {
            cardType == null -> null
            // Amex gets its own security-code mask text; any other known type gets the standard
            // one.
            cardType == CreditCard.CardType.AMEX ->
                resourceProvider.getText(R.string.security_code_mask_amex).toString()
            else -> resourceProvider.getText(R.string.security_code_mask).toString()
        }
    }

    private fun postValidationAndCardUpdates(formState: FormState, cardState: CardState) {
        // Resource lookups and validation run in viewModelScope; the result reaches the view
        // through postValue.
        viewModelScope.launch {
            val normalisedCardNumber = formState.cardNumber.stripSpaces()
            // Untouched fields report valid, so a fresh form shows no errors until edited or
            // forced.
            val cardNumberValidation = if (formState.isCardNumberDirty) {
                when (cardState) {
                    is CardState.EmptyCardState -> {
                        // Empty card state covers both no digits and fewer than six; the message
                        // distinguishes the empty case.
                        val message = if (normalisedCardNumber.isEmpty()) {
                            R.string.card_number_empty_error
                        } else {
                            R.string.card_number_invalid_error
                        }
                        val resource = resourceProvider.getText(message).toString()
                        FieldValidation.Error(resource)
                    }
                    is CardState.LoadingCardState -> {
                        val message = resourceProvider.getText(R.string.card_number_loading).toString()
                        FieldValidation.Loading(message)
                    }
                    is CardState.ErrorCardState -> {
                        val message = resourceProvider.getText(R.string.card_number_retry).toString()
                        FieldValidation.Retry(message)
                    }
                    is CardState.UnsupportedCardState -> {
                        val message = resourceProvider.getText(R.string.card_number_unsupported_error).toString()
                        FieldValidation.Error(message)
                    }
                    is CardState.Success -> {
                        val cardType = cardState.cardTypeInfo.cardType
                        val validator = validator.validateCardNumber(normalisedCardNumber, cardType)
                        when {
                            validator.valid -> {
                                val surcharge = cardState.cardTypeInfo.surcharge
                                // Example: a valid card with surcharge 1.5 and surcharge enabled
                                // shows the helper text formatted with 1.5 and the card type name;
                                // zero or null surcharge shows plain valid.
                                if (!surchargeEnabled) FieldValidation.FieldValidationValid
                                else when {
                                    surcharge != null && surcharge > BigDecimal.ZERO -> {
                                        val cardTypeName = resourceProvider.getText(cardTypeNameRes(cardType))
                                        val labelText = resourceProvider
                                            .getFormattedText(
                                                R.string.card_surcharge_helper,
                                                surcharge.toFloat(),
                                                cardTypeName
                                            )
                                        FieldValidation.Helper(labelText.toString())
                                    }
                                    else -> FieldValidation.FieldValidationValid
                                }
                            }
                            else -> FieldValidation.Error(validator.errorMessage ?: "")
                        }
                    }
                }
            } else FieldValidation.FieldValidationValid

            val nameValidation = if (formState.isCardNameDirty) {
                toFieldValidation(validator.validateName(formState.cardName))
            } else FieldValidation.FieldValidationValid
            val expiryValidation = if (formState.isCardExpiryDateDirty) {
                // Expiry uses validateNameFormat and the security code uses
                // validateCardNumberForType, both with the current card type.
                toFieldValidation(validator.validateNameFormat(formState.cardExpiryDate))
            } else FieldValidation.FieldValidationValid
            val securityCodeValidation = if (formState.isCardSecurityCodeDirty) {
                toFieldValidation(
                    validator.validateCardNumberForType(formState.cardSecurityCode, cardState.cardTypeInfo.cardType)
                )
            } else FieldValidation.FieldValidationValid

            mutableValidationState.postValue(
                ValidationAndCardViewState(
                    nameValidation = nameValidation,
                    numberValidation = cardNumberValidation,
                    securityCodeValidation = securityCodeValidation,
                    expiryDateValidation = expiryValidation,
                    cardType = cardState.cardTypeInfo.cardType
                )
            )

            // Submit needs every field valid by forceValidate and a successful card lookup,
            // whatever the dirty flags say.
            mutableSubmitEnabled.postValue(forceValidate(false) && cardState is CardState.Success)
        }
    }

    // endregion Local

    // region State

    private fun postCardState(cardState: CardState) {
        // Feeds the combined stream; each push restarts the validation debounce.
        cardStateSubject.onNext(cardState)
    }

    private fun postFormState(formState: FormState) {
        // Feeds both the immediate redraw and the debounced validation.
        formStateSubject.onNext(formState)
    }

    // endregion State

    // region States

    sealed class FieldValidation {
        object FieldValidationValid : FieldValidation()
        data class Helper(val message: String) : FieldValidation()
        data class Loading(val message: String) : FieldValidation()
        data class Error(val message: String) : FieldValidation()
        data class Retry(val message: String) : FieldValidation()
    }

    data class ViewState(
        val name: String,
        val number: String,
        val securityCode: String,
        val expiryDate: String,
        val shouldShowKeyboard: Boolean
    )

    data class FormState(
        val cardName: String = "",
        val isCardNameDirty: Boolean = false,
        val cardNumber: String = "",
        val isCardNumberDirty: Boolean = false,
        val cardSecurityCode: String = "",
        val isCardSecurityCodeDirty: Boolean = false,
        val cardExpiryDate: String = "",
        val isCardExpiryDateDirty: Boolean = false
    ) {
        /**
         * Ignores dirty flags: a field that was edited back to empty still counts as empty.
         */
        fun isEmpty(): Boolean = cardName.isEmpty() && cardNumber.isEmpty() &&
                cardExpiryDate.isEmpty() && cardSecurityCode.isEmpty()
    }

    data class ValidationAndCardViewState(
        val nameValidation: FieldValidation,
        val numberValidation: FieldValidation,
        val securityCodeValidation: FieldValidation,
        val expiryDateValidation: FieldValidation,
        val cardType: CreditCard.CardType
    )

    sealed class ViewEvent {
        object NavigateBack : ViewEvent()
        object SubmitForm : ViewEvent()
        object ShowNextStep : ViewEvent()
        data class ShowCameraPermissionRationale(
            @StringRes val screenTitle: Int,
            @StringRes val messageTitle: Int,
            @StringRes val messageDescription: Int
        ) : ViewEvent()
    }

    /**
     * Every state that is not Success carries a default CardTypeInfo, so cardTypeInfo.cardType can
     * be read in any state without a null check.
     */
    sealed class CardState(open val cardTypeInfo: CreditCard.CardTypeInfo = CreditCard.CardTypeInfo()) {
        object EmptyCardState : CardState()
        object ErrorCardState : CardState()
        object LoadingCardState : CardState()
        object UnsupportedCardState : CardState()
        data class Success(override val cardTypeInfo: CreditCard.CardTypeInfo) : CardState()
    }

    // endregion States
}
