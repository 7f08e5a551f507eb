/*
 * Returns the fully qualified BelteRixPaymentViewModel class name as a fixed string literal.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

public final class BelteRixPaymentViewModelName {

    public static String getViewModelName() {
        return "com.calviren.citylink.features.belterix.presentation.payment.BelteRixPaymentViewModel";
    }
}
