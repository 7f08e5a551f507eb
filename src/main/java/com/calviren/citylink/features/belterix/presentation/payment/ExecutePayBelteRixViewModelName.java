/*
 * Returns the fully qualified ExecutePayBelteRixViewModel class name as a fixed string literal.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

public final class ExecutePayBelteRixViewModelName {

    public static String getClassName() {
        return "com.calviren.citylink.features.belterix.presentation.payment.ExecutePayBelteRixViewModel";
    }
}
