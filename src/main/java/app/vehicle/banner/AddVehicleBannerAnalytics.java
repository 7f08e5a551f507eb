/*
 * Sends analytics events for taps on the add-vehicle banner. Each track method builds one event
 * through ButtonEventFactory and passes it straight to the injected AnalyticsTracker. The
 * button-tap events carry a "content" value naming the banner variant (vehicle detected via tag,
 * or no vehicle on account) and a fixed "screenName". No state is kept between calls, so the
 * methods can be called in any order.
 */
package app.vehicle.banner;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class AddVehicleBannerAnalytics {

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    private final AnalyticsTracker analytics;
    private static final Companion Companion = new Companion(null);
    public static final int MAX_BANNERS = 8;

    public AddVehicleBannerAnalytics(AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackAddVehicleTagDetected() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Add vehicle", MapsKt.mapOf(TuplesKt.to("content", "Add vehicle banner - vehicle detected via tag"), TuplesKt.to("screenName", "LA: Balance"))));
    }

    public final void trackAddVehicleNoVehicle() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Add vehicle", MapsKt.mapOf(TuplesKt.to("content", "Add vehicle banner - no vehicle on account"), TuplesKt.to("screenName", "LA: Balance"))));
    }

    public final void trackLearnMoreTagDetected() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Learn more", MapsKt.mapOf(TuplesKt.to("content", "Add vehicle banner - vehicle detected via tag"), TuplesKt.to("screenName", "LA: Balance"))));
    }

    public final void trackLearnMoreNoVehicle() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Learn more", MapsKt.mapOf(TuplesKt.to("content", "Add vehicle banner - no vehicle on account"), TuplesKt.to("screenName", "LA: Balance"))));
    }

    /**
     * Uses createEvent instead of buttonTapEvent and sends only the count as a decimal string, so
     * 3 becomes "3", with no screenName.
     */
    public final void trackLkpAddVehicle(int contentCount) {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.createEvent("LKP - Add Vehicle", MapsKt.mapOf(TuplesKt.to("content", String.valueOf(contentCount)))));
    }

    /**
     * The content is fixed to the tag-detected variant; this class has no dismiss event for the
     * no-vehicle variant.
     */
    public final void trackDismiss() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Dismiss", MapsKt.mapOf(TuplesKt.to("content", "Add vehicle banner - vehicle detected via tag"), TuplesKt.to("screenName", "LA: Balance"))));
    }
}
