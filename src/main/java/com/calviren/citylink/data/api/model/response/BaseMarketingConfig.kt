package com.calviren.citylink.data.api.model.response

import rd.c_2

/**
 * Like BaseConfig, this has a single android entry, here holding per-state marketing settings.
 */
data class BaseMarketingConfig(
    @c_2("android") val android: PlatformMarketingConfig,
) {

    /**
     * The VIC, NSW and QLD entries are all non-nullable.
     */
    data class PlatformMarketingConfig(
        @c_2("VIC") val vicMarketingConfig: MarketingConfig,
        @c_2("NSW") val nswMarketingConfig: MarketingConfig,
        @c_2("QLD") val qldMarketingConfig: MarketingConfig
    )

    /**
     * Only surveyConfigs may be null.
     */
    data class MarketingConfig(
        @c_2("screenConfigs") val screenConfigs: List<ScreenMarketingConfig>,
        @c_2("taxiScreenConfigs") val taxiScreenConfigs: List<ScreenMarketingConfig>,
        @c_2("surveyConfigs") val surveyConfigs: SurveyConfig?
    )

    /**
     * The imageClickUrl property is annotated as imageClickThrough, so the two names differ.
     */
    data class ScreenMarketingConfig(
        @c_2("screen") val screen: String,
        @c_2("imageUrl") val imageUrl: String,
        @c_2("imageClickThrough") val imageClickUrl: String,
        @c_2("messages") val messages: List<String>
    )

    data class SurveyConfig(
        @c_2("imageUrl") val imageUrl: String,
        @c_2("surveyUrl") val surveyUrl: String,
        @c_2("version") val version: Int,
    )
}
