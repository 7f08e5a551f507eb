/*
 * Returns PaymentViewModel's fully qualified class name as a fixed string.
 */
package com.calviren.citylink.presentation.payment;

public final class PaymentViewModelClassName {
    public static String getViewModelClassName() {
        return "com.calviren.citylink.presentation.payment.PaymentViewModel";
    }
}
