/*
 * Declares injectCreateVehicleActivityV2, taking a CreateVehicleActivityV2 and returning nothing.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface CreateVehicleActivityV2Injector {
   void injectCreateVehicleActivityV2(CreateVehicleActivityV2 activity);
}
