/*
 * Reports the vehicle confirmation step to an Adobe tracker: the end-date screen view, the
 * confirmation and add-failure dialogs, and the Confirm, Done and Edit taps. Each public call
 * sends one event; the two edit entry points share a private builder and so produce identical
 * events.
 */
package analytics2;

import app.analytics.adobe.AdobeAnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class ConfirmVehicleAnalytics {
    private static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final AdobeAnalyticsTracker analytics;

    static {
        $stable = 8;
    }

    public ConfirmVehicleAnalytics(AdobeAnalyticsTracker analyticsComponent) {
        this.analytics = analyticsComponent;
    }

    /**
     * Private builder behind both edit entry points, so changing it changes both. Content names
     * the confirmation dialog and no screenName is sent.
     */
    private final void trackEditConfirmVehicle() {
        analytics.trackEvent(
                ButtonEventFactory.INSTANCE.buttonTapEvent("Edit",
                        MapsKt.mapOf(TuplesKt.to("content", "Confirm vehicle"))));
    }

    public final void openEndDateScreen() {
        analytics.trackScreenState(
                new ScreenState("Add new vehicle - end-date", null, 2, null));
    }

    /**
     * Modal events in this class carry no extra parameters, so this failure is told apart only by
     * its "Error" type and title.
     */
    public final void trackAddVehicleFailed() {
        analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Error", "Add vehicle failed", null, 4, null));
    }

    public final void trackConfirmTapped() {
        analytics.trackEvent(
                ButtonEventFactory.INSTANCE.buttonTapEvent("Confirm",
                        MapsKt.mapOf(TuplesKt.to("content", "Confirm vehicle"))));
    }

    public final void trackConfirmationShown() {
        analytics.trackEvent(
                ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE,
                        "Confirmation", "Confirm vehicle", null, 4, null));
    }

    public final void trackDoneTapped() {
        analytics.trackEvent(
                ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Done", null, 2, null));
    }

    public final void trackEditConfirmFlow() {
        ConfirmVehicleAnalytics.this.trackEditConfirmVehicle();
    }

    /**
     * Sends exactly the same event as trackEditConfirmFlow; the two cannot be told apart in the
     * data.
     */
    public final void trackEditConfirmFlowAlt() {
        ConfirmVehicleAnalytics.this.trackEditConfirmVehicle();
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
