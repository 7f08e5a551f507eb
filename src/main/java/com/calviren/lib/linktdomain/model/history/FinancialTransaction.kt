package com.calviren.lib.linktdomain.model.history

import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.trip.TripDetails
import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * All types of transactions that can be associated with an account.
 */
sealed class FinancialTransaction {

    /**
     * Every subtype must supply an ID, so any transaction can be keyed without checking its
     * subtype. Data class equality compares every property, so two transactions with the same ID
     * but different fields are not equal.
     */
    abstract val id: String

    /**
     * Shared by every subtype, so a mixed list can be ordered by time without a when over the
     * subtypes. Trip marks this Date as contextual, so serializing a Trip needs a Date serializer
     * registered in the serializers module.
     */
    abstract val transactionDateTime: Date

    /**
     * A payment on the account.
     *
     * @property id The ID of this transaction.
     * @property transactionDateTime The date the transaction occurred.
     * @property description The description of the financial event.
     * @property amount The amount of the financial event.
     * @property status The status of the payment, if known.
     */
    data class Payment(
        override val id: String,
        override val transactionDateTime: Date,
        val description: String,
        val amount: BigDecimal,
        val status: Status? = null
    ) : FinancialTransaction() {
        /**
         * A Payment's status is nullable and defaults to null when unknown, so code using it must
         * handle null alongside these values.
         */
        enum class Status {
            DRAFT,
            COMPLETED,
            PROCESSING_ERROR,
            CANCELLED,
            EXTERNAL_REVIEW
        }
    }

    /**
     * An adjustment on the account.
     *
     * @property id The ID of this transaction.
     * @property transactionDateTime The date the transaction occurred.
     * @property description The description of the financial event.
     * @property amount The amount of the financial event.
     */
    data class Adjustment(
        override val id: String,
        override val transactionDateTime: Date,
        val description: String,
        val amount: BigDecimal
    ) : FinancialTransaction()

    /**
     * Notification of a change to the account's status.
     *
     * @property id The ID of this transaction.
     * @property transactionDateTime The date the transaction occurred.
     * @property status The status of the account that occurred at [transactionDateTime].
     */
    data class StatusChange(
        override val id: String,
        override val transactionDateTime: Date,
        val status: Account.Status
    ) : FinancialTransaction()

    /**
     * A toll notice transfer.
     *
     * @property id The ID of this transaction.
     * @property transactionDateTime The date the transaction occurred.
     * @property amount The amount of the toll notice.
     * @property lpn The license plate number associated with this toll notice.
     */
    data class BelteRixTransfer(
        override val id: String,
        override val transactionDateTime: Date,
        val amount: BigDecimal,
        val lpn: String
    ) : FinancialTransaction()

    /**
     * Details about a trip.
     *
     * @property id The ID of this transaction.
     * @property transactionDateTime The date the transaction occurred.
     * @property tripDetails The details of the trip.
     */
    @Serializable
    data class Trip(
        override val id: String,
        override val transactionDateTime: @Contextual Date,
        val tripDetails: TripDetails
    ) : FinancialTransaction()
}
