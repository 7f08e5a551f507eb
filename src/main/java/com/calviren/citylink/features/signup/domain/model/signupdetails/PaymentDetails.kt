package com.calviren.citylink.features.signup.domain.model.signupdetails

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.PaymentMethod

/**
 * The payment step of sign-up: how the account is paid, an optional promo code, and whether the
 * customer wants promotional notifications.
 */
data class PaymentDetails(
    val paymentMethod: PaymentMethod,
    val promoCode: String?,
    val receivePromoNotifications: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentDetails> {

        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            // Same order as writeToParcel: method, promo code, then the flag.
            return PaymentDetails(
                parcel.readParcelable<PaymentMethod>(PaymentDetails::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentDetails>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(paymentMethod, flags)
        out.writeString(promoCode)
        out.writeInt(if (receivePromoNotifications) 1 else 0)
    }

    override fun describeContents() = 0
}
