/*
 * Declares injectLPNVehicleMakeSelections, taking an LPNVehicleMakeSelectionsActivity and
 * returning nothing.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface LPNVehicleMakeSelectionsInjector {
   void injectLPNVehicleMakeSelections(LPNVehicleMakeSelectionsActivity activity);
}
