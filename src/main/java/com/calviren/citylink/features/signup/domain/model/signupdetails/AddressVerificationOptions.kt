package com.calviren.citylink.features.signup.domain.model.signupdetails

import android.os.Parcelable
import com.calviren.citylink.domain.model.AddressVerificationResult
import kotlinx.parcelize.Parcelize

/**
 * Verification results of the sign-up addresses: the primary one, and the mailing one when it
 * differs. Either may be absent.
 */
@Parcelize
data class AddressVerificationOptions(
    val personalAddressVerificationOptions: AddressVerificationResult?,
    val mailingAddressVerificationOptions: AddressVerificationResult?
) : Parcelable
