package com.calviren.citylink.features.vehicles.presentation.edit;

public final class EditVehicleViewModelV2KeyProvider implements is.c_2<String> {
   public static String getViewModelKey() {
      // Derived from EditVehicleViewModelV2Name's string, so the two change together.
      return is.e_2.e(EditVehicleViewModelV2Name.getViewModelKey());
   }
}
