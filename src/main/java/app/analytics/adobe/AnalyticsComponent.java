package app.analytics.adobe;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's analytics entry point: start sets up the Adobe SDK once at launch, and events and
 * screens go to the tracker, which forwards them to every analytics listener.
 */
public final class AnalyticsComponent {

    private final AdobeAnalyticsTracker adobeAnalytics;
    private final AnalyticsTracker analyticsTracker;

    public AnalyticsComponent(AdobeAnalyticsTracker adobeAnalytics, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(adobeAnalytics, "adobeAnalytics");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.adobeAnalytics = adobeAnalytics;
        this.analyticsTracker = analyticsTracker;
    }

    public final void start() {
        this.adobeAnalytics.initialize();
    }

    public final void trackEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.analyticsTracker.trackEvent(event);
    }

    public final void trackScreenState(ScreenState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.analyticsTracker.trackScreenState(state);
    }
}
