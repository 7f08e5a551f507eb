/*
 * Represents a user lookup outcome: an existing user with a legacy flag, optional contact details
 * and tenant, or no user.
 */
package com.calviren.citylink.domain.model.usermanagement

import com.calviren.citylink.domain.model.ContactDetails

sealed class CheckUserResult {
    data class UserExists(
        val isLegacy: Boolean,
        val contactDetails: ContactDetails?,
        val tenant: String? = null
    ) : CheckUserResult()

    object UserDoesNotExist : CheckUserResult()
}
