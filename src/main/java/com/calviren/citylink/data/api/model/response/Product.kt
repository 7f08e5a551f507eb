/*
 * Describes a product by its codes, name, type and a prePay flag.
 */
package com.calviren.citylink.data.api.model.response

data class Product(
    val code: String,
    val shortCode: String,
    val name: String,
    val type: String,
    val prePay: Boolean
)
