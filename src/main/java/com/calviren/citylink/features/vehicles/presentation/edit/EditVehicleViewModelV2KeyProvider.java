/*
 * Factory whose get() returns EditVehicleViewModelV2Name's key string, after a non-null check that
 * throws on null.
 */
package com.calviren.citylink.features.vehicles.presentation.edit;

public final class EditVehicleViewModelV2KeyProvider implements dagger.internal.Factory<String> {
   public static String getViewModelKey() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(EditVehicleViewModelV2Name.getViewModelKey());
   }

   @Override
   public String get() {
      return getViewModelKey();
   }
}
