/*
 * Sends fixed analytics records for a rewards membership screen through the injected
 * AnalyticsTracker: error banners and screens, button taps and an acceptance screen. Each method
 * builds one event or screen state from constant names and attributes, except trackLinkClick,
 * which uses the tapped URL as the button name.
 */
package membership;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ScreenState;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MembershipAnalytics {
    private static final MarkerConstructor Companion = new MarkerConstructor(null);
    /**
     * Fixed at 8 by the static initializer below.
     */
    public static final int defaultLimit;
    @NotNull
    private final AnalyticsTracker analytics;

    static {
        defaultLimit = 8;
    }

    public MembershipAnalytics(@NotNull AnalyticsTracker analyticsComponent) {
        Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
        this.analytics = analyticsComponent;
    }

    public final void trackAcceptError() {
        // Logged as a Banner event with attributes for the alert name, the error message and the
        // content shown.
        analytics.trackEvent(new AnalyticsEvent(
                "Banner",
                MapsKt.mapOf(
                        TuplesKt.to("alertName", "Error"),
                        TuplesKt.to("errorMsg", "Accept membership API error"),
                        TuplesKt.to("content", "Something went wrong")
                )
        ));
    }

    public final void trackGetMembershipError() {
        analytics.trackScreenState(new ScreenState(
                "Rewards membership error - Try again",
                MapsKt.mapOf(
                        TuplesKt.to("errorMsg", "Get membership API error")
                )
        ));
    }

    public final void trackFaqClick() {
        // The Kotlin $default variant with mask 2 leaves the second parameter at its default, so
        // only the button label is supplied.
        analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "FAQ", null, 2, null));
    }

    public final void trackAcceptClick() {
        analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Accept", null, 2, null));
    }

    public final void trackLinkClick(@NotNull String linkUrl) {
        Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, linkUrl, null, 2, null));
    }

    public final void trackMembershipAccepted() {
        // A screen state with no attributes, where mask 2 again defaults the second parameter.
        analytics.trackScreenState(new ScreenState("Reward membership acceptance", null, 2, null));
    }

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    private static final class MarkerConstructor {
        public MarkerConstructor(DefaultConstructorMarker marker) {
            this();
        }

        private MarkerConstructor() {
        }
    }
}
