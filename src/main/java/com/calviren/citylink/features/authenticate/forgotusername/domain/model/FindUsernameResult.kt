/*
 * Models each possible outcome of a username lookup as a subclass that callers match with when.
 * Only some outcomes carry contact details or a list of parcelable account choices.
 */
package com.calviren.citylink.features.authenticate.forgotusername.domain.model

import android.os.Parcelable
import com.calviren.citylink.domain.model.ContactDetails
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.parcelize.Parcelize

sealed class FindUsernameResult {
    /**
     * contactDetails may be null, and SelectAccountViewModel treats null the same as having
     * neither email nor mobile.
     */
    data class UniqueUserFound(val contactDetails: ContactDetails?) : FindUsernameResult()
    data class MultipleAccountsFound(val choices: List<AccountChoice>) : FindUsernameResult() {
        @Parcelize
        data class AccountChoice(val tenant: Tenant, val productName: String, val account: String, val accountId: String) : Parcelable
    }
    object MoreInfoRequired : FindUsernameResult()

    object MoreInfoRequiredNameOnly : FindUsernameResult()

    data class AccountUpgradeRequired(val contactDetails: ContactDetails) : FindUsernameResult()
    object NoUserFound : FindUsernameResult()
}
