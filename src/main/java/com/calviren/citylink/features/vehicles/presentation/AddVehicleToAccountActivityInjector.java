/*
 * Declares one method that injects dependencies into an AddVehicleToAccountActivity.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface AddVehicleToAccountActivityInjector {

  void inject(AddVehicleToAccountActivity addVehicleToAccountActivity);
}
