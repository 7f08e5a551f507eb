/*
 * Holds the two optional addresses, personal and mailing, as one value.
 */
package com.calviren.citylink.presentation.etags.model

import com.calviren.lib.linktdomain.model.Address

data class VerifiedAddresses(
    val personalAddress: Address?,
    val mailingAddress: Address?
)
