/*
 * Serializable remote-config model holding a whitelist of strings, which may be null as well as
 * empty.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiWhitelistConfig(
    val whitelist: Set<String>?
)
