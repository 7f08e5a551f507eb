/*
 * Returns ExecutePaymentViewModel's fully qualified class name as a fixed string.
 */
package com.calviren.citylink.features.payment.presentation.pay;

public final class ViewModelClassName {
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentViewModel";
    }
}
