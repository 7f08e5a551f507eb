package com.calviren.citylink.features.tripdetails.presentation;

/**
 * The object from generatedComponent() must implement this, or the cast in
 * SecondaryTripDetailsHiltFragment fails.
 */
public interface SecondaryFragmentInjector {
  void injectSecondaryFragment(TripDetailsFragment fragment);
}
