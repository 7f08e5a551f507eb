/*
 * Component contract for injecting the fields of a VehicleMakeSelectionActivity.
 */
package com.calviren.citylink.presentation.account;

public interface VehicleMakeSelectionActivityInjector {
  void inject(VehicleMakeSelectionActivity vehicleMakeSelectionActivity);
}
