/*
 * Declares injectCreateVehicleActivity, taking a CreateVehicleActivity and returning nothing.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface CreateVehicleActivityInjector {
   void injectCreateVehicleActivity(CreateVehicleActivity activity);
}
