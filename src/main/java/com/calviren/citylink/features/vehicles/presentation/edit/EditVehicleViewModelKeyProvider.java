package com.calviren.citylink.features.vehicles.presentation.edit;

public final class EditVehicleViewModelKeyProvider implements is.c_2<String> {
   public static String getViewModelKey() {
      // Derived from EditVehicleViewModelName's string, so the two change together.
      return is.e_2.e(EditVehicleViewModelName.getViewModelKey());
   }
}
