/*
 * mapBanner is the only public entry. It reads the ApiBanner once, and it sends the primary
 * action, the secondary action and the close icon's analytics event through the same private
 * converters, so all three follow one set of rules. An optional part that is absent becomes null
 * in the payload instead of failing.
 */
package brateria

import app.analytics2.AnalyticsEvent
import com.calviren.citylink.common.target.domain.model.BrateRiaPayload
import com.calviren.citylink.features.banner.data.model.ApiBanner
import com.calviren.citylink.features.banner.domain.model.BannerCallToAction
import com.calviren.lib.tuui.widget.banner.BannerFactory
import com.calviren.lib.tuui.widget.banner.BannerTemplate
import com.calviren.lib.tuui.widget.banner.BaseBannerView

/**
 * Turns the banner Adobe Target sends into what the balance screen renders. Style and template
 * are matched by name, ignoring case; unknown names fall back to the default theme and the slim
 * template. The icon name is turned into a drawable by the given resolver.
 */
class BrateRiaMapper {

    /**
     * An absent icon skips resolveDrawable and yields null. For example, a style of "default"
     * matches DEFAULT regardless of case, and a template of "Slim" matches SLIM. Labels are read
     * from the raw actions here, independently of mapCallToAction.
     */
    fun mapBanner(banner: ApiBanner, resolveDrawable: (String) -> Int): BrateRiaPayload =
        BrateRiaPayload(
            bannerTheme = BannerFactory.BannerTheme.values()
                .firstOrNull { it.name.equals(banner.style, ignoreCase = true) }
                ?: BannerFactory.BannerTheme.DEFAULT,
            bannerTemplate = BannerTemplate.values()
                .firstOrNull { it.name.equals(banner.template, ignoreCase = true) }
                ?: BannerTemplate.SLIM,
            bannerViewData = BaseBannerView.BannerViewData(
                banner.icon?.let(resolveDrawable),
                banner.closeIcon.show,
                banner.title,
                banner.description,
                banner.primaryAction?.label,
                banner.secondaryAction?.label
            ),
            bannerCtas = BrateRiaPayload.BannerCtas(
                closeCallToActionAnalyticsEvent = banner.closeIcon.analyticsEvent?.let(::mapAnalyticsEvent),
                primaryCallToAction = banner.primaryAction?.let(::mapCallToAction),
                secondaryCallToAction = banner.secondaryAction?.let(::mapCallToAction),
            )
        )

    /**
     * The type is compared after uppercasing, so "deepLink", "deep_link" and "DEEPLINK" all become
     * DEEP_LINK, and "url" becomes URL. Any other string gives a null type, while label and data
     * still carry over.
     */
    private fun mapCallToAction(cta: ApiBanner.ApiBannerCallToAction): BannerCallToAction =
        BannerCallToAction(
            label = cta.label,
            type = when (cta.action.type.uppercase()) {
                "DEEP_LINK", "DEEPLINK" -> BannerCallToAction.Type.DEEP_LINK
                "URL" -> BannerCallToAction.Type.URL
                else -> null
            },
            data = cta.action.data,
            analyticsEvent = cta.analyticsEvent?.let(::mapAnalyticsEvent)
        )

    /**
     * A missing contextData becomes an empty map, so the AnalyticsEvent built here never gets a
     * null map.
     */
    private fun mapAnalyticsEvent(event: ApiBanner.ApiAnalyticsEvent): AnalyticsEvent =
        AnalyticsEvent(event.action, event.contextData ?: emptyMap())
}
