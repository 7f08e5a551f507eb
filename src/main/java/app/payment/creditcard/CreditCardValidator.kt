/*
 * Validates credit-card form fields (expiry date, cardholder name, card number and CVV) and turns
 * each failure into a ValidationResult carrying a localized message. Each public method runs its
 * checks in a fixed order and stops at the first failure, so that order decides which message the
 * user sees. Messages are resolved through the injected ResourceProvider. Card-number length and
 * CVV failures look up type-specific texts in the two maps. The methods share no mutable state and
 * can be called in any order.
 */
package app.payment.creditcard

import app.payments.card.CardNumberDetector
import app.validation3.CreditCardValidator.INSTANCE as CardNumberChecks
import app.validation3.DigitsOnlyValidator.INSTANCE as DigitsOnlyValidator
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.validation.ValidationResult
import com.calviren.lib.core.domain.model.CreditCard
import resources.ResourceProvider
import validation.CardCvvRule
import validation.ExpiryDateRule.INSTANCE as ExpiryDateRule
import validation.NotBlankRule.INSTANCE as NotBlankRule

/**
 * The detector passed in is used only by validateName.
 */
class CreditCardValidator(
    private val resources: ResourceProvider,
    private val creditCardNameValidationUseCase: CardNumberDetector
) {

    // Message shown when the card number length does not fit the card type
    private val cardNumberErrorIds = mapOf(
        CreditCard.CardType.VISA to StringResourceIds.invalidVisaNumber,
        CreditCard.CardType.MASTERCARD to StringResourceIds.invalidMastercardNumber,
        CreditCard.CardType.DINERS to StringResourceIds.invalidDinersNumber,
        CreditCard.CardType.AMEX to StringResourceIds.invalidAmexNumber,
        CreditCard.CardType.UNKNOWN to StringResourceIds.invalidUnknownCardNumber
    )
    // Message shown when the CVV does not fit the card type
    private val cvvErrorIds = mapOf(
        CreditCard.CardType.VISA to StringResourceIds.invalidVisaCvv,
        CreditCard.CardType.MASTERCARD to StringResourceIds.invalidMastercardCvv,
        CreditCard.CardType.DINERS to StringResourceIds.invalidDinersCvv,
        CreditCard.CardType.AMEX to StringResourceIds.invalidAmexCvv,
        CreditCard.CardType.UNKNOWN to StringResourceIds.invalidUnknownCardCvv
    )

    /**
     * Checks an expiry-date value. Blank input gets the required-field message before the expiry
     * rule is tried.
     */
    fun validateNameFormat(value: CharSequence): ValidationResult = when {
        !NotBlankRule.validate(value.toString()) -> ValidationResult.invalid(resolveMessage(StringResourceIds.fieldRequired))
        !ExpiryDateRule.validate(value.toString()) -> ValidationResult.invalid(resolveMessage(StringResourceIds.invalidExpiryDate))
        else -> ValidationResult.valid()
    }

    /**
     * Runs the card-number detector on the entered name and suspends while it executes. Text it
     * recognizes as a known card number is rejected as a cardholder name, and an empty result asks
     * for the field.
     */
    suspend fun validateName(value: CharSequence): ValidationResult =
        when (creditCardNameValidationUseCase.execute(value.toString())) {
            is CardNumberDetector.CardDetectionResult.UnknownCardResult -> if(!DigitsOnlyValidator.isDigitsOnly(value)) ValidationResult.invalid(resolveMessage(StringResourceIds.invalidCardholderName)) else ValidationResult.valid()
            is CardNumberDetector.CardDetectionResult.KnownCardResult -> ValidationResult.invalid(resolveMessage(StringResourceIds.invalidCardholderName))
            is CardNumberDetector.CardDetectionResult.EmptyNumberResult -> ValidationResult.invalid(resolveMessage(StringResourceIds.fieldRequired))
        }

    /**
     * The first failing check wins, in this order: blank, non-digits, length for the given type,
     * known type, then Luhn checksum. Because length is checked before type, an UNKNOWN type with
     * a bad length gets the unknown-card length message rather than the generic one.
     */
    fun validateCardNumber(value: CharSequence, cardType: CreditCard.CardType): ValidationResult = when {
        CardNumberChecks.isBlank(value) -> ValidationResult.invalid(resolveMessage(StringResourceIds.fieldRequired))
        !CardNumberChecks.isDigitsOnly(value) -> ValidationResult.invalid(resolveMessage(StringResourceIds.invalidCardNumber))
        // getValue throws NoSuchElementException for a card type that is missing from
        // cardNumberErrorIds.
        !CardNumberChecks.isValidLength(value, cardType) -> ValidationResult.invalid(resolveMessage(cardNumberErrorIds.getValue(cardType)))
        !CardNumberChecks.isKnownType(cardType) -> ValidationResult.invalid(resolveMessage(StringResourceIds.invalidCardNumber))
        !CardNumberChecks.isLuhnValid(value) -> ValidationResult.invalid(resolveMessage(StringResourceIds.invalidCardNumber))
        else -> ValidationResult.valid()
    }

    /**
     * Checks a CVV against the card type. Blank input gets the required-field message. Otherwise
     * CardCvvRule for that type decides, and a failure shows that type's message from cvvErrorIds.
     */
    fun validateCardNumberForType(value: CharSequence, cardType: CreditCard.CardType): ValidationResult = when {
        !NotBlankRule.validate(value.toString()) -> ValidationResult.invalid(resolveMessage(StringResourceIds.fieldRequired))
        !CardCvvRule(cardType).validate(value.toString()) -> ValidationResult.invalid(resolveMessage(cvvErrorIds.getValue(cardType)))
        else -> ValidationResult.valid()
    }

    /**
     * Converts the resource text to a plain String for ValidationResult.
     */
    private fun resolveMessage(resId: Int) = resources.getText(resId).toString()
}
