/*
 * Static helpers that classify a credit card by comparing its status with exactly one card state
 * each; every helper throws on a null card before reading the status.
 */
package com.calviren.citylink.domain.model.payment;

import com.calviren.lib.core.domain.model.CreditCard;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentExtensionsKt {
    public static final boolean isActive(CreditCard creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        return creditCard.getStatus() == CreditCard.CardState.OK;
    }

    public static final boolean isExpired(CreditCard creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        return creditCard.getStatus() == CreditCard.CardState.EXPIRED;
    }

    /**
     * True only for EXPIRING, so an expiring card makes isActive return false because that checks
     * OK alone.
     */
    public static final boolean isExpiring(CreditCard creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        return creditCard.getStatus() == CreditCard.CardState.EXPIRING;
    }
}
