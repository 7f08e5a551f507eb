package com.calviren.citylink.features.vehicles.presentation;

public final class AddVehicleToAccountViewModelKeyProvider implements dagger.internal.Factory<String> {
   public static String getViewModelKey() {
      // Derived from EventViewModel's key, so it changes whenever that key does.
      return dagger.internal.Preconditions.checkNotNullFromProvides(EventViewModel.getViewModelKey());
   }

   @Override
   public String get() {
      return getViewModelKey();
   }
}
