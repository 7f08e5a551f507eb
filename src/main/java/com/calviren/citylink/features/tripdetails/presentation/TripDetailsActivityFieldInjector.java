/*
 * Sets the Json instance on a TripDetailsActivity, directly assigning its json field.
 */
package com.calviren.citylink.features.tripdetails.presentation;

public final class TripDetailsActivityFieldInjector {
  public static void injectActivityField(TripDetailsActivity instance, kotlinx.serialization.json.Json json) {
    instance.json = json;
  }
}
