/*
 * Sends one analytics button-tap event for each marketing banner click. The event carries the
 * clicked URL plus the utm_content and utm_campaign query values when the URL has them.
 * UrlParamDecoder extracts the query values, ButtonEventFactory builds the event, and
 * AnalyticsTracker records it.
 */
package app.marketing;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingBannerTracker {
    public static final Companion Companion = new Companion(null);

    private final AnalyticsTracker analytics;
    private final UrlParamDecoder urlDecoder;

    public static final int MAX_SIZE = 8;

    public MarketingBannerTracker(AnalyticsTracker analytics, UrlParamDecoder marketingUrlDecodeMapper) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(marketingUrlDecodeMapper, "marketingUrlDecodeMapper");
        this.analytics = analytics;
        this.urlDecoder = marketingUrlDecodeMapper;
    }

    public final void trackBannerClick(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Map<String, String> params = urlDecoder.decode(url);
        // Keys are matched exactly as they appear in the URL. For example, ...?utm_campaign=spring
        // yields campaign "spring" and no content.
        String utm_content = params.get("utm_content");
        String utm_campaign = params.get("utm_campaign");

        // The map keeps insertion order, so linkURL always comes first. A missing utm value leaves
        // its key out instead of sending null.
        Map<String, String> eventParams = new LinkedHashMap<>();
        eventParams.put("linkURL", url);
        if (utm_content != null) {
            eventParams.put("content", utm_content);
        }
        if (utm_campaign != null) {
            eventParams.put("campaign", utm_campaign);
        }
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Marketing banner clicked", eventParams));

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
