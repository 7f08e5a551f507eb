/*
 * Account-update request body serialized with kotlinx.serialization; every top-level field is
 * nullable and defaults to null, so a caller fills in only the fields it sets.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import com.calviren.lib.bff.common.data.model.ApiAddress
import kotlinx.serialization.Serializable

@Serializable
data class ApiUpdateAccountRequest(
    val personalAddress: ApiAddress? = null,
    val mailingAddress: ApiAddress? = null,
    val businessAddress: ApiAddress? = null,
    val accreditationCertificateNumber: String? = null,
    val cashBackFlag: Boolean? = null,
    val cashBackDeliveryMethod: String? = null,
    val businessDetails: ApiUpdateBusinessDetails? = null
) {
    /**
     * Unlike the outer fields, companyName and businessType have no default, so they must be given
     * whenever business details are built.
     */
    @Serializable
    class ApiUpdateBusinessDetails(
        val abn: String? = null,
        val acn: String? = null,
        val companyName: String,
        val businessType: String,
        val businessPhoneNumber: String? = null
    )
}
