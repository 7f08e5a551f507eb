package com.calviren.citylink.features.belterix.presentation.payment;

/**
 * HiltBelteRixPaymentActivity.inject casts the object returned by generatedComponent() to this
 * interface.
 */
public interface BelteRixPaymentComponent {
    void injectBelteRixPaymentActivity(BelteRixPaymentActivity activity);
}
