/*
 * Holds a retailer's name and identifier string as one value.
 */
package com.calviren.citylink.data.api.model.response

data class Retailer(val name: String, val identifier: String)
