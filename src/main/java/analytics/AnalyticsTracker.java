/*
 * Adapts the app's analytics tracking interface onto a FirebaseAnalytics instance supplied at
 * construction. Setting the user ID and tracking a native screen are passed straight to Firebase.
 * The event, screen-state and web tracking overrides check their argument for non-null and make no
 * Firebase call. The tracker holds no state besides the Firebase reference, so calls need no
 * particular order.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics2.AnalyticsEvent;
import app.analytics2.ScreenState;
import app.analytics2.WebAnalyticsEvent;
import app.analytics2.WebScreenState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements app.analytics2.AnalyticsTracker {
    public static final Companion Companion = new Companion(null);
    public static final int SIZE = 8;
    /**
     * Receives every forwarded call; it is set once in the constructor and never replaced.
     */
    private final FirebaseAnalytics analytics;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    @Override
    public void setUserId(String tuId) {
        Intrinsics.checkNotNullParameter(tuId, "event");
        this.analytics.setUserId(tuId);
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public void trackScreen(String identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        // The screen identity becomes the Firebase event name itself, and null is passed for the
        // parameter bundle, so the logged event carries no extra parameters.
        this.analytics.logEvent(identity, null);
    }

    @Override
    public void trackScreenState(ScreenState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void trackWebEvent(WebAnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public void trackWebScreen(String identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
    }

    @Override
    public void trackWebScreenState(WebScreenState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
