/*
 * Returns the constant qualified name that LPNVehicleClassSelectionsViewModelKey null-checks and
 * hands out.
 */
package com.calviren.citylink.features.vehicles.presentation;

public final class LPNVehicleClassSelectionsViewModelName {
   public static String qualifiedName() {
      return "com.calviren.citylink.features.vehicles.presentation.LPNVehicleClassSelectionsViewModel";
   }
}
