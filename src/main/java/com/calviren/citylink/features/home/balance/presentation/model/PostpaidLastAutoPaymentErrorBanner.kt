/*
 * Bundles a banner theme with banner view data; both postpaid summary states hold it as a nullable
 * field.
 */
package com.calviren.citylink.features.home.balance.presentation.model

import com.calviren.lib.tuui.widget.banner.BannerFactory
import com.calviren.lib.tuui.widget.banner.BaseBannerView

data class PostpaidLastAutoPaymentErrorBanner(
    val bannerTheme: BannerFactory.BannerTheme,
    val bannerData: BaseBannerView.BannerViewData
)
