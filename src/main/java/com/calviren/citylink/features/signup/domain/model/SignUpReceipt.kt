/*
 * Builds the receipt shown after sign-up as one of two Parcelable variants, prepaid or postpaid,
 * so it can be carried in Android bundles or intents. Callers fill a Builder through chained
 * setters. Then either paymentReceipt copies the outcome of a successful payment, or paymentFailed
 * records a failure. A build method checks the required fields and creates the matching variant.
 * Both variants override one shared set of abstract properties, so screens can read common fields
 * without knowing which variant they hold.
 */
package com.calviren.citylink.features.signup.domain.model

import android.os.Parcelable
import com.calviren.lib.core.domain.model.PaymentMethod
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.core.domain.model.TopUpType
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Being sealed, a when over SignUpReceipt is exhaustive with just the PrepaidReceipt and
 * PostpaidReceipt branches.
 */
sealed class SignUpReceipt : Parcelable {

    abstract val paymentError: Boolean // will be true if payment was unsuccessful
    /**
     * Nullable so that "not reported" stays separate from false; paymentReceipt copies it from the
     * payment result, and paymentFailed leaves whatever the builder already held.
     */
    abstract val paymentMethodSaveSuccessful: Boolean?
    abstract val receiptId: String
    /**
     * Holds the transaction date on success, or the device's clock at the moment paymentFailed
     * ran.
     */
    abstract val receiptDate: Date
    abstract val accountNumber: String
    abstract val firstName: String
    abstract val lastName: String
    abstract val email: String
    /**
     * Nullable here, but PostpaidReceipt overrides it with a non-null Vehicle, which Kotlin allows
     * for a val.
     */
    abstract val vehicle: Vehicle?
    abstract val tagClass: VehicleClass?
    abstract val paymentMethod: PaymentMethod
    /**
     * paymentReceipt sets this and totalAmount to the same paymentAmount, and paymentFailed sets
     * both to zero; only the separate setters can make them differ.
     */
    abstract val amountPaid: BigDecimal
    abstract val abnTitle: String
    abstract val abnNumber: String
    abstract val totalAmount: BigDecimal

    @Parcelize
    data class PrepaidReceipt(
        override val paymentError: Boolean,
        override val paymentMethodSaveSuccessful: Boolean?,
        override val receiptId: String,
        override val receiptDate: Date,
        override val accountNumber: String,
        override val firstName: String,
        override val lastName: String,
        override val email: String,
        val topUpType: TopUpType,
        val topUpMethod: PaymentMethod?,
        val autoTopUpAmount: BigDecimal?,
        val autoTopUpTrigger: BigDecimal?,
        val lowBalanceTrigger: BigDecimal?,
        override val vehicle: Vehicle?,
        override val tagClass: VehicleClass?,
        override val paymentMethod: PaymentMethod,
        override val amountPaid: BigDecimal,
        override val abnTitle: String,
        override val abnNumber: String,
        override val totalAmount: BigDecimal
    ) : SignUpReceipt()

    /**
     * Has no top-up fields and requires a vehicle, which buildPostpaidReceipt enforces.
     */
    @Parcelize
    data class PostpaidReceipt(
        override val paymentError: Boolean,
        override val paymentMethodSaveSuccessful: Boolean?,
        override val receiptId: String,
        override val receiptDate: Date,
        override val accountNumber: String,
        override val firstName: String,
        override val lastName: String,
        override val email: String,
        override val vehicle: Vehicle,
        override val tagClass: VehicleClass?,
        override val paymentMethod: PaymentMethod,
        override val amountPaid: BigDecimal,
        override val abnTitle: String,
        override val abnNumber: String,
        override val totalAmount: BigDecimal
    ) : SignUpReceipt()

    /**
     * Each property can be read from outside but is set only through its chained method, which
     * returns the same builder via apply. A later call overwrites an earlier value, so
     * paymentReceipt or paymentFailed replaces any receipt ID, date or amounts set before it.
     */
    class Builder {
        // Never copied into either receipt; paymentFailed reads it only as the fallback receipt
        // ID.
        var interactionId: String? = null
            private set
        // Nullable so the build methods can tell "never set" apart from false and throw in that
        // case.
        var paymentError: Boolean? = null
            private set
        var paymentMethodSaveSuccessful: Boolean? = null
            private set
        var receiptId: String? = null
            private set
        var receiptDate: Date? = null
            private set
        var amountPaid: BigDecimal? = null
            private set
        var accountNumber: String? = null
            private set
        var firstName: String? = null
            private set
        var lastName: String? = null
            private set
        var email: String? = null
            private set
        var tagClass: VehicleClass? = null
            private set
        var paymentMethod: PaymentMethod? = null
            private set
        var abnTitle: String? = null
            private set
        var abnNumber: String? = null
            private set
        var totalAmount: BigDecimal? = null
            private set
        var topUpType: TopUpType? = null
            private set
        var topUpMethod: PaymentMethod? = null
            private set
        var autoTopUpAmount: BigDecimal? = null
            private set
        var autoTopUpTrigger: BigDecimal? = null
            private set
        var lowBalanceTrigger: BigDecimal? = null
            private set
        var vehicle: Vehicle? = null
            private set

        fun interactionId(interactionId: String) = apply { this.interactionId = interactionId }

        fun paymentError(error: Boolean) = apply { this.paymentError = error }

        // Unlike most setters this accepts null, matching the nullable field on both receipts.
        fun paymentMethodSaveSuccessful(saveSuccessful: Boolean?) = apply { this.paymentMethodSaveSuccessful = saveSuccessful }

        fun receiptId(receiptId: String) = apply { this.receiptId = receiptId }

        fun receiptDate(receiptDate: Date) = apply { this.receiptDate = receiptDate }

        fun amountPaid(amountPaid: BigDecimal) = apply { this.amountPaid = amountPaid }

        fun accountNumber(accountNumber: String) = apply { this.accountNumber = accountNumber }

        fun firstName(firstName: String) = apply { this.firstName = firstName }

        fun lastName(lastName: String) = apply { this.lastName = lastName }

        fun email(email: String) = apply { this.email = email }

        fun tagClass(tagClass: VehicleClass) = apply { this.tagClass = tagClass }

        fun paymentMethod(paymentMethod: PaymentMethod) = apply { this.paymentMethod = paymentMethod }

        fun abnTitle(abnTitle: String) = apply { this.abnTitle = abnTitle }

        fun abnNumber(abnNumber: String) = apply { this.abnNumber = abnNumber }

        fun totalAmount(totalAmount: BigDecimal) = apply { this.totalAmount = totalAmount }

        fun topUpType(topUpType: TopUpType) = apply { this.topUpType = topUpType }

        // Accepts null because PrepaidReceipt allows no top-up method.
        fun topUpMethod(topUpMethod: PaymentMethod?) = apply { this.topUpMethod = topUpMethod }

        // The top-up fields from here down to lowBalanceTrigger are read only by
        // buildPrepaidReceipt; buildPostpaidReceipt ignores them.
        fun autoTopUpAmount(autoTopUpAmount: BigDecimal) = apply { this.autoTopUpAmount = autoTopUpAmount }

        fun autoTopUpTrigger(autoTopUpTrigger: BigDecimal) = apply { this.autoTopUpTrigger = autoTopUpTrigger }

        fun lowBalanceTrigger(lowBalanceTrigger: BigDecimal) = apply { this.lowBalanceTrigger = lowBalanceTrigger }

        fun vehicle(vehicle: Vehicle) = apply { this.vehicle = vehicle }

        // Fills every payment field from one successful result. For example, a receipt with
        // referenceId "R1" and paymentAmount 25.00 gives receiptId "R1", with amountPaid and
        // totalAmount both 25.00, and paymentError false.
        fun paymentReceipt(receipt: PaymentReceipt) = apply {
            receiptId(receipt.referenceId)
            receiptDate(receipt.transactionDate)
            amountPaid(receipt.paymentAmount)
            totalAmount(receipt.paymentAmount)
            paymentMethodSaveSuccessful(receipt.paymentMethodSaveSuccessful)
            paymentError(false)
        }

        // Requires interactionId to be set first, because the !! throws NullPointerException
        // otherwise. Example: interactionId "I9" gives receiptId "I9", the current date, zero
        // amounts and paymentError true. paymentMethodSaveSuccessful is left unchanged.
        fun paymentFailed() = apply {
            receiptId(interactionId!!)
            receiptDate(Date())
            amountPaid(BigDecimal.ZERO)
            totalAmount(BigDecimal.ZERO)
            paymentError(true)
        }

        // Checks the required fields in constructor order and throws IllegalStateException for the
        // first null one, naming it. vehicle, tagClass, topUpMethod and the three top-up amounts
        // pass through even when null.
        fun buildPrepaidReceipt() = PrepaidReceipt(
            paymentError ?: throw IllegalStateException("Payment error existence not provided"),
            paymentMethodSaveSuccessful,
            receiptId ?: throw  IllegalStateException("Receipt ID not provided"),
            receiptDate ?: throw  IllegalStateException("Receipt date not provided"),
            accountNumber ?: throw  IllegalStateException("Account number not provided"),
            firstName ?: throw  IllegalStateException("First name not provided"),
            lastName ?: throw  IllegalStateException("Last name not provided"),
            email ?: throw  IllegalStateException("Email not provided"),
            topUpType ?: throw  IllegalStateException("Top up type not provided"),
            topUpMethod,
            autoTopUpAmount,
            autoTopUpTrigger,
            lowBalanceTrigger,
            vehicle,
            tagClass,
            paymentMethod ?: throw  IllegalStateException("Payment method not provided"),
            amountPaid ?: throw  IllegalStateException("Amount paid not provided"),
            abnTitle ?: throw  IllegalStateException("ABN title not provided"),
            abnNumber ?: throw  IllegalStateException("ABN number not provided"),
            totalAmount ?: throw  IllegalStateException("Total amount not provided"),
        )

        // Same checks as buildPrepaidReceipt, except that vehicle is also required. The top-up
        // fields are dropped even if they were set.
        fun buildPostpaidReceipt() = PostpaidReceipt(
            paymentError ?: throw IllegalStateException("Payment error existence not provided"),
            paymentMethodSaveSuccessful,
            receiptId ?: throw  IllegalStateException("Receipt ID not provided"),
            receiptDate ?: throw  IllegalStateException("Receipt date not provided"),
            accountNumber ?: throw  IllegalStateException("Account number not provided"),
            firstName ?: throw  IllegalStateException("First name not provided"),
            lastName ?: throw  IllegalStateException("Last name not provided"),
            email ?: throw  IllegalStateException("Email not provided"),
            vehicle ?: throw  IllegalStateException("Vehicle not provided"),
            tagClass,
            paymentMethod ?: throw  IllegalStateException("Payment method not provided"),
            amountPaid ?: throw  IllegalStateException("Amount paid not provided"),
            abnTitle ?: throw  IllegalStateException("ABN title not provided"),
            abnNumber ?: throw  IllegalStateException("ABN number not provided"),
            totalAmount ?: throw  IllegalStateException("Total amount not provided"),
        )
    }
}
