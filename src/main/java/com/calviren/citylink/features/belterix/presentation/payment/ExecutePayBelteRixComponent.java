package com.calviren.citylink.features.belterix.presentation.payment;

/**
 * HiltExecutePayBelteRixActivity.inject casts the object returned by generatedComponent() to
 * this interface.
 */
public interface ExecutePayBelteRixComponent {
    void injectExecutePayBelteRixActivity(ExecutePayBelteRixActivity activity);
}
