/*
 * Holds the details of a completed payment so they can travel through an Android Parcel or Java
 * serialization. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * that same order, so adding or reordering a field in one must be matched in the other. The
 * Builder collects values through chained setters. build() turns them into a receipt and throws
 * IllegalStateException for any missing value except the save flag, which may stay null.
 */
package com.calviren.lib.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * cardSurchargePercentage is the only var property, so it can change after construction; since the
 * data class's equals and hashCode include it, changing it alters both.
 */
data class PaymentReceipt(val transactionDate: Date, val paymentAmount: BigDecimal, val paymentMethod: PaymentMethod,
                          val paymentMethodSaveSuccessful: Boolean?, val referenceId: String,
                          var cardSurchargePercentage: BigDecimal,
                          val abnTitle: String, val abnNumber: String) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(transactionDate)
        parcel.writeSerializable(paymentAmount)
        // writeParcelable records the object's class, which is why createFromParcel must pass a
        // class loader when reading it back.
        parcel.writeParcelable(paymentMethod, flags)
        // A null flag is written as a single 0; otherwise a 1 followed by the value
        if (paymentMethodSaveSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paymentMethodSaveSuccessful) 1 else 0)
        }
        parcel.writeString(referenceId)
        parcel.writeSerializable(cardSurchargePercentage)
        parcel.writeString(abnTitle)
        parcel.writeString(abnNumber)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentReceipt> = object : Parcelable.Creator<PaymentReceipt> {
            // Kotlin evaluates the arguments left to right, which keeps the reads in write order.
            // The second readInt runs only when the first is non-zero: a lone 0 gives null, and 1
            // then 0 gives false. The !! assertions throw if a string or parcelable reads back as
            // null.
            override fun createFromParcel(`in`: Parcel): PaymentReceipt =
                    PaymentReceipt(`in`.readSerializable() as Date,
                                   `in`.readSerializable() as BigDecimal,
                                   `in`.readParcelable<PaymentMethod>(PaymentReceipt::class.java.classLoader)!!,
                                   if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                                   `in`.readString()!!,
                                   `in`.readSerializable() as BigDecimal,
                                   `in`.readString()!!,
                                   `in`.readString()!!)

            // The array starts filled with nulls for the framework to populate.
            override fun newArray(size: Int): Array<PaymentReceipt?> = arrayOfNulls(size)
        }

        /**
         * BigDecimal equals also compares scale (0.00 does not equal ZERO), so compareTo is needed
         * to match these sentinels against computed values.
         */
        val SURCHARGE_NOT_AVAILABLE = -BigDecimal.ONE

        val SURCHARGE_NOT_APPLICABLE = BigDecimal.ZERO
    }

    /**
     * The property setters are private, so values change only through the chained methods; each
     * returns the same builder, and setting a value twice keeps the last one.
     */
    class Builder {

        var transactionDate: Date? = null
            private set

        var paymentAmount: BigDecimal? = null
            private set

        var paymentMethod: PaymentMethod? = null
            private set

        var paymentMethodSaveSuccessful: Boolean? = null
            private set

        var referenceId: String? = null
            private set

        var cardSurchargePercentage: BigDecimal? = null
            private set

        var abnTitle: String? = null
            private set

        var abnNumber: String? = null
            private set

        fun transactionDate(transactionDate: Date): Builder {
            this.transactionDate = transactionDate
            return this
        }

        fun paymentAmount(paymentAmount: BigDecimal): Builder {
            this.paymentAmount = paymentAmount
            return this
        }

        fun paymentMethod(paymentMethod: PaymentMethod): Builder {
            this.paymentMethod = paymentMethod
            return this
        }

        /**
         * This is the only setter that accepts null, so passing null clears an earlier value.
         */
        fun paymentMethodSaveSuccessful(paymentMethodSaveSuccessful: Boolean?): Builder {
            this.paymentMethodSaveSuccessful = paymentMethodSaveSuccessful
            return this
        }

        fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        fun cardSurchargePercentage(cardSurchargePercentage: BigDecimal): Builder {
            this.cardSurchargePercentage = cardSurchargePercentage
            return this
        }

        fun abnTitle(abnTitle: String): Builder {
            this.abnTitle = abnTitle
            return this
        }

        fun abnNumber(abnNumber: String): Builder {
            this.abnNumber = abnNumber
            return this
        }

        /**
         * Values are checked in declaration order, so when several are missing the exception names
         * the first; with no date and no amount, it reports transactionDate.
         */
        fun build(): PaymentReceipt {
            val transactionDate = this.transactionDate ?: throw IllegalStateException("transactionDate not provided")
            val paymentAmount = this.paymentAmount ?: throw IllegalStateException("paymentAmount not provided")
            val paymentMethod = this.paymentMethod ?: throw IllegalStateException("paymentMethod not provided")
            val paymentMethodSaveSuccessful = this.paymentMethodSaveSuccessful
            val referenceId = this.referenceId ?: throw IllegalStateException("referenceId not provided")
            val cardSurchargePercentage = this.cardSurchargePercentage ?: throw IllegalStateException("cardSurchargePercentage not provided")
            val abnTitle = this.abnTitle ?: throw IllegalStateException("abnTitle not provided")
            val abnNumber = this.abnNumber ?: throw IllegalStateException("abnNumber not provided")
            return PaymentReceipt(transactionDate, paymentAmount, paymentMethod, paymentMethodSaveSuccessful,
                                  referenceId, cardSurchargePercentage, abnTitle, abnNumber)
        }
    }
}
