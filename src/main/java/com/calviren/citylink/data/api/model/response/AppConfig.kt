/*
 * Holds the remote app configuration parsed by Gson: named URLs, optional feature toggles, the
 * maintenance screen text, and version numbers for marketing and FAQ content.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * featureToggles may be absent entirely, so a toggle lookup must handle both a null map and a
 * missing name.
 */
data class AppConfig(
    @field:SerializedName("urls")
    val urls : Map<String, String>,
    @field:SerializedName("featureToggles")
    val featureToggles : Map<String, Boolean>?, // toggle name : enabled
    @field:SerializedName("maintenanceScreen")
    val maintenanceScreen: MaintenanceScreenConfig,
    @field:SerializedName("marketingVersion")
    val marketingVersion : Int,
    @field:SerializedName("faqVersion")
    val faqVersion: Int
) {
    data class MaintenanceScreenConfig(
        @field:SerializedName("title")
        val title: String,
        @field:SerializedName("message")
        val message: String,
        @field:SerializedName("cta")
        val cta: Action?)
}
