/*
 * Maps a payment method to its type tag by checking its runtime class: credit cards become CARD
 * and bank accounts become BANK.
 */
package com.calviren.citylink.domain.model.payment;

import com.calviren.lib.core.domain.model.BankAccount;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PaymentMethodTypeKt {
    public static final PaymentMethodType toPaymentMethodType(PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "<this>");
        // Checked in order, so an object that is both a card and a bank account maps to CARD.
        if (paymentMethod instanceof CreditCard) {
            return PaymentMethodType.CARD;
        }
        if (paymentMethod instanceof BankAccount) {
            return PaymentMethodType.BANK;
        }
        // Any other subtype fails here instead of getting a default type.
        throw new IllegalArgumentException("No payment method type defined for: " + Reflection.getOrCreateKotlinClass(paymentMethod.getClass()));
    }
}
