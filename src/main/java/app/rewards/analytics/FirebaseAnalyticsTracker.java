/*
 * Adapts the AnalyticsTracker interface onto a FirebaseAnalytics instance held from construction.
 * Only setUserId reaches Firebase: it logs an event named by its argument, with no parameters.
 * Every track method has an empty body, so screens, events, web events and screen states passed
 * here produce no output.
 */
package app.rewards.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;
import app.analytics2.WebAnalyticsEvent;
import app.analytics2.WebScreenState;

/**
 * Analytics tracker implementation for [FirebaseAnalytics].
 * Only plain events are forwarded; the other calls are ignored.
 */
public final class FirebaseAnalyticsTracker implements AnalyticsTracker {

    private final FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        analytics = firebaseAnalytics;
    }

    @Override
    public void setUserId(String event) {
        // The null Bundle sends the event with no parameters; RewardsAnalyticsTracker uses this
        // call with fixed event names.
        analytics.logEvent(event, null);
    }

    @Override
    public void trackScreen(String identity) {
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
    }

    @Override
    public void trackWebEvent(WebAnalyticsEvent event) {
    }

    @Override
    public void trackWebScreen(String identity) {
    }

    @Override
    public void trackScreenState(ScreenState state) {
    }

    @Override
    public void trackWebScreenState(WebScreenState state) {
    }
}
