/*
 * Holds a primary address, a flag and an optional mailing address, and works out which address
 * mail goes to. Parcelable is implemented by hand, so writeToParcel and createFromParcel must keep
 * the same field order.
 */
package com.calviren.citylink.features.signup.domain.model.signupdetails

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.linktdomain.model.Address

data class AddressDetails(
    val primaryAddress: Address,
    val usePrimaryForMailingAddress: Boolean,
    val mailingAddress: Address?
) : Parcelable {

    /**
     * Returns the primary address when the flag is set. Otherwise it returns the mailing address,
     * throwing if that is null.
     */
    val addressToUseForMail: Address
        get() = if (usePrimaryForMailingAddress) primaryAddress else mailingAddress
            ?: throw IllegalArgumentException("There must be an address for mailing, which can be the primary address.")

    companion object CREATOR : Parcelable.Creator<AddressDetails> {

        override fun createFromParcel(parcel: Parcel): AddressDetails {
            return AddressDetails(
                parcel.readParcelable<Address>(AddressDetails::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readParcelable(AddressDetails::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AddressDetails>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order is primary, flag as 1 or 0, then mailing. It must match the read order in
        // createFromParcel.
        out.writeParcelable(primaryAddress, flags)
        out.writeInt(if (usePrimaryForMailingAddress) 1 else 0)
        out.writeParcelable(mailingAddress, flags)
    }

    override fun describeContents() = 0
}
