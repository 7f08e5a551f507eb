/*
 * Holds a customer record decoded by kotlinx.serialization, with identity and name fields required
 * and other personal, contact, licence and account details optional.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from input, so missing contact fields become empty
 * strings and other missing optional fields become null.
 */
@Serializable
data class ApiCustomer(
    val id: String,
    val personId: String? = null,
    val username: String,
    val title: String? = null,
    val givenName: String,
    val familyName: String,
    val mobileContactNumber: String = "",
    val primaryContactNumber: String = "",
    val email: String = "",
    val driverLicenceNumber: String? = null,
    val healthCheckRequired: Boolean? = null,
    val accounts: List<ApiAccountSummary>? = null
)
