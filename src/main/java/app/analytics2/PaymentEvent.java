/*
 * Holds a payment's action, amount, method and extra properties, and turns them into an
 * AnalyticsEvent. Its properties give the amount as a two-decimal string and the method by its
 * display string. The extra properties are merged after those two keys.
 */
package app.analytics2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public class PaymentEvent {
    private final String action;
    private final BigDecimal amount;
    private final PaymentMethod paymentMethod;
    private final Map<String, String> extraProperties;

    /**
     * Each method carries the string that is put under the paymentMethod key.
     */
    public enum PaymentMethod {
        CREDIT_CARD("CreditCard"),
        BANK_ACCOUNT("BankAccount"),
        PAYPAL("PayPal");
        private final String stringRepresentation;

        PaymentMethod(String method) {
            this.stringRepresentation = method;
        }

        public final String getStringRepresentation() {
            return this.stringRepresentation;
        }
    }

    public PaymentEvent(String action, BigDecimal amount, PaymentMethod paymentMethod, Map<String, String> extraProperties) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(extraProperties, "extraProperties");
        this.action = action;
        this.amount = amount;
        this.paymentMethod = paymentMethod;
        this.extraProperties = extraProperties;
    }

    // The amount is reported rounded to two decimal places.
    public AnalyticsEvent toEvent() {
        // HALF_UP rounding: 12.345 becomes "12.35" and 12.344 becomes "12.34", and 5 becomes
        // "5.00" because setScale also pads.
        Map<String, String> properties = MapsKt.mapOf(TuplesKt.to("amount", this.amount.setScale(2, RoundingMode.HALF_UP).toString()), TuplesKt.to("paymentMethod", this.paymentMethod.getStringRepresentation()));
        // Applied after the fixed keys, so an extra "amount" or "paymentMethod" entry replaces the
        // computed value.
        properties.putAll(this.extraProperties);
        return new AnalyticsEvent(this.action, properties);
    }
}
