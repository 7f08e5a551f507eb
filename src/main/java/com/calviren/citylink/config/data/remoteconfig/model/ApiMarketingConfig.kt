/*
 * Deserializes marketing content as a required list of per-screen entries plus an optional
 * taxi-specific list that defaults to null.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiMarketingConfig(
    val screenConfigs: List<ScreenMarketingConfig>,
    val taxiScreenConfigs: List<ScreenMarketingConfig>? = null
) {

    /**
     * Only screen is required; imageClickUrl is read from and written to the serialized key
     * imageClickThrough.
     */
    @Serializable
    data class ScreenMarketingConfig(
        val screen: String,
        val imageUrl: String? = null,
        @SerialName("imageClickThrough")
        val imageClickUrl: String? = null,
        val messages: List<String>? = null
    )

}
