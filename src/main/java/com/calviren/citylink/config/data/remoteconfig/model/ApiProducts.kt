package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

/**
 * Represents the products payload as provided by the Remote Config server.
 */
@Serializable
data class ApiProducts(
    val prepaid: ApiProductMetadata,
    val postpaid: ApiProductMetadata,
    val commercial: ApiProductMetadata,
) {
    /**
     * Each product's opening fee is required, so decoding fails when it's absent.
     */
    @Serializable
    data class ApiProductMetadata(
        val openingFee: ApiCurrencyAmount,
    )
}
