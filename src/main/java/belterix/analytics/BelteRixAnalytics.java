/*
 * Reports toll-notice screen views and button taps to the injected AnalyticsTracker, and builds a
 * payment event when a toll notice payment succeeds. Each method sends fixed labels, except the
 * payment method, which reads its amount and brand from the receipt it is given. Apart from the
 * tracker, no state is shared between calls, so they can come in any order.
 */
package belterix.analytics;

import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PaymentAnalyticsEvent;

import app.ui.keyboard.Strings;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BelteRixAnalytics {
    public static final int SIZE_LIMIT = 8;
    private static final Companion Companion = new Companion();
    private final AnalyticsTracker analytics;

    public BelteRixAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public final void trackSearchResults() {
        this.analytics.trackScreenState(new ScreenState("Toll notice - search results", null, 2, null));
    }

    public final void trackDifferentAmount() {
        // The mask 24 sets bits 8 and 16, which leaves the fourth and fifth builder parameters at
        // their defaults; the category, action and label are given here.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Toll Notice", "Different amount", "Different amount button", null, null, 24, null).build());
    }

    public final void trackSearchNotice() {
        this.analytics.trackScreenState(new ScreenState("Toll notice - search toll notice", null, 2, null));
    }

    public final void trackPayment() {
        this.analytics.trackScreenState(new ScreenState("Toll notice - payment", null, 2, null));
    }

    public final void trackSelectNoticeForLpn() {
        this.analytics.trackEvent(new AnalyticsEventBuilder("Toll Notice", "LPN - Select toll notice to pay", "LPN - Select toll notice to pay", null, null, 24, null).build());
    }

    public final void trackNoticeNumberInfo() {
        this.analytics.trackScreenState(new ScreenState("Toll notice - notice number info", null, 2, null));
    }

    public final void trackError() {
        this.analytics.trackScreenState(new ScreenState("Toll notice - error", null, 2, null));
    }

    public final void trackSelectCity() {
        this.analytics.trackScreenState(new ScreenState("Toll notice - select city", null, 2, null));
    }

    public final void trackReceipt() {
        this.analytics.trackScreenState(new ScreenState("Toll notice - receipt", null, 2, null));
    }

    /**
     * The event amount is the receipt's payment amount, and the payment type is always
     * CREDIT_CARD. The only extra attribute is "brand", which holds the capital city name of the
     * enforcement state in the search parameters with each word capitalized.
     */
    public final void trackPaymentSuccess(BelteRixPaymentReceipt receipt) {
        this.analytics.trackEvent(new PaymentAnalyticsEvent("Toll Notice Payment Successful", receipt.getPaymentReceipt().getPaymentAmount(), PaymentType.CREDIT_CARD, MapsKt.mapOf(TuplesKt.to("brand", Strings.capitalizeWords(receipt.getSearchParameters().getEnforcementState().getCapitalCityName())))).toEvent());
    }

    private static final class Companion {
        private Companion() {
        }
    }
}
