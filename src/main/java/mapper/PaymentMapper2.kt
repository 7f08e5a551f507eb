/*
 * Converts payment data between the domain models and the API models, in both directions. Domain
 * cards, bank accounts and top-up settings become ApiPaymentMethod, ApiDirectDebitPaymentMethod or
 * ApiPaymentRequest. In each case toPaymentTypeString supplies the type string that
 * toPaymentMethod later matches to rebuild domain objects. Card types are converted through
 * AccountMapper2 and card state through PaymentMapper2.INSTANCE.
 */
package mapper

import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.linktdomain.model.TopUpSettings
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod
import com.calviren.lib.tuapi.data.model.ApiPaymentRequest
import app.mapper.AccountMapper2
import dravotec.PaymentMapper2

import java.math.BigDecimal

/**
 * These strings must match the ones in toPaymentMethod exactly, or that type no longer maps back.
 * toPaymentMethod accepts only the direct-debit bank account, direct-debit credit card and
 * favourite card strings, so "CreditCard" throws there.
 */
fun PaymentType.toPaymentTypeString(): String = when (this) {
    PaymentType.DIRECT_DEBIT_BANK_ACCOUNT -> "DirectDebitBankAccount"
    PaymentType.DIRECT_DEBIT_CREDIT_CARD -> "DirectDebitCreditCard"
    PaymentType.CREDIT_CARD -> "CreditCard"
    PaymentType.FAVOURITE_CREDIT_CARD -> "FavouriteCreditCard"
}

/**
 * The name field gets the payment type string, while the cardholder name goes to creditCardName.
 * The default argument becomes autoPay, so only callers that pass true mark the card for automatic
 * payment.
 */
fun CreditCard.toApiPaymentMethod(paymentType: PaymentType, default: Boolean = false): ApiPaymentMethod =
    ApiPaymentMethod(
        paymentType = paymentType.toPaymentTypeString(),
        name = paymentType.toPaymentTypeString(),
        creditCardType = AccountMapper2.toApiCreditCardType(typeInfo.cardType),
        creditCardName = name,
        creditCardNumber = number,
        creditExpiryMonth = expiryDate.month,
        creditExpiryYear = expiryDate.centuryYear,
        creditCCV = ccv,
        autoPay = default,
    )

/**
 * Wraps a partial card method that carries only type, expiry and CCV. This function sets no card
 * number, holder name or top-up amounts.
 */
fun toDirectDebitCardPaymentMethod(
    paymentType: PaymentType,
    expiry: CreditCard.ExpiryDate,
    ccv: String
): ApiDirectDebitPaymentMethod =
    ApiDirectDebitPaymentMethod(
        paymentMethod = ApiPaymentMethod(
            paymentType = paymentType.toPaymentTypeString(),
            creditExpiryMonth = expiry.month,
            creditExpiryYear = expiry.centuryYear,
            creditCCV = ccv,
            autoPay = false,
        ),
    )

/**
 * Builds the same partial method as toDirectDebitCardPaymentMethod but returns it without the
 * direct-debit wrapper.
 */
fun toCardPaymentMethod(
    paymentType: PaymentType,
    expiry: CreditCard.ExpiryDate,
    ccv: String
): ApiPaymentMethod =
    ApiPaymentMethod(
        paymentType = paymentType.toPaymentTypeString(),
        creditExpiryMonth = expiry.month,
        creditExpiryYear = expiry.centuryYear,
        creditCCV = ccv,
        autoPay = false,
    )

/**
 * Amounts are wrapped only when present, so a null amount stays null. A credit card is sent as a
 * direct-debit card and a bank account as a direct-debit bank account, both with autoPay true. Any
 * other payment method gives a null paymentMethod.
 */
fun TopUpSettings.toDirectDebitPaymentMethod(): ApiDirectDebitPaymentMethod =
    ApiDirectDebitPaymentMethod(
        topupAmount = topUpAmount?.let { ApiCurrencyAmount(it) },
        topupTrigger = topUpTrigger?.let { ApiCurrencyAmount(it) },
        paymentMethod = when (val paymentMethod = autoTopUpPaymentMethod) {
            is CreditCard -> paymentMethod.toApiPaymentMethod(PaymentType.DIRECT_DEBIT_CREDIT_CARD, default = true)
            is BankAccount -> ApiPaymentMethod(
                paymentType = PaymentType.DIRECT_DEBIT_BANK_ACCOUNT.toPaymentTypeString(),
                name = PaymentType.DIRECT_DEBIT_BANK_ACCOUNT.toPaymentTypeString(),
                accountBSBNumber = paymentMethod.bsb,
                accountNumber = paymentMethod.accountNumber,
                accountName = paymentMethod.name,
                autoPay = true,
            )
            else -> null
        },
    )

/**
 * isAutoTopUp depends only on whether a payment method maps back. The amounts and the low-balance
 * trigger are copied either way. Example: a null method with topupAmount 20 gives isAutoTopUp
 * false and topUpAmount 20. An unknown type string throws from toPaymentMethod and passes up to
 * the caller.
 */
fun ApiDirectDebitPaymentMethod.toTopUpSettings(): TopUpSettings {
    val paymentMethod = paymentMethod?.toPaymentMethod()
    return TopUpSettings(
        isAutoTopUp = paymentMethod != null,
        topUpAmount = topupAmount?.amount,
        topUpTrigger = topupTrigger?.amount,
        autoTopUpPaymentMethod = paymentMethod,
        lowBalanceWarningTrigger = lowBalanceWarningTrigger?.amount,
    )
}

/**
 * Each required field is asserted with !!, so a bank account response without accountNumber fails
 * with NullPointerException instead of giving a partial object. The first constructor argument is
 * always null.
 */
fun ApiPaymentMethod.toPaymentMethod(): PaymentMethod =
    when (paymentType) {
        "DirectDebitBankAccount" -> BankAccount(
            null,
            bsb = accountBSBNumber!!,
            accountNumber = accountNumber!!,
            name = accountName!!,
        )
        "DirectDebitCreditCard",
        "FavouriteCreditCard"
        -> CreditCard(
            null,
            storeReferenceId = storeReferenceId,
            typeInfo = CreditCard.CardTypeInfo(cardType = AccountMapper2.parseCardType(creditCardType!!.cardType)),
            name = creditCardName!!,
            number = creditCardNumber!!,
            expiryDate = CreditCard.ExpiryDate(month = creditExpiryMonth!!, centuryYear = creditExpiryYear!!),
            ccv = creditCCV!!,
            status = PaymentMapper2.INSTANCE.toCardState(cardState),
        )
        else -> throw IllegalArgumentException("Invalid payment type: $paymentType")
    }

/**
 * Builds a single-item request in which destinationCode becomes the item's invoiceId. The card
 * goes out with the CREDIT_CARD type and autoPay false through the default argument.
 */
fun CreditCard.toCardPaymentRequest(
    itemType: String,
    amount: BigDecimal,
    destinationCode: String? = null
): ApiPaymentRequest =
    ApiPaymentRequest(
        items = listOf(
            ApiPaymentRequest.Item(
                itemType = itemType,
                itemAmount = ApiCurrencyAmount(amount),
                invoiceId = destinationCode,
            ),
        ),
        payment = ApiPaymentRequest.Payment(toApiPaymentMethod(PaymentType.CREDIT_CARD)),
    )

/**
 * Builds the same single-item request, but the payment carries only the type string with autoPay
 * false and no card or account details.
 */
fun PaymentType.toTypePaymentRequest(
    itemType: String,
    amount: BigDecimal,
    destinationCode: String? = null
): ApiPaymentRequest =
    ApiPaymentRequest(
        items = listOf(
            ApiPaymentRequest.Item(
                itemType = itemType,
                itemAmount = ApiCurrencyAmount(amount),
                invoiceId = destinationCode,
            ),
        ),
        payment = ApiPaymentRequest.Payment(
            ApiPaymentMethod(
                paymentType = toPaymentTypeString(),
                autoPay = false,
            ),
        ),
    )
