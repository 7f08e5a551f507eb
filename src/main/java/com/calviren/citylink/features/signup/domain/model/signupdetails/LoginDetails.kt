/*
 * Carries the sign-up login step through a Parcel by hand. writeToParcel writes email, userName
 * and password in that order, and CREATOR reads them back in the same order.
 */
package com.calviren.citylink.features.signup.domain.model.signupdetails

import android.os.Parcel
import android.os.Parcelable

/**
 * The login step of sign-up: the email, the chosen user name and password.
 */
data class LoginDetails(
    val email: String,
    val userName: String,
    val password: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LoginDetails> {

        override fun createFromParcel(parcel: Parcel): LoginDetails {
            // Every read uses !!, so a null string at any of the three positions throws here.
            return LoginDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<LoginDetails>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(userName)
        out.writeString(password)
    }

    override fun describeContents() = 0
}
