/*
 * Holds product information as a list of KeyValuePair entries.
 */
package com.calviren.citylink.data.api.model.response

data class ProductDetails(val productInfo: List<KeyValuePair>)
