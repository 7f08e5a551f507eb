/*
 * Exposes LPNVehicleClassSelectionsViewModelName's string both statically and as a dagger Factory.
 */
package com.calviren.citylink.features.vehicles.presentation;

/**
 * Stateless key whose value is LPNVehicleClassSelectionsViewModelName's string passed through
 * dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class LPNVehicleClassSelectionsViewModelKey implements dagger.internal.Factory<String> {
   public static String qualifiedName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(LPNVehicleClassSelectionsViewModelName.qualifiedName());
   }

   /**
    * Keeps no state, so every get call returns the same string as qualifiedName.
    */
   @Override
   public String get() {
      return qualifiedName();
   }
}
