package com.calviren.citylink.features.vehicles.presentation;

public final class AddVehicleToAccountViewModelKeyProvider implements dagger.internal.Factory<String> {
   public static String getViewModelKey() {
      // Derived from AddVehicleToAccountViewModelName's name, so it changes whenever that key does.
      return dagger.internal.Preconditions.checkNotNullFromProvides(AddVehicleToAccountViewModelName.qualifiedName());
   }

   @Override
   public String get() {
      return getViewModelKey();
   }
}
