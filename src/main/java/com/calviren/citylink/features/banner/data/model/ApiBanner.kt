package com.calviren.citylink.features.banner.data.model

import rd.c_2

/**
 * Style, title, description and closeIcon are required; template, icon and both actions may be
 * null.
 */
data class ApiBanner(
    @c_2("style") val style: String,
    @c_2("template") val template: String?,
    @c_2("icon") val icon: String?,
    @c_2("title") val title: String,
    @c_2("description") val description: String,
    @c_2("closeIcon") val closeIcon: ApiBannerCloseIcon,
    @c_2("primaryAction") val primaryAction: ApiBannerCallToAction?,
    @c_2("secondaryAction") val secondaryAction: ApiBannerCallToAction?
) {
    data class ApiBannerCallToAction(
        @c_2("label")
        val label: String,
        @c_2("action")
        val action: ApiBannerAction,
        @c_2("analyticsEvent")
        val analyticsEvent: ApiAnalyticsEvent?,
    ) {
        data class ApiBannerAction(
            @c_2("type")
            val type: String,
            @c_2("data")
            val data: String
        )
    }

    /**
     * Never null on a banner; the show flag carries visibility, not a null closeIcon.
     */
    data class ApiBannerCloseIcon(
        @c_2("show")
        val show: Boolean,
        @c_2("analyticsEvent")
        val analyticsEvent: ApiAnalyticsEvent?
    )

    /**
     * contextData may be null, which is distinct from an empty map.
     */
    data class ApiAnalyticsEvent(
        @c_2("action")
        val action: String,
        @c_2("contextData")
        val contextData: Map<String, String>?
    )
}
