/*
 * Carries a required personal address and an optional mailing address through an Android parcel;
 * writeToParcel and Creator must handle the two fields in the same order.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.linktdomain.model.Address

data class Addresses(
    val personalAddress: Address,
    val mailingAddress: Address?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Addresses> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(personalAddress, flags)
        out.writeParcelable(mailingAddress, flags)
    }

    class Creator : Parcelable.Creator<Addresses> {
        /**
         * Reads back in write order: the first address must be present and throws if the parcel
         * held null, while the second may be null.
         */
        override fun createFromParcel(parcel: Parcel) = Addresses(
            parcel.readParcelable<Address>(Addresses::class.java.classLoader)!!,
            parcel.readParcelable<Address>(Addresses::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Addresses?> = arrayOfNulls(size)
    }
}
