/*
 * Bundles a tenant's feature settings, signup products, fees, links, vehicle rules and version
 * rules into one immutable value, with nested types grouping related fields.
 */
package com.calviren.citylink.config.domain.model

import com.calviren.citylink.domain.model.signuplegacy.SignupProduct
import com.calviren.citylink.features.signup.domain.model.productselect.ProductConfigList
import java.math.BigDecimal

data class TenantConfig(
    val amlConfig: AmlConfig,
    val abnConfig: AbnConfig,
    val maintenanceModeConfig: MaintenanceModeConfig,
    val marketingConfig: MarketingConfig,
    val paymentsConfig: PaymentsConfig,
    val legacyProducts: List<SignupProduct>,
    val productConfigList: ProductConfigList,
    val openingFees: AccountOpeningFees,
    val rewards: Rewards,
    val urls: Urls,
    val vehicleConfig: VehicleConfig,
    val versionConfig: VersionConfig
) {

    /**
     * Holds one opening fee per account type; BigDecimal keeps these money amounts exact, with
     * none of the rounding drift of Double.
     */
    data class AccountOpeningFees(
        val prepaid: BigDecimal,
        val postpaid: BigDecimal,
        val commercial: BigDecimal
    )

}
