/*
 * Supplies the fully qualified TripDetailsViewModel class name as a plain string, so it can serve
 * as a lookup key.
 */
package com.calviren.citylink.features.tripdetails.presentation;

public final class TripDetailsViewModelClassName {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.tripdetails.presentation.TripDetailsViewModel";
  }
}
