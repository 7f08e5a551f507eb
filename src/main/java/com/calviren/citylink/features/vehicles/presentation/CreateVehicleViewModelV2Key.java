package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is CreateVehicleViewModelV2Name's string passed through is.e_2.e.
 */
public final class CreateVehicleViewModelV2Key implements is.c_2<String> {
   public static String qualifiedName() {
      return is.e_2.e(CreateVehicleViewModelV2Name.qualifiedName());
   }
}
