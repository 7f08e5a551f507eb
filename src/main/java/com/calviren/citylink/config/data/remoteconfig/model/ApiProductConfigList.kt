/*
 * Models remote configuration of account products, decoded by kotlinx.serialization into one entry
 * per account type.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Taxi entries default to null and may be omitted; every other product is required, so decoding
 * fails when one is missing.
 */
@Serializable
data class ApiProductConfigList(
    val prepaidAccountTaxiDriver: Product? = null,
    val prepaidAccountTaxiOwner: Product? = null,
    val commAccountTaxiOwner: Product? = null,
    val prepaidAccount: Product,
    val postpaidAccount: Product,
    val linktgoAccount: Product,
    val shortTermPassAccount: Product,
    val shortTermLinktgoAccount: Product,
    val businessLinktAccount: Product,
    val businessLinktCommAccount: Product,
) {
    /**
     * name maps to the serialized key accountName; showOpeningFee and actionTitle are required.
     */
    @Serializable
    data class Product(
        @SerialName("accountName")
        val name: String,
        val slogan: String? = null,
        val description: String? = null,
        val bulletPoints: List<String>? = null,
        val accountFeeName: String? = null,
        val showOpeningFee: Boolean,
        val actionTitle: String,
    )
}
