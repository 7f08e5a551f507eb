/*
 * Models a customer account with its balance, status, top-up settings, saved payment methods,
 * business details and rewards, plus records for accounts or products that cannot be handled.
 * Looking up a saved payment method goes from a PaymentType to its TopUpType. Auto top-up reads
 * the method stored in topUpSettings, and manual top-up reads the favourite credit card. For
 * direct-debit payment types, the found method must be of the expected kind before it is returned.
 */
package com.calviren.lib.linktdomain.model

import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.core.domain.model.TopUpType
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class Account(
    val accountId: String,
    val externalId: String?,
    val balance: Balance?,
    val status: Status,
    val warning: String?,
    val action: String?,
    val topUpSettings: TopUpSettings?,

    val favouriteCreditCard: CreditCard?,
    val productType: ProductType,
    val agreementId: String?,
    val addresses: Addresses?,
    val dcNumber: String?,
    val businessDetails: BusinessDetails?,
    val characteristics: Characteristics,
    val accountRewards: List<AccountReward>
) {

    /**
     * Converts the payment type to a top-up type and delegates to the overload below; a plain
     * CREDIT_CARD has no stored method, so it is rejected.
     */
    fun getSavedPaymentMethod(paymentType: PaymentType): PaymentMethod? = when (paymentType) {
        PaymentType.FAVOURITE_CREDIT_CARD -> getSavedPaymentMethod(paymentType.toTopUpType())
        PaymentType.DIRECT_DEBIT_CREDIT_CARD -> {
            val savedPaymentMethod = getSavedPaymentMethod(paymentType.toTopUpType())
            // A null result passes this check, since the nullable type test accepts null; a method
            // of another kind throws IllegalArgumentException.
            require(savedPaymentMethod is CreditCard?)
            savedPaymentMethod
        }
        PaymentType.DIRECT_DEBIT_BANK_ACCOUNT -> {
            val savedPaymentMethod = getSavedPaymentMethod(paymentType.toTopUpType())
            require(savedPaymentMethod is BankAccount?)
            savedPaymentMethod
        }
        PaymentType.CREDIT_CARD -> throw IllegalArgumentException("Only saved payment methods can be retrieved.")
    }

    /**
     * Returns null when no method is stored, including when topUpSettings itself is null for AUTO.
     */
    fun getSavedPaymentMethod(topUpType: TopUpType): PaymentMethod? = when (topUpType) {
        TopUpType.AUTO -> topUpSettings?.autoTopUpPaymentMethod
        TopUpType.MANUAL -> favouriteCreditCard
    }

    data class Balance(
        val amount: BigDecimal,
        val amountDue: AmountDue? = null
    )

    data class AmountDue(
        val amount: BigDecimal,
        val dueDate: Date? = null
    )

    /**
     * Serializable, unlike the other nested records, so it can be passed through Java
     * serialization.
     */
    data class BusinessDetails(
        val businessName: String,
        val businessNumberAbnAcn: String?,
        val businessPhone: String?,
        val businessType: String
    ) : Serializable

    data class Characteristics(
        val chargeLostTagFee: Boolean
    )

    class AccountReward(
        val id: String,
        val status: RewardStatus
    )

    enum class Status {
        ACTIVE,
        LOW_BALANCE,
        OVERDUE,
        OVERDRAWN,
        SUSPENDED,
        ACCOUNT_PENDING
    }

    enum class RewardStatus {
        ACTIVE,
        INACTIVE,
        UNKNOWN
    }

    class UnsupportedProduct(
        val accountId: String,
        val productCode: String?,
        val accountStatus: String?
    )

    class UnsupportedAccount(
        val unsupportedStatus: UnsupportedStatus,
        val accountId: String,
        val productType: ProductType?
    )

    enum class UnsupportedStatus {
        CANCELLED,
        PENDING_CLOSURE,
        LEGACY_PENDING_ACTIVATION,
        AWAITING_FINAL_PAYMENT,
        PROCESSING_REFUND,
        CLOSED,
        DORMANT,
        UNKNOWN
    }
}
