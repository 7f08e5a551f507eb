/*
 * Reports vehicle-removal dialogs and failures to an AnalyticsTracker, and also supplies
 * ready-made parameter maps for callers to attach to their own events. The same "Remove vehicle"
 * confirmation is tracked from two screens, told apart only by screenName.
 */
package analytics2;

import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ModalEventFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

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
     * Returns parameters without sending anything; the caller decides which event carries them. It
     * uses the same screenName as trackRemoveConfirmationAdd, adding content.
     */
    public final Map<String, String> removeVehicleAddScreenContent() {
        return MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add vehicle"), TuplesKt.to("content", "Remove vehicle"));
    }

    public final Map<String, String> removeVehicleViewScreenContent() {
        return MapsKt.mapOf(TuplesKt.to("screenName", "LA: View current vehicle"), TuplesKt.to("content", "Remove vehicle"));
    }

    public final void trackRemoveConfirmationAdd() {
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Remove vehicle", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add vehicle"))));
    }

    public final void trackRemoveConfirmationViewed() {
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Remove vehicle", MapsKt.mapOf(TuplesKt.to("screenName", "LA: View current vehicle"))));
    }

    public final void trackRemoveFailed() {
        // The failure is attributed to the account tab screen, not to either screen that shows the
        // confirmation.
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Error", "Remove vehicle failed", MapsKt.mapOf(TuplesKt.to("screenName", "LA: My Account tab"))));
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
