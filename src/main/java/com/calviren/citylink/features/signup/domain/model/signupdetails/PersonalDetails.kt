/*
 * Moves the sign-up personal step through a Parcel by hand. Ten values are written in a fixed
 * order, and createFromParcel must read them back in exactly that order. The business flag travels
 * as an int: 1 for true, 0 for false.
 */
package com.calviren.citylink.features.signup.domain.model.signupdetails

import android.os.Parcel
import android.os.Parcelable

/**
 * The personal step of sign-up. The business fields are set only when the customer signs up under
 * a business name (useBusinessNameChecked).
 */
data class PersonalDetails(
    val title: String?,
    val firstName: String,
    val lastName: String,
    val mobileNumber: String,
    val dcNumber: String?,
    val useBusinessNameChecked: Boolean,
    val businessName: String?,
    val businessNumberAbnAcn: String?,
    val businessPhone: String?,
    val businessType: String?
) : Parcelable {

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<PersonalDetails> {

        /**
         * firstName, lastName and mobileNumber are read with !! to match their non-null types. The
         * other strings may come back null.
         */
        override fun createFromParcel(parcel: Parcel): PersonalDetails {
            // Same order as writeToParcel.
            return PersonalDetails(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PersonalDetails>(size)
    }

    /**
     * A new field has to be added at the same position here and in createFromParcel; otherwise
     * every later value is read into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(mobileNumber)
        out.writeString(dcNumber)
        out.writeInt(if (useBusinessNameChecked) 1 else 0)
        out.writeString(businessName)
        out.writeString(businessNumberAbnAcn)
        out.writeString(businessPhone)
        out.writeString(businessType)
    }

    override fun describeContents() = 0
}
