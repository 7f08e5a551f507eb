/*
 * Reports the add-vehicle flow to an AnalyticsTracker: screen views for the detail, confirm and
 * motorcycle screens, modal events for the confirmation dialogs, button taps inside them, and a
 * pattern-match event carrying vehicle attributes. Every method builds one event or screen state
 * and hands it straight to the tracker set at construction, keeping no state between calls. Event
 * parameters name the screen with an "LA: " prefix that the screen-state titles leave out, so the
 * two sets of strings must be changed together.
 */
package analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.AnalyticsEvent;
import app.analytics2.ScreenState;
import app.matching.LicensePlateMatch;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class AddVehicleAnalytics2 {
    private static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Single sink for every event here; set once in the constructor and never replaced.
     */
    private final AnalyticsTracker analytics;

    static {
        $stable = 8;
    }

    /**
     * The tracker is stored as given with no null check, so a null tracker fails only on the first
     * tracking call.
     */
    public AddVehicleAnalytics2(AnalyticsTracker analyticsComponent) {
        this.analytics = analyticsComponent;
    }

    public final void openAddVehicleDetailScreen() {
        analytics.trackScreenState(new ScreenState("Add new vehicle - add vehicle detail", null, 2, null));
    }

    public final void openConfirmVehicleScreen() {
        analytics.trackScreenState(new ScreenState("Add new vehicle - confirm vehicle detail", null, 2, null));
    }

    public final void openMotorcycleScreen() {
        analytics.trackScreenState(new ScreenState("Is Your Vehicle A Motorcycle?", null, 2, null));
    }

    public final void trackConfirmationNotFound() {
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Vehicle not found", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
    }

    /**
     * errorMSG is chosen from the match result: a Pending result reports "Multiple vehicles
     * returned", and any other result, including a Found one, reports "Unable to pattern match".
     * The result must be non-null, since getMatchResult is called on it.
     */
    public final void trackConfirmationNotMatched(LicensePlateMatch result) {
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Vehicle found but not matched", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("errorMSG", result.getMatchResult() instanceof LicensePlateMatch.MatchResult.Pending ? "Multiple vehicles returned" : "Unable to pattern match"))));
    }

    public final void trackConfirmationNotYours() {
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Not your vehicle?", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
    }

    public final void trackConfirmationYourVehicle() {
        analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Is this your vehicle?", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
    }

    /**
     * Shares the "Edit number plate" label with trackEditPlateNotYours; only the content value
     * tells the two dialogs apart.
     */
    public final void trackEditPlateNotMatched() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Edit number plate", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", "Vehicle found but not matched"))));
    }

    public final void trackEditPlateNotYours() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Edit number plate", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", "Not your vehicle?"))));
    }

    /**
     * content is fixed to "Yes" rather than to a dialog name.
     */
    public final void trackEnterDetailsManually() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Enter details manually", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", "Yes"))));
    }

    /**
     * Tagged with the not-matched dialog as content, the same content as trackEditPlateNotMatched.
     */
    public final void trackAddVehicleDetails() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Add vehicle details", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", "Vehicle found but not matched"))));
    }

    /**
     * An ordered map keeps parameters in make, model, colour, class order. make is always added,
     * even when null; the other three are added only when present. For make "Ford", model null,
     * colour "Blue" and trim null, the map is {make=Ford, colour=Blue}.
     */
    public final void trackPatternMatchSuccess(LicensePlateMatch.MatchResult.Found.VehicleDetails match) {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("make", match.getMake());
        String model = match.getModel();
        if (model != null) {
            linkedHashMap.put("model", model);
        }
        String color = match.getColor();
        if (color != null) {
            linkedHashMap.put("colour", color);
        }
        // trim is reported under the key "class".
        String trim = match.getTrim();
        if (trim != null) {
            linkedHashMap.put("class", trim);
        }
        // Sent as a plain AnalyticsEvent rather than through a factory, so no screenName is
        // attached.
        analytics.trackEvent(new AnalyticsEvent("Pattern match successful", linkedHashMap));
    }

    public final void trackProceedAnyway() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Proceed anyway", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", "Not your vehicle?"))));
    }

    /**
     * Tagged with the motorcycle screen and no content value, unlike the vehicle-detail buttons.
     */
    public final void trackNextNoMotorcycle() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Next - no", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Is Your Vehicle A Motorcycle?"))));
    }

    public final void trackNextYesMotorcycle() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Next - yes", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Is Your Vehicle A Motorcycle?"))));
    }

    public final void trackNoVehicleNotFound() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("No", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", "Vehicle not found"))));
    }

    /**
     * Both answers to the "Is this your vehicle?" dialog, this and trackYesContinue, share
     * screenName and content and differ only by label.
     */
    public final void trackNotMyVehicle() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Not my vehicle", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", "Is this your vehicle?"))));
    }

    public final void trackYesContinue() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Yes, continue", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"), TuplesKt.to("content", "Is this your vehicle?"))));
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
