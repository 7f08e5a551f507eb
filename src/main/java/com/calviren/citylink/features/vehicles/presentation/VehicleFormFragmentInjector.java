/*
 * Declares one method that injects dependencies into a VehicleFormFragment.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface VehicleFormFragmentInjector {

  void inject(VehicleFormFragment fragment);
}
