/*
 * Holds optional username-search fields and returns a copy in which empty strings become null, so
 * unset and empty fields read the same.
 */
package com.calviren.citylink.domain.model

import java.io.Serializable

/**
 * Search criteria for finding a username. Each field is optional.
 */
data class FindUsernameSearchCriteria(
    var email: String? = null,
    var mobile: String? = null,
    var account: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var vrn: String? = null,
    var accountId: String? = null,
    var contact: String? = null
) : Serializable {
    /**
     * Mutates a copy() so the receiver's var fields stay unchanged; a value of only spaces is not
     * empty and is kept, e.g. " " stays " ".
     */
    fun copyWithEmptyFieldsAsNull() = copy().apply {
        if (email?.isEmpty() == true) email = null
        if (mobile?.isEmpty() == true) mobile = null
        if (account?.isEmpty() == true) account = null
        if (accountId?.isEmpty() == true) accountId = null
        if (firstName?.isEmpty() == true) firstName = null
        if (lastName?.isEmpty() == true) lastName = null
        if (vrn?.isEmpty() == true) vrn = null
        if (contact?.isEmpty() == true) contact = null
    }
}
