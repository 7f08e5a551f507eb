/*
 * Sends button-tap events for My Account tab actions through one injected AnalyticsTracker, its
 * only state. Each method is independent and tags its tap with the same fixed screenName.
 */
package account.analytics;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class MyAccountAnalytics {

    /**
     * It is private and has no members, so nothing outside the class can reach it; its
     * constructors only delegate.
     */
    private static final Companion Companion = new Companion(null);

    // Compose stability flag
    public static final int $stable;

    static {
        $stable = 8;
    }

    private final AnalyticsTracker analytics;

    public MyAccountAnalytics(AnalyticsTracker analytics) {
        // A null tracker fails here, at construction, rather than on the first tracking call.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Edit and remove share the "Overflow - " label prefix and differ only in the button name.
     */
    public final void trackOverflowEdit() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Overflow - edit", MapsKt.mapOf(TuplesKt.to("screenName", "LA: My Account tab")
        )));
    }

    public final void trackOverflowRemove() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Overflow - remove", MapsKt.mapOf(TuplesKt.to("screenName", "LA: My Account tab")
        )));
    }

    public final void trackAddVehicle() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Add vehicle", MapsKt.mapOf(TuplesKt.to("screenName", "LA: My Account tab")
        )));
    }


    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
