/*
 * Parcelable result naming which addresses were validated: both, only the mailing one, or only the
 * personal one.
 */
package com.calviren.citylink.presentation.etags.model

import android.os.Parcelable
import com.calviren.lib.linktdomain.model.Address
import kotlinx.parcelize.Parcelize

/**
 * A when over this sealed type can cover all three subclasses without an else branch.
 */
sealed class ValidatedAddresses: Parcelable {
    @Parcelize
    data class Addresses(
        val personalAddress: Address,
        val mailingAddress: Address
    ) : ValidatedAddresses()

    @Parcelize
    data class Mailing(val address: Address) : ValidatedAddresses()

    @Parcelize
    data class Personal(val address: Address) : ValidatedAddresses()
}
