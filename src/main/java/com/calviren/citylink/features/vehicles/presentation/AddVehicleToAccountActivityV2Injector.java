/*
 * Declares one method that injects dependencies into an AddVehicleToAccountActivityV2.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface AddVehicleToAccountActivityV2Injector {

  void inject(AddVehicleToAccountActivityV2 addVehicleToAccountActivityV2);
}
