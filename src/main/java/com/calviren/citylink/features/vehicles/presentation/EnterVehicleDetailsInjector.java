package com.calviren.citylink.features.vehicles.presentation;

/**
 * The fragment component implements this; EnterVehicleDetailsFragmentBase casts its component to
 * it.
 */
public interface EnterVehicleDetailsInjector {
    void injectEnterVehicleDetails(EnterVehicleDetailsFragment fragment);
}
