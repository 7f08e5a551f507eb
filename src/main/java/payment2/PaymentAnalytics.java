/*
 * Sends payment and top-up analytics to the injected AnalyticsTracker, which is the class's only
 * state. The methods take four shapes: screen views routed through trackUpdateDetails, which puts
 * Update details - in front of the name; button taps from ButtonEventFactory; events built with
 * AnalyticsEventBuilder or PaymentAnalyticsEvent; and calls that pass a fixed string to setUserId.
 * Each public method sends exactly one item, and none depends on another having been called first.
 */
package payment2;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ScreenState;
import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PaymentAnalyticsEvent;
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow;
import com.calviren.lib.core.domain.model.PaymentType;

import java.math.BigDecimal;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class PaymentAnalytics {
	public static final PaymentAnalyticsCompanion Companion = new PaymentAnalyticsCompanion(null);
	public static final int SIZE = 8;
	private final AnalyticsTracker analytics;

	public PaymentAnalytics(AnalyticsTracker analyticsComponent) {
		Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
		analytics = analyticsComponent;
	}

	/**
	 * MANUAL_PAYMENT gives ManualPayment, QUICK_PAYMENT gives QuickPayment, and any other value
	 * throws NoWhenBranchMatchedException. The flow label goes under the attribute key
	 * paymentType, while the PaymentType argument is passed to the event separately.
	 */
	private final AnalyticsEvent buildTopUpEvent(TopUpFlow flow, PaymentType paymentType, BigDecimal amount) {
		String flowLabel;
		switch (flow) {
			case MANUAL_PAYMENT:
				flowLabel = "ManualPayment";
				break;
			case QUICK_PAYMENT:
				flowLabel = "QuickPayment";
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		return new PaymentAnalyticsEvent("Account Top Up Successful", amount, paymentType, MapsKt.mapOf(TuplesKt.to("paymentType", flowLabel))).toEvent();
	}

	public final void trackUpdateAutoTopUpCard() {
		trackUpdateDetails("Payment settings - update auto top-up credit card");
	}

	public final void trackUpdateManualTopUpCard() {
		trackUpdateDetails("Payment settings - update manual top-up credit card");
	}

	/**
	 * All three arguments are null-checked first, so the switch in buildTopUpEvent never receives
	 * a null flow.
	 */
	public final void trackTopUpSuccess(TopUpFlow flow, PaymentType paymentType, BigDecimal amount) {
		Intrinsics.checkNotNullParameter(flow, "flow");
		Intrinsics.checkNotNullParameter(paymentType, "paymentType");
		Intrinsics.checkNotNullParameter(amount, "amount");
		analytics.trackEvent(buildTopUpEvent(flow, paymentType, amount));
	}

	public final void trackAutoTopUpSettings() {
		trackUpdateDetails("Payment settings - auto top-up settings");
	}

	public final void trackChangeAutoTopUpPaymentMethod() {
		trackUpdateDetails("Payment settings - change auto top-up payment method");
	}

	/**
	 * Built with createEvent rather than buttonTapEvent, and adds a CTAName attribute next to the
	 * screen name. trackLogOut reports the other tap from the same error screen.
	 */
	public final void trackContactUsError() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.createEvent("Contact us", MapsKt.mapOf(TuplesKt.to("CTAName", "Contact us"), TuplesKt.to("screenName", "LA: Error - Contact us - gtv error"))));
	}

	public final void trackPrepaidReceipt() {
		trackUpdateDetails("Forced payment flow - prepaid receipt");
	}

	public final void trackLogOut() {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Log out", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Error - Contact us - gtv error"))));
	}

	public final void trackManualTopUpSettings() {
		trackUpdateDetails("Payment settings - manual top-up settings");
	}

	/**
	 * No attributes are passed, so this tap goes out with an empty attribute map and no screen
	 * name.
	 */
	public final void trackScanCard() {
		trackEvent("Scan card");
	}

	public final void trackOverview() {
		trackUpdateDetails("Payment settings - overview");
	}

	public final void trackReplaceAutoTopUpCard() {
		trackUpdateDetails("Payment settings - replace auto top-up credit card");
	}

	public final void trackReplaceManualTopUpCard() {
		trackUpdateDetails("Payment settings - replace manual top-up credit card");
	}

	/**
	 * Copies the varargs array and turns its pairs into the attribute map; a repeated key keeps
	 * its last value.
	 */
	private final void trackEvent(String name, Pair<String, String>... attributes) {
		analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(name, MapsKt.mapOf(Arrays.copyOf(attributes, attributes.length))));
	}

	/**
	 * For example, trackOverview produces the screen name Update details - Payment settings -
	 * overview.
	 */
	private final void trackUpdateDetails(String name) {
		analytics.trackScreenState(new ScreenState("Update details - " + name, null, 2, null));
	}

	public final void trackSetUpAutoTopUp() {
		// These events give AnalyticsEventBuilder two strings; the outcome and Save button methods
		// further down give it a third.
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Set-up auto top-up", null, null, null, 28, null).build());
	}

	public final void trackSetUpManualTopUp() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Set-up manual top-up", null, null, null, 28, null).build());
	}

	public final void trackAutoTopUpCardExpiryViewed() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Auto top-up card expiry viewed", null, null, null, 28, null).build());
	}

	public final void trackManualTopUpCardExpiryViewed() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Manual top-up card expiry viewed", null, null, null, 28, null).build());
	}

	/**
	 * Sets the tracker's user id to a fixed label instead of sending an event. trackCcAutopayEdit,
	 * trackCcSavedCardEdit and trackCcReplace do the same with their own labels.
	 */
	public final void trackCcUpdate() {
		analytics.setUserId("cc_update");
	}

	public final void trackChangeAutoTopUpSettings() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Change auto top-up settings", null, null, null, 28, null).build());
	}

	public final void trackChangeManualTopUpSettings() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Change manual top-up settings", null, null, null, 28, null).build());
	}

	public final void trackCcAutopayEdit() {
		analytics.setUserId("cc_autopay_edit_paymentdetails");
	}

	public final void trackCcSavedCardEdit() {
		analytics.setUserId("cc_savedcard_edit_paymentdetails");
	}

	/**
	 * Screen view for the error screen that trackContactUsError and trackLogOut name with an LA:
	 * prefix. This name has neither that prefix nor the Update details prefix.
	 */
	public final void trackContactUsErrorDetails() {
		analytics.trackScreenState(new ScreenState("Error - Contact us - gtv error", null, 2, null));
	}

	public final void trackPayButtonUnsuccessful() {
		analytics.trackEvent(new AnalyticsEventBuilder("Once Off Payment interaction", "Pay button", "Payment Unsuccessful", null, null, 24, null).build());
	}

	public final void trackQuickPaymentUnsuccessful() {
		analytics.trackEvent(new AnalyticsEventBuilder("Quick Payment Interaction", "Quick Payment Outcome", "Payment Unsuccessful", null, null, 24, null).build());
	}

	public final void trackCcReplace() {
		analytics.setUserId("cc_replace");
	}

	public final void trackAutoTopUpByBankAccount() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Auto top-up by bank account", "Save button", null, null, 24, null).build());
	}

	public final void trackAutoTopUpByCreditCard() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Auto top-up by credit card", "Save button", null, null, 24, null).build());
	}

	public final void trackAutoTopUpSettingsSave() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Auto top-up settings", "Save button", null, null, 24, null).build());
	}

	public final void trackManualTopUpSettingsSave() {
		analytics.trackEvent(new AnalyticsEventBuilder("Payment details", "Manual top-up settings", "Save button", null, null, 24, null).build());
	}

	public static final class PaymentAnalyticsCompanion {
		public PaymentAnalyticsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private PaymentAnalyticsCompanion() {
		}
	}
}
