/*
 * Returns the fixed, fully qualified class-name string used as the view-model key.
 */
package com.calviren.citylink.features.vehicles.presentation;

public final class SelectVehicleTypeViewModelName {
   public static String getViewModelKey() {
      return "com.calviren.citylink.features.vehicles.presentation.SelectVehicleTypeViewModel";
   }
}
