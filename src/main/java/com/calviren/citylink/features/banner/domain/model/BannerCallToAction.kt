/*
 * Describes a banner action: its label, an optional target kind and target data, and an optional
 * analytics event.
 */
package com.calviren.citylink.features.banner.domain.model

import app.analytics2.AnalyticsEvent

data class BannerCallToAction(
    val label: String,
    val type: Type?,
    val data: String?,
    val analyticsEvent: AnalyticsEvent?,
) {
    enum class Type {
        DEEP_LINK,
        URL
    }
}
