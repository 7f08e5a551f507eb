/*
 * A parcelable postal address with helpers to compare two addresses by their text fields and to
 * render them for display on one or two lines.
 */
package com.calviren.lib.linktdomain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
        val addressLine1   : String?,
        val addressLine2   : String?,
        val suburb         : String?,
        val state          : String?,
        val postcode       : String?,
        val addressType    : AddressType?
) : Parcelable {

    /**
     * Ignores addressType. With a null argument every comparison is against null, so the result is
     * true only when all five fields here are null.
     */
    fun equalsOtherAddress(address: Address?): Boolean {
        return addressLine1 == address?.addressLine1
                && addressLine2 == address?.addressLine2
                && postcode == address?.postcode
                && state == address?.state
                && suburb == address?.suburb
    }

    fun getAddressFormattedSingleLine(): String {
        return "$addressLine1, ${if(addressLine2.isNullOrBlank()) "" else "$addressLine2, "}$suburb $state $postcode"
    }

    fun getAddressFormattedTwoLines(): String {
        return "$addressLine1\n${if(addressLine2.isNullOrBlank()) "" else  "$addressLine2\n"}$suburb $state $postcode"
    }

    /** The two-line form as a property, for Kotlin callers. */
    val addressFormattedTwoLines: String
        /**
         * The JvmName keeps this getter from clashing on the JVM with the
         * getAddressFormattedTwoLines() method.
         */
        @JvmName("addressFormattedTwoLinesText") get() = getAddressFormattedTwoLines()
}

fun Address.changeType(type: AddressType?): Address {
    return this.copy(addressType = type)
}
