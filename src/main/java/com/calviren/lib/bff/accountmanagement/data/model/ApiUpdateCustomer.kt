/*
 * Describes a serializable customer-update payload that can carry per-account promotional
 * notification settings.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so an instance can hold just the details being
 * changed.
 */
@Serializable
data class ApiUpdateCustomer(
    val id: String? = null,
    val username: String? = null,
    val title: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val mobileContactNumber: String? = null,
    val primaryContactNumber: String? = null,
    val email: String? = null,
    val healthCheckRequired: Boolean? = null,
    val nameChangeReason: String? = null,
    val accounts: List<ApiUpdateAccount>? = null,
) {
    /**
     * Both properties lack defaults, so each account entry must give its account and notification
     * choice.
     */
    @Serializable
    data class ApiUpdateAccount(
        // Sent to the API under the "id" key.
        @SerialName("id")
        val accountId: String,
        val isReceivePromoNotifications: Boolean
    )
}
