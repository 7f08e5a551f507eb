/*
 * Reports NAT-related user actions to an AnalyticsTracker supplied at construction. Every track
 * method except trackTollNoticesList hands a fixed string to analytics.setUserId.
 * trackTollNoticesList instead reports a ScreenState named for the toll notices list. The class
 * keeps no state beyond the tracker, so its methods can be called in any order and any number of
 * times.
 */
package app.analytics.events;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;

import kotlin.jvm.internal.Intrinsics;

public final class NatAnalyticsTracker {

    private final AnalyticsTracker analytics;

    /**
     * A null tracker is rejected here, so no track method needs its own null check before using
     * analytics.
     */
    public NatAnalyticsTracker(AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackClearLti() {
        analytics.setUserId("nat_clear_lti");
    }

    public final void trackRemoveConfirmationAlert() {
        analytics.setUserId("nat_remove_confirmation_alert");
    }

    public final void trackLinkAssist() {
        analytics.setUserId("nat_linkt_assist");
    }

    public final void trackHelpArticle() {
        analytics.setUserId("nat_help_article");
    }

    public final void trackNominateLti() {
        analytics.setUserId("nat_nominate_lti");
    }

    public final void trackPayLti() {
        analytics.setUserId("nat_pay_lti");
    }

    public final void trackNesSearchLti() {
        analytics.setUserId("nat_nes_search_lti");
    }

    public final void trackSearchLti() {
        analytics.setUserId("nat_search_lti");
    }

    public final void trackTransferLti() {
        analytics.setUserId("nat_transfer_lti");
    }

    public final void trackTollNoticesList() {
        // Only the screen name in this ScreenState varies by screen; the other constructor
        // arguments are fixed values.
        analytics.trackScreenState(new ScreenState("NAT debt - toll notices list", null, 2, null));
    }

    public final void trackVehicleListBanner() {
        analytics.setUserId("nat_vehicle_list_banner");
    }

    public final void trackBalanceBanner() {
        analytics.setUserId("nat_balance_banner");
    }
}
