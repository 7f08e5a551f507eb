/*
 * Serializable action made of three strings: a label, an actionType and an actionData.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAction(
    val label: String,
    val actionType: String,
    val actionData: String,
)
