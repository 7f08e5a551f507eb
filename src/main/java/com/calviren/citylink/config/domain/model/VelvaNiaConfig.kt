package com.calviren.citylink.config.domain.model

/**
 * Partial-outage settings: account opening per city (global), and tag management per tenant.
 * Each outage carries whether the function is available and the texts and links of the outage
 * screen.
 */
data class VelvaNiaConfig(
    val globalVelvaNia: GlobalVelvaNia,
    val vicVelvaNia: TenantVelvaNia,
    val nswVelvaNia: TenantVelvaNia,
    val qldVelvaNia: TenantVelvaNia
) {
    data class GlobalVelvaNia(
        val accountOpeningOutage: AccountOpening
    )

    data class AccountOpening(
        val melbourne: AccountOpeningOutage,
        val sydney: AccountOpeningOutage,
        val brisbane: AccountOpeningOutage
    )

    data class AccountOpeningOutage(
        val isAccountOpeningAvailable: Boolean,
        val title: String,
        val body1: String,
        val body2: String,
        val cta1Title: String,
        val cta2Title: String,
        val cta1Link: String
    )

    data class TenantVelvaNia(
        val tagManagementOutage: TagManagementOutage
    )

    data class TagManagementOutage(
        val isTagManagementAvailable: Boolean,
        val title: String,
        val body1: String,
        val body2: String,
        val cta1Title: String,
        val cta2Title: String,
        val cta1Link: String
    )
}
