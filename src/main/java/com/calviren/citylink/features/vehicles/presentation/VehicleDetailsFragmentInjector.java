/*
 * Single injection method that takes a VehicleBackDatingFragment instance to fill in.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface VehicleDetailsFragmentInjector {

    void inject(VehicleBackDatingFragment vehicleBackDatingFragment);
}
