/*
 * Carries a PIN and a password as two strings in an Android parcel.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable

data class SecurityInfo(
    val pin: String,
    val password: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SecurityInfo> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pin)
        out.writeString(password)
    }

    class Creator : Parcelable.Creator<SecurityInfo> {
        /**
         * Reads the PIN first, then the password, matching the write order. If either was written
         * as null, the read throws a null-pointer error.
         */
        override fun createFromParcel(parcel: Parcel) =
            SecurityInfo(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<SecurityInfo?> = arrayOfNulls(size)
    }
}
