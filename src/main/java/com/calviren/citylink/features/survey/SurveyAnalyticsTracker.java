/*
 * Turns voice-of-customer notification events into analytics events. Each public method sends one
 * named event to the injected AnalyticsTracker. That event carries a "content" attribute naming
 * the URL type, and the triggered event also adds a "volume" attribute. The three methods share
 * one mapping from URL type to attribute value, so all events report a type with the same key
 * strings.
 */
package com.calviren.citylink.features.survey;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;

import com.calviren.lib.voc.SessionCallback;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyAnalyticsTracker
{
    private final AnalyticsTracker analytics;
    
    public SurveyAnalyticsTracker(final AnalyticsTracker analyticsComponent) {
        Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
        this.analytics = analyticsComponent;
    }
    
    /**
     * Maps each URL type to its attribute value; for example, NPS gives "npsUrl" and DEFAULT gives
     * "defaultUrl". Any constant without a case reaches the default branch and throws
     * NoWhenBranchMatchedException.
     */
    private final String getUrlKey(final SessionCallback.UrlType urlType) {
        switch (urlType) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case CES: {
                return "cesUrl";
            }
            case NPS: {
                return "npsUrl";
            }
            case DEFAULT: {
                return "defaultUrl";
            }
        }
    }
    
    public final void trackNotificationDisplayed(final SessionCallback.UrlType urlEnum) {
        Intrinsics.checkNotNullParameter(urlEnum, "urlEnum");
        this.analytics.trackEvent(new AnalyticsEvent("VOC notification displayed", MapsKt.mapOf(TuplesKt.to("content", this.getUrlKey(urlEnum)))));
    }
    
    public final void trackNotificationTapped(final SessionCallback.UrlType urlEnum) {
        Intrinsics.checkNotNullParameter(urlEnum, "urlEnum");
        this.analytics.trackEvent(new AnalyticsEvent("VOC notification tapped", MapsKt.mapOf(TuplesKt.to("content", this.getUrlKey(urlEnum)))));
    }
    
    /**
     * The volume is sent as a decimal string, so 35 becomes "35"; SurveySessionCallback passes the
     * NPS percentage scaled by 100.
     */
    public final void trackNotificationTriggered(final SessionCallback.UrlType urlEnum, final long volume) {
        Intrinsics.checkNotNullParameter(urlEnum, "urlEnum");
        this.analytics.trackEvent(new AnalyticsEvent("VOC notification triggered", MapsKt.mapOf(TuplesKt.to("content", this.getUrlKey(urlEnum)), TuplesKt.to("volume", String.valueOf(volume)))));
    }
}
