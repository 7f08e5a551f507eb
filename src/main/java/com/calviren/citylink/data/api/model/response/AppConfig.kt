package com.calviren.citylink.data.api.model.response

import rd.c_2

/**
 * A null toggle map and an absent toggle name both need a caller default; urls and the maintenance
 * screen are non-null.
 */
data class AppConfig(
    @field:c_2("urls")
    val urls : Map<String, String>,
    @field:c_2("featureToggles")
    val featureToggles : Map<String, Boolean>?, // toggle name : enabled
    @field:c_2("maintenanceScreen")
    val maintenanceScreen: MaintenanceScreenConfig,
    @field:c_2("marketingVersion")
    val marketingVersion : Int,
    @field:c_2("faqVersion")
    val faqVersion: Int
) {
    data class MaintenanceScreenConfig(
        @field:c_2("title")
        val title: String,
        @field:c_2("message")
        val message: String,
        @field:c_2("cta")
        val cta: Action?)
}
