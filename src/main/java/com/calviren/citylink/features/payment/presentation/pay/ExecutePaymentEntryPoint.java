/*
 * Hook through which the Hilt component injects ExecutePaymentActivity's dependencies.
 */
package com.calviren.citylink.features.payment.presentation.pay;

public interface ExecutePaymentEntryPoint {
    void injectInto(ExecutePaymentActivity executePaymentActivity);
}
