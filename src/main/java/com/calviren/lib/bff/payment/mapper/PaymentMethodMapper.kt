/*
 * Converts payment data between the domain models (CreditCard, BankAccount, PaymentMethod,
 * TopUpType) and the API models, in both directions. On the way in,
 * mapApiPaymentMethodToDomainModel branches on the API subtype and decodes the status, brand and
 * expiry strings. An unknown status throws, while an unknown brand or subtype becomes UNKNOWN. On
 * the way out, each request builder wraps zero or one mapped payment method in an UpdateAuto or
 * UpdateManual, with an action string fixed by the builder. The object holds only constant
 * strings, so its methods can be called in any order.
 */
package com.calviren.lib.bff.payment.mapper

import com.calviren.lib.bff.payment.data.model.ApiAddPaymentMethodRequest
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetails
import com.calviren.lib.bff.payment.data.model.ApiPaymentMethod
import com.calviren.lib.bff.payment.data.model.ApiUpdatePaymentMethodRequest
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.TopUpType
import java.math.BigDecimal

object PaymentMethodMapper {

    /**
     * Card status values from the API; any other status string makes
     * mapApiStringToCreditCardStatus throw.
     */
    private const val API_CREDIT_CARD_STATUS_OK = "OK"
    private const val API_CREDIT_CARD_STATUS_EXPIRING = "EXPIRES_SOON"
    private const val API_CREDIT_CARD_STATUS_EXPIRED = "EXPIRED"

    /**
     * Subtype values; inbound, an unmatched or null subtype becomes UNKNOWN, and outbound, UNKNOWN
     * is sent as null.
     */
    private const val API_CARD_SUBTYPE_CREDIT = "CREDIT_CARD"
    private const val API_CARD_SUBTYPE_DEBIT = "DEBIT_CARD"

    /**
     * Brand values; there is no DINERS constant, so inbound mapping never produces DINERS and
     * outbound mapping throws for it.
     */
    private const val API_CARD_TYPE_VISA = "VISA"
    private const val API_CARD_TYPE_MASTERCARD = "MASTERCARD"
    private const val API_CARD_TYPE_AMEX = "AMEX"

    /**
     * paymentMethodId!! throws NullPointerException when the API omits the id; the number, bsb and
     * name are copied as they are.
     */
    private fun mapApiBankAccountToDomainModel(
        apiBankAccount: ApiPaymentMethod.ApiBankAccount
    ): BankAccount {
        return with(apiBankAccount) {
            BankAccount(
                paymentMethodId = paymentMethodId!!,
                accountNumber = number,
                bsb = bsb,
                name = name
            )
        }
    }

    private fun mapApiStringToCreditCardStatus(
        status: String
    ): CreditCard.CardState {
        // The match is exact and case-sensitive, so "ok" or an empty string throws
        // IllegalArgumentException.
        return when (status) {
            API_CREDIT_CARD_STATUS_OK -> CreditCard.CardState.OK
            API_CREDIT_CARD_STATUS_EXPIRING -> CreditCard.CardState.EXPIRING
            API_CREDIT_CARD_STATUS_EXPIRED -> CreditCard.CardState.EXPIRED
            else -> throw IllegalArgumentException("Invalid credit card status: $status")
        }
    }

    private fun mapApiStringToCreditCardSubType(
        subType: String?
    ): CreditCard.CardSubType {
        // subType is nullable, and null falls into the else branch, giving UNKNOWN instead of an
        // exception.
        return when {
            subType == API_CARD_SUBTYPE_CREDIT -> CreditCard.CardSubType.CREDIT
            subType == API_CARD_SUBTYPE_DEBIT -> CreditCard.CardSubType.DEBIT
            else -> CreditCard.CardSubType.UNKNOWN
        }
    }

    private fun mapApiStringToCreditCardType(
        type: String
    ): CreditCard.CardType {
        // Unlike the status mapping, an unrecognised brand does not throw; for example "DINERS"
        // becomes UNKNOWN.
        return when (type) {
            API_CARD_TYPE_VISA -> CreditCard.CardType.VISA
            API_CARD_TYPE_MASTERCARD -> CreditCard.CardType.MASTERCARD
            API_CARD_TYPE_AMEX -> CreditCard.CardType.AMEX
            else -> CreditCard.CardType.UNKNOWN
        }
    }

    private fun mapApiStringsToCardExpiryDate(
        expiryMonth: String,
        expiryYear: String
    ): CreditCard.ExpiryDate {
        // toInt throws NumberFormatException on non-numeric text. "07" and "2026" give month 7 and
        // year 2026, and no range check is made.
        return CreditCard.ExpiryDate(
            month = expiryMonth.toInt(),
            centuryYear = expiryYear.toInt()
        )
    }

    /**
     * paymentMethodId defaults to null for add requests; the replace path passes the existing id.
     */
    private fun mapBankAccountToApiModel(
        bankAccount: BankAccount,
        paymentMethodId: String? = null
    ): ApiPaymentMethod.ApiBankAccount {
        return ApiPaymentMethod.ApiBankAccount(
            paymentMethodId = paymentMethodId,
            name = bankAccount.name,
            number = bankAccount.accountNumber,
            bsb = bankAccount.bsb
        )
    }

    private fun mapCardTypeInfoToApiModel(
        cardTypeInfo: CreditCard.CardTypeInfo
    ): ApiPaymentMethod.ApiCreditCard.ApiBrand {
        return with(cardTypeInfo) {
            // The surcharge is always sent as null, even when the domain CardTypeInfo carries one.
            ApiPaymentMethod.ApiCreditCard.ApiBrand(
                surcharge = null,
                type = mapCreditCardTypeToApiString(cardType),
                cardSubType = mapCreditCardSubTypeToApiString(cardSubType)
            )
        }
    }

    private fun mapCreditCardSubTypeToApiString(
        type: CreditCard.CardSubType
    ): String? {
        // A round trip keeps UNKNOWN: it is sent as null and read back as UNKNOWN.
        return when (type) {
            CreditCard.CardSubType.CREDIT -> API_CARD_SUBTYPE_CREDIT
            CreditCard.CardSubType.DEBIT -> API_CARD_SUBTYPE_DEBIT
            CreditCard.CardSubType.UNKNOWN -> null
        }
    }

    private fun mapCreditCardTypeToApiString(
        type: CreditCard.CardType
    ): String {
        // DINERS and UNKNOWN throw IllegalArgumentException, so a card of either type cannot go
        // through mapCreditCardToApiModel or mapPaymentMethodToApiModel.
        return when (type) {
            CreditCard.CardType.VISA -> API_CARD_TYPE_VISA
            CreditCard.CardType.MASTERCARD -> API_CARD_TYPE_MASTERCARD
            CreditCard.CardType.AMEX -> API_CARD_TYPE_AMEX
            CreditCard.CardType.DINERS,
            CreditCard.CardType.UNKNOWN -> throw IllegalArgumentException("Invalid credit card type: $type")
        }
    }

    private fun mapCreditCardUpdateToApiModel(
        paymentMethodId: String,
        expiryDate: CreditCard.ExpiryDate,
        name: String?,
        ccv: String?
    ): ApiPaymentMethod.ApiCreditCard {
        // Builds a partial card for updates: it carries only the id, expiry, name and cvv. State,
        // number and brand are null, and storeReferenceId is not passed.
        return ApiPaymentMethod.ApiCreditCard(
            paymentMethodId = paymentMethodId,
            state = null,
            expiryMonth = mapExpiryMonthOrYearToApiString(expiryDate.month),
            expiryYear = mapExpiryMonthOrYearToApiString(expiryDate.centuryYear),
            cvv = ccv,
            name = name,
            number = null,
            brand = null
        )
    }

    private fun mapExpiryMonthOrYearToApiString(
        value: Int
    ): String {
        // Pads to at least two characters: 7 gives "07", 12 gives "12", and 2026 stays "2026",
        // because longer values are left as they are.
        return value.toString().padStart(2, '0')
    }

    private fun mapTopUpTypeToApiString(
        type: TopUpType
    ): String {
        return when (type) {
            TopUpType.AUTO -> "AUTO"
            TopUpType.MANUAL -> "MANUAL"
        }
    }

    /**
     * The payment method is mapped without an id, so a CreditCard with DINERS or UNKNOWN type, or
     * an unsupported PaymentMethod, makes this throw.
     */
    fun mapAddPaymentMethodRequestToApiModel(
        topUpType: TopUpType,
        paymentMethod: PaymentMethod
    ): ApiAddPaymentMethodRequest {
        return ApiAddPaymentMethodRequest(
            paymentType = mapTopUpTypeToApiString(topUpType),
            paymentMethod = mapPaymentMethodToApiModel(paymentMethod)
        )
    }

    fun mapApiBrandToDomainModel(
        brand: ApiPaymentMethod.ApiCreditCard.ApiBrand
    ): CreditCard.CardTypeInfo {
        // The surcharge passes through unchanged; the type and subtype fall back to UNKNOWN rather
        // than failing.
        return with(brand) {
            CreditCard.CardTypeInfo(
                cardType = mapApiStringToCreditCardType(type),
                cardSubType = mapApiStringToCreditCardSubType(cardSubType),
                surcharge = surcharge
            )
        }
    }

    fun mapApiCreditCardToDomainModel(
        apiCreditCard: ApiPaymentMethod.ApiCreditCard
    ): CreditCard {
        return with(apiCreditCard) {
            // Every API field used here except cvv must be non-null, or its !! throws
            // NullPointerException. The API cvv is not read, so ccv is always the empty string.
            CreditCard(
                paymentMethodId = paymentMethodId!!,
                number = number!!,
                name = name!!,
                storeReferenceId = storeReferenceId!!,
                expiryDate = mapApiStringsToCardExpiryDate(
                    expiryMonth = expiryMonth!!,
                    expiryYear = expiryYear!!
                ),
                ccv = "",
                typeInfo = mapApiBrandToDomainModel(
                    brand = brand!!
                ),
                status = mapApiStringToCreditCardStatus(state!!)
            )
        }
    }

    fun mapApiPaymentMethodToDomainModel(
        apiPaymentMethod: ApiPaymentMethod
    ): PaymentMethod {
        // There is no else branch, so the compiler accepts this only because these two subtypes
        // cover every ApiPaymentMethod.
        return when (apiPaymentMethod) {
            is ApiPaymentMethod.ApiCreditCard -> mapApiCreditCardToDomainModel(
                apiCreditCard = apiPaymentMethod
            )

            is ApiPaymentMethod.ApiBankAccount -> mapApiBankAccountToDomainModel(
                apiBankAccount = apiPaymentMethod
            )
        }
    }

    fun mapAutoToManualRequestToApiModel(
        lowBalanceTriggerAmount: BigDecimal
    ): ApiUpdatePaymentMethodRequest.UpdateManual {
        // Switching to manual sends only the low-balance trigger; paymentMethods is null, so the
        // existing method is not resent.
        return ApiUpdatePaymentMethodRequest.UpdateManual(
            action = "AUTO_TO_MANUAL",
            paymentMethodType = ApiPaymentDetails.ApiPaymentType.ApiManualPayment(
                lowBalanceTriggerAmount = lowBalanceTriggerAmount,
                paymentMethods = null
            )
        )
    }

    fun mapCreditCardToApiModel(
        creditCard: CreditCard,
        paymentMethodId: String? = null
    ): ApiPaymentMethod.ApiCreditCard {
        return with(creditCard) {
            // The state is left null, and storeReferenceId and cvv come from the domain card.
            // Brand mapping throws for DINERS or UNKNOWN card types.
            ApiPaymentMethod.ApiCreditCard(
                paymentMethodId = paymentMethodId,
                state = null,
                storeReferenceId = storeReferenceId,
                name = name,
                number = number,
                expiryMonth = mapExpiryMonthOrYearToApiString(
                    value = expiryDate.month
                ),
                expiryYear = mapExpiryMonthOrYearToApiString(
                    value = expiryDate.centuryYear
                ),
                cvv = ccv,
                brand = mapCardTypeInfoToApiModel(
                    cardTypeInfo = typeInfo
                ),
            )
        }
    }

    fun mapManualToAutoRequestToApiModel(
        topUpAmount: BigDecimal,
        topUpTrigger: BigDecimal,
        autoTopUpPaymentMethod: PaymentMethod
    ): ApiUpdatePaymentMethodRequest.UpdateAuto {
        // Sends both amounts together with a one-element list holding the chosen method, mapped
        // without an id.
        return ApiUpdatePaymentMethodRequest.UpdateAuto(
            action = "MANUAL_TO_AUTO",
            paymentMethodType = ApiPaymentDetails.ApiPaymentType.ApiAutoPayment(
                topUpAmount = topUpAmount,
                triggerAmount = topUpTrigger,
                paymentMethods = listOf(
                    mapPaymentMethodToApiModel(
                        paymentMethod = autoTopUpPaymentMethod
                    )
                )
            )
        )
    }

    /**
     * Builds a credit card reference that carries only the id and storeReferenceId; the other
     * fields keep the constructor's defaults.
     */
    fun mapPaymentMethodIdToApiModel(
        paymentMethodId: String,
        storeReferenceId: String
    ): ApiPaymentMethod.ApiCreditCard {
        return ApiPaymentMethod.ApiCreditCard(
            paymentMethodId = paymentMethodId,
            storeReferenceId = storeReferenceId
        )
    }

    fun mapPaymentMethodToApiModel(
        paymentMethod: PaymentMethod,
        paymentMethodId: String? = null
    ): ApiPaymentMethod {
        // The paymentMethodId is passed through to both mappers. Any PaymentMethod other than
        // CreditCard or BankAccount throws IllegalArgumentException.
        return when (paymentMethod) {
            is CreditCard -> mapCreditCardToApiModel(
                creditCard = paymentMethod,
                paymentMethodId = paymentMethodId
            )

            is BankAccount -> mapBankAccountToApiModel(
                bankAccount = paymentMethod,
                paymentMethodId = paymentMethodId
            )

            else -> {
                throw IllegalArgumentException("Invalid payment method: $paymentMethod")
            }
        }

    }

    fun mapReplacePaymentMethodRequestToApiModel(
        paymentMethodId: String,
        paymentMethod: PaymentMethod,
        topUpType: TopUpType
    ): ApiUpdatePaymentMethodRequest {
        // Both branches send action REPLACE with null amounts and the new method tagged with the
        // existing id. The AUTO branch accepts either a card or a bank account.
        return when (topUpType) {
            TopUpType.AUTO -> {
                ApiUpdatePaymentMethodRequest.UpdateAuto(
                    action = "REPLACE",
                    paymentMethodType = ApiPaymentDetails.ApiPaymentType.ApiAutoPayment(
                        topUpAmount = null,
                        triggerAmount = null,
                        paymentMethods = listOf(
                            mapPaymentMethodToApiModel(
                                paymentMethod = paymentMethod,
                                paymentMethodId = paymentMethodId
                            )
                        )
                    )
                )
            }

            // This branch casts to CreditCard, so a BankAccount with MANUAL throws
            // ClassCastException instead of being mapped.
            TopUpType.MANUAL -> {
                ApiUpdatePaymentMethodRequest.UpdateManual(
                    action = "REPLACE",
                    paymentMethodType = ApiPaymentDetails.ApiPaymentType.ApiManualPayment(
                        lowBalanceTriggerAmount = null,
                        paymentMethods = listOf(mapCreditCardToApiModel(
                            creditCard = paymentMethod as CreditCard,
                            paymentMethodId = paymentMethodId
                        ))
                    )
                )
            }
        }
    }

    fun mapUpdateAutoTopUpSettingsRequestToApiModel(
        topUpAmount: BigDecimal,
        topUpTrigger: BigDecimal
    ): ApiUpdatePaymentMethodRequest.UpdateAuto {
        // Changes only the two amounts; paymentMethods is null, so the stored method is left
        // unchanged.
        return ApiUpdatePaymentMethodRequest.UpdateAuto(
            action = "UPDATE",
            paymentMethodType = ApiPaymentDetails.ApiPaymentType.ApiAutoPayment(
                topUpAmount = topUpAmount,
                triggerAmount = topUpTrigger,
                paymentMethods = null
            )
        )
    }

    fun mapUpdateCreditCardRequestToApiModel(
        paymentMethodId: String,
        expiry: CreditCard.ExpiryDate,
        name: String?,
        ccv: String?,
        topUpType: TopUpType
    ): ApiUpdatePaymentMethodRequest {
        // Both branches send the same partial card from mapCreditCardUpdateToApiModel under action
        // UPDATE with null amounts. Only the wrapper type differs.
        return when (topUpType) {
            TopUpType.AUTO -> {
                ApiUpdatePaymentMethodRequest.UpdateAuto(
                    action = "UPDATE",
                    paymentMethodType = ApiPaymentDetails.ApiPaymentType.ApiAutoPayment(
                        topUpAmount = null,
                        triggerAmount = null,
                        paymentMethods = listOf(
                            mapCreditCardUpdateToApiModel(
                                paymentMethodId = paymentMethodId,
                                expiryDate = expiry,
                                name = name,
                                ccv = ccv
                            )

                        )
                    )
                )
            }

            TopUpType.MANUAL -> {
                ApiUpdatePaymentMethodRequest.UpdateManual(
                    action = "UPDATE",
                    paymentMethodType = ApiPaymentDetails.ApiPaymentType.ApiManualPayment(
                        lowBalanceTriggerAmount = null,
                        paymentMethods = listOf(mapCreditCardUpdateToApiModel(
                            paymentMethodId = paymentMethodId,
                            expiryDate = expiry,
                            name = name,
                            ccv = ccv
                        ))
                    )
                )
            }
        }
    }

    fun mapUpdateManualTopUpSettingsRequestToApiModel(
        lowBalanceTriggerAmount: BigDecimal
    ): ApiUpdatePaymentMethodRequest.UpdateManual {
        // Updates only the manual low-balance trigger, leaving the payment methods null.
        return ApiUpdatePaymentMethodRequest.UpdateManual(
            action = "UPDATE",
            paymentMethodType = ApiPaymentDetails.ApiPaymentType.ApiManualPayment(
                lowBalanceTriggerAmount = lowBalanceTriggerAmount,
                paymentMethods = null
            )
        )
    }

    /**
     * This overload carries only the id; storeReferenceId and all other fields keep the
     * constructor's defaults.
     */
    fun mapPaymentMethodIdToApiModel(
        paymentMethodId: String
    ): ApiPaymentMethod.ApiCreditCard {
        return ApiPaymentMethod.ApiCreditCard(
            paymentMethodId = paymentMethodId
        )
    }
}
