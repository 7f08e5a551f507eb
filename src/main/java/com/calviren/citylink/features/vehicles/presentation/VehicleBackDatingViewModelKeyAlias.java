package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is VehicleBackDatingViewModelName's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class VehicleBackDatingViewModelKeyAlias implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(VehicleBackDatingViewModelName.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
