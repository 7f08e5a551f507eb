package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is VehicleEndDatingViewModelName's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class VehicleEndDatingViewModelKey implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(VehicleEndDatingViewModelName.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
