/*
 * Packs the payment choices of a sign-up, including an optional nested top-up configuration, into
 * an Android parcel. The outer writeToParcel writes each field in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so an added field must take the
 * same position in both.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.CreditCard
import java.math.BigDecimal

data class PaymentDetails(
    val totalAmount: BigDecimal,
    val creditCard: CreditCard,
    val cardSurchargePercentage: BigDecimal,
    val topUpSettings: TopUpSettings?,
    val promoCode: String?,
    val receiveMarketing: Boolean
) : Parcelable {

    /**
     * Holds either automatic settings (amount and trigger) or manual settings (only a low-balance
     * trigger). The private constructor means outside code gets instances only through the two
     * builders or the Creator.
     */
    class TopUpSettings private constructor(
        val amount: BigDecimal?,
        val trigger: BigDecimal?,
        val lowBalanceTrigger: BigDecimal?
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<TopUpSettings> = Creator()

            fun buildAutoTopUpSettings(amount: BigDecimal, trigger: BigDecimal) =
                TopUpSettings(amount, trigger, null)

            fun buildManualTopUpSettings(lowBalanceTrigger: BigDecimal) =
                TopUpSettings(null, null, lowBalanceTrigger)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Each nullable BigDecimal goes through writeSerializable, so the values left null by
            // either builder are written as null and read back as null.
            out.writeSerializable(amount)
            out.writeSerializable(trigger)
            out.writeSerializable(lowBalanceTrigger)
        }

        class Creator : Parcelable.Creator<TopUpSettings> {
            override fun createFromParcel(parcel: Parcel) = TopUpSettings(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
            override fun newArray(size: Int): Array<TopUpSettings?> = arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentDetails> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(totalAmount)
        out.writeParcelable(creditCard, flags)
        out.writeSerializable(cardSurchargePercentage)
        // A flag int comes before the nested settings: 0 means null, and 1 means the three
        // TopUpSettings fields follow inline. They are written directly rather than through
        // writeParcelable, so no class name is stored.
        if (topUpSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            topUpSettings.writeToParcel(out, flags)
        }
        out.writeString(promoCode)
        // The Boolean is stored as an int, 1 for true and 0 for false. Reading treats any non-zero
        // value as true.
        out.writeInt(if (receiveMarketing) 1 else 0)
    }

    class Creator : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcel: Parcel) = PaymentDetails(
            parcel.readSerializable() as BigDecimal,
            parcel.readParcelable<CreditCard>(PaymentDetails::class.java.classLoader)!!,
            parcel.readSerializable() as BigDecimal,
            // a leading 0 marks absent top-up settings
            if (parcel.readInt() == 0) null else TopUpSettings.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaymentDetails?> = arrayOfNulls(size)
    }
}
