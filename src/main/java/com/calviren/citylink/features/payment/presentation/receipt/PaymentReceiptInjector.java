/*
 * Implemented by the activity component; PaymentReceiptActivityBase.inject calls it to fill the
 * activity.
 */
package com.calviren.citylink.features.payment.presentation.receipt;

public interface PaymentReceiptInjector {
    void injectActivity(PaymentReceiptActivity activity);
}
