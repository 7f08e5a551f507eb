/*
 * Models marketing config parsed with Gson: the android object holds one MarketingConfig per state
 * key, and each one lists screen and taxi-screen entries with an image, a click-through link and
 * messages, plus an optional survey.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class BaseMarketingConfig(
    @SerializedName("android") val android: PlatformMarketingConfig,
) {

    data class PlatformMarketingConfig(
        @SerializedName("VIC") val vicMarketingConfig: MarketingConfig,
        @SerializedName("NSW") val nswMarketingConfig: MarketingConfig,
        @SerializedName("QLD") val qldMarketingConfig: MarketingConfig
    )

    data class MarketingConfig(
        @SerializedName("screenConfigs") val screenConfigs: List<ScreenMarketingConfig>,
        @SerializedName("taxiScreenConfigs") val taxiScreenConfigs: List<ScreenMarketingConfig>,
        @SerializedName("surveyConfigs") val surveyConfigs: SurveyConfig?
    )

    data class ScreenMarketingConfig(
        @SerializedName("screen") val screen: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("imageClickThrough") val imageClickUrl: String,
        @SerializedName("messages") val messages: List<String>
    )

    data class SurveyConfig(
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("surveyUrl") val surveyUrl: String,
        @SerializedName("version") val version: Int,
    )
}
