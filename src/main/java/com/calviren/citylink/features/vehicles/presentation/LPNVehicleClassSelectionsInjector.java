/*
 * Declares injectLPNVehicleClassSelections, taking an LPNVehicleClassSelectionsActivity and
 * returning nothing.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface LPNVehicleClassSelectionsInjector {
   void injectLPNVehicleClassSelections(LPNVehicleClassSelectionsActivity activity);
}
