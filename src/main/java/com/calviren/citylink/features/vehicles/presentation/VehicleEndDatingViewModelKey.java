package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is VehicleEndDatingViewModelName's string passed through is.e_2.e.
 */
public final class VehicleEndDatingViewModelKey implements is.c_2<String> {
   public static String qualifiedName() {
      return is.e_2.e(VehicleEndDatingViewModelName.qualifiedName());
   }
}
