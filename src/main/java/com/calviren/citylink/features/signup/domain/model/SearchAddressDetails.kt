/*
 * Holds the parts of a searched address; every field is optional and defaults to null.
 */
package com.calviren.citylink.features.signup.domain.model

data class SearchAddressDetails(
    val fullAddress: String? = null,
    val streetName: String? = null,
    val streetNumber: String? = null,
    val postCode: String? = null,
    val suburb: String? = null,
    val state: String? = null,
    val country: String? = null,
)
