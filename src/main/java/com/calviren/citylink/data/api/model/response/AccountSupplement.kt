/*
 * Wraps a single supplement-type string; with no @SerializedName, Gson matches the JSON key to the
 * property name.
 */
package com.calviren.citylink.data.api.model.response

data class AccountSupplement (val supplimentType: String)
