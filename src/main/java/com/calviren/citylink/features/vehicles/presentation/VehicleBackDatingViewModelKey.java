package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is VehicleDatesViewModelV2Name's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class VehicleBackDatingViewModelKey implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(VehicleDatesViewModelV2Name.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
