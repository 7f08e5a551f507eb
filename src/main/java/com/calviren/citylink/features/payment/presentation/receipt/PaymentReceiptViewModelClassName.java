/*
 * Returns the fully qualified PaymentReceiptViewModel class name used by
 * PaymentReceiptViewModelKey as its key.
 */
package com.calviren.citylink.features.payment.presentation.receipt;

public final class PaymentReceiptViewModelClassName {
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptViewModel";
    }
}
