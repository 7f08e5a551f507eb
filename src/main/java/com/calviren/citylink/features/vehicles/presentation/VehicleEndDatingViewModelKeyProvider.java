package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is VehicleDetailsViewModelName's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class VehicleEndDatingViewModelKeyProvider implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(VehicleDetailsViewModelName.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
