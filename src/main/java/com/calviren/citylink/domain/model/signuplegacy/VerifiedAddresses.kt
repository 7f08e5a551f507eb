/*
 * Pairs a required personal address with an optional mailing address.
 */
package com.calviren.citylink.domain.model.signuplegacy

import com.calviren.lib.linktdomain.model.Address

data class VerifiedAddresses(
    val personalAddress: Address,
    val mailingAddress: Address?
)
