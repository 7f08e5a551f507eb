/*
 * Injection entry point for a VehicleDatesFragment2; HiltVehicleDatesFragmentBase casts its
 * component to it.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface VehicleDatesFragmentInjector {

    void inject(VehicleDatesFragment2 vehicleDatesFragment2);
}
