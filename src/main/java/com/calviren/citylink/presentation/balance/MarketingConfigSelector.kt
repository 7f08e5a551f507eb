/*
 * Stateless mapper that returns the marketing config held by a tenant config.
 */
package com.calviren.citylink.presentation.balance

import com.calviren.citylink.config.domain.model.MarketingConfig
import com.calviren.citylink.config.domain.model.TenantConfig

internal object MarketingConfigSelector : (TenantConfig) -> MarketingConfig {
    override fun invoke(it: TenantConfig): MarketingConfig = it.marketingConfig
}
