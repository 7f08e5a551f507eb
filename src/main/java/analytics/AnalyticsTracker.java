package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics2.Analytics;
import app.analytics2.AnalyticsEvent;
import app.analytics2.ScreenState;
import app.analytics2.WebAnalyticsEvent;
import app.analytics2.WebScreenState;

import lu.k_2;
import lu.t_2;

/**
 * Only setUserId and trackScreen call into FirebaseAnalytics; trackEvent, trackScreenState and the
 * web methods make no call on it.
 */
public final class AnalyticsTracker implements Analytics {
    public static final Companion Companion = new Companion(null);
    public static final int SIZE = 8;
    private final FirebaseAnalytics analytics;

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        t_2.g(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    @Override
    public void setUserId(String tuId) {
        t_2.g(tuId, "event");
        // The id is passed with null as the second argument.
        this.analytics.a(tuId, null);
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        t_2.g(event, "event");
    }

    @Override
    public void trackScreen(String identity) {
        t_2.g(identity, "identity");
        // The identity string is handed over unchanged as the screen value.
        this.analytics.b(identity);
    }

    @Override
    public void trackScreenState(ScreenState state) {
        t_2.g(state, "state");
    }

    @Override
    public void trackWebEvent(WebAnalyticsEvent event) {
        t_2.g(event, "event");
    }

    @Override
    public void trackWebScreen(String identity) {
        t_2.g(identity, "identity");
    }

    @Override
    public void trackWebScreenState(WebScreenState state) {
        t_2.g(state, "state");
    }
}
