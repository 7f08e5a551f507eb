package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is CreateVehicleViewModelV2Name's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class CreateVehicleViewModelV2Key implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(CreateVehicleViewModelV2Name.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
