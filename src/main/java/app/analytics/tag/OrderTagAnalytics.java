/*
 * Turns order-tag screen visits and taps into analytics calls on one injected AnalyticsTracker,
 * which is the only state the class holds. Each public method sends at most one item: button taps
 * carry a content entry describing the tag context, screens are reported as ScreenState names, and
 * vehicle, modal and payment events use their own builders. Where a label depends on input, a
 * small branch picks it from the order subtype, tag status, payment variant, amount or product
 * type. Methods are independent and may be called in any order.
 */
package app.analytics.tag;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.presentation.etags.model.Order;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.linktdomain.model.ProductType;

import java.math.BigDecimal;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PaymentAnalyticsEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * A class for tracking analytic information for the order tag feature
 */
public final class OrderTagAnalytics {

    /**
     * Set once in the constructor; every track method sends through this tracker and nothing else.
     */
    private final AnalyticsTracker analytics;

    public OrderTagAnalytics(AnalyticsTracker analytics) {
        // Fails at construction on a null tracker, so no later track call can reach a missing
        // tracker.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * The content text matches what statusDescription gives for SYSTEM_DETECTED_FAULTY, so reports
     * can group this tap with the status-derived events.
     */
    public final void trackOrderReplacement() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Order a replacement",
                MapsKt.mapOf(TuplesKt.to("content", "System detected not beeping tag"))
        ));
    }

    /**
     * Reports the return confirmation modal; its second label is the same "Returning your tags"
     * text that trackCopyAddress and trackLearnMore send as content.
     */
    public final void trackTagReturnConfirmation() {
        analytics.trackEvent(ModalEventFactory.modalEvent$default(
                ModalEventFactory.INSTANCE,
                "Confirmation",
                "Returning your tags",
                null,
                4,
                null
        ));
    }

    public final void trackReturnTag() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Return tag",
                MapsKt.mapOf(TuplesKt.to("content", "Active tag"))
        ));
    }

    /**
     * Picks the screen name from the order subtype: a LostOrStolenTagReplacementOrder gets the
     * lost-or-stolen summary name, and any other Order keeps the generic one.
     */
    public final void trackOrderSummary(Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        String str = "Order tag - order summary";
        if (order instanceof Order.LostOrStolenTagReplacementOrder) {
            str = "Order tag - report as lost or stolen order summary";
        }
        analytics.trackScreenState(new ScreenState(str, null, 2, null));
    }

    public final void trackCopyAddress() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Copy address",
                MapsKt.mapOf(TuplesKt.to("content", "Returning your tags"))
        ));
    }

    public final void trackAwaitingReturn() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Awaiting return",
                MapsKt.mapOf(TuplesKt.to("content", "Customer reported not beeping tag"))
        ));
    }

    /**
     * Shares category and screen with trackVehicleBack; only the action label differs, which is
     * what separates a selection from leaving the step.
     */
    public final void trackVehicleSelected() {
        analytics.trackEvent(new AnalyticsEventBuilder(
                "Tag Screen Interaction",
                "Select Vehicle",
                "Vehicle Selected",
                null,
                null,
                24,
                null
        ).build());
    }

    public final void trackVehicleBack() {
        analytics.trackEvent(new AnalyticsEventBuilder(
                "Tag Screen Interaction",
                "Select Vehicle",
                "Back",
                null,
                null,
                24,
                null
        ).build());
    }

    /**
     * The content is derived from the status, for example LOST or STOLEN both become "Lost or
     * stolen tag", and a status statusDescription does not list becomes an empty string.
     */
    public final void trackLastKnownPlate(ETag.Status tagStatus) {
        Intrinsics.checkNotNullParameter(tagStatus, "tagStatus");
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Last known plate?",
                MapsKt.mapOf(TuplesKt.to("content", statusDescription(tagStatus)))
        ));
    }

    public final void trackLearnMore() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Learn more",
                MapsKt.mapOf(TuplesKt.to("content", "Returning your tags"))
        ));
    }

    /**
     * Same derivation as trackLastKnownPlate, but the status is read from the tag itself, which
     * must be non-null.
     */
    public final void trackLostOrStolen(ETag tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Lost or stolen",
                MapsKt.mapOf(TuplesKt.to("content", statusDescription(tag.getStatus())))
        ));
    }

    /**
     * Shares the "Need help?" label with trackNeedHelpShipped; the content value is what tells an
     * ordered tag from a shipped one.
     */
    public final void trackNeedHelpOrdered() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Need help?",
                MapsKt.mapOf(TuplesKt.to("content", "Ordered tag"))
        ));
    }

    public final void trackNeedHelpShipped() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Need help?",
                MapsKt.mapOf(TuplesKt.to("content", "Shipped tag"))
        ));
    }

    public final void trackNotBeeping() {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(
                "Not beeping",
                MapsKt.mapOf(TuplesKt.to("content", "Active tag"))
        ));
    }

    /**
     * Maps a tag status to the content text shared with the fixed-content methods above. STOLEN
     * and LOST fall through to one value, so reports cannot tell them apart; every unlisted status
     * returns an empty string instead of failing, so the event is still sent.
     */
    private final String statusDescription(ETag.Status status) {
        switch (status) {
            case ACTIVE:
                return "Active tag";
            case STOLEN:
            case LOST:
                return "Lost or stolen tag";
            case USER_REPORTED_FAULTY:
                return "Customer reported not beeping tag";
            case SYSTEM_DETECTED_FAULTY:
                return "System detected not beeping tag";
            default:
                return "";
        }
    }

    /**
     * Chooses the PaymentType from the payment variant: any NewCard instance matches by type,
     * while FavouriteCard and DirectDebitCard match only their single INSTANCE by equality. Any
     * other value throws NoWhenBranchMatchedException before anything is tracked. The amount is
     * forwarded unchanged.
     */
    public final void trackPaymentSuccessful(
            Order.LostOrStolenTagReplacementOrder.PaymentInformation paymentInformation,
            BigDecimal paymentAmount
    ) {
        PaymentType paymentType;
        Intrinsics.checkNotNullParameter(paymentInformation, "paymentInformation");
        Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
        if (paymentInformation instanceof Order.LostOrStolenTagReplacementOrder.PaymentInformation.NewCard) {
            paymentType = PaymentType.CREDIT_CARD;
        } else if (Intrinsics.areEqual(
                paymentInformation,
                Order.LostOrStolenTagReplacementOrder.PaymentInformation.FavouriteCard.INSTANCE
        )) {
            paymentType = PaymentType.FAVOURITE_CREDIT_CARD;
        } else if (Intrinsics.areEqual(
                paymentInformation,
                Order.LostOrStolenTagReplacementOrder.PaymentInformation.DirectDebitCard.INSTANCE
        )) {
            paymentType = PaymentType.DIRECT_DEBIT_CREDIT_CARD;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        analytics.trackEvent(new PaymentAnalyticsEvent(
                "Order Tag Payment Successful",
                paymentAmount,
                paymentType,
                null,
                8,
                null
        ).toEvent());
    }

    /**
     * A payment confirmation is reported only for a lost-or-stolen replacement whose amount is
     * above zero; compareTo ignores scale, so an amount of 0.00 gives 0 and falls to the order
     * confirmation name, as does any other order type.
     */
    public final void trackOrderConfirmation(Order order) {
        String str;
        Intrinsics.checkNotNullParameter(order, "order");
        if ((order instanceof Order.LostOrStolenTagReplacementOrder) &&
                ((Order.LostOrStolenTagReplacementOrder) order).getAmount().compareTo(BigDecimal.ZERO) > 0) {
            str = "Order tag - payment confirmation";
        } else {
            str = "Order tag - order confirmation";
        }
        analytics.trackScreenState(new ScreenState(str, null, 2, null));
    }

    /**
     * Each screen method from here on reports one fixed screen name with the "Order tag - "
     * prefix.
     */
    public final void trackActivation() {
        analytics.trackScreenState(new ScreenState("Order tag - activating your tag", null, 2, null));
    }

    public final void trackEditMailingAddress() {
        analytics.trackScreenState(new ScreenState("Order tag - edit mailing address", null, 2, null));
    }

    /**
     * Only the CL_PAYG legacy product gets its own empty-state name; any other product, including
     * null since there is no null check here, gets the generic name.
     */
    public final void trackEmptyState(ProductType productType) {
        analytics.trackScreenState(new ScreenState(
                productType == ProductType.LegacyProductType.CL_PAYG
                        ? "Order tag - empty state for CL-PAYG"
                        : "Order tag - empty state",
                null,
                2,
                null
        ));
    }

    public final void trackFatalError() {
        analytics.trackScreenState(new ScreenState("Order tag - fatal error screen", null, 2, null));
    }

    public final void trackInstallationGuide() {
        analytics.trackScreenState(new ScreenState("Order tag - tag installation guide", null, 2, null));
    }

    public final void trackNoFeeWaived() {
        analytics.trackScreenState(new ScreenState("Order tag - no tag fee waived", null, 2, null));
    }

    public final void trackNominateVehicle() {
        analytics.trackScreenState(new ScreenState("Order tag - nominate vehicle", null, 2, null));
    }

    /**
     * Names the info screen for reporting a tag as lost or stolen, distinct from the summary name
     * trackOrderSummary sends for such orders.
     */
    public final void trackLostOrStolenInfo() {
        analytics.trackScreenState(new ScreenState("Order tag - report as lost or stolen info", null, 2, null));
    }

    public final void trackOrderDetails() {
        analytics.trackScreenState(new ScreenState("Order tag - order details", null, 2, null));
    }

    public final void trackSelectTag() {
        analytics.trackScreenState(new ScreenState("Order tag - select tag", null, 2, null));
    }

    public final void trackSelectVehicleClass() {
        analytics.trackScreenState(new ScreenState("Order tag - select vehicle class", null, 2, null));
    }

    public final void trackTags() {
        analytics.trackScreenState(new ScreenState("Order tag - tags", null, 2, null));
    }

    public static final int $stable;

    static {
        $stable = 8;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
