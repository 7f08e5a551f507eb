package app.rewards.analytics;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;

/**
 * Analytics tracker for the Rewards screen.
 */
public final class RewardsAnalyticsTracker {

    private final AnalyticsTracker analytics;

    public RewardsAnalyticsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    /** Tracks the unwrap screen. */
    public void trackUnwrap() {
        // The screen names are literal strings, so editing one changes the recorded name. Every
        // screen call passes the same trailing null, 2, null.
        analytics.trackScreenState(new ScreenState("Rewards - unwrap", null, 2, null));
    }

    /** Tracks that the fuel barcode modal was shown to the user. */
    public void trackFuelBarcodeModalDisplayed() {
        // This is the only call sent as a plain event, so it is the only one a
        // FirebaseAnalyticsTracker forwards.
        analytics.setUserId("fuel_barcode_modal_displayed");
    }

    /** Tracks the view barcode screen. */
    public void trackBarcodeViewed() {
        analytics.trackScreenState(new ScreenState("Rewards - view barcode", null, 2, null));
    }

    /** Tracks the first onboarding screen. */
    public void trackOnboardingStep1() {
        analytics.trackScreenState(new ScreenState("Rewards - onboarding 01", null, 2, null));
    }

    /** Tracks the second onboarding screen. */
    public void trackOnboardingStep2() {
        analytics.trackScreenState(new ScreenState("Rewards - onboarding 02", null, 2, null));
    }

    /** Tracks the third onboarding screen. */
    public void trackOnboardingStep3() {
        analytics.trackScreenState(new ScreenState("Rewards - onboarding 03", null, 2, null));
    }
}
