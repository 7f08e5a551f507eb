/*
 * Request body for an account update, serializable with kotlinx.serialization. Every field is
 * nullable and defaults to null, so a caller can fill in only the fields it is changing.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import com.calviren.lib.bff.common.data.model.ApiAddress
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiUpdateAccount(
    val personalAddress: ApiAddress? = null,
    val mailingAddress: ApiAddress? = null,
    val businessAddress: ApiAddress? = null,
    val accreditationCertificateNumber: String? = null,
    val cashBackFlag: Boolean? = null,
    val cashBackDeliveryMethod: String? = null,
    val businessDetails: ApiBusinessDetails? = null,
)
