/*
 * Injection entry point for a VehicleDatesFragment; HiltVehicleRegistrationFragmentBase casts its
 * component to it.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface VehicleFragmentInjector {
    void inject(VehicleDatesFragment fragment);
}
