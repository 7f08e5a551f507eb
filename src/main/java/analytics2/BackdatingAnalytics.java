/*
 * Sends analytics for the Backdating toll roads modal on the add-travel-dates step of the
 * add-new-vehicle flow, through the injected AnalyticsTracker. It covers one modal view and three
 * button taps.
 */
package analytics2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class BackdatingAnalytics {
	private static final BackdatingAnalyticsCompanion Companion = new BackdatingAnalyticsCompanion(null);
	public static final int SIZE = 8;
	private final AnalyticsTracker analytics;

	public BackdatingAnalytics(AnalyticsTracker analyticsComponent) {
		Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
		analytics = analyticsComponent;
	}

	/**
	 * Records the modal itself under type Confirmation. The Cancel and Ok got it taps repeat the
	 * text Backdating toll roads in their content attribute.
	 */
	public final void trackBackdatingConfirmation() {
		analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Backdating toll roads", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add travel dates"))));
	}

	public final void trackCancelBackdating() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Cancel", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add travel dates"), TuplesKt.to("content", "Backdating toll roads"))));
	}

	public final void trackOkGotIt() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Ok got it", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add travel dates"), TuplesKt.to("content", "Backdating toll roads"))));
	}

	/**
	 * Unlike Cancel and Ok got it, this Done tap carries no content attribute, only the screen
	 * name.
	 */
	public final void trackDoneBackdating() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Done", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - add travel dates"))));
	}

	private static final class BackdatingAnalyticsCompanion {
		public BackdatingAnalyticsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private BackdatingAnalyticsCompanion() {
		}
	}
}
