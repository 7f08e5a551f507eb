/*
 * Builds a payment event for the superclass from an action, an amount, a payment type and extra
 * string properties. The category and a type-name property are derived through PaymentTypeMapper.
 */
package app.analytics3;

import com.calviren.lib.core.domain.model.PaymentType;

import app.analytics2.PaymentEvent;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

/**
 * Payment event that records the payment method type.
 */
public final class PaymentAnalyticsEvent extends PaymentEvent {

    public PaymentAnalyticsEvent(String action, BigDecimal amount, PaymentType paymentMethodType, Map<String, String> map) {
        // checkParameters is the first argument, so its null checks run before categoryOf and
        // buildExtraProperties touch the payment type.
        super(checkParameters(action, amount, paymentMethodType, map), amount, PaymentTypeMapper.categoryOf(paymentMethodType), buildExtraProperties(paymentMethodType, map));
    }

    // Parameters are checked before the payment method type is mapped.
    private static String checkParameters(String action, BigDecimal amount, PaymentType paymentType, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentType, "paymentMethodType");
        Intrinsics.checkNotNullParameter(map, "extraProperties");
        return action;
    }

    private static Map<String, String> buildExtraProperties(PaymentType paymentType, Map<String, String> map) {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("paymentMethodType", PaymentTypeMapper.typeNameOf(paymentType));
        // The type name is inserted first, then the caller's map. A caller key paymentMethodType
        // therefore overwrites the mapped name but keeps its first position in iteration order.
        linkedHashMap.putAll(map);
        return linkedHashMap;
    }

    public PaymentAnalyticsEvent(String action, BigDecimal amount, PaymentType paymentType, Map map, int mask, DefaultConstructorMarker marker) {
        // Only mask bit 8 matters here: it replaces the map with MapsKt.emptyMap().
        this(action, amount, paymentType, (mask & 8) != 0 ? MapsKt.emptyMap() : map);
    }
}
