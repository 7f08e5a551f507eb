/*
 * Pairs a primary and a mailing address for parcelling, with checks for whether the mailing
 * address is empty or the same as the primary address.
 */
package com.calviren.lib.linktdomain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Addresses(
        val primaryAddress  : Address,
        val mailAddress     : Address
) : Parcelable {

    // True when every field of the mailing address is null or empty
    fun mailingAddressIsEmpty(): Boolean {
        // A field holding only spaces counts as filled, and addressType is not checked.
        return mailAddress.addressLine1.isNullOrEmpty()
                && mailAddress.addressLine2.isNullOrEmpty()
                && mailAddress.postcode.isNullOrEmpty()
                && mailAddress.state.isNullOrEmpty()
                && mailAddress.suburb.isNullOrEmpty()
    }

    fun addressesMatch(): Boolean {
        // Copies the primary type onto the mailing address, so data-class equality compares only
        // the five text fields.
        val mailingAddressExcludingType = mailAddress.copy(addressType = primaryAddress.addressType)
        return primaryAddress == mailingAddressExcludingType
    }
}
