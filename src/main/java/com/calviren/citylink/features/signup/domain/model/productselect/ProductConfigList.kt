/*
 * Holds signup product-selection settings as one Product per account type, each carrying display
 * texts, bullet points and an opening-fee flag.
 */
package com.calviren.citylink.features.signup.domain.model.productselect

import kotlinx.serialization.Serializable

/**
 * The three taxi entries are nullable and may be absent, while every other account type must be
 * present.
 */
data class ProductConfigList(
    val prepaidAccountTaxiDriver: Product?,
    val prepaidAccountTaxiOwner: Product?,
    val commAccountTaxiOwner: Product?,
    val prepaidAccount: Product,
    val postpaidAccount: Product,
    val linktgoAccount: Product,
    val shortTermPassAccount: Product,
    val shortTermLinktgoAccount: Product,
    val businessLinktAccount: Product,
    val businessLinktCommAccount: Product
) {
    /**
     * Only Product is marked Serializable; the outer list is not.
     */
    @Serializable
    data class Product(
        val accountName: String,
        val slogan: String?,
        val description: String?,
        val bulletPoints: List<String>,
        val accountFeeName: String?,
        val showOpeningFee: Boolean,
        val actionTitle: String,
    )
}
