package mapper

import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.linktdomain.model.TopUpSettings
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod
import java.math.BigDecimal

// Request bodies for the legacy profile updates (favourite card, direct debit and low balance).

/**
 * A new expiry (and CVV) for the favourite credit card; no card number or name is sent.
 */
fun CreditCard.ExpiryDate.toApiCardUpdate(cvv: String?): ApiPaymentMethod =
    ApiPaymentMethod(
        paymentType = PaymentType.FAVOURITE_CREDIT_CARD.toPaymentTypeString(),
        creditExpiryMonth = month,
        creditExpiryYear = centuryYear,
        creditCCV = cvv,
        autoPay = false,
    )

/**
 * A new expiry (and CVV) for the card the direct debit agreement charges.
 */
fun CreditCard.ExpiryDate.toApiDirectDebitCardUpdate(cvv: String?): ApiDirectDebitPaymentMethod =
    ApiDirectDebitPaymentMethod(
        paymentMethod = ApiPaymentMethod(
            paymentType = PaymentType.DIRECT_DEBIT_CREDIT_CARD.toPaymentTypeString(),
            creditExpiryMonth = month,
            creditExpiryYear = centuryYear,
            creditCCV = cvv,
            autoPay = true,
        ),
    )

fun TopUpSettings.toApiDirectDebitUpdate(): ApiDirectDebitPaymentMethod = toDirectDebitPaymentMethod()

/**
 * Only the low balance trigger is sent; disableAutoPayment turns the agreement to manual top-ups.
 */
fun BigDecimal.toApiLowBalanceUpdate(disableAutoPayment: Boolean): ApiDirectDebitPaymentMethod =
    ApiDirectDebitPaymentMethod(
        paymentMethod = null,
        lowBalanceWarningTrigger = ApiCurrencyAmount(this),
        disableAutoPayment = disableAutoPayment,
    )

/**
 * The card saved as the account's favourite credit card.
 */
fun CreditCard.toApiPaymentMethod(): ApiPaymentMethod = toApiPaymentMethod(PaymentType.FAVOURITE_CREDIT_CARD)
