package com.calviren.lib.bff.vehiclesandtags.data.model

import kotlinx.serialization.Serializable

/**
 * Data model for user data as returned by the BFF (Backend for Frontend) service.
 *
 * @property isLegacy Whether the given user account is a legacy account.
 * @property tenant The given user's tenant, if available.
 * @property contactDetails The contact detail information of the corresponding tenant,
 * if available.
 */
@Serializable
@Suppress("kdoc:missing-document-public-api")
data class ApiCheckUserResponse(
    val isLegacy: Boolean,
    val tenant: String? = null,
    val contactDetails: ApiContactDetails? = null,
)
