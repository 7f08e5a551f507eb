/*
 * Supplies a fixed, fully qualified class-name string as the view-model key.
 */
package com.calviren.citylink.features.vehicles.presentation;

public final class LpnModelSelectionsViewModelName {
   public static String getViewModelKey() {
      return "com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel";
   }
}
