package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is VehicleDatesViewModelName's string passed through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class VehicleDatesViewModelKey implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(VehicleDatesViewModelName.qualifiedName());
   }

   @Override
   public String get() {
      return qualifiedName();
   }
}
