/*
 * Reports the view-current-vehicle and edit-vehicle screens to an AnalyticsTracker, along with the
 * search and class-picker screens. Button taps and modal errors name the screen they happen on as
 * a screenName parameter, while two link taps are built through AnalyticsEventBuilder instead of
 * the factories. Each method sends exactly one item and keeps no state between calls.
 */
package analytics2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;
import app.analytics3.AnalyticsEventBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class VehicleDetailsAnalytics {
  public static final Companion Companion = new Companion(null);
  public static final int $stable;
  /**
   * The only instance state; every method forwards to it.
   */
  private final AnalyticsTracker analytics;

  static {
    $stable = 8;
  }

  public VehicleDetailsAnalytics(AnalyticsTracker analyticsComponent) {
    this.analytics = analyticsComponent;
  }

  /**
   * Back, Edit and Remove vehicle taps are tagged with the view screen; Class, Make, Model and
   * Save taps with the edit screen.
   */
  public final void trackBackTapped() {
    analytics.trackEvent(
        ButtonEventFactory.INSTANCE.buttonTapEvent("Back",
            MapsKt.mapOf(TuplesKt.to("screenName", "LA: View current vehicle"))));
  }

  public final void trackClassTapped() {
    analytics.trackEvent(
        ButtonEventFactory.INSTANCE.buttonTapEvent("Class",
            MapsKt.mapOf(TuplesKt.to("screenName", "LA: Edit vehicle"))));
  }

  /**
   * Edit and remove failures are both attributed to the view screen, so only the title separates
   * them.
   */
  public final void trackEditFailedError() {
    analytics.trackEvent(
        ModalEventFactory.INSTANCE.modalEvent("Error", "Edit vehicle failed", MapsKt.mapOf(TuplesKt.to("screenName", "LA: View current vehicle"))));
  }

  public final void trackEditTapped() {
    analytics.trackEvent(
        ButtonEventFactory.INSTANCE.buttonTapEvent("Edit",
            MapsKt.mapOf(TuplesKt.to("screenName", "LA: View current vehicle"))));
  }

  public final void trackMakeTapped() {
    analytics.trackEvent(
        ButtonEventFactory.INSTANCE.buttonTapEvent("Make",
            MapsKt.mapOf(TuplesKt.to("screenName", "LA: Edit vehicle"))));
  }

  public final void trackModelTapped() {
    analytics.trackEvent(
        ButtonEventFactory.INSTANCE.buttonTapEvent("Model",
            MapsKt.mapOf(TuplesKt.to("screenName", "LA: Edit vehicle"))));
  }

  /**
   * Built with AnalyticsEventBuilder from three fixed strings rather than a factory; unlike the
   * button taps, no screenName map is passed.
   */
  public final void trackPurposeOfUseMessage() {
    analytics.trackEvent(
        new AnalyticsEventBuilder("Add Vehicle interaction",
            "Purpose of use message", "Find out more", null, null, 24, null).build());
  }

  /**
   * Same pattern as trackPurposeOfUseMessage; only the second and third strings differ.
   */
  public final void trackRegexConfirmation() {
    analytics.trackEvent(
        new AnalyticsEventBuilder("Add Vehicle interaction",
            "Regex confirmation", "Learn more", null, null, 24, null).build());
  }

  public final void trackRemoveFailedError() {
    analytics.trackEvent(
        ModalEventFactory.INSTANCE.modalEvent("Error", "Remove vehicle failed", MapsKt.mapOf(TuplesKt.to("screenName", "LA: View current vehicle"))));
  }

  public final void trackRemoveVehicleTapped() {
    analytics.trackEvent(
        ButtonEventFactory.INSTANCE.buttonTapEvent("Remove vehicle",
            MapsKt.mapOf(TuplesKt.to("screenName", "LA: View current vehicle"))));
  }

  public final void trackSaveTapped() {
    analytics.trackEvent(
        ButtonEventFactory.INSTANCE.buttonTapEvent("Save",
            MapsKt.mapOf(TuplesKt.to("screenName", "LA: Edit vehicle"))));
  }

  /**
   * Screen-state titles omit the "LA: " prefix that screenName parameters carry, so "Edit vehicle"
   * here pairs with "LA: Edit vehicle" in the tap events.
   */
  public final void openVehicleClassScreen() {
    analytics.trackScreenState(
        new ScreenState("Add new vehicle - vehicle class", null, 2,
            null));
  }

  public final void openEditVehicleScreen() {
    analytics.trackScreenState(
        new ScreenState("Edit vehicle", null, 2, null));
  }

  public final void openSearchMakeScreen() {
    analytics.trackScreenState(
        new ScreenState("Add new vehicle - search make", null, 2,
            null));
  }

  public final void openSearchModelScreen() {
    analytics.trackScreenState(
        new ScreenState("Add new vehicle - search model", null, 2,
            null));
  }

  public final void openViewCurrentVehicleScreen() {
    analytics.trackScreenState(
        new ScreenState("View current vehicle", null, 2, null));
  }

  /**
   * Public here, unlike the private companions in the other classes of this package, but it holds
   * no members.
   */
  public static final class Companion {

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private Companion() {
    }
  }
}
