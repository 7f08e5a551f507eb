/*
 * Serializable remote-config model: a minimum API version, the versions forced to update, and the
 * title and message shown for that update.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiVersionConfig(
    val forceUpdateMessaging: ApiUpdateMessaging,
    val minVersion: String,
    val forceUpdateVersions: List<String>
) {
    @Serializable
    data class ApiUpdateMessaging(
        val title: String,
        val message: String
    )
}
