/*
 * Holds the sign-up sections and writes them to a Parcel by hand, so the object can be passed
 * between Android components. Each section except top-up is stored as an int flag, 0 for absent
 * and 1 for present, followed by that section's own fields only when present. createFromParcel
 * reads the same sequence back, so the write order and read order must stay identical. Top-up goes
 * through writeParcelable instead, which records the concrete class so either sealed subtype can
 * be restored.
 */
package com.calviren.citylink.features.signup.domain.model.signupdetails

import android.os.Parcel
import android.os.Parcelable

/**
 * A mutable holder of sign up details that
 * can be accumulated as the user moves through the
 * sign-up flow
 */
data class SignUpDetails(
    var loginDetails: LoginDetails? = null,
    var personalDetails: PersonalDetails? = null,
    var addressDetails: AddressDetails? = null,
    var vehicleAndTagDetails: VehicleAndTagDetails? = null,
    var topUpDetails: TopUpDetails? = null,
    var paymentDetails: PaymentDetails? = null
) : Parcelable {
    /**
     * The sequence of flags and sections written here is the layout; adding, removing or
     * reordering a section means changing createFromParcel to match, or every later field is
     * misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null loginDetails writes just 0, and the next int in the parcel is
        // already the personalDetails flag.
        if (loginDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loginDetails?.writeToParcel(parcel, flags)
        }

        if (personalDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personalDetails?.writeToParcel(parcel, flags)
        }

        if (addressDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressDetails?.writeToParcel(parcel, flags)
        }

        if (vehicleAndTagDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicleAndTagDetails?.writeToParcel(parcel, flags)
        }

        // Written without a presence flag; writeParcelable handles null itself
        parcel.writeParcelable(topUpDetails, flags)

        if (paymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentDetails?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Android looks up the static CREATOR field, which a companion object named CREATOR provides,
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SignUpDetails> {
        override fun createFromParcel(parcel: Parcel): SignUpDetails {
            // Kotlin evaluates the constructor arguments left to right, so each readInt consumes
            // the flag written for that section before its body is read.
            return SignUpDetails(
                if (parcel.readInt() == 0) { null } else { LoginDetails.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else { PersonalDetails.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else { AddressDetails.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else { VehicleAndTagDetails.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(SignUpDetails::class.java.classLoader),
                if (parcel.readInt() == 0) { null } else { PaymentDetails.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Returns an array of nulls that the framework fills with unparcelled items.
         */
        override fun newArray(size: Int): Array<SignUpDetails?> {
            return arrayOfNulls(size)
        }
    }
}
