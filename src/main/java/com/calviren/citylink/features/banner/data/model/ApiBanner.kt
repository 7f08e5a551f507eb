/*
 * Gson data models for one banner: its style, optional template and icon, title and description, a
 * close icon and up to two calls to action. The close icon and each call to action can carry an
 * analytics event, and each call to action holds one typed action.
 */
package com.calviren.citylink.features.banner.data.model

import com.google.gson.annotations.SerializedName

data class ApiBanner(
    @SerializedName("style") val style: String,
    @SerializedName("template") val template: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("closeIcon") val closeIcon: ApiBannerCloseIcon,
    @SerializedName("primaryAction") val primaryAction: ApiBannerCallToAction?,
    @SerializedName("secondaryAction") val secondaryAction: ApiBannerCallToAction?
) {
    /**
     * Each call to action pairs a label with one action, and its analytics event may be null.
     */
    data class ApiBannerCallToAction(
        @SerializedName("label")
        val label: String,
        @SerializedName("action")
        val action: ApiBannerAction,
        @SerializedName("analyticsEvent")
        val analyticsEvent: ApiAnalyticsEvent?,
    ) {
        /**
         * Type and data are both plain strings, so how data is read is decided by the code that
         * reads type.
         */
        data class ApiBannerAction(
            @SerializedName("type")
            val type: String,
            @SerializedName("data")
            val data: String
        )
    }

    /**
     * The analytics event here is separate from show, so it may be null even when show is true.
     */
    data class ApiBannerCloseIcon(
        @SerializedName("show")
        val show: Boolean,
        @SerializedName("analyticsEvent")
        val analyticsEvent: ApiAnalyticsEvent?
    )

    /**
     * Callers must handle contextData being null as well as an empty map.
     */
    data class ApiAnalyticsEvent(
        @SerializedName("action")
        val action: String,
        @SerializedName("contextData")
        val contextData: Map<String, String>?
    )
}
