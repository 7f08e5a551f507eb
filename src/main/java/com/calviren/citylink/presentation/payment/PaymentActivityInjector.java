/*
 * Contract that fills a PaymentActivity's dependencies; PaymentActivityBase.inject() calls it
 * once.
 */
package com.calviren.citylink.presentation.payment;

public interface PaymentActivityInjector {
    public void injectPaymentActivity(PaymentActivity activity);
}
