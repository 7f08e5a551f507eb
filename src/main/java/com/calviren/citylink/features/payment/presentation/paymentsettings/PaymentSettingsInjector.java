/*
 * PaymentSettingsActivityBase.inject casts the activity component to this interface to fill the
 * activity's fields.
 */
package com.calviren.citylink.features.payment.presentation.paymentsettings;

public interface PaymentSettingsInjector {
    void injectActivity(PaymentSettingsActivity activity);
}
