/*
 * Declares one method that injects dependencies into a VehicleTravelOptionsFragment.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface VehicleTravelOptionsFragmentInjector {

  void inject(VehicleTravelOptionsFragment vehicleTravelOptionsFragment);
}
