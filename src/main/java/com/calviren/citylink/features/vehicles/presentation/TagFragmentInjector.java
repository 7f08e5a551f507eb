/*
 * Declares one method that injects dependencies into a VehicleDetailsFragment.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface TagFragmentInjector {

  void inject(VehicleDetailsFragment vehicleDetailsFragment);
}
