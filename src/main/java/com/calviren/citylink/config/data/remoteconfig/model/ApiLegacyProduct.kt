/*
 * Models a legacy product entry decoded from remote configuration with kotlinx.serialization,
 * nesting an opening-credit range and currency amounts.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be absent from the input, and the key "playstoreLink" fills
 * playStoreLink.
 */
@Serializable
data class ApiLegacyProduct(
    val code: String,
    val slogan: String,
    val name: String,
    val description: String,
    val tag: Boolean,
    val openingCredit: ApiOpeningCredit? = null,
    val startupFee: ApiCurrencyAmount? = null,
    @SerialName("playstoreLink") val playStoreLink: String? = null
) {
    /**
     * Either bound of the credit range may be missing.
     */
    @Serializable
    data class ApiOpeningCredit(
        val max: ApiCurrencyAmount? = null,
        val min: ApiCurrencyAmount? = null
    )
}
