/*
 * Aggregates app configuration: one TenantConfig each for vic, nsw and qld, plus maintenance,
 * version, help-centre, outage, whitelist and feature-toggle settings. Fields typed with ? may be
 * null, so callers must check them.
 */
package com.calviren.citylink.config.domain.model

import com.calviren.lib.helpcentre.domain.model.HelpCentreConfig
import com.calviren.lib.linktdomain.model.Tenant

data class Config(
        val vic: TenantConfig,
        val nsw: TenantConfig,
        val qld: TenantConfig,
        val maintenanceMode: MaintenanceModeConfig,
        val version: VersionConfig,
        val helpCentre: HelpCentreConfig,
        val voiceOfCustomer: VoiceOfCustomer?,
        val signUpProductHeaderSingle: String,
        val signUpProductHeaderMulti: String,
        val featureToggles: Map<String, Boolean>,
        val velvaNiaConfig: VelvaNiaConfig,
        val systemOutageAllConfig: Map<String, SystemOutageConfig>,
        val whiteListConfig: WhitelistConfig?,
        val rewardsTenantMembershipConfigs: RewardsTenantMembershipConfigs?,
        val toggleRealTimeConfigSyncEnabled: Boolean
) {
    /**
     * The when has no else branch, so it compiles only while these three cases cover every Tenant.
     * For example, LINKT_QLD returns qld.
     */
    fun getTenantConfig(tenant: Tenant): TenantConfig {
        return when (tenant) {
            Tenant.LINKT_VIC -> vic
            Tenant.LINKT_QLD -> qld
            Tenant.LINKT_NSW -> nsw
        }
    }
}
