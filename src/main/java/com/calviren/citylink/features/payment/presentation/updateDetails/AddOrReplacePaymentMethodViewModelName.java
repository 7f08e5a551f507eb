/*
 * Returns a fixed fully qualified class name string, which the matching key provider null-checks.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

public final class AddOrReplacePaymentMethodViewModelName {
    public static final String getViewModelName() {
        return "com.calviren.citylink.features.payment.presentation.updateDetails.UpdatePaymentMethodViewModel";
    }
}
