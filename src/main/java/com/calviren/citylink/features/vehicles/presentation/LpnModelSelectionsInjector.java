/*
 * Contract a component implements to inject an LPNVehicleModelSelectionsActivity.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface LpnModelSelectionsInjector {
   void injectLpnModelSelections(LPNVehicleModelSelectionsActivity activity);
}
