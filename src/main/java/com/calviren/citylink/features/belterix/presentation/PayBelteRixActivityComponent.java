package com.calviren.citylink.features.belterix.presentation;

/**
 * injectActivity sets the activity's injected fields from this component.
 */
public interface PayBelteRixActivityComponent {
  /** Injects the injected fields in the given injectee. */
  void injectActivity(PayBelteRixActivity injectee);
}
