/*
 * Reports screen views to an analytics component, tagging each with campaign parameters taken from
 * the deep link that opened the screen. Each public track method fixes a screen name and whether
 * that screen may carry related content, then hands off to trackScreen, which builds the parameter
 * map and wraps it with the name in a ScreenState. The tracker holds no state besides the
 * component, so calls need no particular order.
 */
package app.analytics;

import deeplink.DeepLink;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.adobe.AnalyticsComponent;
import app.analytics2.ScreenState;

import kotlin.jvm.internal.Intrinsics;

final public class AnalyticsTracker {

    public AnalyticsTracker(AnalyticsComponent analyticsComponent) {
        Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
        this.analytics = analyticsComponent;
    }

    /**
     * Copies campaign, medium and source from the deep link into utm_ keys, skipping any that are
     * null, and adds utm_content with the fixed value taxi when asked; the LinkedHashMap keeps
     * that insertion order. With a null context the map stays empty even when includeContent is
     * true. Example: campaign spring, medium null, source push, includeContent true gives
     * {utm_campaign=spring, utm_source=push, utm_content=taxi}.
     */
    private final Map<String, String> buildCampaignParams(DeepLink.DeepLinkContext deeplinkContext, boolean includeContent) {
        Map<String, String> params = new LinkedHashMap<>();
        if (deeplinkContext != null) {
            String campaign = deeplinkContext.getCampaign();
            String param1 = campaign;
            if (campaign != null) {
                params.put("utm_campaign", param1);
            }

            String medium = deeplinkContext.getMedium();
            String param2 = medium;
            if (medium != null) {
                params.put("utm_medium", param2);
            }

            String source  = deeplinkContext.getSource();
            String param = source;
            if (source != null) {
                params.put("utm_source", param);
            }

            if (includeContent) {
                params.put("utm_content", "taxi");
            }
        }

        return params;
    }

    /**
     * hasRelatedContent is fixed by each caller while addRelatedContent comes from outside, so
     * utm_content is added only when the screen allows it and the caller asks for it; for example
     * the More tab with addRelatedContent false sends only the utm_ keys found in the link.
     */
    private final void trackScreen(String screenName, DeepLink.DeepLinkContext deeplinkContext, boolean hasRelatedContent, boolean addRelatedContent) {
        boolean contentProvided = false;

        if (hasRelatedContent && addRelatedContent) {
            contentProvided = true;
        }

        var params = buildCampaignParams(deeplinkContext, contentProvided);
        this.analytics.trackScreenState(new ScreenState(screenName, params));
    }

    public final void trackMyAccountTab(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("My Account tab", deeplinkContext, true, addRelatedContent);
    }

    /**
     * Onboarding, reauthentication and the safety message pass false for both flags, so these
     * screens never get utm_content.
     */
    public final void trackOnboarding(DeepLink.DeepLinkContext deeplinkContext) {
        trackScreen("Onboarding", deeplinkContext, false, false);
    }

    public final void trackMoreTab(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("More tab", deeplinkContext, true, addRelatedContent);
    }

    public final void trackNotificationCentre(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("Notification centre screen", deeplinkContext, true, addRelatedContent);
    }

    public final void trackOnceOffPayment(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("Once Off Payment screen", deeplinkContext, true, addRelatedContent);
    }

    public final void trackReauthentication(DeepLink.DeepLinkContext deeplinkContext) {
        trackScreen("Reauthentication screen", deeplinkContext, false, false);
    }

    public final void trackNoActiveRewards(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("No active rewards", deeplinkContext, true, addRelatedContent);
    }

    public final void trackRewardHub(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("Reward hub", deeplinkContext, true, addRelatedContent);
    }

    public final void trackSafetyMessage(DeepLink.DeepLinkContext deeplinkContext) {
        trackScreen("Safety message screen", deeplinkContext, false, false);
    }

    public final void trackHistoryStatements(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("History - statements", deeplinkContext, true, addRelatedContent);
    }

    public final void trackHistorySummary(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("History - summary", deeplinkContext, true, addRelatedContent);
    }

    public final void trackHistoryTransactions(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("History - transactions", deeplinkContext, true, addRelatedContent);
    }

    public final void trackWelcomeNotificationCentre(DeepLink.DeepLinkContext deeplinkContext, boolean addRelatedContent) {
        trackScreen("Welcome notification centre screen", deeplinkContext, true, addRelatedContent);
    }

    /**
     * Receiver of every ScreenState; set once in the constructor, which rejects null.
     */
    private final AnalyticsComponent analytics;

}
