package com.calviren.citylink.domain.model.payment

import android.os.Parcelable
import com.calviren.lib.core.domain.model.PaymentReceipt
import kotlinx.parcelize.Parcelize

/**
 * Idle and InProgress are plain classes, so instances compare by identity; match them with is, not
 * ==. Only Success is Parcelable.
 */
sealed class PaymentStatus {
    /**
     * Represents that no transactions are currently in progress.
     */
    class Idle : PaymentStatus()

    /**
     * Represents a transaction is currently in progress.
     */
    class InProgress : PaymentStatus()

    /**
     * Represents the transaction has completed successfully with the associated payment receipt.
     */
    @Parcelize
    data class Success(
        val receipt: PaymentReceipt,
        val saveCardError: Boolean = false
    ) : PaymentStatus(), Parcelable

    /**
     * Represents the transaction failed due to an error.
     */
    data class Error(val cause: Throwable) : PaymentStatus()
}
