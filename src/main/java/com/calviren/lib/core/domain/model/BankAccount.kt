/*
 * Holds a bank account number, bsb and name as a payment method that can move between Android
 * components as a Parcelable or through Java serialization. The parcel writer and the private
 * parcel constructor must handle the fields in the same order.
 */
package com.calviren.lib.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BankAccount(
    private val paymentMethodId: String?,
    val accountNumber: String,
    val bsb: String,
    val name: String
) : Serializable, PaymentMethod, Parcelable {

    override fun describeContents(): Int = 0

    override fun getPaymentMethodId(): String? = paymentMethodId

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentMethodId)
        out.writeString(accountNumber)
        out.writeString(bsb)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankAccount> {
            override fun createFromParcel(parcel: Parcel) = BankAccount(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BankAccount>(size)
        }
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. Only the payment method id may
     * come back null; the other three are asserted non-null.
     */
    private constructor(parcel: Parcel) : this(
        paymentMethodId = parcel.readString(),
        accountNumber = parcel.readString()!!,
        bsb = parcel.readString()!!,
        name = parcel.readString()!!
    )

}
