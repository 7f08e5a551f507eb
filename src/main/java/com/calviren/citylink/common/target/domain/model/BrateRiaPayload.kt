/*
 * Bundles the theme, template and view data a banner widget needs with the banner's call-to-action
 * settings.
 */
package com.calviren.citylink.common.target.domain.model

import app.analytics2.AnalyticsEvent
import com.calviren.citylink.features.banner.domain.model.BannerCallToAction
import com.calviren.lib.tuui.widget.banner.BannerFactory
import com.calviren.lib.tuui.widget.banner.BannerTemplate
import com.calviren.lib.tuui.widget.banner.BaseBannerView

data class BrateRiaPayload(
    val bannerTheme: BannerFactory.BannerTheme,
    val bannerTemplate: BannerTemplate,
    val bannerViewData: BaseBannerView.BannerViewData,
    val bannerCtas: BannerCtas,
) {
    /**
     * Every field is nullable, so the close analytics event and either call to action may be
     * absent.
     */
    data class BannerCtas(
        val closeCallToActionAnalyticsEvent: AnalyticsEvent?,
        val primaryCallToAction: BannerCallToAction?,
        val secondaryCallToAction: BannerCallToAction?,
    )
}
