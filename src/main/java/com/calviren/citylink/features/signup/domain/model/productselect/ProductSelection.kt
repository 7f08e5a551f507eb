/*
 * Serializable model holding a screen heading, its product options and an analytics screen name.
 */
package com.calviren.citylink.features.signup.domain.model.productselect

import kotlinx.serialization.Serializable

@Serializable
data class ProductSelection(
    val heading: String,
    val options: List<ProductSelectOption>,
    val analyticsScreenName: String
)
