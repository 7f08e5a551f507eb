package app.vehicle.banner;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;

import lu.k_2;
import lu.t_2;

import yt.v_2;

import zt.o0_2;

/**
 * Reports taps on the add-vehicle banner. Each tap method pairs a button label with a content
 * string that says which banner variant was shown, and always uses the "LA: Balance" screen name.
 */
public final class AddVehicleBannerAnalytics {

    private static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    private final AnalyticsTracker analytics;
    private static final Companion Companion = new Companion(null);
    public static final int MAX_BANNERS = 8;

    public AddVehicleBannerAnalytics(AnalyticsTracker analytics) {
        t_2.g(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackAddVehicleTagDetected() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Add vehicle", o0_2.k(v_2.a("content", "Add vehicle banner - vehicle detected via tag"), v_2.a("screenName", "LA: Balance"))));
    }

    public final void trackAddVehicleNoVehicle() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Add vehicle", o0_2.k(v_2.a("content", "Add vehicle banner - no vehicle on account"), v_2.a("screenName", "LA: Balance"))));
    }

    public final void trackLearnMoreTagDetected() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Learn more", o0_2.k(v_2.a("content", "Add vehicle banner - vehicle detected via tag"), v_2.a("screenName", "LA: Balance"))));
    }

    public final void trackLearnMoreNoVehicle() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Learn more", o0_2.k(v_2.a("content", "Add vehicle banner - no vehicle on account"), v_2.a("screenName", "LA: Balance"))));
    }

    /**
     * Unlike the tap events, this sends a named event whose only field is the count as decimal
     * text, so 3 is sent as "3". It carries no screen name.
     */
    public final void trackLkpAddVehicle(int contentCount) {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.createEvent("LKP - Add Vehicle", o0_2.e(v_2.a("content", String.valueOf(contentCount)))));
    }

    /**
     * Dismiss always reports the tag-detected content string.
     */
    public final void trackDismiss() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Dismiss", o0_2.k(v_2.a("content", "Add vehicle banner - vehicle detected via tag"), v_2.a("screenName", "LA: Balance"))));
    }
}
