package com.calviren.citylink.config.domain.model

import com.calviren.lib.linktdomain.model.Tenant

/**
 * The rewards membership terms shown to each tenant's customers; null for a tenant without them.
 */
data class RewardsTenantMembershipConfigs(
    val vic: BriroNexConfig?,
    val nsw: BriroNexConfig?,
    val qld: BriroNexConfig?
) {
    fun getBriroNexConfig(tenant: Tenant): BriroNexConfig? = when (tenant) {
        Tenant.LINKT_VIC -> vic
        Tenant.LINKT_NSW -> nsw
        Tenant.LINKT_QLD -> qld
    }

    data class BriroNexConfig(
        val title: String,
        val bodyOne: String,
        val bulletPointOne: String,
        val bulletPointTwo: String,
        val bulletPointThree: String,
        val bodyTwo: String,
        val cta: String
    )
}
