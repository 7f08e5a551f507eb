package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is CreateVehicleViewModelName's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class CreateVehicleViewModelKey implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(CreateVehicleViewModelName.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
