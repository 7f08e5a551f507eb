package com.calviren.citylink.config.domain.model

/**
 * The whitelist from remote config; null when the config has none (distinct from an empty one).
 */
data class WhitelistConfig(
    val whitelist: Set<String>?
)
