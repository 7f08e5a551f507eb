/*
 * Holds optional verification results for a personal and a mailing address, both null by default,
 * as a Parcelable.
 */
package com.calviren.citylink.presentation.etags.model

import android.os.Parcelable
import com.calviren.citylink.domain.model.AddressVerificationResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressOptions(
    val personalAddressVerificationOptions: AddressVerificationResult? = null,
    val mailingAddressVerificationOptions: AddressVerificationResult? = null
) : Parcelable
