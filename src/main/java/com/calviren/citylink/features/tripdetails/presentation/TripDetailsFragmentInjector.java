/*
 * Contract through which a component injects the dependencies of a TripDetailsFragment2.
 */
package com.calviren.citylink.features.tripdetails.presentation;

public interface TripDetailsFragmentInjector {
  void injectFragment(TripDetailsFragment2 fragment);
}
