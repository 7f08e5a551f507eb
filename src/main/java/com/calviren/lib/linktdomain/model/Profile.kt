/*
 * Holds profile data (tenant, personal info, the current account plus a summary list, an optional
 * person id and a legacy flag) and is created through the nested Builder, whose build step rejects
 * missing required values.
 */
package com.calviren.lib.linktdomain.model

/**
 * The private constructor makes outside callers go through Builder, so the null checks in build
 * always apply.
 */
data class Profile private constructor(
    val tenant: Tenant,
    val personalInfo: PersonalInfo,
    val accountsList: List<AccountSummary>,
    val account: Account,
    val personId: String?,
    val isLegacyUser: Boolean
) {
    class Builder {
        /**
         * Fields are readable from outside but set only through the fluent methods below, each
         * returning this Builder for chaining.
         */
        var tenant: Tenant? = null
            private set
        var personalInfo: PersonalInfo? = null
            private set
        var account: Account? = null
            private set
        var accountsList: List<AccountSummary>? = null
            private set
        var personId: String? = null
            private set
        var isLegacyUser: Boolean? = null
            private set

        fun tenant(tenant: Tenant) = apply { this.tenant = tenant }

        fun personalInfo(personalInfo: PersonalInfo) = apply { this.personalInfo = personalInfo }

        fun account(account: Account) = apply { this.account = account }

        fun accountsList(accountsList: List<AccountSummary>) = apply { this.accountsList = accountsList }

        fun personId(personId: String) = apply { this.personId = personId }
        
        fun isLegacyUser(isLegacyUser: Boolean) = apply { this.isLegacyUser = isLegacyUser }

        /**
         * Throws IllegalStateException for the first missing required value in argument order;
         * with tenant set but personal info absent, it reports personal info, while personId may
         * stay null.
         */
        fun build(): Profile {
            return Profile(
                tenant = tenant ?: throw IllegalStateException("Tenant not provided"),
                personalInfo = personalInfo ?: throw IllegalStateException("Personal info not provided"),
                accountsList = accountsList ?: throw IllegalStateException("Account summary list not provided"),
                account = account ?: throw IllegalStateException("Account not provided"),
                personId = personId,
                isLegacyUser = isLegacyUser ?: throw IllegalStateException("Required value was null.")
            )
        }
    }
}
