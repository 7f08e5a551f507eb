package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is VehicleConfirmationViewModelName's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class VehicleConfirmationViewModelKey implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(VehicleConfirmationViewModelName.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
