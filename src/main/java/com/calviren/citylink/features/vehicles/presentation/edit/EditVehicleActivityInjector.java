/*
 * Contract a component implements to inject an EditVehicleActivity's dependencies.
 */
package com.calviren.citylink.features.vehicles.presentation.edit;

public interface EditVehicleActivityInjector {
   void injectEditVehicleActivity(EditVehicleActivity activity);
}
