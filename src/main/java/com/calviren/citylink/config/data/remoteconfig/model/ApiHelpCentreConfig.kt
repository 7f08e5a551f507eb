/*
 * Describes a help-centre section of remote config, decoded with kotlinx.serialization into lists
 * of search chips and optional URLs.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * searchChips has no default, so decoding fails without it, while a missing urls object becomes
 * null.
 */
@Serializable
data class ApiHelpCentreConfig(
    val searchChips: SearchChips,
    val urls: Urls? = null,
) {
    /**
     * Each missing list becomes null, and linktAssist is read from the "linktassist" key.
     */
    @Serializable
    data class SearchChips(
        val authenticated: List<String>? = null,
        val unauthenticated: List<String>? = null,
        val history: List<String>? = null,
        val balance: List<String>? = null,
        @SerialName(value = "linktassist")
        val linktAssist: List<String>? = null
    )

    @Serializable
    data class Urls(
        val contactUsUrl: String? = null
    )
}
