package com.calviren.citylink.features.vehicles.presentation;

public final class AddVehicleToAccountViewModelKeyProvider implements is.c_2<String> {
   public static String getViewModelKey() {
      // Derived from EventViewModel's key, so it changes whenever that key does.
      return is.e_2.e(EventViewModel.getViewModelKey());
   }
}
