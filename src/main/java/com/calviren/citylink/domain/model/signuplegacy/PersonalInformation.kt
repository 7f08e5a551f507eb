/*
 * Moves a user's name, contact and login details through an Android parcel as six strings, written
 * and read in one fixed order.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable

/**
 * title defaults to null, so callers may leave it out when constructing an instance.
 */
data class PersonalInformation(
    val title: String? = null,
    val firstName: String,
    val lastName: String,
    val email: String,
    val username: String,
    val mobileNumber: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PersonalInformation> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(username)
        out.writeString(mobileNumber)
    }

    class Creator : Parcelable.Creator<PersonalInformation> {
        /**
         * Only title may be null. The other five strings are asserted non-null on read, so a
         * parcel holding null for any of them throws.
         */
        override fun createFromParcel(parcel: Parcel) = PersonalInformation(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PersonalInformation?> = arrayOfNulls(size)
    }
}
