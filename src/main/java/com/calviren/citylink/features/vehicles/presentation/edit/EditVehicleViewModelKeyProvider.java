/*
 * Factory whose get() returns EditVehicleViewModelName's key string, after a non-null check that
 * throws if the key is null.
 */
package com.calviren.citylink.features.vehicles.presentation.edit;

public final class EditVehicleViewModelKeyProvider implements dagger.internal.Factory<String> {
   public static String getViewModelKey() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(EditVehicleViewModelName.getViewModelKey());
   }

   @Override
   public String get() {
      return getViewModelKey();
   }
}
