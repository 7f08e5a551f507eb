/*
 * Holds the payment outcome of a legacy signup and writes it to a Parcel one field at a time, with
 * createFromParcel reading the fields in exactly the order writeToParcel writes them. The amount,
 * date and surcharge percentage go through Serializable, the card through its own Parcelable, and
 * the Boolean as an int.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentReceipt
import java.math.BigDecimal
import java.util.Date

data class SignupPaymentInfoReceipt(
    val paymentSuccessful: Boolean,
    val amountPaid: BigDecimal,
    val date: Date?,
    val businessName: String,
    val abn: String,
    val secureCreditCard: CreditCard?,
    var cardSurchargePercentage: BigDecimal = PaymentReceipt.SURCHARGE_NOT_AVAILABLE
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Written as 1 for true and 0 for false; the reader treats any nonzero value as true.
            writeInt(if (paymentSuccessful) 1 else 0)
            writeSerializable(amountPaid)
            writeSerializable(date)
            writeString(businessName)
            writeString(abn)
            // The card may be null; writeParcelable records the null and readParcelable returns
            // null for it.
            writeParcelable(secureCreditCard, flags)
            // Written even when it still holds the default, because the reader casts this last
            // value to a non-null BigDecimal.
            writeSerializable(cardSurchargePercentage)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignupPaymentInfoReceipt> {
        override fun createFromParcel(parcel: Parcel): SignupPaymentInfoReceipt {
            return SignupPaymentInfoReceipt(parcel.readInt() != 0, // Boolean from integer
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(SignupPaymentInfoReceipt::class.java.classLoader),
                parcel.readSerializable() as BigDecimal)
        }

        override fun newArray(size: Int): Array<SignupPaymentInfoReceipt?> = arrayOfNulls(size)
    }
}
