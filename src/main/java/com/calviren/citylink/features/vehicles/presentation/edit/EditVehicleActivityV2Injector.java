/*
 * Contract a component implements to inject an EditVehicleActivityV2's dependencies.
 */
package com.calviren.citylink.features.vehicles.presentation.edit;

public interface EditVehicleActivityV2Injector {
   void injectEditVehicleActivityV2(EditVehicleActivityV2 activity);
}
