/*
 * Holds a card and its details as a payment method that travels as a Parcelable or through Java
 * serialization. The expiry date checks its two-digit values on construction, parses and prints
 * the MM/YY form, and resolves the two-digit year to a full year. The card's parcel layout writes
 * the type info inline through its own writer and reads it back through its creator. Each writer
 * and its matching constructor must keep the same field order.
 */
package com.calviren.lib.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * An immutable value object used to represent a [CreditCard].
 */
data class CreditCard(

    private val paymentMethodId: String?,

    /**
     * Card Number
     */
    val number: String,

    /**
     * Name Of Owner
     */
    val name: String,

    /**
     * Reference id assigned to the stored card, if any.
     */
    val storeReferenceId: String? = null,

    /**
     * Format MM/YY
     */
    val expiryDate: ExpiryDate,

    /**
     * Card verification code
     */
    val ccv: String,

    /**
     * Type Info
     */
    val typeInfo: CardTypeInfo,

    /**
     * Current Status of card
     */
    val status: CardState

) : Serializable, PaymentMethod, Parcelable {

    /**
     * Month is 1 to 12 and centuryYear is the last two digits of the year, 0 to 99; init throws
     * IllegalArgumentException for anything outside these ranges.
     */
    data class ExpiryDate(val month: Int, val centuryYear: Int) : Serializable {

        init {
            require(month in 1..12)
            require(centuryYear in 0..99)
        }

        /**
         * converts expired date to actual java Date object.
         */
        fun toDate(): Date {
            val calendar = Calendar.getInstance(Locale.US)
            val currentYear = calendar.get(Calendar.YEAR)

            // Places the two digits within 50 years of the current year. For example, if the
            // current year ends in 30 and centuryYear is 95, the century sum is 65 years ahead, so
            // 100 is taken off and it lands 35 years back.
            var year = currentYear / 100 * 100 + centuryYear
            if (currentYear % 100 < 50) {
                // If current year ends with 00-49, treat 50-99 as the previous century
                if (year > currentYear + 50) year -= 100
            } else {
                // If current year ends with 50-99, treat 00-49 as the next century
                if (year < currentYear - 50) year += 100
            }

            // Clearing first zeroes the time fields so the result does not carry the current time
            // of day. Calendar months start at 0, so the 1-based month lands on the first of the
            // following month, and stepping back one second gives the last second of the expiry
            // month; month 12 rolls into January of the next year.
            calendar.clear()
            calendar.set(year, month, 1)
            calendar.add(Calendar.SECOND, -1)
            return calendar.time
        }

        /**
         * Pads both parts to two digits, so month 3 and centuryYear 7 print as "03/07".
         */
        override fun toString() = java.lang.String.format(Locale.US, "%02d/%02d", month, centuryYear)

        companion object {

            @Throws(NumberFormatException::class)
            fun parse(str: String): ExpiryDate {
                val split = str.split('/')
                // Input such as "03/07/1" has three parts and is rejected here; non-digit parts
                // make toInt throw NumberFormatException.
                if (split.size != 2) throw NumberFormatException()

                val month = split[0].toInt()
                // The ranges are checked here so that bad input fails with NumberFormatException
                // rather than the IllegalArgumentException from init.
                if (month !in 1..12) throw NumberFormatException("month")

                val year = split[1].toInt()
                if (year !in 0..99) throw NumberFormatException("year")

                return ExpiryDate(month, year)
            }

        }

    }

    data class CardTypeInfo(
        val cardType: CardType = CardType.UNKNOWN,
        val cardSubType: CardSubType = CardSubType.UNKNOWN,
        val surcharge: BigDecimal? = null
    ) : Serializable, Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Enums are written by name and read back with valueOf; the surcharge is written as a
         * Serializable, so it may be null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(cardType.name)
            out.writeString(cardSubType.name)
            out.writeSerializable(surcharge)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardTypeInfo> {
                override fun createFromParcel(parcel: Parcel) = CardTypeInfo(parcel)
                override fun newArray(size: Int) = arrayOfNulls<CardTypeInfo>(size)
            }
        }

        /**
         * Reads the fields in the order writeToParcel wrote them.
         */
        private constructor(parcel: Parcel) : this(
            cardType = CardType.valueOf(parcel.readString()!!),
            cardSubType = CardSubType.valueOf(parcel.readString()!!),
            surcharge = parcel.readSerializable() as BigDecimal?
        )

    }

    /**
     * CardType refers to different or specific card brands
     */
    enum class CardType {
        VISA, MASTERCARD, DINERS, AMEX, UNKNOWN
    }

    /**
     * CardSubType refers to card's primary function, payment account
     */
    enum class CardSubType {
        DEBIT, CREDIT, UNKNOWN
    }

    /**
     * CardState refers to the card's expiry state
     */
    enum class CardState {
        OK, EXPIRING, EXPIRED
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCard> {
            override fun createFromParcel(parcel: Parcel) = CreditCard(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreditCard>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun getPaymentMethodId(): String? = paymentMethodId

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentMethodId)
        out.writeString(number)
        out.writeString(name)
        out.writeString(storeReferenceId)
        out.writeSerializable(expiryDate)
        out.writeString(ccv)
        // Type info is written inline rather than as a nested Parcelable, so the constructor must
        // read it with CardTypeInfo.CREATOR at the same position.
        typeInfo.writeToParcel(out, flags)
        out.writeString(status.name)
    }

    /**
     * Matches the write order field by field, including the inline type info and the status read
     * by enum name.
     */
    private constructor(parcel: Parcel) : this(
        paymentMethodId = parcel.readString(),
        number = parcel.readString()!!,
        name = parcel.readString()!!,
        storeReferenceId = parcel.readString(),
        expiryDate = parcel.readSerializable() as ExpiryDate,
        ccv = parcel.readString()!!,
        typeInfo = CardTypeInfo.CREATOR.createFromParcel(parcel),
        status = CardState.valueOf(parcel.readString()!!)
    )

}
