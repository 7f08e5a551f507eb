package analytics2;

import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ModalEventFactory;

import lu.k_2;

import yt.v_2;

import zt.o0_2;

/**
 * Sends confirmation and error modals for removing a vehicle, reached either from the add flow or
 * from the current-vehicle view.
 */
public final class RemoveVehicleAnalytics {
    private static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final AnalyticsTracker analytics;

    static {
        $stable = 8;
    }

    public RemoveVehicleAnalytics(AnalyticsTracker analyticsComponent) {
        this.analytics = analyticsComponent;
    }

    /**
     * Returns the attributes instead of sending an event, so the caller can attach them to its own
     * event. The screenName matches trackRemoveConfirmationAdd.
     */
    public final Map<String, String> removeVehicleAddScreenContent() {
        return o0_2.k(v_2.a("screenName", "LA: Add new vehicle - add vehicle"), v_2.a("content", "Remove vehicle"));
    }

    /**
     * This is the view-screen counterpart of removeVehicleAddScreenContent, matching
     * trackRemoveConfirmationViewed.
     */
    public final Map<String, String> removeVehicleViewScreenContent() {
        return o0_2.k(v_2.a("screenName", "LA: View current vehicle"), v_2.a("content", "Remove vehicle"));
    }

    public final void trackRemoveConfirmationAdd() {
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Remove vehicle", o0_2.e(v_2.a("screenName", "LA: Add new vehicle - add vehicle"))));
    }

    public final void trackRemoveConfirmationViewed() {
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Remove vehicle", o0_2.e(v_2.a("screenName", "LA: View current vehicle"))));
    }

    public final void trackRemoveFailed() {
        // The failure is reported against the My Account tab, whichever screen the removal started
        // from.
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Error", "Remove vehicle failed", o0_2.e(v_2.a("screenName", "LA: My Account tab"))));
    }

    private static final class Companion {
        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
