/*
 * Carries a signup's payment and account receipts as one Parcelable. It writes both parts into one
 * parcel, one after the other, and rebuilds them in the same order through each part's own
 * CREATOR.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable

data class SignupReceipt(
    val paymentInfo: SignupPaymentInfoReceipt,
    val accountInfo: SignupAccountInfoReceipt
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Payment is written before account, and createFromParcel reads them in the same order, so
        // changing the order on only one side misaligns the data.
        paymentInfo.writeToParcel(dest, flags)
        accountInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignupReceipt> {
            override fun createFromParcel(parcel: Parcel): SignupReceipt {
                return SignupReceipt(
                    SignupPaymentInfoReceipt.CREATOR.createFromParcel(parcel),
                    SignupAccountInfoReceipt.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SignupReceipt?> {
                return arrayOfNulls(size)
            }
        }

    }
}
