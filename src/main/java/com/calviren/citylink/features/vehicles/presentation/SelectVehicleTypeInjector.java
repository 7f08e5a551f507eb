/*
 * Contract a component implements to inject a SelectVehicleTypeFragment's dependencies.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface SelectVehicleTypeInjector {
   void injectSelectVehicleType(SelectVehicleTypeFragment fragment);
}
