/*
 * Reports the backdate step of the add-vehicle flow to an Adobe tracker: one call records the
 * screen view and the other the Next button tap. Each call forwards a single freshly built object
 * to the tracker.
 */
package analytics2;

import app.analytics.adobe.AdobeAnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ScreenState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackdateAnalytics {
    private static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final AdobeAnalyticsTracker analytics;

    static {
        $stable = 8;
    }

    public BackdateAnalytics(AdobeAnalyticsTracker analyticsComponent) {
        this.analytics = analyticsComponent;
    }

    public final void openBackdateScreen() {
        analytics.trackScreenState(
                new ScreenState("Add new vehicle - backdate", null, 2, null));
    }

    /**
     * No screenName or content parameters are attached to this tap, unlike most button events in
     * this package.
     */
    public final void trackNextTapped() {
        analytics.trackEvent(
                ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Next",
                        null, 2, null));
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
