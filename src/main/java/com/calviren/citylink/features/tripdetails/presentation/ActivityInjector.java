/*
 * Contract through which a component injects the dependencies of a TripDetailsActivity.
 */
package com.calviren.citylink.features.tripdetails.presentation;

public interface ActivityInjector {
  void injectActivity(TripDetailsActivity activity);
}
