/*
 * Component contract for injecting the fields of a VehicleModelSelectionActivity.
 */
package com.calviren.citylink.presentation.account;

public interface VehicleModelSelectionActivityInjector2 {
  void inject(VehicleModelSelectionActivity vehicleModelSelectionActivity);
}
