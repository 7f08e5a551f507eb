/*
 * Reports taps, modal views and screen views from the add-new-vehicle flow to the injected
 * AnalyticsTracker, which is the only state the class holds. Each public method builds one event
 * through ButtonEventFactory or ModalEventFactory, or one ScreenState, with fixed labels and a
 * screenName attribute naming the step: vehicle detail, select state, vehicle class or add travel
 * dates. A few methods fold a caller value into the label. The methods are independent of one
 * another, so no call order is required.
 */
package analytics2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;

import com.calviren.citylink.presentation.account.VehicleClassListAdapter;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class AddVehicleAnalytics {
	private static final AddVehicleAnalyticsCompanion Companion = new AddVehicleAnalyticsCompanion(null);
	public static final int SIZE = 8;
	/**
	 * Receives every event and screen state; it is set once in the constructor and never
	 * reassigned.
	 */
	private final AnalyticsTracker analytics;

	public AddVehicleAnalytics(AnalyticsTracker analyticsComponent) {
		Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
		analytics = analyticsComponent;
	}

	/**
	 * Reached through both trackEditVehicleFromConfirm and trackConfirmVehicleEdit, so those two
	 * send the same Edit tap with content Confirm vehicle on the travel-dates screen.
	 */
	private final void trackEditConfirmVehicle() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Edit", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add travel dates"), TuplesKt.to("content", "Confirm vehicle"))));
	}

	/**
	 * This is a modal event, not a button tap. The taps that carry Confirm vehicle as content are
	 * sent by trackConfirmVehicle and trackEditConfirmVehicle.
	 */
	public final void trackConfirmationVehicle() {
		analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Confirm vehicle", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add travel dates"))));
	}

	public final void trackConfirmVehicle() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Confirm", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add travel dates"), TuplesKt.to("content", "Confirm vehicle"))));
	}

	/**
	 * The flag goes into the tap label: true gives Next - custom toggle on, and false gives Next -
	 * custom toggle off, both on the vehicle-detail screen.
	 */
	public final void trackCustomToggle(boolean customToggleOn) {
		String str;
		if (customToggleOn) {
			str = "custom toggle on";
		} else {
			str = "custom toggle off";
		}
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Next - " + str, MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
	}

	/**
	 * Appends the caller's text unchanged, so a type of x yields the tap label Next - x.
	 */
	public final void trackNextWithType(String type) {
		Intrinsics.checkNotNullParameter(type, "type");
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Next - " + type, MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
	}

	public final void trackCancelSelectState() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Cancel", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - select state"))));
	}

	public final void trackStandardPattern() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("standard pattern", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
	}

	/**
	 * The state string itself becomes the tap label on the select-state screen, so each distinct
	 * string produces a distinct event name.
	 */
	public final void trackStateSelected(String state) {
		Intrinsics.checkNotNullParameter(state, "state");
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(state, MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - select state"))));
	}

	public final void trackClassNext() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Class", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
	}

	/**
	 * Maps the item's vehicle class to a display label; for example, CAR gives Car. Any other
	 * class throws NoWhenBranchMatchedException before anything is tracked, so adding a vehicle
	 * class needs a new case here.
	 */
	public final void trackVehicleClassSelected(VehicleClassListAdapter.VehicleClassItem vehicleClassItem) {
		String str;
		Intrinsics.checkNotNullParameter(vehicleClassItem, "vehicleClass");
		switch (vehicleClassItem.getVehicleClass()) {
			case LIGHT_COMMERCIAL_VEHICLE:
				str = "Light commercial";
				break;
			case HEAVY_COMMERCIAL_VEHICLE:
				str = "Heavy commercial";
				break;
			case CAR:
				str = "Car";
				break;
			case MOTORCYCLE:
				str = "Motorcycle";
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(str, MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle class"))));
	}

	public final void trackBackVehicleClass() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Back", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle class"))));
	}

	public final void trackPreviousVehicleDetail() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Previous", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
	}

	public final void trackMakeSelected() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Make", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
	}

	public final void trackModelSelected() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Model", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle detail"))));
	}

	/**
	 * Screen-state names carry no LA: prefix, unlike the screenName attributes on this class's tap
	 * and modal events.
	 */
	public final void trackSelectStateScreen() {
		analytics.trackScreenState(new ScreenState("Add new vehicle - select state", null, 2, null));
	}

	public final void trackTravelDatesScreen() {
		analytics.trackScreenState(new ScreenState("Add new vehicle - add travel dates", null, 2, null));
	}

	public final void trackVehicleDetailScreen() {
		analytics.trackScreenState(new ScreenState("Add new vehicle - vehicle detail", null, 2, null));
	}

	public final void trackEditVehicleFromConfirm() {
		trackEditConfirmVehicle();
	}

	public final void trackConfirmVehicleEdit() {
		trackEditConfirmVehicle();
	}

	private static final class AddVehicleAnalyticsCompanion {
		public AddVehicleAnalyticsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private AddVehicleAnalyticsCompanion() {
		}
	}
}
